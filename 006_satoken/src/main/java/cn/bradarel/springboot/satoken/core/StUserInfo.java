package cn.bradarel.springboot.satoken.core;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录用户信息，登录时由应用存入账号 Session 的 SaSession.USER 下
 */
@Data
public class StUserInfo implements Serializable {

    private Object loginId;
}
