/*
 * Test-side HTTP server. For each request, it takes the raw query, or the body when there is no
 * query, URL-decodes it, appends it to requests, passes it to the answer function and writes back
 * the returned Reply as UTF-8 JSON with the reply's status. Tests read requests or count() to see
 * what the app sent and close the server to free the port.
 */
package com.garsazo.bytes.advance.english.dictionary;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Test helper: an HTTP server on this machine that answers each request with the status and
 * body that the test computes from the request's query or form body.
 */
public final class LocalServer implements AutoCloseable {
    public static final class Reply {
        final int status;
        final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    /** The decoded query or form body of every request, in order. */
    public final List<String> requests = new ArrayList<>();

    public LocalServer(int port, Function<String, Reply> answer) throws IOException {
        // Bound to loopback only. Port 0 lets the system pick a free port, which url() then
        // reports.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A query wins over the body, so a request with both records only the query. A form
            // body such as text=a+b&language=en decodes to text=a b&language=en.
            String request = URLDecoder.decode(query != null ? query : body, StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(request);
            }
            Reply reply = answer.apply(request);
            byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public int count() {
        synchronized (requests) {
            return requests.size();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
