package cn.bradarel.springboot.redis.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Lombok setters let Spring bind spring.redis.database; unset keeps index 0.
 */
@Data
@ConfigurationProperties(prefix = "spring.redis")
public class SpringRedisProperties {
    /**
     * Database index used by the connection factory.
     */
    private int database = 0;
}
