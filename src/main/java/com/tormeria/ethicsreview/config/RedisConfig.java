package com.tormeria.ethicsreview.config;

import com.tormeria.ethicsreview.common.config.BaseRedisConfig;

import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Configuration;

/**
 * @Description redis 配置
 */


@EnableCaching
@Configuration
public class RedisConfig extends BaseRedisConfig {


}
