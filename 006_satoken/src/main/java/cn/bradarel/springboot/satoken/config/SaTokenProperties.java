package cn.bradarel.springboot.satoken.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Sa-Token 配置参数，绑定 bradarel.sa-token.*
 */
@Data
@ConfigurationProperties(prefix = "bradarel.sa-token")
public class SaTokenProperties {

    /**
     * token 有效期（秒），默认 30 天
     */
    private long timeout = 2592000;

    /**
     * token 临时有效期（秒），-1 为不限
     */
    private long activityTimeout = -1;

    /**
     * 是否允许同一账号多处登录
     */
    private Boolean isConcurrent = true;

    /**
     * 多人登录同一账号时是否共用一个 token
     */
    private Boolean isShare = true;

    /**
     * 是否输出日志
     */
    private Boolean isLog = false;
}
