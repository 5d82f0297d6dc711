/*
 * Writes a value through the cache endpoints, reads it back, and then inspects Redis directly to
 * see which logical database holds the key.
 */
package cn.bradarel.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import io.lettuce.core.RedisClient;
import io.lettuce.core.api.StatefulRedisConnection;
import io.lettuce.core.api.sync.RedisCommands;

import org.junit.jupiter.api.Test;

class RedisTest extends ExampleTestBase {

    @Test
    void valueReadsBackFromDatabaseOne() {
        // A nanosecond suffix keeps keys distinct between runs, so old data cannot satisfy the
        // checks.
        String key = "bradarel-test-" + System.nanoTime();
        rest.put("/cache/" + key, json("{'name':'a','count':2}"));
        // Comparing the string form also checks the field order of the returned JSON.
        assertEquals("{\"name\":\"a\",\"count\":2}", rest.getForObject("/cache/" + key, JsonNode.class).toString());

        // A separate client at localhost:6379 bypasses the app's template to see where the key was
        // stored.
        RedisClient client = RedisClient.create("redis://localhost:6379");
        try (StatefulRedisConnection<String, String> connection = client.connect()) {
            RedisCommands<String, String> redis = connection.sync();
            // The key must be in database 1 and absent from database 0, so the app is expected to
            // be configured for database 1.
            redis.select(1);
            assertEquals(1L, redis.exists(key));
            redis.select(0);
            assertEquals(0L, redis.exists(key));
        } finally {
            client.shutdown();
        }
    }
}
