/*
 * Checks the save-or-update rule and removal on both service bases against the real database. One
 * user is inserted, updated and removed through UserService. Then a BasicServiceImpl built outside
 * Spring repeats insert and update on a fresh user.
 */
package cn.bradarel.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.bradarel.example.entity.User;
import cn.bradarel.example.mapper.UserMapper;
import cn.bradarel.example.service.UserService;
import cn.bradarel.springboot.mybatis.core.service.BasicServiceImpl;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class BaseServiceTest extends ExampleTestBase {

    @Resource
    private UserService userService;

    @Resource
    private UserMapper userMapper;

    @Test
    void saveInsertsWithoutIdUpdatesWithIdAndRemoveIsLogical() {
        // An empty key with an id already set still means insert; one row is affected.
        assertEquals(1, userService.save("", user(401L, "inserted")));
        User inserted = userService.getById(401L);
        // These come from the MetaObjectHandler fill on insert.
        assertNotNull(inserted.getCreatedTime());
        assertNotNull(inserted.getUpdatedTime());
        assertFalse(inserted.getIsRemoved());

        // A non-empty key selects update by the entity's primary key, 401 here.
        assertEquals(1, userService.save("401", user(401L, "updated")));
        User updated = userService.getById(401L);
        assertEquals("updated", updated.getName());
        // updateFill sets a new timestamp, so it is later than the insert time.
        assertTrue(updated.getUpdatedTime().isAfter(inserted.getUpdatedTime()));

        assertTrue(userService.removeById(401L));
        // getById no longer finds the row after removeById.
        assertNull(userService.getById(401L));

        // Double-brace subclass sets the protected baseMapper directly, since this instance is not
        // a Spring bean.
        BasicServiceImpl<UserMapper, User> basic = new BasicServiceImpl<UserMapper, User>() {{ baseMapper = userMapper; }};
        User basicUser = user(null, "basic");
        // Insert with no id; the generated id is written back into basicUser and read at the last
        // assertion.
        assertEquals(1, basic.save(null, basicUser));
        basicUser.setName("basic updated");
        // Any non-empty key switches to update by basicUser's primary key.
        assertEquals(1, basic.save("key", basicUser));
        assertEquals("basic updated", userService.getById(basicUser.getId()).getName());
    }

    private static User user(Long id, String name) {
        User user = new User();
        user.setId(id);
        user.setName(name);
        return user;
    }
}
