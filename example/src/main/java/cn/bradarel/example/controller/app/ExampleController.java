/*
 * REST endpoints of the example app covering user storage with dictionary output, the XSS echo,
 * Redis caching and Sa-Token login. Each endpoint delegates to one collaborator: UserService for
 * users, the shared RedisTemplate for the cache, and StpUtil or SaTokenService for login state.
 * Login is the one route marked @Ignore. A NotLoginException raised before any handler here is
 * answered with 401 by the local exception handler.
 */
package cn.bradarel.example.controller.app;

import cn.bradarel.example.entity.User;
import cn.bradarel.example.service.UserService;
import cn.bradarel.springboot.satoken.core.StUserInfo;
import cn.bradarel.springboot.satoken.core.annotation.Ignore;
import cn.bradarel.springboot.satoken.core.service.SaTokenService;
import cn.bradarel.springboot.web.core.annotation.RepeatSubmit;
import cn.dev33.satoken.exception.NotLoginException;
import cn.dev33.satoken.session.SaSession;
import cn.dev33.satoken.stp.StpUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * 位于 controller.app 包下，路由都在 /bradarel-api 之下
 */
@RestController
public class ExampleController {

    @Resource
    private UserService userService;

    @Resource
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * id 非空时按请求体中的主键更新，否则新增
     */
    @RepeatSubmit
    @PostMapping("/user")
    public User saveUser(@RequestParam(required = false) String id, @RequestBody User user) {
        // The repeat-submit interceptor has already run; an identical address, path and query
        // within five seconds never reaches this line.
        userService.save(id, user);
        // The response is the request object after save, carrying any value save set on it, such
        // as a generated id.
        return user;
    }

    @GetMapping("/user/{id}")
    public User getUser(@PathVariable Long id) {
        // The returned User goes through Jackson, where its @Dictionary fields are rewritten by
        // DictionarySerializer; a missing id yields null.
        return userService.getById(id);
    }

    /**
     * /raw/** 列在 bradarel.xss.exclude-urls 中
     */
    @GetMapping({"/echo", "/raw/echo"})
    public String echo(@RequestParam String text) {
        // The text is already escaped by XssFilter unless the path matches an exclude pattern.
        return text;
    }

    @PutMapping("/cache/{key}")
    public void putCache(@PathVariable String key, @RequestBody Map<String, Object> value) {
        // The map is stored as JSON under the plain string key through the template's serializers.
        redisTemplate.opsForValue().set(key, value);
    }

    @GetMapping("/cache/{key}")
    public Object getCache(@PathVariable String key) {
        // Read back through the same JSON serializer, so the stored map returns as a map.
        return redisTemplate.opsForValue().get(key);
    }

    @Ignore
    @GetMapping("/login")
    public String login(@RequestParam String id) {
        // Creates the login and its token for this id; the account session used next exists only
        // after this call.
        StpUtil.login(id);
        StUserInfo userInfo = new StUserInfo();
        userInfo.setLoginId(id);
        // Stored under SaSession.USER; the shared StUserInfo class notes that this key holds the
        // account's user info.
        StpUtil.getSession().set(SaSession.USER, userInfo);
        // The token is returned so clients can send it in the token header on later requests.
        return StpUtil.getTokenValue();
    }

    @GetMapping("/online")
    public List<StUserInfo> online() {
        // The tests expect every account that has logged in to appear, identified by its loginId.
        return SaTokenService.getUserListOnLine();
    }

    /**
     * 未登录的请求被登录拦截器拒绝时答 401
     */
    @ExceptionHandler(NotLoginException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    public String notLogin(NotLoginException e) {
        // The exception message becomes the plain response body.
        return e.getMessage();
    }
}
