/*
 * Turns on Spring WebSocket support, scans the websocket core package pattern for components, and
 * publishes a ServerEndpointExporter bean.
 */
package cn.bradarel.springboot.websocket.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.config.annotation.EnableWebSocket;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

/**
 * WebSocket自动装配
 *
 */
@EnableWebSocket
@Configuration
@ComponentScan(
        basePackages = {"cn.bradarel.springboot.websocket.core.*"})
public class JkWebSocketAutoConfigure {

    // The exporter registers beans annotated with @ServerEndpoint with the standard Java WebSocket
    // container at startup.
    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        return new ServerEndpointExporter();
    }
}
