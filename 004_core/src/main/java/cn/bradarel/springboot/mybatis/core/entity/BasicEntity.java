/*
 * Abstract base for persisted entities with audit times, author names and a logical-delete flag,
 * which MyBatis-Plus marks for automatic filling on insert or update.
 */
package cn.bradarel.springboot.mybatis.core.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

import org.apache.ibatis.type.JdbcType;

@Data
public abstract class BasicEntity implements Serializable {

    /**
     * Filled only on insert, so it keeps the first write time, while updatedTime is refilled on
     * each update.
     */
    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createdTime;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updatedTime;

    /**
     * Has no fill rule.
     */
    private LocalDateTime removedTime;

    @TableField(fill = FieldFill.INSERT, jdbcType = JdbcType.VARCHAR)
    private String createdBy;

    @TableField(fill = FieldFill.INSERT_UPDATE, jdbcType = JdbcType.VARCHAR)
    private String updatedBy;

    /*
     * 定义逻辑删除字段时的显式注解 @TableLogic
     * 但如果全局进行了设置，此处可以省略该注解
     */
    @TableLogic
    @TableField(fill = FieldFill.INSERT, jdbcType = JdbcType.BOOLEAN)
    private Boolean isRemoved;

}
