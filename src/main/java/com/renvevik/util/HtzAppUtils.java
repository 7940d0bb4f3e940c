package com.renvevik.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.URLUtil;

import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.jalrevel.obradex.R;
import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.UserPreferences;
import com.renvevik.controller.AppState;
import com.renvevik.controller.MainController;
import com.renvevik.objects.Article;
import com.renvevik.objects.BiData;
import com.renvevik.objects.Popup;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.List;

/**
 * App helpers that the newer screens call and that Utils does not hold: dp/px conversions for
 * int and float values, the base URL, BI events, screen-view and Kilkaya hits, onboarding and
 * badge timers, URL pieces and image sharing. Where Utils already holds a helper (status bar
 * height, network state, purchase result, dark mode, Firebase events...), the callers call Utils
 * directly.
 */
public class HtzAppUtils {

    /** Set by the login calls from the "eventticket" special offer of the logged-in user. */
    public static String eventDescription;
    public static String eventImage;

    /** The site host used when the base_url resource is missing or empty. */
    static final String DEFAULT_BASE_URL = "https://www.news-site.example";
    /** The stage host used when stage mode is on and no stageModeUrl was stored. */
    static final String DEFAULT_STAGE_URL = "https://cms-stg.news-site.example";

    /** A badge dot stays for a day after its timer starts. */
    static final long BADGE_TIMER_MS = 24L * 60 * 60 * 1000;

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(int dp, Context context) {
        return dpToPx((float) dp, context);
    }

    public static float pxToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(int px, Context context) {
        return pxToDp((float) px, context);
    }

    public static float convertPxToDp(int px, Context context) {
        return pxToDp((float) px, context);
    }

    /**
     * Height of the navigation bar in pixels, or 0 when the platform has no such dimension.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * A device whose smallest width is 600dp or more counts as a tablet.
     */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * The site's base URL without a trailing slash. In stage mode, unless production is asked for,
     * it is the stored stageModeUrl (remote config), else the stage host. Otherwise it is the
     * base_url resource, or the site host when that resource is missing or empty.
     *
     * @param production true for URLs that name a page (navigation items, ad targeting), which
     *                   always use the production host
     */
    public static String getBaseUrlWithFallback(Resources resources, boolean production) {
        String url = null;
        if (!production && Utils.isStageMode()) {
            url = UserPreferences.getInstance().getStringWithDefault("stageModeUrl", DEFAULT_STAGE_URL);
        } else {
            try {
                url = resources.getString(R.string.base_url);
            } catch (Exception ignored) {
            }
        }
        if (url == null || url.trim().isEmpty()) {
            url = production || !Utils.isStageMode() ? DEFAULT_BASE_URL : DEFAULT_STAGE_URL;
        }
        // The one server setting (stubs/ local server) applies to the URLs built on this base too.
        url = com.renvevik.data.remote.ServerSetting.rewrite(url);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * The last path segment of an article URL, without its query: ".../news/1.234?x=1" gives
     * "1.234". A null or blank URL gives "".
     */
    public static String getArticleSlug(String url) {
        if (url == null || url.trim().isEmpty())
            return "";
        String path = url.trim();
        int query = path.indexOf('?');
        if (query >= 0)
            path = path.substring(0, query);
        while (path.endsWith("/"))
            path = path.substring(0, path.length() - 1);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The author id of a writer URL: what follows "WRITER" and its separator, for example
     * ".../ty-WRITER/0000017f-da" gives "0000017f-da". Without "WRITER" the URL's slug is used.
     */
    public static String getAuthorIdFromUrl(String url) {
        if (url == null)
            return "";
        int index = url.indexOf("WRITER");
        if (index < 0)
            return getArticleSlug(url);
        String rest = url.substring(index + "WRITER".length());
        while (rest.startsWith("/") || rest.startsWith("-"))
            rest = rest.substring(1);
        return getArticleSlug(rest);
    }

    /**
     * Minutes as hours for the reading time: whole hours as "2", others with one decimal, "1.5".
     */
    public static String formatHours(int minutes) {
        if (minutes % 60 == 0)
            return String.valueOf(minutes / 60);
        return String.format(Locale.US, "%.1f", minutes / 60f);
    }

    /** Only absolute http and https URLs are valid; a relative path is not. */
    public static boolean isValidUrl(String url) {
        return url != null && URLUtil.isNetworkUrl(url) && Uri.parse(url).getHost() != null;
    }

    /** True when the text holds %-escapes that decode as UTF-8. */
    public static boolean isValidEncodedString(String text) {
        if (text == null || !text.contains("%"))
            return false;
        try {
            URLDecoder.decode(text, "UTF-8");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Decodes a URL component as UTF-8; text that does not decode is returned as it is. */
    public static String decodeUrlComponent(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Sends a BI event from the BI data stored with a screen's settings. The action JSON, when
     * given, is merged over the group JSON, and a non-null articleId is added as next_article_id.
     * Nothing is sent without an AnalyticsHub, without group JSON, or when the JSON is malformed.
     */
    public static void sendBiEvent(String biDataJson, String biActionJson, String pageType, boolean isImpression,
                                   String articleUrl, String articleId) {
        try {
            AnalyticsHub hub = AnalyticsHub.getInstance();
            if (hub == null || biDataJson == null)
                return;
            JSONObject json = new JSONObject(biDataJson);
            if (biActionJson != null && !biActionJson.trim().isEmpty()) {
                JSONObject action = new JSONObject(biActionJson);
                Iterator<String> keys = action.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, action.get(key));
                }
            }
            if (articleId != null)
                json.put("next_article_id", articleId);
            if (isImpression)
                hub.impressionJson(json.toString(), articleUrl, toPageType(pageType));
            else
                hub.actionJson(json.toString(), articleUrl, toPageType(pageType));
        } catch (Exception ignored) {
        }
    }

    /** The click of a pop-up's button: its BI group with its first action, on its page type. */
    public static void sendPopupBiAction(Popup popup) {
        BiData biData = popup != null ? popup.getBiData() : null;
        if (biData == null)
            return;
        sendBiEvent(biData.getBidataJson(), biData.getBidataAction1Json(), popup.getPageType(), false,
                popup.getArticle() != null ? popup.getArticle().getCanonicalLink() : null, null);
    }

    /** "Article", "Home", "Section"... as AnalyticsHub's page type; null or unknown gives null. */
    static AnalyticsHub.PageType toPageType(String pageType) {
        if (pageType == null)
            return null;
        switch (pageType.trim().toLowerCase(Locale.ROOT)) {
            case "article": return AnalyticsHub.PageType.ARTICLE;
            case "home": case "homepage": return AnalyticsHub.PageType.HOME;
            case "section": return AnalyticsHub.PageType.SECTION;
            case "login": return AnalyticsHub.PageType.LOGIN;
            case "readinglist": case "reading_list": return AnalyticsHub.PageType.READING_LIST;
            case "settings": return AnalyticsHub.PageType.SETTINGS;
            case "search": return AnalyticsHub.PageType.SEARCH;
            default: return AnalyticsHub.PageType.MISC;
        }
    }

    /**
     * Firebase "screen_view" for a section page: the screen name and, as its class, the page URL,
     * the same fields the older section pager sends.
     */
    public static void logScreenView(Context context, String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        Utils.firebaseAnalytics(context, "screen_view", bundle);
    }

    /**
     * Queues the Kilkaya page-view request for a page: its URL (a path gets the base URL) and its
     * name, as a section-type page. A failure only drops the hit.
     */
    public static void queueArticleRequest(Context context, String pageUrl, String name) {
        try {
            AnalyticsUtil.INSTANCE.kilkayaRegistration(context, pageUrl, name, "section");
        } catch (Exception ignored) {
        }
    }

    /**
     * A limited offer is shown once: a purchase element whose type names a limited offer is
     * hidden after the user registered for it (limitedOfferAlreadyReg). Other types are shown.
     */
    public static boolean shouldShowLimitedOffer(String purchaseElementType) {
        if (purchaseElementType == null || !purchaseElementType.toLowerCase(Locale.ROOT).contains("limited"))
            return true;
        return !UserPreferences.getInstance().hasFlag("limitedOfferAlreadyReg");
    }

    /**
     * True from onboardingStartTimeMs until onboardingPeriodTimeMs later. Both are 0 until the
     * onboarding screen and remote config set them.
     */
    public static boolean isInOnboardingPeriod() {
        long start = UserPreferences.getInstance().preferences.getLong("onboardingStartTimeMs", 0L);
        long period = UserPreferences.getInstance().preferences.getLong("onboardingPeriodTimeMs", 0L);
        long now = new Date().getTime();
        return start > 0 && period > 0 && now >= start && now < start + period;
    }

    /**
     * Keeps the stored Google purchase in step with the purchases Play reports (see
     * Utils.setPurchasesData). The billing update listener passes false for fromUserAction, a
     * background sync; the stored data is the same either way.
     */
    public static void syncGooglePurchases(List<Purchase> purchases, Context context, boolean fromUserAction) {
        Utils.setPurchasesData(purchases);
    }

    /**
     * For Me is open to registered users: true while a user is logged in.
     */
    public static boolean isRegisteredForForMe() {
        return UserPreferences.getInstance().isLoggedIn();
    }

    /**
     * Asks for the main page's content to be loaded again from the server (after a sign-in changes
     * what it shows): the held home page data is no longer reused, and the app state is marked
     * for a refresh.
     */
    public static void requestHomeContent(Context context) {
        MainController.getInstance().loadHpFromServer = true;
        AppState.getInstance().refreshing = true;
    }

    /**
     * A logged-in user's app start, once the main page data is in: the web views get the user's
     * cookies (products, anonymous id, SSO) written again.
     */
    public static void handleLoggedInStart(Activity activity) {
        Utils.addCookie(activity);
    }

    /**
     * Fresh main page data has just been loaded, so no refresh is pending any more (the
     * counterpart of requestHomeContent's mark).
     */
    public static void onDataLoaded() {
        AppState.getInstance().refreshing = false;
    }

    public static boolean isOnboardingActive() {
        return isInOnboardingPeriod();
    }

    /**
     * The stored onboarding level while the onboarding period runs (1 when none was stored), and
     * 0 once it is over or never started.
     */
    public static int getOnboardingLevel() {
        if (!isInOnboardingPeriod())
            return 0;
        return UserPreferences.getInstance().preferences.getInt("onboardingLevel", 1);
    }

    /**
     * Whether the onboarding step named by key is due: its "time" in onboardingJson, in seconds
     * after the onboarding start, has passed, and the onboarding period still runs.
     */
    public static boolean isInOnboardingTimeRange(String key) {
        try {
            if (!isInOnboardingPeriod())
                return false;
            JSONObject step = new JSONObject(UserPreferences.getInstance().getStringWithDefault("onboardingJson", "{}"))
                    .optJSONObject(key);
            if (step == null)
                return false;
            long afterMs = Long.parseLong(step.optString("time", "0").trim()) * 1000;
            long start = UserPreferences.getInstance().preferences.getLong("onboardingStartTimeMs", 0L);
            return new Date().getTime() >= start + afterMs;
        } catch (Exception e) {
            return false;
        }
    }

    /** A badge timer runs for a day from the time stored under key. */
    public static boolean isBadgeTimerRunning(String key) {
        long start = UserPreferences.getInstance().preferences.getLong(key, 0L);
        return start > 0 && new Date().getTime() < start + BADGE_TIMER_MS;
    }

    /** A badge timer that never started or has run out may be started again. */
    public static boolean needsTimerReset(String key) {
        return !isBadgeTimerRunning(key);
    }

    /** An interstitial waits while a store purchase waits for login (buyBeforeLoginLock). */
    public static boolean isPurchaseBlocked() {
        return UserPreferences.getInstance().hasFlag("buyBeforeLoginLock");
    }

    /** A product bought through an offer page is stored as productPurchased until it is linked. */
    public static boolean isWebPurchaseActive() {
        String product = UserPreferences.getInstance().getStringValue("productPurchased");
        return product != null && !product.trim().isEmpty();
    }

    /** The articles saved under lastReadArticlesList, or null when none are stored. */
    @SuppressWarnings("unchecked")
    public static ArrayList<Article> getLastReadArticles() {
        return (ArrayList<Article>) UserPreferences.getInstance()
                .getObject("lastReadArticlesList", new TypeToken<ArrayList<Article>>() { }.getType());
    }

    /**
     * Saves the bitmap into the pictures collection (subFolder under Pictures) and opens the share
     * chooser for it. Failures are swallowed.
     */
    public static void shareImage(Activity activity, Bitmap bitmap, String fileName, String subFolder, String mimeType) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + subFolder);
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null)
                return;
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                Bitmap.CompressFormat format = mimeType != null && mimeType.contains("png")
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                bitmap.compress(format, 100, out);
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(mimeType);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, null));
        } catch (Exception ignored) {
        }
    }
}
