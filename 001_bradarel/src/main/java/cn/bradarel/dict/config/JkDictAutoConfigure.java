package cn.bradarel.dict.config;

import cn.bradarel.dict.core.handler.DictionaryHandler;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * Registers every {@link DictionaryHandler} implementation found by component scanning.
 */
@Configuration
@ComponentScan(basePackages = {"*"}, includeFilters = {@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, value = DictionaryHandler.class)}, useDefaultFilters = false)
public class JkDictAutoConfigure {


}
