/*
 * WebSocket endpoint at /ws/echo that sends each text message back to the sender unchanged.
 */
package cn.bradarel.example.websocket;

import javax.websocket.OnMessage;
import javax.websocket.server.ServerEndpoint;

import org.springframework.stereotype.Component;

/**
 * 由 JkWebSocketAutoConfigure 的 ServerEndpointExporter 暴露，原样返回每条消息
 */
@Component
@ServerEndpoint("/ws/echo")
public class EchoEndpoint {

    @OnMessage
    public String onMessage(String message) {
        // A value returned from an @OnMessage method is sent back to the same session.
        return message;
    }
}
