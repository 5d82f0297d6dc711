/*
 * Binds the bradarel.xss.* settings: an enable switch, on by default, and a list of URLs to
 * exclude, which is empty by default.
 */
package cn.bradarel.springboot.web.config;

import java.util.Collections;
import java.util.List;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.validation.annotation.Validated;

@ConfigurationProperties(prefix = "bradarel.xss")
@Validated
@Data
public class BradarelXssProperties {

    /**
     * 是否启用
     */
    private boolean enable = true;

    /**
     * 需要排除的 URL
     */
    private List<String> excludeUrls = Collections.emptyList();

}
