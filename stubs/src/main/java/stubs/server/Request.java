package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stubs: one call to the local server, read once. The app reaches the server as
 * server/host/path (see com.renvevik.data.remote.ServerSetting); a root-relative path in a
 * Retrofit interface drops the host, so the first segment counts as the host only when it has a
 * dot, and path is what follows it (without the /api-gateway/v1 prefix of the news-site gateway).
 */
final class Request {
    final HttpExchange exchange;
    final String method;
    final String host;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> cookies = new LinkedHashMap<>();
    final String rawBody;
    final JsonElement body;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getRawPath();
        String h = "";
        int slash = p.indexOf('/', 1);
        String first = slash < 0 ? p.substring(1) : p.substring(1, slash);
        if (first.contains(".")) {
            h = first;
            p = slash < 0 ? "/" : p.substring(slash);
        }
        p = decode(p);
        if (p.startsWith("/api-gateway/v1/")) p = p.substring("/api-gateway/v1".length());
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        host = h;
        path = p;
        parseQuery(exchange.getRequestURI().getRawQuery());
        for (String line : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : line.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        rawBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) parseQuery(rawBody);
        body = parseJson(rawBody);
    }

    private void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            query.put(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static JsonElement parseJson(String s) {
        if (s == null || s.isBlank()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return new JsonPrimitive(s);
        }
    }

    /** A value from the query, else from a JSON body, trying the names in turn. */
    String param(String... names) {
        for (String n : names) {
            String v = query.get(n);
            if (v != null && !v.isEmpty()) return v;
            v = Store.str(body, n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The signed-in user the call carries: the ticket of an engsso cookie, or the user JSON of an
     * sso_token cookie (plain, URL-encoded or base64), whose userId/ssoId is checked against the
     * accounts. Null for an anonymous call.
     */
    String userId(Store store) {
        String byTicket = store.sessionUser(cookies.get("engsso"));
        if (byTicket != null) return byTicket;
        String token = cookies.get("sso_token");
        if (token == null) return null;
        JsonElement json = parseJson(decode(token));
        if (!json.isJsonObject()) {
            try {
                json = parseJson(new String(Base64.getDecoder().decode(decode(token).trim()), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (!json.isJsonObject()) return null;
        JsonObject o = json.getAsJsonObject();
        for (String key : new String[] {"userId", "ssoId", "id", "userID"}) {
            String id = Store.str(o, key);
            if (id != null && store.userById(id) != null) return id;
        }
        return null;
    }
}
