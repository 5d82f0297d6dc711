/*
 * Spring service for User; its save, get, remove and query methods all come from BaseServiceImpl
 * with UserMapper.
 */
package cn.bradarel.example.service;

import cn.bradarel.example.entity.User;
import cn.bradarel.example.mapper.UserMapper;
import cn.bradarel.springboot.mybatis.core.service.BaseServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class UserService extends BaseServiceImpl<UserMapper, User> {

}
