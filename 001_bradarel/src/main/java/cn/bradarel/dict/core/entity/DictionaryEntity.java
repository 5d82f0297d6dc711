/*
 * Holds one dictionary item, a stored value paired with its display text.
 */
package cn.bradarel.dict.core.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 字典项：value-字典值，name-字典文本
 */
@Data
@AllArgsConstructor
public class DictionaryEntity {

    private String value;

    private String name;
}
