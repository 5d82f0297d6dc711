/*
 * Spring MVC configuration that binds the web and XSS properties, imports the date deserializer,
 * and adds URL prefixes per controller package. configurePathMatch registers up to three prefix
 * groups: app, admin, and a general one built from the top-level prefix and controller pattern.
 * The same configurer registers the repeat-submit interceptor and, unless disabled, the XSS filter
 * bean.
 */
package cn.bradarel.springboot.web.config;

import cn.bradarel.springboot.jackson.core.databind.DateDeserializer;
import cn.bradarel.springboot.web.core.filter.XssFilter;
import cn.bradarel.springboot.web.core.interceptor.RepeatSubmitInterceptor;

import javax.annotation.Resource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Web 自动配置：绑定 bradarel.web / bradarel.xss，为 Controller 加 API 前缀，注册日期反序列化、XSS 过滤与防重复提交
 */
@Configuration
@EnableConfigurationProperties({BradarelWebProperties.class, BradarelXssProperties.class})
@Import(DateDeserializer.class)
public class BradarelWebAutoConfiguration implements WebMvcConfigurer {

    // Bound from the bradarel.web properties enabled on this class; read when Spring MVC asks for
    // path-match configuration.
    @Resource
    private BradarelWebProperties webProperties;

    @Override
    public void configurePathMatch(PathMatchConfigurer configurer) {
        // Registration order matters: Spring uses the first prefix whose predicate matches a
        // controller, so the app and admin groups are checked before the general group.
        configurePathMatch(configurer, webProperties.getAppApi());
        configurePathMatch(configurer, webProperties.getAdminApi());
        // The general prefix and controller pattern are wrapped in an Api so they share the same
        // registration logic.
        configurePathMatch(configurer, new BradarelWebProperties.Api(webProperties.getPrefix(), webProperties.getController()));
    }

    /**
     * 包名匹配 api.controller（以 . 分隔的 Ant 表达式）的 @RestController 加上 api.prefix，prefix 为空时不加
     */
    private void configurePathMatch(PathMatchConfigurer configurer, BradarelWebProperties.Api api) {
        // A null or empty prefix adds no predicate, so that group's controllers keep their bare
        // paths.
        if (!StringUtils.hasLength(api.getPrefix())) {
            return;
        }
        // Using "." as the separator makes Ant wildcards work on package segments, e.g.
        // "**.controller.app" matches "cn.bradarel.example.controller.app".
        AntPathMatcher packageMatcher = new AntPathMatcher(".");
        configurer.addPathPrefix(api.getPrefix(), clazz -> clazz.isAnnotationPresent(RestController.class)
                && packageMatcher.match(api.getController(), clazz.getPackage().getName()));
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // One interceptor instance is created here, so its acceptance map is shared by every
        // request for the life of the application.
        registry.addInterceptor(new RepeatSubmitInterceptor());
    }

    // The filter is on unless bradarel.xss.enable is set to false, because matchIfMissing covers
    // the absent property.
    @Bean
    @ConditionalOnProperty(prefix = "bradarel.xss", name = "enable", matchIfMissing = true)
    public XssFilter xssFilter(BradarelXssProperties xssProperties) {
        return new XssFilter(xssProperties);
    }
}
