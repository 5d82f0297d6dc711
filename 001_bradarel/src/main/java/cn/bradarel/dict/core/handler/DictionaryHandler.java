/*
 * Contract for beans that supply dictionary entries, grouped by dictionary code.
 */
package cn.bradarel.dict.core.handler;

import cn.bradarel.dict.core.entity.DictionaryEntity;

import java.util.List;
import java.util.Map;

public interface DictionaryHandler {

    /**
     * 获取挂载的字典
     * @return k-字典code,v-字典实体
     */
    Map<String, List<DictionaryEntity>> mount();
}
