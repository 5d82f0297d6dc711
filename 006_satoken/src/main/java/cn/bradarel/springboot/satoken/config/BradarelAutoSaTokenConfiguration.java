package cn.bradarel.springboot.satoken.config;

import cn.dev33.satoken.config.SaTokenConfig;
import cn.bradarel.springboot.satoken.core.handler.IgnoreHandler;
import cn.bradarel.springboot.satoken.core.service.SaTokenService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * With default filters off, this scan registers only classes assignable to IgnoreHandler. Other
 * components in the scanned packages are not picked up here.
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

    @Resource
    private SaTokenProperties SaTokenProperties;


    /**
     * 按配置属性设置 Sa-Token 参数
     * @param config
     */
    @Autowired
    public void configSaToken(SaTokenConfig config) {
        // Token name and token style are fixed here. The remaining settings come from
        // SaTokenProperties, so they can be changed through configuration without touching this
        // code.
        config.setTokenName("JRACKTOKEN");
        config.setTimeout(SaTokenProperties.getTimeout());
        config.setActivityTimeout(SaTokenProperties.getActivityTimeout());
        config.setIsConcurrent(SaTokenProperties.getIsConcurrent());
        config.setIsShare(SaTokenProperties.getIsShare());
        config.setTokenStyle("uuid");
        config.setIsLog(SaTokenProperties.getIsLog());
    }

    /**
     * 自定义 Satoken Service
     * @return SaTokenService
     */
    @Bean
    public SaTokenService saTokenService() {
        return new SaTokenService();
    }


}
