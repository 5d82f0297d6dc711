package cn.bradarel.springboot.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 自动配置
 */
@Configuration
@ComponentScan(basePackages = {
        "cn.bradarel.springboot.core.util"
})
public class JKSpringbootAutoConfigure {
}
