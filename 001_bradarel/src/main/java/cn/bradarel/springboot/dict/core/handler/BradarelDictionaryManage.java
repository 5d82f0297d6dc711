/*
 * Spring-registered component exposing a no-argument, void dictionary-list operation.
 */
package cn.bradarel.springboot.dict.core.handler;

import org.springframework.stereotype.Component;

@Component
public class BradarelDictionaryManage {
    public void getDictionaryList() {

    }
}
