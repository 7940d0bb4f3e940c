/*
 * Runs HttpUtil.performHttpCall against a loopback HTTP server that is started before each test
 * and stopped after it. The server has two paths: /echo replies with the request method, raw
 * query, body and Cookie header, and /missing replies 404. Each test compares the echoed text with
 * an expected string, which shows how fields become a POST form body or extra GET query
 * parameters, and how headers are sent.
 */
package com.renvevik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HttpUtil against a local server that echoes what it received. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base once the server
        // starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes "METHOD query|body|cookie" so each test can read what was sent.
        server.createContext("/echo", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            int read;
            // Reads the request body to its end in 1024-byte chunks; a request with no body echoes
            // an empty field between the bars.
            while ((read = in.read(chunk)) != -1)
                body.write(chunk, 0, read);
            // A missing query or Cookie header concatenates as the text "null", which the expected
            // strings rely on.
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + "|"
                    + body.toString("UTF-8") + "|" + exchange.getRequestHeaders().getFirst("Cookie");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postSendsTheFieldsAsAFormBodyWithTheHeaders() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("articleId", "1.234");
        data.put("operation", "add article");
        // The expected reply shows a null value sent as "commentType=" with an empty value.
        data.put("commentType", null);
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Cookie", "engsso=abc");

        String reply = HttpUtil.performHttpCall(base + "/echo", "POST", data, headers);

        // "null" before the first bar means POST put no fields in the query, and the space in "add
        // article" arrives encoded as "+".
        assertEquals("POST null|articleId=1.234&operation=add+article&commentType=|engsso=abc", reply);
    }

    @Test
    public void getAddsTheFieldsToTheQuery() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("q", "a&b");

        // The field is appended after the existing x=1 with its ampersand escaped; with null data
        // the URL is unchanged and no body is sent.
        assertEquals("GET x=1&q=a%26b||null", HttpUtil.performHttpCall(base + "/echo?x=1", "GET", data, null));
        assertEquals("GET null||null", HttpUtil.performHttpCall(base + "/echo", "GET", null, null));
    }

    @Test
    public void anErrorStatusOrNoServerGivesNull() throws Exception {
        assertNull(HttpUtil.performHttpCall(base + "/missing", "GET", null, null));
        int closedPort;
        // Binding port 0 and closing the socket yields a port with no listener, so the connection
        // fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertNull(HttpUtil.performHttpCall("http://127.0.0.1:" + closedPort + "/echo", "GET", null, null));
    }
}
