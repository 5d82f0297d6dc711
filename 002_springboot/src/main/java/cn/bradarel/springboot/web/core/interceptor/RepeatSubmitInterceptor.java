/*
 * Spring MVC interceptor that refuses repeats of @RepeatSubmit handler methods within a fixed
 * window. preHandle builds a key from the client address, request URI and query parameters, then
 * asks the synchronized accept method whether that key was accepted too recently. The timestamps
 * live in one in-memory map shared by all request threads.
 */
package cn.bradarel.springboot.web.core.interceptor;

import cn.bradarel.springboot.web.core.annotation.RepeatSubmit;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 标注 @RepeatSubmit 的方法：同一客户端地址、路径与参数在上次受理后 5 秒内再次提交时返回 429
 */
public class RepeatSubmitInterceptor implements HandlerInterceptor {

    /**
     * Window in milliseconds, compared against the time the key was last accepted.
     */
    private static final long INTERVAL_MILLIS = 5000;

    /**
     * k-客户端地址+路径+参数，v-上次受理时间
     */
    private final Map<String, Long> acceptedTimes = new HashMap<>();

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // Handlers that are not controller methods, such as static resources, and methods without
        // the annotation always proceed.
        if (!(handler instanceof HandlerMethod) || !((HandlerMethod) handler).hasMethodAnnotation(RepeatSubmit.class)) {
            return true;
        }
        String key = request.getRemoteAddr() + request.getRequestURI() + request.getParameterMap().entrySet().stream()
                .map(entry -> entry.getKey() + "=" + String.join(",", entry.getValue()))
                .collect(Collectors.joining("&", "?", ""));
        if (accept(key)) {
            return true;
        }
        // Returning false stops the chain, so the controller never runs and the client gets a
        // bodiless 429.
        response.setStatus(HttpStatus.TOO_MANY_REQUESTS.value());
        return false;
    }

    /**
     * Synchronized so the read and write form one step across threads. Only accepted calls update
     * the time, so rejected retries do not extend the window: accepted at 0 ms, a retry at 3000 ms
     * is refused, and one at 5000 ms is accepted, since 5000 - 0 is not below 5000.
     */
    private synchronized boolean accept(String key) {
        long now = System.currentTimeMillis();
        Long last = acceptedTimes.get(key);
        if (last != null && now - last < INTERVAL_MILLIS) {
            return false;
        }
        acceptedTimes.put(key, now);
        return true;
    }
}
