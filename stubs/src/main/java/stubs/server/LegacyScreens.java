package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stubs: the pages the legacy screens read, in the legacy JSON form (JSONParserUtil.getObjectFromJson,
 * GalleryActivity): the breaking news (api/breaking-news, BreakingNewsFragment) as {"main": [a list
 * of type 65 rows]}, an article's picture gallery (the article's link with ?gallery, GalleryActivity)
 * as {"items": [...]} with the pictures of the articles of its section, and the main page's flash list
 * (the list titled "Flash", TickerFragment's items), both from stubs/data/breaking.json.
 */
final class LegacyScreens {
    static final String FLASH_TITLE = "Flash";

    private LegacyScreens() {
    }

    /** The answer for a legacy screen's call, or null when the call is not one of them. */
    static Object[] handle(Store store, String base, Request r) {
        if (r.path.equals("/api/breaking-news")) {
            JsonObject list = breakingList(store, "Breaking news", "65");
            JsonArray main = new JsonArray();
            main.add(list);
            JsonObject page = new JsonObject();
            page.add("main", main);
            return new Object[] {200, page};
        }
        if (r.query.containsKey("gallery")) return gallery(store, base, r.path);
        return null;
    }

    /** The main page's flash list: the breaking news, newest first. */
    static JsonObject flashes(Store store) {
        return breakingList(store, FLASH_TITLE, "65");
    }

    private static JsonObject breakingList(Store store, String title, String type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray items = new JsonArray();
        int index = 1;
        for (JsonElement e : store.breaking) {
            JsonObject b = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.str(b, "articleId"));
            item.addProperty("index", String.valueOf(index++));
            item.addProperty("type", type);
            item.addProperty("title", Store.str(b, "title"));
            item.addProperty("date", format.format(new Date(Store.created(b))));
            JsonObject a = store.articles.get(Store.str(b, "articleId"));
            if (a != null) item.addProperty("link", link(store, a));
            items.add(item);
        }
        JsonObject list = new JsonObject();
        list.addProperty("title", title);
        list.addProperty("type", "list");
        list.add("items", items);
        return list;
    }

    /**
     * The gallery of the article at path: the pictures of its section's articles, its own first,
     * each with its index, alt text and caption (the title), credit (the writer) and URL.
     */
    private static Object[] gallery(Store store, String base, String path) {
        JsonObject article = null;
        for (JsonObject a : store.articles.values()) if (path.endsWith("/" + Store.str(a, "id"))) article = a;
        if (article == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "no article at " + path);
            return new Object[] {404, error};
        }
        JsonArray items = new JsonArray();
        items.add(picture(store, base, article, 1));
        int index = 2;
        for (JsonObject a : store.articles.values()) {
            if (a != article && Store.str(a, "section").equals(Store.str(article, "section"))) items.add(picture(store, base, a, index++));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return new Object[] {200, o};
    }

    private static JsonObject picture(Store store, String base, JsonObject a, int index) {
        JsonObject author = store.authors.get(Store.str(a, "authorId"));
        JsonObject p = new JsonObject();
        p.addProperty("index", String.valueOf(index));
        p.addProperty("altText", Store.str(a, "title"));
        p.addProperty("caption", Store.str(a, "title"));
        p.addProperty("credit", author == null ? "" : "Photo: " + Store.str(author, "name"));
        p.addProperty("imageUrl", base + "/img/original/" + Store.str(a, "id") + ".png");
        return p;
    }

    private static String link(Store store, JsonObject a) {
        return store.site + "/" + Store.str(a, "section") + "/ty-article/" + Store.str(a, "id");
    }
}
