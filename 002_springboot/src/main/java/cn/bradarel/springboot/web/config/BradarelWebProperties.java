package cn.bradarel.springboot.web.config;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.validation.annotation.Validated;

/**
 * Bound from bradarel.web.* and checked at startup. adminUi has no default, so startup fails unless
 * it is configured.
 */
@ConfigurationProperties(prefix = "bradarel.web")
@Validated
@Data
public class BradarelWebProperties {

    /**
     * APP API
     */
    @NotNull(message = "APP API 不能为空")
    private Api appApi = new Api("/bradarel-api", "**.controller.app.**");

    /**
     * Admin API
     */
    @NotNull(message = "Admin API 不能为空")
    private Api adminApi = new Api();

    /**
     * 是否启用登录模块
     */
    private Boolean enableLogin = true;

    /**
     * Admin UI
     */
    @NotNull(message = "Admin UI 不能为空")
    private Ui adminUi;

    /**
     * API 前缀
     */
    @NotEmpty(message = "API 前缀不能为空")
    private String prefix = "/bradarel-api";

    /**
     * Controller 所在包
     */
    @NotEmpty(message = "Controller 所在包不能为空")
    private String controller = "**.controller.**";


    public BradarelWebProperties() {
    }

    @Data
    @Valid
    public static class Api {

        /**
         * API 前缀
         */
        @NotEmpty(message = "API 前缀不能为空")
        private String prefix;
        /**
         * Controller 所在包
         */
        @NotEmpty(message = "Controller 所在包不能为空")
        private String controller;

        /**
         * Used for the appApi default of /bradarel-api and **.controller.app.**.
         */
        public Api(String prefix, String controller) {
            this.prefix = prefix;
            this.controller = controller;
        }

        /**
         * Leaves prefix and controller null, as in the adminApi default.
         */
        public Api() {
        }
    }

    @Data
    @Valid
    public static class Ui {

        /**
         * UI 的地址
         */
        private String url;

    }

}
