/*
 * Starts the Spring Boot application. The @MapperScan annotation registers the mapper interfaces
 * in both listed packages as injectable beans.
 */
package com.tormeria.ethicsreview;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 伦理审查服务启动类
 */
@SpringBootApplication
@MapperScan({"com.tormeria.ethicsreview.modules.mbs.mapper", "com.tormeria.ethicsreview.modules.ums.mapper"})
public class EthicsReviewApplication {

    public static void main(String[] args) {
        // Hands control to Spring Boot, which builds the context from this class's package
        // downward.
        SpringApplication.run(EthicsReviewApplication.class, args);
    }
}
