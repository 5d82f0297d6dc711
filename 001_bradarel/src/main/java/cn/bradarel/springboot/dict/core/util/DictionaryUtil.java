/*
 * Instance helper taking a dictionary type and value; getText returns null for every input.
 */
package cn.bradarel.springboot.dict.core.util;

public class DictionaryUtil {

    public Object getText(String type, String value){
        return null;
    }
}
