package cn.bradarel.dict.config;

import cn.bradarel.dict.core.handler.DictionaryHandler;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * Only classes implementing DictionaryHandler are registered, from any package, because the
 * default component filters are turned off.
 */
@Configuration
@ComponentScan(
        basePackages = "*",
        includeFilters = @ComponentScan.Filter(
                type = FilterType.ASSIGNABLE_TYPE,
                classes = DictionaryHandler.class),
        useDefaultFilters = false)
public class JkDictAutoConfiguration {
}
