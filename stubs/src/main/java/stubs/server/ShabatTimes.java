package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stubs: the Shabbat times page of the legacy app (www.news.example/api/shabat-times, read by
 * GetShabatTimesAsyncTask): the coming week's times of stubs/data/shabat_times.json as XML, one
 * region element per region (israel, world) with a location element per city carrying its name,
 * start and end, the shape XmlUtil.parseShabatTimes reads.
 */
final class ShabatTimes {
    static final String PATH = "/api/shabat-times";

    private ShabatTimes() {
    }

    static Object[] answer(Store store) {
        JsonObject data = store.shabatTimes;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><shabat parasha=\"")
                .append(esc(Store.str(data, "parasha"))).append("\" date=\"").append(esc(Store.str(data, "date"))).append("\">");
        for (Map.Entry<String, JsonElement> region : data.getAsJsonObject("regions").entrySet()) {
            xml.append("<region name=\"").append(esc(region.getKey())).append("\">");
            for (JsonElement city : region.getValue().getAsJsonArray()) {
                xml.append("<location name=\"").append(esc(Store.str(city, "name")))
                        .append("\" start=\"").append(esc(Store.str(city, "start")))
                        .append("\" end=\"").append(esc(Store.str(city, "end"))).append("\"/>");
            }
            xml.append("</region>");
        }
        return new Object[] {200, xml.append("</shabat>").toString()};
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
