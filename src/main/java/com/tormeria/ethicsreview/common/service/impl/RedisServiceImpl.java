/*
 * Thin Redis key-value service over the shared RedisTemplate. Keys are strings and values go
 * through that template's JSON serializer.
 */
package com.tormeria.ethicsreview.common.service.impl;

import com.tormeria.ethicsreview.common.service.RedisService;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * redis操作实现类
 */
@Service
public class RedisServiceImpl implements RedisService {

    /**
     * Injected by name or type. It relies on the template bean defined in BaseRedisConfig for its
     * serializers.
     */
    @Resource
    private RedisTemplate<String, Object> redisTemplate;

    @Override
    public void set(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
    }

    @Override
    public Object get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    @Override
    public Boolean del(String key) {
        // Returns whether a key was removed; a missing key gives false.
        return redisTemplate.delete(key);
    }
}
