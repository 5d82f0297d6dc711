/*
 * Opens a real WebSocket client to the echo endpoint and checks that each message comes back.
 */
package cn.bradarel.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

import org.junit.jupiter.api.Test;

class WebSocketTest extends ExampleTestBase {

    @Test
    void echoEndpointSendsEachMessageBack() throws Exception {
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        // A programmatic Endpoint registers the text handler in onOpen, so each reply is queued as
        // it arrives.
        Session session = ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
                session.addMessageHandler(String.class, replies::add);
            }
        }, ClientEndpointConfig.Builder.create().build(), URI.create("ws://localhost:" + port + "/ws/echo"));
        for (String message : new String[]{"one", "two"}) {
            session.getBasicRemote().sendText(message);
            // Each message waits for its own reply; poll returns null after five seconds, so a
            // missing reply fails the test instead of hanging it.
            assertEquals(message, replies.poll(5, TimeUnit.SECONDS));
        }
        session.close();
    }
}
