/*
 * Registers the MyBatis-Plus interceptor that adds paging to queries. It also exposes the
 * application-wide password encoder.
 */
package com.tormeria.ethicsreview.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * @Description MyBatis-Plus 分页插件及密码加密配置
 */
@Configuration
public class MyBatisConfig {

    /**
     * 分页插件；依赖数据库初始化，使 schema.sql 先于 MyBatis 执行
     */
    @Bean
    @DependsOnDatabaseInitialization
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Paging SQL is generated in the MariaDB dialect. Queries that take a Page argument get a
        // LIMIT clause and a count query added.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    @Bean
    public PasswordEncoder passwordEncoder() {
        // A BCrypt encoder salts each hash, so the same password encodes differently every time.
        // Comparison must go through matches, not string equality.
        return new BCryptPasswordEncoder();
    }
}
