package cn.bradarel.springboot.redis.core.annotation;

import cn.bradarel.springboot.redis.config.BradarelRedisAutoConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.context.annotation.Import;

/**
 * 是否开启基于Spring Boot的Redis扩展功能
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import({BradarelRedisAutoConfiguration.class})
@AutoConfigurationPackage
public @interface JkRedisEnable {

}
