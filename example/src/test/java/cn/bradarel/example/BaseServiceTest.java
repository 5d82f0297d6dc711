package cn.bradarel.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.bradarel.example.entity.User;
import cn.bradarel.example.service.UserService;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class BaseServiceTest extends ExampleTestBase {

    @Resource
    private UserService userService;

    @Test
    void saveInsertsWithIdUpdatesWithoutAndRemoveIsLogical() {
        assertEquals(1, userService.save("401", user("inserted")));
        User inserted = userService.getById(401L);
        assertNotNull(inserted.getCreatedTime());
        assertNotNull(inserted.getUpdatedTime());
        assertFalse(inserted.getIsRemoved());

        assertEquals(1, userService.save("", user("updated")));
        User updated = userService.getById(401L);
        assertEquals("updated", updated.getName());
        assertTrue(updated.getUpdatedTime().isAfter(inserted.getUpdatedTime()));

        assertTrue(userService.removeById(401L));
        assertNull(userService.getById(401L));
    }

    private static User user(String name) {
        User user = new User();
        user.setId(401L);
        user.setName(name);
        return user;
    }
}
