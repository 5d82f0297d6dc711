/*
 * Registers the audit-field fill handler as a MyBatis-Plus MetaObjectHandler bean, so inserts and
 * updates through MyBatis-Plus get their time and flag fields filled.
 */
package cn.bradarel.springboot.mybatis.config;

import cn.bradarel.springboot.mybatis.core.handler.BasicEntityMetaObjectHandler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus 自动配置
 */
@Configuration
public class BradarelMybatisAutoConfiguration {

    @Bean
    public MetaObjectHandler basicEntityMetaObjectHandler() {
        return new BasicEntityMetaObjectHandler();
    }
}
