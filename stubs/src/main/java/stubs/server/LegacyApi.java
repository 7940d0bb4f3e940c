package stubs.server;

import com.google.gson.JsonObject;

import java.io.StringReader;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Stubs: the calls of the app's legacy AsyncTasks (com.renvevik.controller): the image data of an
 * article picture (an article link with ?img, GetImageAsyncTask), the customer-service form
 * (api/support, GetGeneralJsonAsyncTask), the legacy password reset (sso/reset-password form and
 * sso/v2/reset-password JSON, GetSSOAsyncTask) and the XML AddSubscriptionRequest
 * (api/subscription/add, PurchaseTokenConnectAsyncTask), the Shabbat times (api/shabat-times,
 * GetShabatTimesAsyncTask, see ShabatTimes). The author page (?author) is Api's writer
 * route. Each answers in the shape its task reads.
 */
final class LegacyApi {
    private static final Pattern DIGITS = Pattern.compile("\\d+");

    private LegacyApi() {
    }

    /** The answer for a legacy call, or null when the call is not one of them. */
    static Object[] handle(Store store, String base, Request r) {
        switch (r.path) {
            case "/api/support": return support(store, r);
            case "/sso/reset-password": case "/sso/v2/reset-password": return resetPassword(store, r);
            case "/api/subscription/add": return addSubscription(store, r);
            case ShabatTimes.PATH: return ShabatTimes.answer(store);
            default: break;
        }
        if (r.query.containsKey("img")) return image(store, base, r.path);
        return null;
    }

    /** The picture of the article at path: its URL (original size), caption (the title) and credit (the writer). */
    private static Object[] image(Store store, String base, String path) {
        for (JsonObject a : store.articles.values()) {
            String id = Store.str(a, "id");
            if (!path.endsWith("/" + id)) continue;
            JsonObject author = store.authors.get(Store.str(a, "authorId"));
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", base + "/img/original/" + id + ".png");
            o.addProperty("caption", Store.str(a, "title"));
            o.addProperty("credit", author == null ? "" : "Photo: " + Store.str(author, "name"));
            return new Object[] {200, o};
        }
        return null;
    }

    /** A customer-service call: name, an email, numeric reason and subject and a message are needed; it is kept and numbered. */
    private static Object[] support(Store store, Request r) {
        String name = r.query.get("name");
        String email = r.query.get("email");
        String content = r.query.get("content");
        JsonObject o = new JsonObject();
        if (blank(name) || email == null || !email.contains("@") || blank(content)
                || !numeric(r.query.get("reason")) || !numeric(r.query.get("subject"))) {
            o.addProperty("status", "failure");
            o.addProperty("message", "A name, an email, a reason, a subject and a message are required");
            return new Object[] {200, o};
        }
        JsonObject call = new JsonObject();
        for (String key : new String[] {"name", "email", "reason", "subject", "content", "userType"}) call.addProperty(key, r.query.get(key));
        store.record("support", r.path, call);
        o.addProperty("status", "success");
        o.addProperty("callId", String.valueOf(1000 + store.events("support").size()));
        return new Object[] {200, o};
    }

    /** A reset link is mailed to a known account; an unknown email is a failure with its message. */
    private static Object[] resetPassword(Store store, Request r) {
        String mail = r.param("email", "userMail");
        JsonObject o = new JsonObject();
        if (!store.mailResetLink(mail, r.path)) {
            o.addProperty("status", "failure");
            o.addProperty("message", "No account for this email");
            return new Object[] {200, o};
        }
        o.addProperty("status", "success");
        o.addProperty("message", "A reset link was sent");
        return new Object[] {200, o};
    }

    /**
     * AddSubscriptionRequest: links the receipt to the account named by GUID. Error 0 on success,
     * 1 for a request that can't be read, 2 for an unknown account, 3 without a receipt, 4 when the
     * receipt already belongs to another account.
     */
    private static Object[] addSubscription(Store store, Request r) {
        String user;
        String receipt;
        String product;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(r.rawBody)));
            user = text(doc, "GUID");
            receipt = text(doc, "Receipt");
            product = text(doc, "Prod_Name");
        } catch (Exception e) {
            return subscriptionAnswer(1, "The request can't be read", null);
        }
        if (store.userById(user) == null) return subscriptionAnswer(2, "Unknown user", null);
        if (blank(receipt) || receipt.equals("null")) return subscriptionAnswer(3, "No receipt", null);
        if (!store.linkSubscription(user, receipt, product)) return subscriptionAnswer(4, "The receipt belongs to another account", null);
        return subscriptionAnswer(0, "The subscription is linked", String.join(",", store.subscriptions(user)));
    }

    private static Object[] subscriptionAnswer(int error, String message, String products) {
        return new Object[] {200, "<?xml version=\"1.0\" encoding=\"utf-8\"?><Envelope><AddSubscriptionResponse>"
                + "<Error>" + error + "</Error><Message>" + message + "</Message>"
                + (products == null ? "" : "<Products>" + products.replace("&", "&amp;").replace("<", "&lt;") + "</Products>")
                + "</AddSubscriptionResponse></Envelope>"};
    }

    private static String text(Document doc, String tag) {
        return doc.getElementsByTagName(tag).getLength() == 0 ? null : doc.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static boolean numeric(String s) {
        return s != null && DIGITS.matcher(s).matches();
    }
}
