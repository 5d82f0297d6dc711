/*
 * Put on the main application class, this combines @SpringBootApplication with an import of
 * BradarelWebAutoConfiguration, so one annotation starts the Boot application and loads that
 * configuration. @Inherited makes subclasses of the annotated class carry it as well.
 */
package cn.bradarel.springboot.web.core.annotation;

import cn.bradarel.springboot.web.config.BradarelWebAutoConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(value = BradarelWebAutoConfiguration.class)
@SpringBootApplication
public @interface EnableBradarelApplication {



}
