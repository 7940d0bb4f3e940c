package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stubs: the calls of the audience module (com.ralsalix.android, its RequestBuilder through
 * ServerSetting): the provider configuration (manager.example tags/<providerId>/config), the page
 * audiences (tags/page-audiences-config), the user's state (events.example rest/api/v1/state: a
 * user without a dmpid gets a new one, with the definitions of audience.json), its events
 * (rest/api/v1/events: page views, statistics, pings and telemetry are kept as "audience" events,
 * a page view answers with the user's state) and its error reports
 * (event.reporting.example rest/api/v1/report-error).
 */
final class AudienceApi {
    private static final JsonObject DATA = load();

    private AudienceApi() {
    }

    /** The answer for an audience call, or null when the call is not one of them. */
    static Object[] handle(Store store, Request r) {
        String call = r.host + r.path;
        if (call.equals("manager.example/tags/page-audiences-config")) {
            JsonObject o = new JsonObject();
            o.add("pageAudiences", DATA.get("pageAudiences").deepCopy());
            return ok(store, r, o);
        }
        if (r.host.equals("manager.example") && r.path.matches("/tags/[^/]+/config")) {
            return ok(store, r, DATA.getAsJsonObject("config").deepCopy());
        }
        switch (call) {
            case "events.example/rest/api/v1/state": return ok(store, r, state(store, r));
            case "events.example/rest/api/v1/events":
                // A page view (an object with an "event") is answered with the state; the others with {}.
                return ok(store, r, r.body.isJsonObject() && r.body.getAsJsonObject().has("event") ? state(store, r) : new JsonObject());
            case "event.reporting.example/rest/api/v1/report-error": return ok(store, r, new JsonObject());
            default: return null;
        }
    }

    /** The user's state: the dmpid sent, or a new one for a new user (whose stored data is replaced), and the definitions. */
    private static JsonObject state(Store store, Request r) {
        String userId = r.query.get("dmpid");
        JsonObject o = new JsonObject();
        if (userId == null || userId.isEmpty()) {
            int issued = 0;
            for (JsonElement e : store.events("audience")) if (e.getAsJsonObject().getAsJsonObject("body").has("issued")) issued++;
            userId = "dmp-" + (issued + 1);
            JsonObject issue = new JsonObject();
            issue.addProperty("issued", userId);
            store.record("audience", r.path, issue);
            o.addProperty("action", "REPLACE");
        }
        o.addProperty("userId", userId);
        o.addProperty("lastModifiedTimestamp", System.currentTimeMillis());
        o.add("events", new JsonArray());
        o.add("definitions", DATA.get("definitions").deepCopy());
        o.add("deletedDefinitionIds", new JsonArray());
        return o;
    }

    /** Keeps the call (host, path, query and body) as an "audience" event and answers body. */
    private static Object[] ok(Store store, Request r, JsonObject body) {
        JsonObject call = new JsonObject();
        call.addProperty("call", r.method + " " + r.host + r.path);
        JsonObject query = new JsonObject();
        r.query.forEach(query::addProperty);
        call.add("query", query);
        call.add("request", r.body);
        store.record("audience", r.path, call);
        return new Object[] {200, body};
    }

    private static JsonObject load() {
        try {
            String dir = System.getProperty("stubs.data");
            if (dir != null) return JsonParser.parseString(Files.readString(Path.of(dir, "audience.json"))).getAsJsonObject();
            try (InputStream in = AudienceApi.class.getResourceAsStream("/stubs/data/audience.json")) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
