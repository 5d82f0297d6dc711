/*
 * Marks a field so Jackson writes it through DictionarySerializer. JacksonAnnotationsInside
 * carries that serializer binding to every field using this annotation. RUNTIME retention keeps
 * code, fieldName and multiple readable by reflection.
 */
package cn.bradarel.dict.core.annotation;

import cn.bradarel.dict.core.serializer.DictionarySerializer;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * FIELD target means getters and classes cannot carry it.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotationsInside
@JsonSerialize(using = DictionarySerializer.class)
public @interface Dictionary {
    /**
     * 字典Code,配合DictionaryHandler使用,相当于fieldName
     * @return
     */
    String code();

    /**
     * 对应{@link cn.bradarel.dict.core.entity.DictionaryEntity}中的name
     * @return
     */
    String fieldName() default "";

    /**
     * 是否是多个值
     * @return
     */
    boolean multiple() default false;
}
