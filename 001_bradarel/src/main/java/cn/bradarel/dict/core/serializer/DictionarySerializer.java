/*
 * Jackson serializer that turns a dictionary-coded property into its display text, driven by the
 * @Dictionary annotation on that property. Jackson first calls createContextual once per property,
 * which builds a dedicated instance holding that property's annotation and the shared
 * DictionaryUtil. serialize then converts the raw value to a string, looks its text up through
 * getText and writes it in one of two ways. With a fieldName the original value stays and a
 * sibling field is added. Without one, the text replaces the value.
 */
package cn.bradarel.dict.core.serializer;

import cn.bradarel.dict.core.annotation.Dictionary;
import cn.bradarel.dict.core.util.DictionaryUtil;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 按字段上的 @Dictionary 输出字典文本：fieldName 为空时以文本替换原值，否则原值后再输出 fieldName 字段；
 * Spring 的 ObjectMapper 通过容器创建本类，从而注入 DictionaryUtil
 */
public class DictionarySerializer extends JsonSerializer<Object> implements ContextualSerializer {

    @Autowired
    private DictionaryUtil dictionaryUtil;

    private Dictionary dictionary;

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty property) {
        // A fresh instance per property keeps each property's annotation separate; the
        // container-injected DictionaryUtil must be copied by hand because this instance is not
        // created by Spring.
        DictionarySerializer serializer = new DictionarySerializer();
        serializer.dictionaryUtil = dictionaryUtil;
        serializer.dictionary = property.getAnnotation(Dictionary.class);
        return serializer;
    }

    @Override
    public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The value is looked up as a string, so an Integer 1 becomes "1" before the dictionary
        // lookup.
        Object text = getText(String.valueOf(value));
        if (dictionary.fieldName().isEmpty()) {
            // Replace mode: for hobbies "1,2" under code hobby the output is "hobbies":"读书,跑步".
            generator.writeObject(text);
            return;
        }
        // The raw value is written first; the generator is then back inside the owning object, so
        // an extra field can follow, e.g. "sex":1,"sexText":"男".
        provider.defaultSerializeValue(value, generator);
        generator.writeObjectField(dictionary.fieldName(), text);
    }

    /**
     * multiple 时值以逗号分隔，各值的文本以逗号连接
     */
    private Object getText(String value) {
        if (!dictionary.multiple()) {
            return dictionaryUtil.getText(dictionary.code(), value);
        }
        // Unknown parts are dropped: "1,9" yields "读书" if 9 has no text.
        String texts = Arrays.stream(value.split(","))
                .map(part -> dictionaryUtil.getText(dictionary.code(), part))
                .filter(Objects::nonNull)
                .map(String::valueOf)
                .collect(Collectors.joining(","));
        // When no part has text, the joined string is empty and null is returned, so "9"
        // serializes as null rather than "".
        return texts.isEmpty() ? null : texts;
    }
}
