package cn.bradarel.springboot.mybatis.core.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * mybatis-plus mapper扩展类
 */
public interface BaseMapperX<T> extends BaseMapper<T> {

}
