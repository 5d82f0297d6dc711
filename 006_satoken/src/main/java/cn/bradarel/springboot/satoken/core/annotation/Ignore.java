/*
 * Marks a method or type, and is kept at runtime, so that Sa-Token skips its login check through
 * the meta-annotation @SaIgnore.
 */
package cn.bradarel.springboot.satoken.core.annotation;

import cn.dev33.satoken.annotation.SaIgnore;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SaIgnore
public @interface Ignore {

    String type() default "LOGIN";

}
