package cn.bradarel.springboot.satoken.config;

import cn.dev33.satoken.config.SaTokenConfig;
import cn.bradarel.springboot.satoken.core.handler.IgnoreHandler;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * Sa-Token 配置类
 * 扫描 IgnoreHandler、配置参数等。
 *
 */
@Configuration
@ComponentScan(
        basePackages = "*",
        useDefaultFilters = false,
        includeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = IgnoreHandler.class)
)
@EnableConfigurationProperties(SaTokenProperties.class)
public class JkAutoSaTokenConfigure {

    /**
     * It must be set before configSaToken runs, because every setting except token name and
     * style is read from it.
     */
    @Resource
    private SaTokenProperties saTokenProperties;

    /**
     * 注入时按配置属性设置 Sa-Token 参数
     *
     * @param config Sa-Token 配置类
     */
    @Autowired
    public void configSaToken(SaTokenConfig config) {
        // 配置token名称
        config.setTokenName("JKTOKEN");

        // 配置token超时时长
        config.setTimeout(saTokenProperties.getTimeout());

        // 配置token临时有效期
        config.setActivityTimeout(saTokenProperties.getActivityTimeout());

        // 是否允许同一账号多处登录
        config.setIsConcurrent(saTokenProperties.getIsConcurrent());

        // 在多人登录同一账号时，是否共用一个Token
        config.setIsShare(saTokenProperties.getIsShare());

        // token样式
        config.setTokenStyle("uuid");

        // 是否输出日志
        config.setIsLog(saTokenProperties.getIsLog());

    }

}
