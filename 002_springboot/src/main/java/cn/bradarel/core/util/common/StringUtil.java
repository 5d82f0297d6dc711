/*
 * Static string helper whose isEmpty treats null like the empty string.
 */
package cn.bradarel.core.util.common;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * null 或长度为 0 时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
