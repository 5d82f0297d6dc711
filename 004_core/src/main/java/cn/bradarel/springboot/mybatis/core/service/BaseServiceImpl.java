package cn.bradarel.springboot.mybatis.core.service;

import cn.bradarel.springboot.mybatis.core.mapper.BaseMapperX;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.util.StringUtils;

/**
 * BaseService实现类
 */

public class BaseServiceImpl<M extends BaseMapperX<T>, T> extends ServiceImpl<M, T> implements BaseService<T> {

    /**
     * <p>
     * id 非空时按主键更新，否则新增
     * </p>
     *
     * @param id
     * @param po
     */
    @Override
    public int save(String id, T po) {
        // Null or empty id runs insert; any other id, even only spaces, runs updateById. id is
        // never set on po.
        return StringUtils.hasLength(id) ? this.baseMapper.updateById(po)
                : this.baseMapper.insert(po);
    }

}
