/*
 * Wires Sa-Token into a Spring Boot application. The bound SaTokenProperties are copied into the
 * shared SaTokenConfig, while the token name and the uuid token style are fixed here. The class
 * registers a SaTokenService bean and switches Sa-Token's global annotation lookup to Spring's
 * merged form, so @Ignore acts as @SaIgnore. Unless bradarel.web.enable-login is set to false, it
 * adds an interceptor that demands a login on every path.
 */
package cn.bradarel.springboot.satoken.config;

import cn.dev33.satoken.config.SaTokenConfig;
import cn.dev33.satoken.interceptor.SaInterceptor;
import cn.dev33.satoken.stp.StpUtil;
import cn.dev33.satoken.strategy.SaStrategy;
import cn.bradarel.springboot.satoken.core.constant.BradarelSaTokenConstant;
import cn.bradarel.springboot.satoken.core.handler.IgnoreHandler;
import cn.bradarel.springboot.satoken.core.service.SaTokenService;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * With default filters off and an assignable-type filter, the scan over every package registers
 * only classes that implement IgnoreHandler.
 */
@Configuration
@ComponentScan(
        basePackages = "*",
        useDefaultFilters = false,
        includeFilters = {
                @ComponentScan.Filter(
                        type = FilterType.ASSIGNABLE_TYPE,
                        value = {
                                //只扫描IgnoreHandler的实现类
                                IgnoreHandler.class
                        }
                )
        }
)
@EnableConfigurationProperties(SaTokenProperties.class)
public class BradarelAutoSaTokenConfiguration {

    // configSaToken reads every value except the token name and style from this field, so those
    // settings come from the bound bradarel properties.
    @Resource
    private SaTokenProperties saTokenProperties;


    /**
     * 按配置属性设置 Sa-Token 参数
     * @param config
     */
    @Autowired
    public void configSaToken(SaTokenConfig config) {
        // The name comes from a constant, not from the properties, so configuration cannot rename
        // the token.
        config.setTokenName(BradarelSaTokenConstant.TOKEN_NAME);
        config.setTimeout(saTokenProperties.getTimeout());
        config.setActivityTimeout(saTokenProperties.getActivityTimeout());
        config.setIsConcurrent(saTokenProperties.getIsConcurrent());
        config.setIsShare(saTokenProperties.getIsShare());
        // The style is hard-coded as well, so the properties cannot change it.
        config.setTokenStyle("uuid");
        config.setIsLog(saTokenProperties.getIsLog());
    }

    /**
     * 自定义 Satoken Service
     * @return SaTokenService
     */
    @Bean
    public SaTokenService saTokenService() {
        return new SaTokenService();
    }

    /**
     * 注解按 Spring 的合并语义查找，使 @Ignore 上的 @SaIgnore 生效
     */
    @PostConstruct
    public void rewriteSaStrategy() {
        // SaStrategy.me is a shared static instance, so this replacement changes annotation lookup
        // for every Sa-Token check in the JVM, not only for the interceptor registered below.
        SaStrategy.me.getAnnotation = AnnotatedElementUtils::getMergedAnnotation;
    }

    /**
     * 启用登录模块（bradarel.web.enable-login，默认启用）时，所有请求都需登录，@Ignore 标注的除外
     * @return WebMvcConfigurer
     */
    @Bean
    @ConditionalOnProperty(prefix = "bradarel.web", name = "enable-login", matchIfMissing = true)
    public WebMvcConfigurer saTokenLoginConfigurer() {
        return new WebMvcConfigurer() {
            @Override
            public void addInterceptors(InterceptorRegistry registry) {
                registry.addInterceptor(new SaInterceptor(handler -> StpUtil.checkLogin())).addPathPatterns("/**");
            }
        };
    }


}
