/*
 * Builds one DictionaryUtil bean from every DictionaryHandler bean. The component scan uses no
 * default filters and admits only classes assignable to DictionaryHandler, so handler
 * implementations become beans and nothing else is picked up.
 */
package cn.bradarel.dict.config;

import cn.bradarel.dict.core.handler.DictionaryHandler;
import cn.bradarel.dict.core.util.DictionaryUtil;

import java.util.stream.Collectors;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

@Configuration
@ComponentScan(
        basePackages = "*",
        includeFilters = @ComponentScan.Filter(
                type = FilterType.ASSIGNABLE_TYPE,
                classes = DictionaryHandler.class),
        useDefaultFilters = false)
public class JkDictAutoConfiguration {

    /**
     * 字典工具，持有扫描到的各 DictionaryHandler 挂载的字典
     */
    @Bean
    public DictionaryUtil dictionaryUtil(ObjectProvider<DictionaryHandler> handlers) {
        // orderedStream honours Ordered and @Order, and DictionaryUtil merges with putAll, so a
        // later handler's list for a shared code replaces an earlier one's.
        return new DictionaryUtil(handlers.orderedStream().collect(Collectors.toList()));
    }
}
