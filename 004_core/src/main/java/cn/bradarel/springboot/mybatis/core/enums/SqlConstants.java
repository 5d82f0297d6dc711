/*
 * Keeps one process-wide database type in a static field, which stays null until init is first
 * called.
 */
package cn.bradarel.springboot.mybatis.core.enums;

import com.baomidou.mybatisplus.annotation.DbType;

/**
 * mybatis plus sql配置常量类
 */
public class SqlConstants {

    /**
     * 数据库类型
     */
    public static DbType DB_TYPE;

    /**
     * 初始化（数据库类型）
     */
    public static void init(DbType dbType) {
        // Each later call replaces the stored type, and passing null clears it.
        DB_TYPE = dbType;
    }

}
