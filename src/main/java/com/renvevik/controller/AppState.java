/*
 * Process-wide singleton, built in a static initializer, that holds runtime state shared across
 * screens: the request queue, ad counters, user type, swipe articles and the latest main-page
 * data. Extra buttons, navigation and swipe items are read from mainPageData when it is set.
 * Otherwise they come from JSON that setMainPageData saved earlier in UserPreferences, so the last
 * main page is still available after a restart. For this reason setMainPageData needs
 * UserPreferences to be initialized, and a getter returns null (or an empty list) when neither
 * source works.
 */
package com.renvevik.controller;

import com.android.volley.RequestQueue;
import com.ralsalix.android.adbuilder.DMPAdBuilder;
import com.google.gson.reflect.TypeToken;
import com.renvevik.objects.Article;
import com.renvevik.objects.Config;
import com.renvevik.objects.NavigationItem;
import com.renvevik.objects.Link;
import com.renvevik.objects.LoginIntro;
import com.renvevik.objects.MainPageData;
import com.renvevik.objects.PushTag;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang3.SerializationUtils;

public final class AppState
{
    /**
     * The single shared instance, assigned once when the class loads. getInstance and
     * InterstitialAdManager both read it.
     */
    public static final AppState instance;

    public boolean initialized;
    public boolean refreshing;
    public RequestQueue requestQueue;
    /**
     * Raw maps and lists hold elements of any type, so each caller must cast what it reads to the
     * type it expects.
     */
    public HashMap cache;
    public ArrayList extraItems;
    public int flags;
    public boolean loaded;
    public boolean visible;
    public boolean enabled;
    public String userType;
    public ArrayList navigationItems;
    public ArrayList swipeArticles;
    public Article articleToShow;
    public DMPAdBuilder adBuilder;
    /**
     * Page counter for interstitials. InterstitialAdManager raises it on each call and sets it to
     * -1 after an ad is shown or loaded.
     */
    public int adCounter;
    /**
     * Number of counted pages between interstitials. A value of 0 turns counter-based ads off.
     */
    public int adFrequency;
    public int maxRetries;
    public int retryCount;
    public String pendingUrl;
    public int lastErrorCode;
    public int pendingCount;

    /**
     * Latest main page in memory. While it is null, the getters read the copies saved under
     * preference keys.
     */
    public MainPageData mainPageData;

    /**
     * Maps login state to a label, with a subscription taking priority. Logged in with a
     * subscription gives "payer", and logged in without a Google token gives "registered". Not
     * logged in and no Google token gives "anonymous". A Google token without a subscription gives
     * "google", whether or not the user is logged in.
     */
    public static String getUserType()
    {
        if (UserPreferences.getInstance().isLoggedIn())
        {
            if (UserPreferences.getInstance().hasSubscription())
            {
                return "payer";
            }
            if (!UserPreferences.getInstance().isGoogleLoggedIn())
            {
                return "registered";
            }
        }
        else if (!UserPreferences.getInstance().isGoogleLoggedIn())
        {
            return "anonymous";
        }
        return "google";
    }

    /**
     * Returns the Link for "left", "right", "farLeft" or "farRight". A null or other position
     * returns null, as does any exception.
     */
    public final Link getExtraButton(String position)
    {
        try
        {
            // Without loaded main page data, fall back to the buttons stored in preferences
            if (mainPageData == null)
            {
                // Gson needs the TypeToken to rebuild the stored JSON as a Link. If reading fails,
                // getObject gives null.
                Type type = new TypeToken<Link>() {}.getType();
                if (position != null && position.equals("left"))
                {
                    UserPreferences prefs = UserPreferences.getInstance();
                    UserPreferences.getInstance();
                    return (Link)prefs.getObject("leftButtonLink", type);
                }
                else if (position != null && position.equals("right"))
                {
                    UserPreferences prefs = UserPreferences.getInstance();
                    UserPreferences.getInstance();
                    return (Link)prefs.getObject("rightButtonLink", type);
                }
                else if (position != null && position.equals("farLeft"))
                {
                    UserPreferences prefs = UserPreferences.getInstance();
                    UserPreferences.getInstance();
                    return (Link)prefs.getObject("farLeftButtonLink", type);
                }
                else if (position != null && position.equals("farRight"))
                {
                    UserPreferences prefs = UserPreferences.getInstance();
                    UserPreferences.getInstance();
                    return (Link)prefs.getObject("farRightButtonLink", type);
                }
            }

            // mainPageData is dereferenced only when it is set. Without it, an unknown position
            // fails every check above and ends at the null return.
            if (position != null && position.equals("left"))
            {
                return mainPageData.getLeftExtraButton();
            }
            else if (position != null && position.equals("right"))
            {
                return mainPageData.getRightExtraButton();
            }
            else if (position != null && position.equals("farLeft"))
            {
                return mainPageData.getFarLeftExtraButton();
            }
            else if (position != null && position.equals("farRight"))
            {
                return mainPageData.getFarRightExtraButton();
            }
        }
        catch (Exception e) {}
        return null;
    }

    /**
     * Prefers the live navigation items, otherwise rebuilds the list saved under
     * "mainMapNavigation". That list can still be null when nothing was stored. An empty list
     * comes back only when an exception is thrown.
     */
    public final ArrayList getNavigationItems()
    {
        try
        {
            if (mainPageData != null && mainPageData.getNavigationItems() != null)
            {
                return mainPageData.getNavigationItems();
            }
            Type type = new TypeToken<ArrayList<NavigationItem>>() {}.getType();
            UserPreferences prefs = UserPreferences.getInstance();
            UserPreferences.getInstance();
            return (ArrayList)prefs.getObject("mainMapNavigation", type);
        }
        catch (Exception e)
        {
            return new ArrayList();
        }
    }

    /**
     * Creates extraItems on first use, so callers always get the same non-null list and can add to
     * it.
     */
    public final ArrayList getItems()
    {
        if (extraItems == null)
        {
            extraItems = new ArrayList();
        }
        return extraItems;
    }

    /**
     * Same lookup as getNavigationItems but under "mainMapSwipe", and it returns null instead of
     * an empty list when an exception is thrown.
     */
    public final ArrayList getSwipeItems()
    {
        try
        {
            if (mainPageData != null && mainPageData.getSwipeItems() != null)
            {
                return mainPageData.getSwipeItems();
            }
            Type type = new TypeToken<ArrayList<NavigationItem>>() {}.getType();
            UserPreferences prefs = UserPreferences.getInstance();
            UserPreferences.getInstance();
            return (ArrayList)prefs.getObject("mainMapSwipe", type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Replaces swipeArticles with deep copies made by Java serialization, so later changes to the
     * caller's articles do not reach this list. Each Article must be Serializable. A null argument
     * leaves an empty list.
     */
    public final void cloneArticles(ArrayList articles)
    {
        swipeArticles = new ArrayList();
        if (articles != null)
        {
            Iterator iterator = articles.iterator();
            while (iterator.hasNext())
            {
                swipeArticles.add(SerializationUtils.clone((Article)iterator.next()));
            }
        }
    }

    /**
     * Keeps the data in memory and saves its four buttons, config, navigation, swipe items and
     * login intro as JSON, which the getters read back while mainPageData is null. A null argument
     * clears only the in-memory copy and leaves the saved JSON unchanged.
     */
    public final void setMainPageData(MainPageData data)
    {
        mainPageData = data;
        if (mainPageData != null)
        {
            // saveObject catches its own errors, so this catch only sees exceptions from the
            // getters or getInstance, and such an exception skips the saves after it.
            try
            {
                new TypeToken<MainPageData>() {}.getType();
                UserPreferences prefs1 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                // A missing button is saved as null, which clears that key's earlier value instead
                // of keeping a stale button.
                prefs1.saveObject(mainPageData.getLeftExtraButton(), "leftButtonLink");
                UserPreferences prefs3 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                prefs3.saveObject(mainPageData.getRightExtraButton(), "rightButtonLink");
                UserPreferences prefs5 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                prefs5.saveObject(mainPageData.getFarLeftExtraButton(), "farLeftButtonLink");
                UserPreferences prefs7 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                prefs7.saveObject(mainPageData.getFarRightExtraButton(), "farRightButtonLink");

                new TypeToken<Config>() {}.getType();
                UserPreferences prefs9 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                prefs9.saveObject(mainPageData.getConfig(), "mainMapConfiguration");

                new TypeToken<ArrayList<NavigationItem>>() {}.getType();
                UserPreferences prefs11 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                prefs11.saveObject(mainPageData.getNavigationItems(), "mainMapNavigation");
                UserPreferences prefs13 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                prefs13.saveObject(mainPageData.getSwipeItems(), "mainMapSwipe");

                new TypeToken<LoginIntro>() {}.getType();
                UserPreferences prefs15 = UserPreferences.getInstance();
                UserPreferences.getInstance();
                prefs15.saveObject(mainPageData.getLoginIntro(), "loginIntro");
            }
            catch (Exception e) {}
        }
    }

    /**
     * Set by OnboardingScreenActivity when the app is shown.
     */
    public boolean isAppInForeground;

    /**
     * The commercial section and its link from the main-page config, the transparent-header
     * setting LaunchActivity keeps in pendingUrl, and the store link from Remote Config.
     */
    public String commercialSection;
    public String commercialSectionLink;
    public String obradexStoreLink;

    public static AppState getInstance()
    {
        return instance;
    }

    public final boolean isInitialized()
    {
        return initialized;
    }

    public final void setInitialized(boolean initialized)
    {
        this.initialized = initialized;
    }

    public final boolean isLoaded()
    {
        return loaded;
    }

    public final void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
    }

    /**
     * What LaunchActivity stores after a successful main-page load: the same as setMainPageData.
     */
    public final void storeMainPageData(MainPageData data)
    {
        setMainPageData(data);
    }

    public final void setAdCounter(int adCounter)
    {
        this.adCounter = adCounter;
    }

    public final void setAdFrequency(int adFrequency)
    {
        this.adFrequency = adFrequency;
    }

    public final void setCommercialSection(String commercialSection)
    {
        this.commercialSection = commercialSection;
    }

    public final void setCommercialSectionLink(String commercialSectionLink)
    {
        this.commercialSectionLink = commercialSectionLink;
    }

    public final void setPendingUrl(String pendingUrl)
    {
        this.pendingUrl = pendingUrl;
    }

    public final void setObradexStoreLinkConst(String storeLink)
    {
        this.obradexStoreLink = storeLink;
    }

    /**
     * The push tags of the main page's configuration, which LaunchActivity syncs with the stored
     * tag choices. (The configuration API's tags are kept in MainController.pushTagsList.)
     */
    public ArrayList<PushTag> pushTags;

    public final ArrayList<PushTag> getPushTags()
    {
        return pushTags;
    }

    public final void setPushTags(ArrayList<PushTag> tags)
    {
        pushTags = tags;
    }

    /**
     * Builds the singleton with every flag false and no article to show, before any caller can
     * reach instance.
     */
    static
    {
        AppState state = new AppState();
        state.initialized = false;
        state.refreshing = false;
        state.flags = 0;
        state.loaded = false;
        state.visible = false;
        state.enabled = false;
        state.articleToShow = null;
        instance = state;
    }
}
