package com.renvevik.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The legacy, typed face of the user preferences: get and set by key with a default. It reads and
 * writes the app's default SharedPreferences file, the same file and keys as UserPreferences
 * ("userID", "email", "products", "googleToken", "twentyFourHoursGraceStart" ...), so a user
 * stored under one name is seen under the other. UserPreferences.init sets it up, and
 * MainController.init calls init too; nothing works before one of them has run. Every write is
 * committed at once.
 */
public final class Preferences
{
    /** Key of the article text size, stored as a string such as "18". */
    public static final String fontsizeValue = "fontsizeValue";
    /** Key of the flag that keeps the default text size. */
    public static final String fontsizeSwitch = "fontsizeSwitch";

    private static Preferences instance;

    private Context context;
    private SharedPreferences prefs;
    private Typeface bookmaniaTypeFaceNormal;
    private Typeface bookmaniaTypeFaceSemiBold;

    public static synchronized Preferences getInstance()
    {
        if (instance == null)
        {
            instance = new Preferences();
        }
        return instance;
    }

    /**
     * Uses the given file for every read and write: the default preferences file.
     */
    public void init(SharedPreferences prefs)
    {
        this.prefs = prefs;
    }

    public Context getContext()
    {
        return context;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences()
    {
        return prefs;
    }

    /**
     * Null when the key is absent.
     */
    public String getStringPreference(String key)
    {
        return prefs.getString(key, null);
    }

    public String getStringPreference(String key, String defaultValue)
    {
        return prefs.getString(key, defaultValue);
    }

    /**
     * A null value removes the key.
     */
    public void setStringPreference(String key, String value)
    {
        prefs.edit().putString(key, value).commit();
    }

    public boolean getBooleanPreference(String key)
    {
        return getBooleanPreference(key, false);
    }

    public boolean getBooleanPreference(String key, boolean defaultValue)
    {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setBooleanPreference(String key, boolean value)
    {
        prefs.edit().putBoolean(key, value).commit();
    }

    public long getLongPreference(String key, long defaultValue)
    {
        return prefs.getLong(key, defaultValue);
    }

    public void setLongPreference(String key, long value)
    {
        prefs.edit().putLong(key, value).commit();
    }

    public int getIntPreference(String key, int defaultValue)
    {
        return prefs.getInt(key, defaultValue);
    }

    public void setIntPreference(String key, int value)
    {
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * A copy of the stored set, so callers may change it; null when the key is absent.
     */
    public Set<String> getStringSetPreference(String key)
    {
        Set<String> set = prefs.getStringSet(key, null);
        return set == null ? null : new HashSet<String>(set);
    }

    /**
     * A null set removes the key.
     */
    public void setStringSetPreference(String key, Set<String> set)
    {
        if (set == null)
        {
            removeVal(key);
            return;
        }
        prefs.edit().putStringSet(key, new HashSet<String>(set)).commit();
    }

    /**
     * The value stored by setObjectPreference, read back as type. Null when the key is absent or
     * its JSON doesn't fit the type.
     */
    public Object getObjectPreference(String key, Type type)
    {
        try
        {
            return new Gson().fromJson(prefs.getString(key, null), type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Stored as JSON written for type. A null value removes the key.
     */
    public void setObjectPreference(String key, Object value, Type type)
    {
        if (value == null)
        {
            removeVal(key);
            return;
        }
        setStringPreference(key, new Gson().toJson(value, type));
    }

    public void removeVal(String key)
    {
        prefs.edit().remove(key).commit();
    }

    /**
     * A stored user id is the login.
     */
    public boolean isLoggedIn()
    {
        return getUserId() != null;
    }

    /**
     * True when at least one product number is stored. It doesn't look at the login; callers
     * pair it with isLoggedIn.
     */
    public boolean hasProduct()
    {
        HashSet<String> products = getProducts();
        return products != null && !products.isEmpty();
    }

    /**
     * Logged in and holding a product.
     */
    public boolean isPayer()
    {
        return isLoggedIn() && hasProduct();
    }

    /**
     * True while a Google Play purchase token is stored, logged in or not.
     */
    public boolean isGoogleSubscriber()
    {
        return getStringPreference("googleToken") != null;
    }

    /**
     * The same check as isGoogleSubscriber, under the name the older screens use.
     */
    public boolean isGoogleBuyer()
    {
        return isGoogleSubscriber();
    }

    /**
     * The configuration's paywall switch. It is on unless the configuration turned it off, so a
     * fresh install counts as on.
     */
    public boolean isPaywallOn()
    {
        return getBooleanPreference("paywall", true);
    }

    public String getUserId()
    {
        return getStringPreference("userID");
    }

    public String getEmail()
    {
        return getStringPreference("email");
    }

    public String getFirstName()
    {
        return getStringPreference("firstName");
    }

    public String getLastName()
    {
        return getStringPreference("lastName");
    }

    /**
     * The stored product numbers as text, for example {"239"}; null when none were ever stored.
     */
    public HashSet<String> getProducts()
    {
        return (HashSet<String>) getStringSetPreference("products");
    }

    /**
     * The numeric product numbers as a JSON array, for example [239]; [] when there are none.
     * Numbers that aren't integers are left out.
     */
    public JSONArray getIntArrayProducts()
    {
        JSONArray array = new JSONArray();
        HashSet<String> products = getProducts();
        if (products != null)
        {
            for (String product : products)
            {
                try
                {
                    array.put(Integer.parseInt(product));
                }
                catch (NumberFormatException ignored) {}
            }
        }
        return array;
    }

    /**
     * The stored SSO cookie value while it is unexpired, else null. It is kept under "cookie", with
     * its expiry in epoch seconds under "expires".
     */
    public String getSsoCookie()
    {
        String cookie = getStringPreference("cookie");
        long expires = getLongPreference("expires", 0L);
        if (cookie == null || expires <= new Date().getTime() / 1000L)
        {
            return null;
        }
        return cookie;
    }

    /**
     * Stores the value and expiry of the SSO cookie, as UserPreferences.saveCookie does. A cookie
     * without a positive max-age is not stored.
     */
    public void setSSOCookieValues(HttpCookie cookie)
    {
        long maxAge = cookie.getMaxAge();
        if (maxAge > 0L)
        {
            long expires = new Date().getTime() / 1000L + maxAge;
            prefs.edit().putLong("expires", expires).putString("cookie", cookie.getValue()).commit();
        }
    }

    /**
     * The extra cookie strings that the SSO server sent with the user ("cookies"), each a whole
     * "name=value..." cookie; null when none are stored.
     */
    public ArrayList<String> getCookies()
    {
        return (ArrayList<String>) getObjectPreference("cookies", new TypeToken<ArrayList<String>>() {}.getType());
    }

    public void clearCookieValues()
    {
        prefs.edit().remove("expires").remove("cookie").remove("cookies").commit();
    }

    /**
     * Stores the user fields of a legacy SSO response: "userId", "userName" (the email),
     * "firstName" and "lastName". A field that is absent keeps its stored value.
     */
    public void setJSONValues(JSONObject response)
    {
        SharedPreferences.Editor editor = prefs.edit();
        if (response.has("userId")) editor.putString("userID", response.optString("userId"));
        if (response.has("userName"))
        {
            editor.putString("email", response.optString("userName"));
            editor.putString("userName", response.optString("userName"));
        }
        if (response.has("firstName")) editor.putString("firstName", response.optString("firstName"));
        if (response.has("lastName")) editor.putString("lastName", response.optString("lastName"));
        editor.commit();
    }

    /**
     * Stores the user fields of an ms-sso "user" object: "userId", "userMail", "firstName",
     * "lastName", "ticket", "antiAbuseToken" and "userType". A field that is absent keeps its
     * stored value. The products are stored separately.
     */
    public void setJSONValuesNew(JSONObject user)
    {
        SharedPreferences.Editor editor = prefs.edit();
        if (user.has("userId")) editor.putString("userID", user.optString("userId"));
        if (user.has("userMail"))
        {
            editor.putString("email", user.optString("userMail"));
            editor.putString("userName", user.optString("userMail"));
        }
        if (user.has("firstName")) editor.putString("firstName", user.optString("firstName"));
        if (user.has("lastName")) editor.putString("lastName", user.optString("lastName"));
        if (user.has("ticket")) editor.putString("ticket", user.optString("ticket"));
        if (user.has("antiAbuseToken")) editor.putString("antiAbuseToken", user.optString("antiAbuseToken"));
        if (user.has("userType")) editor.putString("userType", user.optString("userType"));
        editor.commit();
    }

    /**
     * Stores a signed-in user as a whole: a null value removes its key, and the product set
     * replaces the stored one.
     */
    public void setUserValues(String email, String userId, String firstName, String lastName, String ticket, String antiAbuseToken, Set<String> products)
    {
        prefs.edit().putString("email", email).putString("userName", email).putString("userID", userId).putString("firstName", firstName).putString("lastName", lastName).putString("ticket", ticket).putString("antiAbuseToken", antiAbuseToken).putStringSet("products", products == null ? new HashSet<String>() : new HashSet<String>(products)).commit();
    }

    /**
     * Forgets the signed-in user (identity, ticket and products) and resets the 24-hour grace, as
     * UserPreferences.logout does, so a later login doesn't inherit it.
     */
    public void clearJSONUserData()
    {
        prefs.edit().remove("userID").remove("email").remove("userName").remove("firstName").remove("lastName").remove("ticket").remove("antiAbuseToken").remove("userType").remove("products").putLong("twentyFourHoursGraceStart", 0L).commit();
    }

    /**
     * Removes the same keys as UserPreferences.clearResubscribeState.
     */
    public void clearResubscribeUserData()
    {
        prefs.edit().remove("resubscribeStatus").remove("resubscribePlatform").remove("resubscribeExpires").remove("ResubscribeIsRenew").remove("ResubscribePayed").remove("ResubscribePayedTimerStart").remove("resubscribePostExpiryCountdownStart").commit();
    }

    /**
     * Records whether the user data still has to be brought over from an older app version.
     */
    public void upgradeVersion(boolean value)
    {
        setBooleanPreference("upgradeVersion", value);
    }

    /**
     * The loaded faces are kept in memory only, so each asset is read once per process.
     */
    public Typeface getBookmaniaTypeFaceNormal()
    {
        return bookmaniaTypeFaceNormal;
    }

    public void setBookmaniaTypeFaceNormal(Typeface typeface)
    {
        bookmaniaTypeFaceNormal = typeface;
    }

    public Typeface getBookmaniaTypeFaceSemiBold()
    {
        return bookmaniaTypeFaceSemiBold;
    }

    public void setBookmaniaTypeFaceSemiBold(Typeface typeface)
    {
        bookmaniaTypeFaceSemiBold = typeface;
    }
}
