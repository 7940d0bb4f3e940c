/*
 * Singleton over the app's default SharedPreferences that holds login state, products, cookies and
 * JSON-encoded objects. init sets the preferences, the editor and the application context. Every
 * write goes through that one editor and calls commit, which writes synchronously, so the value is
 * saved when the call returns. Objects are stored as Gson JSON strings and read back with a
 * TypeToken type, and a parse failure becomes null. The login, subscription and access checks read
 * keys such as "userID", "googleToken" and the "products" string set, which saveUser writes and
 * logout removes.
 */
package com.renvevik.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.android.volley.toolbox.StringRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.jalrevel.obradex.R;
import com.renvevik.objects.Product;
import com.renvevik.objects.User;
import com.renvevik.util.LogoutResponseListener;
import com.renvevik.util.LogoutErrorListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

/**
 * Wrapper over SharedPreferences. getInstance does not assign preferences, editor or appContext;
 * init does, and must run before any read or write.
 */
public final class UserPreferences
{
    /**
     * Application context set by init. hasSubscription reads resource ids through it, and logout
     * reads the remove-device URL through it.
     */
    public static Context appContext;
    public static UserPreferences instance;
    public SharedPreferences preferences;
    /**
     * One editor shared by all writes, so any edits pending on it are committed together with the
     * next write.
     */
    public SharedPreferences.Editor editor;

    /**
     * Creates the instance on first use under the class lock, so concurrent first calls get the
     * same object.
     */
    public static synchronized UserPreferences getInstance()
    {
        if (instance == null)
        {
            instance = new UserPreferences();
        }
        return instance;
    }

    /**
     * Opens the app's default SharedPreferences file, the one MainController.init uses too, keeps
     * the application context, and points Preferences at the same file, so one call sets up both.
     * The Application calls it first in onCreate.
     */
    public static synchronized void init(Context context)
    {
        // Falls back to the given context when it has no application context, so appContext is
        // non-null for any non-null argument.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UserPreferences prefs = getInstance();
        appContext = app;
        prefs.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.editor = prefs.preferences.edit();
        Preferences.getInstance().init(prefs.preferences);
        // Preferences gets a context only when it has none, so a context it already holds is kept.
        if (Preferences.getInstance().getContext() == null)
        {
            Preferences.getInstance().setContext(app);
        }
    }

    /**
     * Same as init; LaunchActivity calls it again with the application context.
     */
    public final void setContext(Context context)
    {
        init(context);
    }

    public final SharedPreferences getSharedPreferences()
    {
        return preferences;
    }

    public final SharedPreferences getPrefs()
    {
        return preferences;
    }

    /**
     * Returns null when the key is absent, which isLoggedIn and isGoogleLoggedIn rely on.
     */
    public final String getStringValue(String name)
    {
        return preferences.getString(name, null);
    }

    public final void saveString(String key, String value)
    {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A null object is written as a null string, which clears the key. A Gson error is swallowed
     * and leaves the old value in place.
     */
    public final void saveObject(Object object, String key)
    {
        try
        {
            if (object == null)
            {
                saveString(key, null);
                return;
            }
            String json;
            json = new Gson().toJson(object);
            saveString(key, json);
        }
        catch (Exception ignored) {}
    }

    public final String getString(String key)
    {
        return getStringValue(key);
    }

    public final String getStringPreference(String key)
    {
        return getStringValue(key);
    }

    public final String getStringPreference(String key, String defaultValue)
    {
        return getStringWithDefault(key, defaultValue);
    }

    public final boolean getBoolean(String key, boolean defaultValue)
    {
        return preferences.getBoolean(key, defaultValue);
    }

    public final void putString(String key, String value)
    {
        saveString(key, value);
    }

    public final void setString(String key, String value)
    {
        saveString(key, value);
    }

    public final void putBoolean(String key, boolean value)
    {
        saveBoolean(key, value);
    }

    public final void setBoolean(String key, boolean value)
    {
        saveBoolean(key, value);
    }

    public final void putInt(int value, String key)
    {
        saveInt(value, key);
    }

    public final void setInt(int value, String key)
    {
        saveInt(value, key);
    }

    public final void putLong(long value, String key)
    {
        saveLong(value, key);
    }

    public final void putStringSet(String key, Set set)
    {
        saveStringSet(key, set);
    }

    public final void putObject(Object object, String key)
    {
        saveObject(object, key);
    }

    public final void remove(String key)
    {
        removeKey(key);
    }

    public final void saveInt(int value, String key)
    {
        editor.putInt(key, value);
        editor.commit();
    }

    public final void saveBoolean(String key, boolean value)
    {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final void saveLong(long value, String key)
    {
        editor.putLong(key, value);
        editor.commit();
    }

    public final void saveStringSet(String key, Set set)
    {
        editor.putStringSet(key, set);
        editor.commit();
    }

    public final void removeKey(String key)
    {
        editor.remove(key);
        editor.commit();
    }

    /**
     * Stores only the cookie value and an absolute expiry in epoch seconds, and stores nothing
     * when the max age is not positive. For example, now = 1,000 s with max age 2,592,000 s gives
     * expires = 2,593,000.
     */
    public final void saveCookie(HttpCookie cookie)
    {
        long maxAge = cookie.getMaxAge();
        if (maxAge > 0L)
        {
            long expires = new Date().getTime() / 1000L + maxAge;
            editor.putLong("expires", expires).putString("cookie", cookie.getValue()).commit();
        }
    }

    /**
     * Reads the list under "cookies" as HttpCookie objects, returning null when parsing fails.
     */
    public final ArrayList getCookies()
    {
        try
        {
            return (ArrayList)getObject("cookies", new TypeToken<ArrayList<HttpCookie>>() {}.getType());
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public final boolean hasFlag(String key)
    {
        return preferences.getBoolean(key, false);
    }

    /**
     * Removes all seven resubscription keys in one commit. Key case differs between entries and
     * must match the keys as written.
     */
    public final void clearResubscribeState()
    {
        editor.remove("resubscribeStatus").remove("resubscribePlatform").remove("resubscribeExpires").remove("ResubscribeIsRenew").remove("ResubscribePayed").remove("ResubscribePayedTimerStart").remove("resubscribePostExpiryCountdownStart").commit();
    }

    public final void clearResubscribeData()
    {
        clearResubscribeState();
    }

    public final String getStringWithDefault(String key, String defaultValue)
    {
        return preferences.getString(key, defaultValue);
    }

    /**
     * A parse error returns null instead of throwing, so every caller must handle null.
     */
    public final Object getObject(String key, Type type)
    {
        try
        {
            return new Gson().fromJson(preferences.getString(key, ""), type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Returns null when the key is absent, which is why callers of the product set check for null
     * first.
     */
    public final Set getStringSet(String key)
    {
        return preferences.getStringSet(key, null);
    }

    /**
     * Returns true when any stored product equals the premium or legacy subscription id from
     * resources. Each match also saves "wasAlreadySubscribed", a key that logout does not remove,
     * so the flag outlives the products.
     */
    public final boolean hasSubscription()
    {
        boolean hasSubscription = false;
        java.util.HashSet products = getProductSet();
        if (products != null && products.size() != 0)
        {
            Resources resources = appContext.getResources();
            String premiumSubId = resources.getString(R.string.premiumSubId);
            String legacySubId = appContext.getResources().getString(R.string.premiumLegacySubId);
            java.util.Iterator productIterator = products.iterator();
            while (productIterator.hasNext())
            {
                String product = (String)productIterator.next();
                if (!product.equals(premiumSubId) && !product.equals(legacySubId))
                {
                    continue;
                }
                hasSubscription = true;
                UserPreferences prefs = getInstance();
                getInstance();
                prefs.saveBoolean("wasAlreadySubscribed", true);
            }
        }
        return hasSubscription;
    }

    public final HashSet getProductSet()
    {
        return (HashSet)getStringSet("products");
    }

    /**
     * Converts stored product numbers to JSON integers and skips any that do not parse. For
     * example {"12", "x"} gives [12]. It never returns null.
     */
    public final JSONArray getProductsJsonArray()
    {
        JSONArray jsonArray = new JSONArray();
        try
        {
            Set products = getStringSet("products");
            if (products != null && products.size() > 0)
            {
                Iterator iterator = products.iterator();
                while (iterator.hasNext())
                {
                    String product = (String)iterator.next();
                    try
                    {
                        jsonArray.put(Integer.parseInt(product));
                    }
                    catch (Exception ignored) {}
                }
            }
        }
        catch (Exception ignored) {}
        return jsonArray;
    }

    /**
     * Login depends only on a stored "userID". saveUser writes it only when skipCookie is false.
     */
    public final boolean isLoggedIn()
    {
        return getStringValue("userID") != null;
    }

    /**
     * Logged in with at least one stored product number.
     */
    public final boolean isPayer()
    {
        HashSet products = getProductSet();
        return isLoggedIn() && products != null && !products.isEmpty();
    }

    public final boolean isGoogleLoggedIn()
    {
        return getStringValue("googleToken") != null;
    }

    /**
     * A Google token grants access even without a subscription.
     */
    public final boolean hasAccess()
    {
        return hasSubscription() || isGoogleLoggedIn();
    }

    public final boolean hasDAcademyAccess()
    {
        return preferences.getBoolean("dAcademyAccess", false);
    }

    /**
     * Does nothing unless logged in. Otherwise it first queues a remove-device request, because
     * the URL needs the userID and device id that the removals below delete. It then clears
     * profile, product, cookie, abuse, resubscribe and inactive keys, sets the grace timer to 0
     * and clears the Firebase user id.
     */
    public final void logout()
    {
        if (getInstance().isLoggedIn())
        {
            Context ctx = appContext;
            Object[] objects = {getInstance().getStringValue("userID"), getInstance().getStringValue("deviceAndroidId")};
            try
            {
                // String.format fills removeDeviceUrl with the user id and then the device id. Any
                // failure, such as a null request queue, is caught and logout continues.
                String formattedUrl = String.format(ctx.getString(R.string.removeDeviceUrl), objects);
                StringRequest strReq = new StringRequest(0, formattedUrl, new LogoutResponseListener(), new LogoutErrorListener());
                AppState.instance.requestQueue.add(strReq);
            }
            catch (Exception ignored) {}
            editor.remove("expires").remove("firstName").remove("lastName").remove("email").remove("userID").remove("products").remove("maskedPhone").remove("productPurchased").remove("productPurchasedSaved").remove("leftBadgeTimerStart").remove("farLeftBadgeTimerStart").remove("rightBadgeTimerStart").remove("farRightBadgeTimerStart").remove("giftIsShownPopUp").remove("loginPageRedirected").remove("agentsAccess").remove("dAcademyAccess").remove("dAcademyUpdateFlow").remove("dAcademyCouponFlow").remove("dAcademyCouponCounter").remove("hasPhoneNumber").commit();

            editor.remove("expires").remove("cookie").remove("cookies").commit();

            editor.remove("antiAbuseToken").remove("abuseStatus").remove("debtActive").commit();

            clearResubscribeState();
            editor.remove("inactiveStatus").remove("inactiveExpires").commit();

            // Writes 0 instead of removing the key, so the key stays present with a zero value.
            getInstance().saveLong(0L, "twentyFourHoursGraceStart");
            try
            {
                Context c = appContext;
                if (c != null)
                {
                    FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(c);
                    firebase.setUserId(null);
                }
            }
            catch (Exception ignored) {}
        }
    }

    /**
     * Replaces the "products" set with the user's product numbers, and for products 243 and 274
     * also saves their debtActive value. When skipCookie is false it also saves the encoded
     * session cookie and the profile keys, including userID, which is what makes isLoggedIn true.
     * Any exception ends the method silently, and writes committed before it remain.
     */
    public final void saveUser(User user, boolean skipCookie)
    {
        try
        {
            HashSet<String> products = new HashSet<String>();
            if (user.getProducts() != null && user.getProducts().size() > 0)
            {
                Iterator iterator = user.getProducts().iterator();
                while (iterator.hasNext())
                {
                    Product product = (Product)iterator.next();
                    try
                    {
                        products.add(Integer.toString(product.getProdNum()));
                        // When both listed products are present, the one iterated last decides
                        // debtActive, because both write the same key.
                        if (product.getProdNum() != 243 && product.getProdNum() != 274)
                        {
                            continue;
                        }
                        UserPreferences prefs = getInstance();
                        prefs.saveBoolean("debtActive", product.getDebtActive());
                    }
                    catch (Exception ignored) {}
                }
            }
            // An empty set is still written, so a user with no products clears any products stored
            // earlier.
            editor.putStringSet("products", products).commit();

            if (user.getTicket() != null)
            {
                saveString("ticket", user.getTicket());
            }
            if (!skipCookie)
            {
                // Joins name=value pairs, each ending in ':', then URL-encodes the whole string as
                // UTF-8. For example, user id "u1" begins the value with "userId=u1:userName=".
                StringBuffer cookie = new StringBuffer();
                cookie.append("userId=" + user.getUserId() + ":");
                cookie.append("userName=" + user.getUserMail() + ":");
                cookie.append("timestamp=" + new Date().getTime() + ":");
                cookie.append("firstName=" + user.getFirstName() + ":");
                cookie.append("lastName=" + user.getLastName() + ":");
                cookie.append("ticketId=" + user.getTicket() + ":");
                HttpCookie encodeCookie = new HttpCookie("tmsso", URLEncoder.encode(cookie.toString(), "UTF-8"));
                encodeCookie.setDomain(".newsportal.example");
                // 2,592,000 s is 30 days, so saveCookie stores an expiry 30 days after now.
                encodeCookie.setMaxAge(2592000L);
                saveCookie(encodeCookie);

                editor.putString("lastName", user.getLastName()).putString("firstName", user.getFirstName()).putString("email", user.getUserMail()).putString("userName", user.getUserMail()).putString("userID", user.getUserId()).putString("antiAbuseToken", user.getAntiAbuseToken()).putString("ticket", user.getTicket()).commit();
            }
        }
        catch (Exception ignored) {}
    }

    /**
     * Writes each element with Gson using its runtime class into a JSON array indented by two
     * spaces, and returns the UTF-8 text. An empty list gives an empty array, and a null element
     * throws at getClass.
     */
    public static String toJsonArray(List list) throws IOException
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        OutputStreamWriter streamWriter = new OutputStreamWriter(outputStream, "UTF-8");
        JsonWriter jsonWriter = new JsonWriter(streamWriter);
        jsonWriter.setIndent("  ");
        jsonWriter.beginArray();
        Gson gson = new Gson();
        Iterator iterator = list.iterator();
        while (iterator.hasNext())
        {
            Object element = iterator.next();
            gson.toJson(element, element.getClass(), jsonWriter);
        }
        jsonWriter.endArray();
        // Closing flushes the writer chain into the byte stream. Without it the returned text
        // could be cut short.
        jsonWriter.close();

        return outputStream.toString("UTF-8");
    }
}
