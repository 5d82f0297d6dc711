package cn.bradarel.springboot.satoken.core.handler;

/**
 * Implementations are registered by the component scan in BradarelAutoSaTokenConfiguration.
 */
public interface IgnoreHandler {

    /**
     * 注解在登录之前执行的
     * @param object
     * @return
     */
    Boolean checkBeforeIgnoreLogin(Object object);

    /**
     * 注解在登录之后执行的
     * @param object
     * @return
     */
    Boolean checkAfterIgnoreLogin(Object object);

}
