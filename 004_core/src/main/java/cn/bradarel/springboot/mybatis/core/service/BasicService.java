/*
 * Adds to MyBatis-Plus IService a save that takes a string key.
 */
package cn.bradarel.springboot.mybatis.core.service;

import com.baomidou.mybatisplus.extension.service.IService;

public interface BasicService<T> extends IService<T> {

    int save(String keyValue, T entity);
}
