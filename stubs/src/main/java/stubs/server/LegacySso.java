package stubs.server;

import com.google.gson.JsonObject;

/**
 * Stubs: the SSO calls of the legacy settings screens (com.renvevik.util.NewSsoUtil, sent through
 * MainController's Volley queue): the login of LoginFragment (sso/login, sso/v2/login) and the
 * register of RegisterFragment (sso/register, sso/v2/register) on the same users and with the same
 * answers as the ms-sso routes, and the receipt report (sso/subscription/add, JSON; the app does
 * not read its answer), which links the purchase to its account as the XML api/subscription/add
 * does. The user-info call is Api's ms-sso/getUserInfo.
 */
final class LegacySso {
    private LegacySso() {
    }

    /** The answer for a legacy SSO call, or null when the call is not one of them. */
    static Object[] handle(Api api, Store store, Request r) {
        switch (r.path) {
            case "/sso/login": case "/sso/v2/login": return login(api, r);
            case "/sso/register": case "/sso/v2/register": return api.register(r);
            case "/sso/subscription/add": return addSubscription(store, r);
            default: return null;
        }
    }

    /**
     * A refused login also carries the (empty) user: NewSsoUtil reads the user's abuse code only
     * then, and shows the server's message for a refusal with no abuse code.
     */
    private static Object[] login(Api api, Request r) {
        Object[] answer = api.login(r);
        JsonObject o = (JsonObject) answer[1];
        if (!o.get("login-status").getAsBoolean()) o.add("user", new JsonObject());
        return answer;
    }

    /** Links the receipt to the account ssoId: success false for an unknown account, no receipt or another account's receipt. */
    private static Object[] addSubscription(Store store, Request r) {
        String user = r.param("ssoId");
        String receipt = r.param("receipt");
        JsonObject o = new JsonObject();
        String refused = store.userById(user) == null ? "Unknown user"
                : receipt == null ? "No receipt"
                : !store.linkSubscription(user, receipt, r.param("productName")) ? "The receipt belongs to another account" : null;
        o.addProperty("success", refused == null);
        o.addProperty("message", refused == null ? "The subscription is linked" : refused);
        return new Object[] {200, o};
    }
}
