/*
 * Extends the core dictionary handler contract with a mount operation that returns dictionary
 * entries grouped under string keys.
 */
package cn.bradarel.springboot.dict.core.handler;

import cn.bradarel.dict.core.entity.DictionaryEntity;

import java.util.List;
import java.util.Map;

public interface DictionaryHandler extends cn.bradarel.dict.core.handler.DictionaryHandler {
    /**
     * 字典挂载
     */
    Map<String, List<DictionaryEntity>> mount();
}
