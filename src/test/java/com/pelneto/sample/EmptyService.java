/*
 * Test HTTP server that takes the lessons service's local port while open: the constructor stops
 * the real service and binds in its place, and close stops this server and starts the real one
 * again. Every path gets the same SOAP envelope with an empty Response element.
 */
package com.pelneto.sample;

import com.sun.net.httpserver.HttpServer;

import host.LessonsService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stands in the lessons service's place while open, and answers every call with an empty response.
 */
public final class EmptyService implements AutoCloseable {
    private final HttpServer server;

    public EmptyService() throws IOException {
        // Stopped first, since the port cannot be bound twice.
        LessonsService.stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", LessonsService.PORT), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                    + "<Response xmlns=\"" + LessonsService.NAMESPACE + "\"/></soap:Body></soap:Envelope>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @Override
    public void close() throws IOException {
        // Stops at once without waiting for exchanges in progress.
        server.stop(0);
        LessonsService.start();
    }
}
