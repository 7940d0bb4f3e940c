/*
 * Exercises the Preferences singleton against the app's default shared preferences file, then the
 * access checks that read it. These are Preferences' product, payer, Google and paywall flags,
 * UserUtil's product and paywall checks, the 24-hour grace in Utils and UserPreferences.hasAccess.
 * Each test starts from an emptied file that Preferences is re-bound to. It then writes keys such
 * as userID, products, googleToken and twentyFourHoursGraceStart to steer which branch each check
 * takes. UserPreferences is initialised from the context and is shown to read the same file.
 */
package com.renvevik.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.renvevik.util.UserUtil;
import com.renvevik.util.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The purchase and paywall checks (Preferences, UserPreferences, UserUtil, the 24-hour grace in
 * Utils) and the preferences they read.
 */
@RunWith(RobolectricTestRunner.class)
public class EntitlementTest {
    /**
     * One hour in milliseconds, used to place grace starts 1, 23 or 25 hours in the past.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences file;
    private Preferences prefs;

    @Before
    public void setUp() {
        // The default preferences file, as MainController.init and UserPreferences.init open it.
        file = PreferenceManager.getDefaultSharedPreferences(context);
        // commit() empties the file synchronously, before Preferences is bound to it.
        file.edit().clear().commit();
        // getInstance is static, so the same object is re-bound here to this test's file and
        // context.
        prefs = Preferences.getInstance();
        prefs.init(file);
        prefs.setContext(context);
    }

    // ---------------------------------------------------------------- preference round trips

    @Test
    public void typedPreferencesRoundTripThroughTheDefaultFile() {
        // An absent string reads as null, or as the default when one is given. Writing null then
        // reads back as null, the same as never writing.
        assertNull(prefs.getStringPreference("ticket"));
        assertEquals("none", prefs.getStringPreference("ticket", "none"));
        prefs.setStringPreference("ticket", "T-1");
        assertEquals("T-1", prefs.getStringPreference("ticket"));
        assertEquals("T-1", file.getString("ticket", null));
        prefs.setStringPreference("ticket", null);
        assertNull(prefs.getStringPreference("ticket"));

        // Without a default, a missing boolean reads as false.
        assertFalse(prefs.getBooleanPreference("darkMode"));
        assertTrue(prefs.getBooleanPreference("haptic", true));
        prefs.setBooleanPreference("darkMode", true);
        assertTrue(prefs.getBooleanPreference("darkMode", false));

        // 1234567890123 is beyond the int range, so the round trip shows the long is not
        // truncated.
        prefs.setLongPreference("lastSwipedDate", 1234567890123L);
        assertEquals(1234567890123L, prefs.getLongPreference("lastSwipedDate", 0L));
        prefs.setIntPreference("abuseStatus", 3);
        assertEquals(3, prefs.getIntPreference("abuseStatus", 0));

        // removeVal deletes the key, so the next read falls back to the default of 0.
        prefs.removeVal("abuseStatus");
        assertEquals(0, prefs.getIntPreference("abuseStatus", 0));
    }

    @Test
    public void stringSetsAndObjectsRoundTrip() {
        // An absent set reads as null, not as an empty set.
        assertNull(prefs.getStringSetPreference("pushAuthors"));
        prefs.setStringSetPreference("pushAuthors", new HashSet<>(Arrays.asList("12##Name", "13##Other")));
        Set<String> authors = prefs.getStringSetPreference("pushAuthors");
        assertEquals(new HashSet<>(Arrays.asList("12##Name", "13##Other")), authors);
        // The set handed out is a copy: changing it leaves the stored one as it was.
        authors.add("14##Third");
        assertEquals(2, prefs.getStringSetPreference("pushAuthors").size());
        prefs.setStringSetPreference("pushAuthors", null);
        assertNull(prefs.getStringSetPreference("pushAuthors"));

        // The list is stored with an explicit TypeToken because its generic element type cannot be
        // read from the value's class at runtime.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        prefs.setObjectPreference("cookies", new ArrayList<>(Collections.singletonList("ab=1; Domain=.news.example")), type);
        assertEquals(Collections.singletonList("ab=1; Domain=.news.example"), prefs.getObjectPreference("cookies", type));
        // getCookies returns the same stored list under the cookies key.
        assertEquals(Collections.singletonList("ab=1; Domain=.news.example"), prefs.getCookies());
        prefs.setObjectPreference("cookies", null, type);
        // Storing null with the type clears the value, and getCookies then returns null.
        assertNull(prefs.getCookies());
    }

    @Test
    public void userValuesRoundTripAndLogoutClearsThem() {
        // The arguments are email, user id, first name, last name, two more string values and the
        // product ids. The asserts below pin which getter returns each one; the fifth is read back
        // under its own string key.
        prefs.setUserValues("a@b.example", "42", "Dana", "Levi", "ticket-1", "abuse-1", new HashSet<>(Collections.singletonList("239")));
        assertTrue(prefs.isLoggedIn());
        assertEquals("42", prefs.getUserId());
        assertEquals("a@b.example", prefs.getEmail());
        assertEquals("Dana", prefs.getFirstName());
        assertEquals("Levi", prefs.getLastName());
        assertEquals("ticket-1", prefs.getStringPreference("ticket"));
        assertEquals(Collections.singleton("239"), prefs.getProducts());
        // The stored ids are strings; getIntArrayProducts turns "239" into the int 239, which
        // prints as [239].
        assertEquals("[239]", prefs.getIntArrayProducts().toString());
        prefs.setLongPreference("twentyFourHoursGraceStart", System.currentTimeMillis());

        // Logout must clear the login, the email and the products and reset the grace start.
        prefs.clearJSONUserData();
        assertFalse(prefs.isLoggedIn());
        assertNull(prefs.getEmail());
        assertFalse(prefs.hasProduct());
        // The read gives 0 rather than the -1 default, so the grace start is written as 0, not
        // removed.
        assertEquals(0L, prefs.getLongPreference("twentyFourHoursGraceStart", -1L));
    }

    // ---------------------------------------------------------------- the checks

    @Test
    public void hasProductNeedsAStoredProductAndIsPayerAlsoTheLogin() {
        assertFalse(prefs.isLoggedIn());
        assertFalse(prefs.hasProduct());
        assertFalse(prefs.isPayer());

        // hasProduct looks only at the products set; isPayer also needs a stored userID.
        prefs.setStringSetPreference("products", new HashSet<>(Collections.singletonList("239")));
        assertTrue(prefs.hasProduct());
        assertFalse("a product without a login is no payer", prefs.isPayer());

        prefs.setStringPreference("userID", "42");
        assertTrue(prefs.isLoggedIn());
        assertTrue(prefs.isPayer());

        // An empty set counts as no product, the same as an absent one.
        prefs.setStringSetPreference("products", new HashSet<String>());
        assertFalse(prefs.hasProduct());
        assertFalse(prefs.isPayer());
    }

    @Test
    public void aGooglePurchaseTokenMakesAGoogleSubscriberWithoutLogin() {
        assertFalse(prefs.isGoogleSubscriber());
        // A stored purchase token alone makes both Google checks true, with isLoggedIn still
        // false.
        prefs.setStringPreference("googleToken", "purchase-token");
        assertTrue(prefs.isGoogleSubscriber());
        assertTrue(prefs.isGoogleBuyer());
        assertFalse(prefs.isLoggedIn());
        prefs.removeVal("googleToken");
        assertFalse(prefs.isGoogleSubscriber());
    }

    @Test
    public void paywallIsOnUntilTheConfigurationOrArcaffeTurnsItOff() {
        // With nothing stored, the paywall flag reads as on.
        assertTrue(prefs.isPaywallOn());
        assertTrue(UserUtil.INSTANCE.isPayWallEnabled());
        // arcaffe is a public field on the controller singleton. It is set back to false before
        // the next step, so only the preference decides there.
        MainController.getInstance().arcaffe = true;
        assertFalse("arcaffe turns the paywall off", UserUtil.INSTANCE.isPayWallEnabled());
        MainController.getInstance().arcaffe = false;
        // Turning the preference off also turns off UserUtil's check.
        prefs.setBooleanPreference("paywall", false);
        assertFalse(prefs.isPaywallOn());
        assertFalse(UserUtil.INSTANCE.isPayWallEnabled());
        prefs.setBooleanPreference("paywall", true);
        assertTrue(prefs.isPaywallOn());
    }

    @Test
    public void graceLastsTwentyFourHoursFromItsStart() {
        long now = System.currentTimeMillis();
        // 23 h back leaves 1 h of the 24 h window; 25 h back is 1 h past its end.
        prefs.setLongPreference("twentyFourHoursGraceStart", now - 23 * HOUR);
        assertTrue("one hour of grace is left", Utils.isOn24HoursGrace());
        prefs.setLongPreference("twentyFourHoursGraceStart", now - 25 * HOUR);
        assertFalse("the grace ended an hour ago", Utils.isOn24HoursGrace());
        // 0 is the value that logout writes, and it must read as no grace.
        prefs.setLongPreference("twentyFourHoursGraceStart", 0L);
        assertFalse("0 means no grace", Utils.isOn24HoursGrace());
    }

    @Test
    public void userUtilHasProductNeedsLoginAndProductOrGrace() {
        // Taken together, the steps below show that UserUtil.hasProduct passes with a login plus
        // either a product or an open grace, or with a Google purchase token and no login.
        assertFalse(UserUtil.INSTANCE.hasProduct());
        prefs.setStringSetPreference("products", new HashSet<>(Collections.singletonList("239")));
        assertFalse("a product without a login", UserUtil.INSTANCE.hasProduct());
        prefs.setStringPreference("userID", "42");
        assertTrue(UserUtil.INSTANCE.hasProduct());

        prefs.setStringSetPreference("products", new HashSet<String>());
        assertFalse("logged in without a product", UserUtil.INSTANCE.hasProduct());
        // One hour after the start, still inside the 24 h window.
        prefs.setLongPreference("twentyFourHoursGraceStart", System.currentTimeMillis() - HOUR);
        assertTrue("logged in, in the grace", UserUtil.INSTANCE.hasProduct());

        // Without a login the grace no longer counts, even though its start is still recent.
        prefs.removeVal("userID");
        assertFalse("the grace needs the login", UserUtil.INSTANCE.hasProduct());
        prefs.setStringPreference("googleToken", "purchase-token");
        assertTrue("a Google subscriber needs no login", UserUtil.INSTANCE.hasProduct());
    }

    @Test
    public void hasAccessNeedsAPremiumProductOrAGoogleLogin() {
        // UserPreferences reads the same default preferences file.
        UserPreferences.init(context);
        // The instance is taken once and later steps change the file through commit(). So each
        // hasAccess call reflects the file as it is at that moment, not values copied at init.
        UserPreferences user = UserPreferences.getInstance();
        assertFalse(user.hasAccess());

        file.edit().putStringSet("products", new HashSet<>(Collections.singletonList("100"))).commit();
        // Only certain ids count: 100 does not, while 239 and 274 do.
        assertFalse("a product other than the premium ones gives no access", user.hasAccess());

        file.edit().putStringSet("products", new HashSet<>(Collections.singletonList("239"))).commit();
        assertTrue(user.hasAccess());
        // Granting access also sets wasAlreadySubscribed in the same file.
        assertTrue("a premium product is remembered", file.getBoolean("wasAlreadySubscribed", false));

        // A set that mixes 100 with 274 passes, so one premium id among others is enough.
        file.edit().putStringSet("products", new HashSet<>(Arrays.asList("100", "274"))).commit();
        assertTrue("the legacy premium id counts too", user.hasAccess());

        file.edit().remove("products").commit();
        assertFalse(user.hasAccess());
        // A stored googleToken gives access when there are no products at all.
        file.edit().putString("googleToken", "purchase-token").commit();
        assertTrue("a Google login gives access without a product", user.hasAccess());
        file.edit().remove("googleToken").commit();
        assertFalse(user.hasAccess());
    }
}
