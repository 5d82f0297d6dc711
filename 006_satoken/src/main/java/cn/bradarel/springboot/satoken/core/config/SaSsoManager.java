/*
 * Declares an empty public class with no fields or methods.
 */
package cn.bradarel.springboot.satoken.core.config;

public class SaSsoManager {

}
