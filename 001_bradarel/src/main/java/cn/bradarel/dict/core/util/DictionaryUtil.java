package cn.bradarel.dict.core.util;

public class DictionaryUtil {

    // todo 根据字典Code和Value获取文本
    public Object getText(String type, String value) {
        return null;
    }
}
