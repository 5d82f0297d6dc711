/*
 * Defines the application's RedisTemplate with plain UTF-8 string keys and Jackson JSON values for
 * both ordinary and hash entries. It also enables binding of the Spring Redis properties class.
 */
package cn.bradarel.springboot.redis.config;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Redis 自动配置：键用字符串，值用 JSON 序列化
 */
@Configuration
@EnableConfigurationProperties(SpringRedisProperties.class)
public class BradarelRedisAutoConfiguration {

    @Bean
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();
        redisTemplate.setConnectionFactory(redisConnectionFactory);
        // The Jackson serializer writes type information with each value, so reads come back as
        // typed objects; a single instance serves both value and hash value.
        GenericJackson2JsonRedisSerializer jsonRedisSerializer = new GenericJackson2JsonRedisSerializer();
        // Plain UTF-8 keys are stored as typed, so a raw Redis client can find them by the same
        // string, as RedisTest does.
        redisTemplate.setKeySerializer(StringRedisSerializer.UTF_8);
        redisTemplate.setHashKeySerializer(StringRedisSerializer.UTF_8);
        redisTemplate.setValueSerializer(jsonRedisSerializer);
        redisTemplate.setHashValueSerializer(jsonRedisSerializer);
        return redisTemplate;
    }
}
