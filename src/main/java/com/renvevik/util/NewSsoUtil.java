/*
 * Sends JSON POST requests for single sign-on through the Volley queue held by MainController and
 * writes what the server answers into the Preferences singleton. Answers can update the stored
 * user values, the set of product numbers, an "abuseStatus" int and a "twentyFourHoursGraceStart"
 * timestamp. The login and register calls report back to the calling fragment with a status code
 * and a message, where -1 stands for a generic failure. Every call only queues its request and
 * returns at once; the listeners run later, when Volley delivers the answer or the error.
 */
package com.renvevik.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.fragments.settings.LoginFragment;
import com.renvevik.fragments.settings.RegisterFragment;
import com.jalrevel.obradex.R;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewSsoUtil {

    /**
     * Refreshes the stored account from the server. An answer with a "user" object updates the
     * grace timestamp, the user values, the products and the abuse status. An answer without one,
     * or a network error, only starts the grace clock.
     */
    public static void getUserInfo(final Context context, String ssoUserInfoUrl, JSONObject paramsJson) {
        try {
            JsonObjectRequest userInfoRequest = new JsonObjectRequest(Request.Method.POST, ssoUserInfoUrl, paramsJson, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (response instanceof JSONObject) {
                            if (response != null && response.has("user")) {
                                JSONObject userJson = response.getJSONObject("user");
                                try {
                                    // A payer whose user object has no products, or an empty
                                    // products array, gets the grace clock set to now; a payer
                                    // with products, or any non-payer, gets 0. For example, a
                                    // payer with "products": [] is stamped with the current time.
                                    if (Preferences.getInstance().isPayer()) {
                                        // getJSONArray throws when "products" is present but is
                                        // not an array; the inner catch absorbs that, so the grace
                                        // value stays as it was and the saving steps below still
                                        // run.
                                        if (!userJson.has("products") || userJson.getJSONArray("products") == null || userJson.getJSONArray("products").length() == 0) {
                                            Preferences.getInstance().setLongPreference("twentyFourHoursGraceStart", new Date().getTime());
                                        } else {
                                            Preferences.getInstance().setLongPreference("twentyFourHoursGraceStart", 0);
                                        }
                                    } else {
                                        Preferences.getInstance().setLongPreference("twentyFourHoursGraceStart", 0);
                                    }
                                } catch (Exception e) {
                                }

                                Preferences.getInstance().setJSONValuesNew(userJson);
                                setUserProducts(userJson);
                                setUserResubscribe(userJson);

                                // Defaults to 0 when there is no "abuse" object or it has no
                                // "code". The value is always written, so a user without an abuse
                                // entry clears any earlier status, while {"abuse":{"code":3}}
                                // stores 3.
                                int abuseStatus = 0;
                                if (userJson.has("abuse")) {
                                    JSONObject jsonAbuse = userJson.getJSONObject("abuse");
                                    if (jsonAbuse.has("code")) {
                                        abuseStatus = jsonAbuse.getInt("code");
                                    }
                                }

                                Preferences.getInstance().setIntPreference("abuseStatus", abuseStatus);

                            } else {
                                // The clock is started only if grace is not already running, so
                                // repeated failures keep the first start time: failures at T and
                                // at T plus one hour both leave T stored.
                                if (!Utils.isOn24HoursGrace()) {
                                    Preferences.getInstance().setLongPreference("twentyFourHoursGraceStart", new Date().getTime());
                                }
                            }
                        } else {
                            if (!Utils.isOn24HoursGrace()) {
                                Preferences.getInstance().setLongPreference("twentyFourHoursGraceStart", new Date().getTime());
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Timeouts, HTTP error codes and lost connections follow the same rule as an
                    // answer without a user: grace starts now unless it is already running.
                    if (!Utils.isOn24HoursGrace()) {
                        Preferences.getInstance().setLongPreference("twentyFourHoursGraceStart", new Date().getTime());
                    }
                }
            });
            // From here the work is asynchronous; the listeners above run when the queue delivers,
            // after this method has returned.
            MainController.getInstance().mRequestQueue.add(userInfoRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Logs in and hands the fragment an (abuse status, message) pair. A malformed answer, a parse
     * exception or a Volley error gives (-1, "").
     */
    public static void newSsoLogin(final LoginFragment fragment, String loginUserUrl, JSONObject paramsJson) {

        try {
            JsonObjectRequest loginRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, loginUserUrl, paramsJson, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {

                        String loginErrorMsg = "";
                        int abuseStatus = 0;

                        if (response instanceof JSONObject) {

                            // An answer that has no "login-status" key counts as a generic
                            // failure, whatever else it carries.
                            if (response != null && response.has("login-status")) {

                                boolean loginStatus = response.getBoolean("login-status");
                                if (loginStatus) {
                                    // login succeeded
                                    // update prefrences with user data
                                    if (response.has("user")) {
                                        JSONObject userJson = response.getJSONObject("user");
                                        Preferences.getInstance().setJSONValuesNew(userJson);
                                        // A successful login clears any abuse status stored by an
                                        // earlier failed attempt.
                                        Preferences.getInstance().setIntPreference("abuseStatus", 0);
                                        setUserProducts(userJson);
                                        setUserResubscribe(userJson);
                                    }
                                } else {
                                    // login failed
                                    // get 'message' array
                                    if (response.has("message") && response.get("message") instanceof JSONArray) {
                                        JSONArray messageArray = response.getJSONArray("message");
                                        if (messageArray.length() > 0) {
                                            // The cast expects the first message to be a string.
                                            // Any other type throws ClassCastException, which the
                                            // outer catch turns into (-1, "").
                                            loginErrorMsg = (String) messageArray.get(0);
                                        }
                                    }
                                    // get abuse code
                                    if (response.has("user")) {
                                        JSONObject userObject = response.getJSONObject("user");
                                        // status used when the user object carries no abuse code
                                        abuseStatus = 2;
                                        if (userObject.has("abuse")) {
                                            JSONObject abuseObject = userObject.getJSONObject("abuse");
                                            if (abuseObject.length() > 0 && abuseObject.has("code")) {
                                                abuseStatus = abuseObject.getInt("code");
                                            }
                                            // The preference is written only when the user object
                                            // has an "abuse" entry. A user without one sends 2 to
                                            // the fragment but leaves the stored status unchanged.
                                            Preferences.getInstance().setIntPreference("abuseStatus", abuseStatus);
                                        }
                                    }
                                }
                                // Codes passed here: success gives 0 with an empty message; a
                                // failure without a user object gives 0 with the first server
                                // message; a failure with a user object gives the abuse code, or 2
                                // when there is none.
                                fragment.handleNewLoginResponse(abuseStatus, loginErrorMsg);
                            } else {
                                // generic error
                                fragment.handleNewLoginResponse(-1, "");
                            }
                        }
                    } catch (Exception e) {
                        // error (also an answer that reaches a fragment the user has left)
                        if (fragment.isAdded()) {
                            fragment.handleNewLoginResponse(-1, "");
                        }
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    // generic error
                    if (fragment.isAdded()) {
                        // Volley errors end in the same (-1, "") as a malformed answer, so the
                        // fragment cannot tell a network problem from a bad response.
                        fragment.handleNewLoginResponse(-1, "");
                    }
                }
            });

            MainController.getInstance().mRequestQueue.add(loginRequest);

        } catch (Exception e) {
        }
    }

    /**
     * Registers an account and reports (0, "") on success or (-1, message) on failure. The message
     * is the server's "message" text, or the general_error string when the answer is malformed or
     * the request fails.
     */
    public static void newSsoRegister(final RegisterFragment fragment, String ssoRegisterUrl, JSONObject paramsJson) {

        try {
            JsonObjectRequest registerRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, ssoRegisterUrl, paramsJson, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {

                        String registerErrorMsg = "";

                        if (response instanceof JSONObject) {

                            if (response != null && response.has("register-status")) {

                                boolean registerStatus = response.getBoolean("register-status");
                                if (registerStatus) {
                                    // register succeeded
                                    // update prefrences with user data
                                    if (response.has("user")) {
                                        JSONObject userJson = response.getJSONObject("user");
                                        Preferences.getInstance().setJSONValuesNew(userJson);
                                        Preferences.getInstance().setIntPreference("abuseStatus", 0);
                                    }
                                } else {
                                    // register failed
                                    // get message
                                    if (response.has("message")) {
                                        // The error text is read as one string here, while login
                                        // reads the first element of a "message" array.
                                        registerErrorMsg = response.getString("message");
                                    }
                                }
                                // Unlike login, registration sends no abuse code: the status is
                                // only 0 or -1, and the stored abuse status is reset only on
                                // success.
                                fragment.handleNewRegisterResponse(registerStatus ? 0 : -1, registerErrorMsg);
                            } else {
                                // generic error
                                fragment.handleNewRegisterResponse(-1, fragment.getString(R.string.general_error));
                            }
                        }
                    } catch (Exception e) {
                        // error (also an answer that reaches a fragment the user has left)
                        if (fragment.isAdded()) {
                            fragment.handleNewRegisterResponse(-1, fragment.getString(R.string.general_error));
                        }
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    // generic error
                    if (fragment.isAdded()) {
                        // Fragment.getString needs an attached fragment, so the isAdded check
                        // guards both the message lookup and the callback.
                        fragment.handleNewRegisterResponse(-1, fragment.getString(R.string.general_error));
                    }
                }
            });

            MainController.getInstance().mRequestQueue.add(registerRequest);

        } catch (Exception e) {
            // A failure while building or queuing the request is reported synchronously, before
            // newSsoRegister returns, so the fragment can receive the callback during its own
            // call.
            fragment.handleNewRegisterResponse(-1, fragment.getString(R.string.general_error));
        }
    }

    /**
     * Fire-and-forget POST: the answer and any error are received and ignored, so the caller
     * learns nothing about the outcome.
     */
    public static void sendSimpleJsonRequest(String simpleRequestUrl, JSONObject paramsJson) {
        try {
            JsonObjectRequest simpleRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, simpleRequestUrl, paramsJson, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {

                        if (response instanceof JSONObject) {

                            //Nothing to do here

                        }
                    } catch (Exception e) {
                        // error
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    //Nothing to do here
                }
            });

            MainController.getInstance().mRequestQueue.add(simpleRequest);

        } catch (Exception e) {
        }
    }

    private static void setUserResubscribe(JSONObject resposneJson) {
    }

    /**
     * Posts receipt data in the same fire-and-forget way; neither the answer nor an error changes
     * any state.
     */
    public static void sendSsoReceiptRequest(String receiptUrl, JSONObject paramsJson) {
        try {
            JsonObjectRequest renewRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, receiptUrl, paramsJson, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {
                        if (response instanceof JSONObject) {
                            //Nothing to do here
                        }
                    } catch (Exception e) {
                        // error
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    // generic error
                }
            });
            MainController.getInstance().mRequestQueue.add(renewRequest);

        } catch (Exception e) {
        }
    }

    /**
     * Stores the distinct "prodNum" strings of the user's products. Entries without prodNum are
     * skipped and duplicates collapse, so [{"prodNum":"5"},{"prodNum":"5"},{}] stores {"5"}. An
     * empty array stores an empty set, while a missing "products" key leaves the earlier set in
     * place.
     */
    private static void setUserProducts(JSONObject userJson) {
        try {
            if (userJson.has("products")) {
                Set<String> productsNums = new HashSet<String>();
                JSONArray productsArray = userJson.getJSONArray("products");
                for (int i = 0; i < productsArray.length(); i++) {
                    // An element that is not an object throws here, which abandons the whole loop,
                    // so the previously stored set stays as it was.
                    JSONObject productJson = (JSONObject) productsArray.get(i);
                    if (productJson.has("prodNum")) {
                        productsNums.add(productJson.getString("prodNum"));
                    }
                }
                Preferences.getInstance().setStringSetPreference("products", productsNums);
            }
        } catch (Exception e) {
        }
    }
}
