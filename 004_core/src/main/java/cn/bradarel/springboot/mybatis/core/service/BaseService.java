package cn.bradarel.springboot.mybatis.core.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * mybatis-plus service扩展类
 */

public interface BaseService<T> extends IService<T> {

    /**
     * Upsert base 方法
     *
     * @param id  id
     * @param po po
     * @return int int
     */
    int save(String id, T po);

}
