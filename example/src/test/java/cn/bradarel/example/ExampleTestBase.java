/*
 * Shared base for the integration tests, which start the full application on a random port. Before
 * each test it logs in through the example login route. It then builds rest, a client rooted at
 * the API prefix that sends the returned token on every call. Tests use anonymous for calls that
 * must carry no token.
 */
package cn.bradarel.example;

import cn.bradarel.springboot.satoken.core.constant.BradarelSaTokenConstant;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * rest: logged in through the example's login route, rooted at /bradarel-api.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ExampleTestBase {

    /**
     * Auto-configured client rooted at the server root, with no token header.
     */
    @Autowired
    protected TestRestTemplate anonymous;

    protected TestRestTemplate rest;

    @LocalServerPort
    protected int port;

    /**
     * Runs before every test, so each test gets a fresh login; the builder is injected as a method
     * parameter by Spring's JUnit extension.
     */
    @BeforeEach
    void logIn(@Autowired RestTemplateBuilder builder) {
        String token = anonymous.getForObject("/bradarel-api/login?id=tester", String.class);
        // Including /bradarel-api in the root lets tests write short paths such as "/user/101".
        rest = new TestRestTemplate(builder.rootUri("http://localhost:" + port + "/bradarel-api")
                .defaultHeader(BradarelSaTokenConstant.TOKEN_NAME, token));
    }

    protected static HttpEntity<String> json(String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Single quotes become double quotes so JSON can be written inline, e.g. "{'id':1}"
        // becomes {"id":1}; bodies therefore cannot contain a literal apostrophe.
        return new HttpEntity<>(body.replace('\'', '"'), headers);
    }
}
