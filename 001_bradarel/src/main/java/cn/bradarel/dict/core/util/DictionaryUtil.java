/*
 * Merges every handler's dictionaries once at construction and maps a code and stored value to the
 * matching entry's name.
 */
package cn.bradarel.dict.core.util;

import cn.bradarel.dict.core.entity.DictionaryEntity;
import cn.bradarel.dict.core.handler.DictionaryHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionaryUtil {

    /**
     * k-字典code,v-字典实体，启动时从各 DictionaryHandler 挂载一次
     */
    private final Map<String, List<DictionaryEntity>> dictionaries = new HashMap<>();

    public DictionaryUtil(List<DictionaryHandler> handlers) {
        // A code mounted by two handlers keeps only the later handler's list.
        handlers.forEach(handler -> dictionaries.putAll(handler.mount()));
    }

    // 根据字典Code和Value获取文本，没有对应字典项时为 null
    public Object getText(String type, String value) {
        // An unknown code gives an empty stream and so null. A null value throws
        // NullPointerException. If two entries share value "1", the first one's name wins.
        return dictionaries.getOrDefault(type, Collections.emptyList()).stream()
                .filter(entity -> value.equals(entity.getValue()))
                .findFirst()
                .map(DictionaryEntity::getName)
                .orElse(null);
    }
}
