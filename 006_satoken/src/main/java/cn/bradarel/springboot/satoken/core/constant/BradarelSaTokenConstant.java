package cn.bradarel.springboot.satoken.core.constant;

/**
 * Jrack认证常量值
 *
 */
public class BradarelSaTokenConstant {
	/**
	 * Token名称
	 */
    public final static String TOKEN_NAME = "JRACKTOKEN";
}
