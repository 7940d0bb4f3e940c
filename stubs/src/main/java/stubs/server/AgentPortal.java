package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BiFunction;

/**
 * Stubs: the agents' calls of the SSO gateway (ms-agent/, the app's AgentApi), which the agent zone's forms
 * make. requestSms sends a sign-up code to a phone (kept as an "sms" event); login registers an agent: the code
 * sent for its hash, an ID number the agent portal knows (users.json agentCodes) and an email not yet registered
 * give a new account, signed in; update makes a signed-in reader with a known ID number an agent;
 * registrationError keeps the details the portal did not verify. An agent's account carries the AGENT special
 * offer, which the app reads as access to the agent zone. Every call is kept as an "agent" event.
 */
final class AgentPortal {
    private AgentPortal() {
    }

    /** The answer for an ms-agent call; loggedIn answers a sign-in of an account (Api's login answer). */
    static Object[] handle(Store store, Request r, BiFunction<Request, JsonObject, Object[]> loggedIn) {
        store.record("agent", r.path, r.body);
        switch (r.path) {
            case "/ms-agent/requestSms": return requestSms(store, r);
            case "/ms-agent/login": return register(store, r, loggedIn);
            case "/ms-agent/update": return update(store, r, loggedIn);
            default: {
                JsonObject o = new JsonObject();
                o.addProperty("success", true);
                o.addProperty("message", "The details were sent for a check");
                return new Object[] {200, o};
            }
        }
    }

    private static Object[] requestSms(Store store, Request r) {
        String phone = r.param("typeId", "email"); // SmsRequest: the phone, under its field's name (Gson) or typeId
        JsonObject o = new JsonObject();
        if (phone == null || !phone.matches("\\d{10}")) {
            o.addProperty("success", false);
            o.addProperty("msg", "Enter a valid phone number");
            return new Object[] {200, o};
        }
        String[] hashAndCode = store.newOtp(phone).split(" ");
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", hashAndCode[1]);
        store.record("sms", r.path, sms);
        o.addProperty("success", true);
        o.addProperty("hash", hashAndCode[0]);
        o.addProperty("msg", "A code was sent");
        return new Object[] {200, o};
    }

    private static Object[] register(Store store, Request r, BiFunction<Request, JsonObject, Object[]> loggedIn) {
        String mail = r.param("email");
        String password = r.param("password");
        String phone = r.param("mobilePrefix") + r.param("mobileNumber");
        if (!store.agentCodes.contains(r.param("idNumber"))) return failed("The ID number is not an agent's");
        if (mail == null || !mail.contains("@") || password == null || password.length() < 6) {
            return failed("An email and a password of at least 6 characters are required");
        }
        if (store.userByMail(mail) != null) return failed("This email is already registered");
        if (!store.checkOtp(phone, r.param("hashId"), r.param("otp"))) return failed("The code is incorrect");
        JsonObject u = store.addUser(mail, password, r.param("firstName"), r.param("lastName"), phone);
        return loggedIn.apply(r, agent(store, u));
    }

    private static Object[] update(Store store, Request r, BiFunction<Request, JsonObject, Object[]> loggedIn) {
        JsonObject u = store.userByMail(r.param("email"));
        if (u == null) return failed("No account for this email");
        if (!store.agentCodes.contains(r.param("idNumber"))) return failed("The ID number is not an agent's");
        return loggedIn.apply(r, agent(store, u));
    }

    /** The account, from now on an agent's (the AGENT special offer). */
    private static JsonObject agent(Store store, JsonObject u) {
        JsonObject offer = new JsonObject();
        offer.addProperty("specialOffer", "AGENT");
        JsonArray offers = new JsonArray();
        offers.add(offer);
        synchronized (store) {
            u.add("specialOffers", offers);
        }
        return u;
    }

    private static Object[] failed(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("login-status", false);
        JsonArray m = new JsonArray();
        m.add(message);
        o.add("message", m);
        o.addProperty("timestamp", System.currentTimeMillis());
        return new Object[] {200, o};
    }
}
