/*
 * Static helpers for network calls and one shared progress dialog. sendLog builds a JSON report of
 * device, account and push status and posts it when the stored log mode allows. saveArticle posts
 * a reading-list action built by buildActionUrl. sendJsonRequest sends a JSON request whose
 * redirect-following error listener shares a one-slot array with it, and can show the progress
 * dialog. All requests go to AppState's shared request queue, and the three senders swallow their
 * exceptions, so callers get no failure signal.
 */
package com.renvevik.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.renvevik.activities.GalleryActivity;
import com.renvevik.controller.AppState;
import com.renvevik.controller.UserPreferences;

import app.dispatch.ActionDispatcher;
import androidx.core.app.NotificationManagerCompat;
import com.pushwoosh.Pushwoosh;

import java.util.Date;

import org.json.JSONObject;
import com.jalrevel.obradex.R;

public abstract class NetworkHelper {

    /**
     * Only one dialog is tracked. showProgressDialog replaces it, and DismissDialogRunnable
     * cancels whatever dialog this field holds when it runs, which can be a newer one than the
     * dialog that scheduled it.
     */
    public static ProgressDialog progressDialog;

    /**
     * Maps the caller's operation word to the server action name. For example, ("u", "42", "add",
     * null) gives "u?articleId=42&action=addArticle". An unrecognised operation leaves the action
     * empty, and alertType is appended only when non-null.
     */
    public static String buildActionUrl(String baseUrl, String articleId, String operation, String alertType) {
        String operationToUse = "";
        switch (operation) {
            case "add":
                operationToUse = "addArticle";
                break;
            case "subtract":
                operationToUse = "removeArticle";
                break;
            case "alert":
                operationToUse = "createAlert";
                break;
            case "cancelAlert":
                operationToUse = "cancelAlert";
        }
        return baseUrl + "?articleId=" + articleId + "&action=" + operationToUse + (alertType != null ? "&alertType=" + alertType : "");
    }

    public static void sendLog(Context context, String messageType, String message){
        try {

            // A missing setting counts as INFO.
            String kibanaLogmode = UserPreferences.getInstance().preferences.getString("kibanaLogMode", "INFO");

            // log mode can be off, info, error
            if (!kibanaLogmode.equals("off")) {
                // In error mode only error messages pass, and any other mode except off sends
                // every type. The "off" check is exact and case-sensitive, while the error checks
                // ignore case.
                if (!kibanaLogmode.equalsIgnoreCase("error") || messageType.equalsIgnoreCase("error")) {
                    // Logged-out users report user id "0".
                    String userId = UserPreferences.getInstance().isLoggedIn() ? UserPreferences.getInstance().getStringValue("userID") : "0";
                    String osId = UserPreferences.getInstance().getStringValue("deviceAndroidId");

                    String hwid = "";
                    String pushToken = "";
                    // If the push SDK fails, hwid and pushToken stay as empty strings.
                    try {
                        Pushwoosh appState = Pushwoosh.getInstance();
                        hwid = appState.getHwid();
                        pushToken = appState.getPushToken();
                    } catch (Exception ignored) {
                    }

                    // Defaults to true when the system setting cannot be read.
                    boolean osNotificationEnabled = true;
                    try {
                        NotificationManagerCompat notificationStatus = NotificationManagerCompat.from(context);
                        osNotificationEnabled = notificationStatus.areNotificationsEnabled();
                    } catch (Exception ignored) {
                    }

                    boolean appPushOn = UserPreferences.getInstance().preferences.getBoolean("pushAlerts", false);

                    JSONObject jsonBody = new JSONObject();
                    jsonBody.put("app", "HDC");
                    jsonBody.put("platform", "ANDROID");
                    jsonBody.put("ssoId", userId);
                    jsonBody.put("osID", osId);
                    jsonBody.put("HWID", hwid);
                    jsonBody.put("pushToken", pushToken);
                    jsonBody.put("osPushOn", osNotificationEnabled);
                    jsonBody.put("appPushOn", appPushOn);
                    jsonBody.put("lastPushOpenDate", UserPreferences.getInstance().preferences.getString("lastPushOpenDate", "none"));
                    jsonBody.put("releaseNumber", Utils.getAppVersionName(context));
                    jsonBody.put("osVersion", Build.VERSION.RELEASE);
                    boolean hasGrace24Hours = Utils.isOn24HoursGrace();
                    jsonBody.put("hasGrace24Hours", hasGrace24Hours);

                    jsonBody.put("products", UserPreferences.getInstance().getProductsJsonArray());

                    jsonBody.put("messageType", messageType);
                    jsonBody.put("message", message);

                    // Its response and error listeners do nothing, so the outcome of the upload is
                    // never seen.
                    LogJsonRequest jsObjRequest = new LogJsonRequest(
                            context.getString(R.string.url_logs),
                            jsonBody,
                            new JsonResponseListener(),
                            new NoOpErrorListener(),
                            context);
                    AppState.instance.requestQueue.add(jsObjRequest);
                }
            }
        } catch (Exception ignored){
        }
    }

    public static void saveArticle(Context context, String userId, String articleId, String operation, String alertType) {
        try {
            // The timestamp is saved before the request is built, so it changes even if a later
            // step throws and nothing is sent.
            UserPreferences.getInstance().saveLong(new Date().getTime(), "lastArticleSavedDate");
            // The URL is the base host plus the personal-area path. buildActionUrl adds the query,
            // and ReadingListRequest sends the same values again as form fields.
            String baseUrl = HtzAppUtils.getBaseUrlWithFallback(context.getResources(), false) + context.getString(R.string.url_personal_area);
            String url = buildActionUrl(baseUrl, articleId, operation, alertType);

            ReadingListRequest stringRequest = new ReadingListRequest(url,
                    new StringResponseListener(),
                    new NoOpStringErrorListener(),
                    userId,
                    articleId,
                    operation,
                    alertType);

            // Caching is turned off so Volley stores no response for this action.
            stringRequest.setShouldCache(false);
            AppState.instance.requestQueue.add(stringRequest);
        } catch (Exception e){
        }
    }

    public static void sendJsonRequest(Context context, GalleryActivity activity, String url, JSONObject jsonBody, int method, String title) {
        try {
            // The one-element array lets RedirectErrorListener, created before the request exists,
            // put the follow-up request in place when it follows a redirect.
            JsonObjectRequest[] jr = new JsonObjectRequest[1];
            // The same ActionDispatcher serves as the success listener, cast to Volley's Listener.
            // RedirectErrorListener also calls it with null on failures it does not redirect.
            ActionDispatcher actionDispatcher = new ActionDispatcher(activity, 24);
            RedirectErrorListener redirectErrorListener = new RedirectErrorListener(jr, method, jsonBody, actionDispatcher);
            jr[0] = new JsonObjectRequest(method,
                    url,
                    jsonBody,
                    (com.android.volley.Response.Listener) actionDispatcher,
                    redirectErrorListener
            );
            AppState.instance.requestQueue.add(jr[0]);
            // The dialog appears only after queuing, and a null title sends the request with no
            // dialog.
            if (title != null)
                showProgressDialog(context, title);
        } catch (Exception ignored) {}
    }

    /**
     * Shows a spinner the user cannot cancel. It is dismissed after 4000 ms, whether or not the
     * request has finished, or earlier when a newer dialog replaces it.
     */
    public static void showProgressDialog(Context context, String title) {
        // Dismissing the old dialog first keeps at most one tracked dialog on screen.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        TextView titleTextView = new TextView(context);
        titleTextView.setText(title);
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        titleTextView.setPadding(0, 40, 0, 30);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
        titleTextView.setTextColor(context.getColor(R.color.colorPrimary));
        progressDialog.setCustomTitle(titleTextView);
        // The user cannot close it with back or an outside touch.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();

        // Recolours the platform's default title and divider views, looked up by resource name. If
        // a lookup fails and the view is null, the exception is swallowed and the default colours
        // stay.
        try {
            int dividerColor = context.getResources().getColor(R.color.markerColor);
            int textViewId = context.getResources().getIdentifier("alertTitle", "id", "android");
            ((TextView) progressDialog.getWindow().getDecorView().findViewById(textViewId)).setTextColor(dividerColor);

            int divierId = context.getResources().getIdentifier("titleDivider", "id", "android");
            progressDialog.getWindow().getDecorView().findViewById(divierId).setBackgroundColor(dividerColor);
        } catch (Exception ee) {
        }

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new DismissDialogRunnable(), 4000);
    }
}
