package cn.bradarel.springboot.mybatis.core.service;

import cn.bradarel.springboot.mybatis.core.mapper.BaseMapperX;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.util.StringUtils;

public class BasicServiceImpl <M extends BaseMapperX<T>,T> extends ServiceImpl<M,T> implements BasicService<T>{

    @Override
    public int save(String keyValue, T entity) {
        // A non-empty keyValue updates by id; a null or empty one inserts.
        if (StringUtils.hasLength(keyValue)) {
            return this.baseMapper.updateById(entity);
        }
        return this.baseMapper.insert(entity);
    }
}
