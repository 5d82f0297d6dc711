/*
 * Covers the web starter end to end. It checks the API prefix, the accepted date formats, startup
 * failure in a bare context, XSS escaping with exclusions and repeat-submit refusal. Most cases go
 * through the logged-in rest client, and each uses a distinct case parameter so repeat-submit keys
 * differ.
 */
package cn.bradarel.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.bradarel.example.entity.User;
import cn.bradarel.example.service.UserService;
import cn.bradarel.springboot.web.config.BradarelWebAutoConfiguration;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.http.HttpStatus;

class WebTest extends ExampleTestBase {

    @Resource
    private UserService userService;

    @Test
    void appControllersAnswerUnderTheirPrefixOnly() {
        assertEquals(HttpStatus.OK, rest.getForEntity("/echo?text=a", String.class).getStatusCode());
        // An absolute URL bypasses rest's root, so the path without the prefix must answer 404.
        assertEquals(HttpStatus.NOT_FOUND, rest.getForEntity("http://localhost:" + port + "/echo?text=a", String.class).getStatusCode());
    }

    @Test
    void birthdayIsReadInEachFormat() throws Exception {
        // A pattern string is read in the JVM's default time zone, as SimpleDateFormat parses it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-01 10:20:30"), saveBirthday(201, "2024-03-01 10:20:30"));
        // 13 digits are taken as epoch milliseconds.
        assertEquals(new Date(1709259630000L), saveBirthday(202, "1709259630000"));
        // 10 digits are taken as epoch seconds: 1709259630 times 1000 gives 1709259630000.
        assertEquals(new Date(1709259630000L), saveBirthday(203, "1709259630"));
        // ISO form with milliseconds and an explicit offset; the .123 is kept.
        assertEquals(new Date(1709259630123L), saveBirthday(204, "2024-03-01T10:20:30.123+0800"));
        // An empty string yields a null birthday.
        assertNull(saveBirthday(205, ""));
    }

    private Date saveBirthday(long id, String birthday) {
        // The id doubles as the case value, so each save has its own repeat-submit key.
        rest.postForObject("/user?case=" + id, json("{'id':" + id + ",'birthday':'" + birthday + "'}"), String.class);
        return userService.getById(id).getBirthday();
    }

    @Test
    void startupFailsWithoutAdminUi() {
        // Only this configuration is loaded, and the startup failure's stack trace must mention
        // adminUi.
        new ApplicationContextRunner().withUserConfiguration(BradarelWebAutoConfiguration.class)
                .run(context -> assertThat(context.getStartupFailure()).hasStackTraceContaining("adminUi"));
    }

    @Test
    void parametersAreEscapedExceptOnExcludedPaths() {
        // The URI variable is percent-encoded; the server decodes it, and XssFilter escapes the
        // angle brackets.
        assertEquals("&lt;b&gt;x&lt;/b&gt;", rest.getForObject("/echo?text={text}", String.class, "<b>x</b>"));
        // The /raw path matches an exclude pattern, so the text comes back unchanged.
        assertEquals("<b>x</b>", rest.getForObject("/raw/echo?text={text}", String.class, "<b>x</b>"));
    }

    @Test
    void repeatedSubmissionIsRefused() {
        assertEquals(HttpStatus.OK, rest.postForEntity("/user?case=repeat", json("{'name':'repeat'}"), String.class).getStatusCode());
        // The same address, path and query within five seconds are refused before the controller
        // runs.
        assertEquals(HttpStatus.TOO_MANY_REQUESTS, rest.postForEntity("/user?case=repeat", json("{'name':'repeat'}"), String.class).getStatusCode());
        // Only the first request was saved.
        assertEquals(1, userService.lambdaQuery().eq(User::getName, "repeat").count());
        // A different case value changes the key, so the same body is accepted.
        assertEquals(HttpStatus.OK, rest.postForEntity("/user?case=other", json("{'name':'repeat'}"), String.class).getStatusCode());
        assertEquals(HttpStatus.OK, rest.getForEntity("/echo?text=a", String.class).getStatusCode());
        // echo has no @RepeatSubmit, so repeating it is always allowed.
        assertEquals(HttpStatus.OK, rest.getForEntity("/echo?text=a", String.class).getStatusCode());
    }
}
