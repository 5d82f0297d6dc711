/*
 * Verifies the JSON written for a stored user, for known dictionary values and for unknown ones.
 */
package cn.bradarel.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class DictionaryTest extends ExampleTestBase {

    @Test
    void userIsWrittenWithDictionaryTexts() {
        // The case parameter makes this request's repeat-submit key differ from every other POST
        // in the suite.
        rest.postForObject("/user?case=dict", json("{'id':101,'sex':1,'hobbies':'1,2'}"), JsonNode.class);
        JsonNode user = rest.getForObject("/user/101", JsonNode.class);
        // sex keeps its raw number because its annotation names a separate text field.
        assertEquals(1, user.get("sex").asInt());
        assertEquals("男", user.get("sexText").asText());
        // "1,2" is looked up part by part and joined in order.
        assertEquals("读书,跑步", user.get("hobbies").asText());

        rest.postForObject("/user?case=unknown", json("{'id':102,'sex':9,'hobbies':'9'}"), JsonNode.class);
        JsonNode unknown = rest.getForObject("/user/102", JsonNode.class);
        // Code 9 has no text: the added field is null, and the replaced hobbies field is null
        // instead of "".
        assertTrue(unknown.get("sexText").isNull());
        assertTrue(unknown.get("hobbies").isNull());
    }
}
