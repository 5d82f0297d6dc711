/*
 * MyBatis-Plus fill hook that stamps entities as they are written. On insert it fills created and
 * updated times and clears the removal flag; on update it refreshes the updated time.
 */
package cn.bradarel.springboot.mybatis.core.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;

/**
 * 填充 BasicEntity 的时间与逻辑删除字段；createdBy/updatedBy 由调用方设置
 */
public class BasicEntityMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        // One timestamp is used for both fields, so a freshly inserted row has equal created and
        // updated times.
        LocalDateTime now = LocalDateTime.now();
        // The strict fill only sets a field that exists on the entity with a matching type and is
        // still null, so values set by the caller survive.
        strictInsertFill(metaObject, "createdTime", LocalDateTime.class, now);
        strictInsertFill(metaObject, "updatedTime", LocalDateTime.class, now);
        strictInsertFill(metaObject, "isRemoved", Boolean.class, false);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        // This overwrites unconditionally, so every update moves updatedTime forward;
        // BaseServiceTest checks that with isAfter.
        setFieldValByName("updatedTime", LocalDateTime.now(), metaObject);
    }
}
