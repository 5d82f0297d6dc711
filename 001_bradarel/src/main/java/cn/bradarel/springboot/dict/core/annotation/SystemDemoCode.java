/*
 * Enumerates status codes for dictionary "123", each with a value, display text and sort position.
 */
package cn.bradarel.springboot.dict.core.annotation;

import org.springframework.stereotype.Component;

@Component
@Dictionary(code = "123")
public enum SystemDemoCode {

    OK(100001, "成功", 1),
    DAILY_TOO_MANY_REQUESTS(100004, "超过API一天访问次数", 2);


    private final Object value;
    private final int sort;

    private final String name;

    /**
     * Argument order is value, name, sort, so each entry lists sort last.
     */
    SystemDemoCode(Object value, String name, int sort) {
        this.value = value;
        this.name = name;
        this.sort = sort;
    }
}
