/*
 * Entry point of the example application, which applies the two bradarel enabling annotations and
 * starts Spring Boot with the command-line arguments.
 */
package cn.bradarel.example;

import cn.bradarel.springboot.redis.core.annotation.JkRedisEnable;
import cn.bradarel.springboot.web.core.annotation.EnableBradarelApplication;

import org.springframework.boot.SpringApplication;

/**
 * 加载全部 bradarel starter 的示例应用
 */
@EnableBradarelApplication
@JkRedisEnable
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
