/*
 * Supplies the example dictionaries, keyed by code, to the dictionary module; each code maps to
 * its ordered list of value and text pairs.
 */
package cn.bradarel.example.dict;

import cn.bradarel.dict.core.entity.DictionaryEntity;
import cn.bradarel.dict.core.handler.DictionaryHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 无 @Component：由 JkDictAutoConfiguration 的扫描注册
 */
public class ExampleDictionaryHandler implements DictionaryHandler {

    @Override
    public Map<String, List<DictionaryEntity>> mount() {
        // Keys must equal the code in @Dictionary; values are strings because the serializer looks
        // up String.valueOf of the field, so Integer 1 finds "1".
        Map<String, List<DictionaryEntity>> dictionaries = new HashMap<>();
        dictionaries.put("sex", Arrays.asList(new DictionaryEntity("1", "男"), new DictionaryEntity("2", "女")));
        dictionaries.put("hobby", Arrays.asList(new DictionaryEntity("1", "读书"), new DictionaryEntity("2", "跑步")));
        return dictionaries;
    }
}
