/*
 * Checks the Sa-Token setup as seen by a running app: the active configuration, which routes need
 * a token, and the online user list.
 */
package cn.bradarel.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.dev33.satoken.SaManager;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;

class SaTokenTest extends ExampleTestBase {

    @Test
    void configComesFromProperties() {
        assertEquals("JRACKTOKEN", SaManager.getConfig().getTokenName());
        // 86400 seconds differs from the 2592000 default in SaTokenProperties, so the value comes
        // from the application's configuration.
        assertEquals(86400, SaManager.getConfig().getTimeout());
    }

    @Test
    void routesNeedTheTokenExceptIgnoredLogin() {
        // Without the token header the request is refused and the controller's handler answers
        // 401.
        assertEquals(HttpStatus.UNAUTHORIZED, anonymous.getForEntity("/bradarel-api/online", String.class).getStatusCode());
        assertEquals(HttpStatus.OK, rest.getForEntity("/online", String.class).getStatusCode());
        // Login is marked @Ignore, so it succeeds without a token.
        assertEquals(HttpStatus.OK, anonymous.getForEntity("/bradarel-api/login?id=x", String.class).getStatusCode());
    }

    @Test
    void onlineListHoldsEveryLogin() {
        anonymous.getForObject("/bradarel-api/login?id=alice", String.class);
        anonymous.getForObject("/bradarel-api/login?id=bob", String.class);
        // findValuesAsText collects loginId from every element of the returned array.
        assertThat(rest.getForObject("/online", JsonNode.class).findValuesAsText("loginId")).contains("alice", "bob");
    }
}
