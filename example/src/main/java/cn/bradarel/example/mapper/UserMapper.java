/*
 * MyBatis mapper for User, with all queries inherited from the base mapper interfaces.
 */
package cn.bradarel.example.mapper;

import cn.bradarel.example.entity.User;
import cn.bradarel.springboot.mybatis.core.mapper.BaseMapperX;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserMapper extends BaseMapperX<User> {

}
