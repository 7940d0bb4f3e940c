package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stubs: the state of the local server that stands in for the app's HTTP APIs. Content (articles,
 * sections, authors, configuration, breaking news, finance, the consent module's configuration, the
 * Remote Config template) is
 * read from the data files in stubs/data (resources stubs/data/ of this module, or the folder named by the system property
 * stubs.data); accounts, sessions, reading lists, gifts, follows, reads and the recorded events
 * change as the calls ask. Every method is synchronized: the server answers on several threads.
 */
final class Store {
    final String site;
    final JsonObject config;
    final Map<String, JsonObject> articles = new LinkedHashMap<>();
    final Map<String, JsonObject> authors = new LinkedHashMap<>();
    final JsonArray home;
    final JsonArray sections;
    final JsonArray breaking;
    final JsonObject consent;
    final JsonObject remoteConfig;
    final JsonObject shabatTimes;
    final Map<String, JsonObject> assets = new LinkedHashMap<>();
    final Set<String> agentCodes = new LinkedHashSet<>();
    final int giftsPerUser;

    private final Map<String, JsonObject> usersByMail = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, List<String>> readingLists = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> alerts = new LinkedHashMap<>();
    private final Map<String, Set<String>> reads = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> giftsByUser = new LinkedHashMap<>();
    private final Map<String, String> giftTokens = new LinkedHashMap<>();
    private final Map<String, String[]> otps = new LinkedHashMap<>();
    private final JsonArray events = new JsonArray();
    private long nextUserId = 6001;

    Store() throws IOException {
        JsonObject a = load("articles.json");
        for (JsonElement e : a.getAsJsonArray("articles")) articles.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : load("authors.json").getAsJsonArray("authors")) authors.put(str(e, "id"), e.getAsJsonObject());
        JsonObject s = load("sections.json");
        site = s.get("site").getAsString();
        home = s.getAsJsonArray("home");
        sections = s.getAsJsonArray("sections");
        config = load("config.json");
        breaking = load("breaking.json").getAsJsonArray("items");
        consent = load("consent.json");
        remoteConfig = load("remote_config.json");
        shabatTimes = load("shabat_times.json");
        for (JsonElement e : load("finance.json").getAsJsonArray("assets")) assets.put(str(e, "id"), e.getAsJsonObject());
        JsonObject u = load("users.json");
        for (JsonElement e : u.getAsJsonArray("users")) usersByMail.put(str(e, "email").toLowerCase(), e.getAsJsonObject());
        for (JsonElement e : u.getAsJsonArray("agentCodes")) agentCodes.add(e.getAsString());
        giftsPerUser = u.get("giftsPerUser").getAsInt();
    }

    private static JsonObject load(String name) throws IOException {
        String dir = System.getProperty("stubs.data");
        if (dir != null) return JsonParser.parseString(Files.readString(Path.of(dir, name))).getAsJsonObject();
        try (InputStream in = Store.class.getResourceAsStream("/stubs/data/" + name)) {
            if (in == null) throw new IOException("missing data file stubs/data/" + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** When a breaking-news item was created: its minutesAgo before now, in epoch milliseconds. */
    static long created(JsonObject item) {
        return System.currentTimeMillis() - item.get("minutesAgo").getAsLong() * 60_000L;
    }

    static String str(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return null;
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    // ---- accounts and sessions ----

    synchronized JsonObject userByMail(String mail) {
        return mail == null ? null : usersByMail.get(mail.trim().toLowerCase());
    }

    synchronized void giveProduct(String mail, int prodNum, boolean debtActive) {
        JsonObject product = new JsonObject();
        product.addProperty("prodNum", prodNum);
        product.addProperty("debtActive", debtActive);
        JsonObject u = userByMail(mail);
        if (!u.has("products")) u.add("products", new JsonArray());
        u.getAsJsonArray("products").add(product);
    }

    synchronized JsonObject userById(String id) {
        if (id == null) return null;
        for (JsonObject u : usersByMail.values()) if (id.equals(str(u, "userId"))) return u;
        return null;
    }

    synchronized JsonObject addUser(String mail, String password, String first, String last, String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(nextUserId++));
        u.addProperty("email", mail.trim());
        u.addProperty("password", password);
        u.addProperty("firstName", first == null ? "" : first);
        u.addProperty("lastName", last == null ? "" : last);
        u.addProperty("mobile", mobile == null ? "" : mobile);
        u.addProperty("userType", "registered");
        usersByMail.put(mail.trim().toLowerCase(), u);
        return u;
    }

    synchronized boolean removeUser(String userId) {
        JsonObject u = userById(userId);
        if (u == null) return false;
        usersByMail.remove(str(u, "email").toLowerCase());
        sessions.values().removeIf(userId::equals);
        readingLists.remove(userId);
        return true;
    }

    /** A new ticket (also the engsso cookie value) for the user. */
    synchronized String openSession(String userId) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        sessions.put(ticket, userId);
        return ticket;
    }

    synchronized String sessionUser(String ticket) {
        return ticket == null ? null : sessions.get(ticket);
    }

    synchronized String newOtp(String mail) {
        String hash = UUID.randomUUID().toString();
        String code = String.valueOf(10000 + (int) (Math.random() * 90000)); // 5 digits, the app's SMS_CODE_LENGTH
        otps.put(hash, new String[] {mail.trim().toLowerCase(), code});
        return hash + " " + code;
    }

    /** Whether code is the one sent for hash to mail; a matched code is used up. */
    synchronized boolean checkOtp(String mail, String hash, String code) {
        String[] sent = hash == null ? null : otps.get(hash);
        if (sent == null || mail == null || !sent[0].equals(mail.trim().toLowerCase()) || !sent[1].equals(code)) return false;
        otps.remove(hash);
        return true;
    }

    // ---- reading list ----

    synchronized List<String> readingList(String userId) {
        return new ArrayList<>(readingLists.getOrDefault(userId, List.of()));
    }

    synchronized void addToReadingList(String userId, String articleId) {
        List<String> list = readingLists.computeIfAbsent(userId, k -> new ArrayList<>());
        list.remove(articleId);
        list.add(0, articleId);
    }

    synchronized void removeFromReadingList(String userId, String articleId) {
        List<String> list = readingLists.get(userId);
        if (list != null) list.remove(articleId);
        Map<String, String> a = alerts.get(userId);
        if (a != null) a.remove(articleId);
    }

    synchronized void setAlert(String userId, String articleId, String type) {
        if (type == null) alerts.getOrDefault(userId, new LinkedHashMap<>()).remove(articleId);
        else alerts.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(articleId, type);
    }

    synchronized String alert(String userId, String articleId) {
        return alerts.getOrDefault(userId, Map.of()).get(articleId);
    }

    // ---- personalization ----

    synchronized void markRead(String userId, List<String> ids) {
        reads.computeIfAbsent(userId, k -> new LinkedHashSet<>()).addAll(ids);
    }

    synchronized Set<String> readArticles(String userId) {
        return new LinkedHashSet<>(reads.getOrDefault(userId, Set.of()));
    }

    synchronized Set<String> follow(String userId, String id, boolean on) {
        Set<String> set = follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (on) set.add(id); else set.remove(id);
        return new LinkedHashSet<>(set);
    }

    /** {status, token}: "exist" with the earlier token, "exceeded" past the limit, else "ok". */
    synchronized String[] giftToken(String userId, String articleId) {
        Map<String, String> given = giftsByUser.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        if (given.containsKey(articleId)) return new String[] {"exist", given.get(articleId)};
        if (given.size() >= giftsPerUser) return new String[] {"exceeded", null};
        String token = UUID.randomUUID().toString().replace("-", "");
        given.put(articleId, token);
        giftTokens.put(token, articleId);
        return new String[] {"ok", token};
    }

    synchronized String giftArticle(String token) {
        return token == null ? null : giftTokens.get(token);
    }

    // ---- recorded events (analytics, logs, mails and SMS the server "sent") ----

    synchronized void record(String kind, String path, JsonElement body) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("path", path);
        e.addProperty("time", System.currentTimeMillis());
        e.add("body", body);
        events.add(e);
    }

    /** Mails a password-reset link to a known account (a "mail" event); false for an unknown email. */
    synchronized boolean mailResetLink(String mail, String path) {
        if (userByMail(mail) == null) return false;
        JsonObject mailEvent = new JsonObject();
        mailEvent.addProperty("to", mail);
        mailEvent.addProperty("subject", "Reset your password");
        record("mail", path, mailEvent);
        return true;
    }

    synchronized JsonArray events(String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : events) if (kind == null || kind.equals(str(e, "kind"))) out.add(e.deepCopy());
        return out;
    }

    // ---- subscriptions reported by the legacy AddSubscriptionRequest ----

    private final Map<String, String> receiptOwners = new LinkedHashMap<>();
    private final Map<String, List<String>> subscriptions = new LinkedHashMap<>();

    /** Links the receipt to the user; false when another user already holds it. */
    synchronized boolean linkSubscription(String userId, String receipt, String product) {
        String owner = receiptOwners.putIfAbsent(receipt, userId);
        if (owner != null && !owner.equals(userId)) return false;
        List<String> products = subscriptions.computeIfAbsent(userId, k -> new ArrayList<>());
        if (!products.contains(product)) products.add(product);
        return true;
    }

    synchronized List<String> subscriptions(String userId) {
        return new ArrayList<>(subscriptions.getOrDefault(userId, List.of()));
    }
}
