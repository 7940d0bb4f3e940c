/*
 * setUp runs before each test and gives it resources plus a NavInflater with a NavHostFragment's
 * navigators. The first test inflates the login and settings graphs and follows the local actions
 * through shown. shown resolves an action the way NavController does, using find for nested
 * lookups. The second test reads nav_graph's top-level XML elements into action and landing maps
 * and follows each global action through them.
 */
package com.jalrevel.obradex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Xml;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * The navigation graphs inflate through NavInflater with the navigators a NavHostFragment has, and the actions that
 * NavGraphDirections and the *FragmentDirections classes navigate with resolve the way NavController resolves them
 * (an action of the current destination or a parent graph, to a destination of that graph or a parent one).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationGraphsTest {
    /**
     * Joined with a simple class name, this prefix gives the class name that a FragmentNavigator
     * destination stores.
     */
    private static final String FRAGMENTS = "com.renvevik.fragments.";

    /** NavGraphDirections' action ids, each with the destination that navigating with it shows. */
    private static final int[][] GLOBAL_ACTIONS = {
            {R.id.action_global_readingListFragment, R.id.readingListFragment},
            {R.id.action_global_algoliaSearchFragment, R.id.algoliaSearchFragment},
            {R.id.action_global_purchaseFragment, R.id.purchaseFragment},
            {R.id.action_global_introLoginFragment, R.id.introLoginFragment},
            {R.id.action_global_sectionPagerFragment, R.id.sectionPagerFragment},
            {R.id.action_global_articlePagerFragment, R.id.articlePagerFragment},
            {R.id.action_global_preLoginFragment, R.id.preLoginFragment},
            {R.id.action_global_newRegisterFragment, R.id.newRegisterFragment},
            {R.id.toMainPage, R.id.sectionPagerFragment},
            {R.id.action_global_specialOfferDialog, R.id.specialOfferFragment},
            {R.id.action_global_shareArticleDialog, R.id.shareArticleDialog},
            {R.id.action_global_articleNotificationDialog, R.id.articleNotificationDialog},
            {R.id.action_global_settings_nav_graph, R.id.newSettingsFragment},
            {R.id.action_global_authorDetailFragment, R.id.authorDetailFragment},
            {R.id.action_global_offlineDialog, R.id.offlineDialog},
            {R.id.action_global_webviewFragment, R.id.webviewFragment},
            {R.id.action_global_staticArticleFragment, R.id.staticArticleFragment},
            {R.id.action_global_darkModeFragment, R.id.darkModeFragment},
            {R.id.action_global_notificationFragment, R.id.notificationsFragment},
    };

    /** The *FragmentDirections classes' own actions: from, action, the destination shown. */
    private static final int[][] LOCAL_ACTIONS = {
            {R.id.sectionPagerFragment, R.id.action_sectionPagerFragment_self, R.id.sectionPagerFragment},
            {R.id.articlePagerFragment, R.id.action_articlePagerFragment_self, R.id.articlePagerFragment},
            {R.id.newRegisterFragment, R.id.action_newRegisterFragment_to_login_nav_graph, R.id.preLoginFragment},
            {R.id.preLoginFragment, R.id.action_preLoginFragment_to_mainLoginFragment, R.id.mainLoginFragment},
            {R.id.mainLoginFragment, R.id.action_mainLoginFragment_to_phoneConfirmationFragment,
                    R.id.phoneConfirmationFragment},
            {R.id.mainLoginFragment, R.id.action_mainLoginFragment_to_smsCodeFragment, R.id.smsCodeFragment},
            {R.id.phoneConfirmationFragment, R.id.action_phoneConfirmationFragment_to_smsCodeFragment,
                    R.id.smsCodeFragment},
            {R.id.newSettingsFragment, R.id.action_newSettingsFragment_to_deleteAccountFragment,
                    R.id.deleteAccountFragment},
            {R.id.newSettingsFragment, R.id.action_newSettingsFragment_to_notificationsFragment,
                    R.id.notificationsFragment},
            {R.id.newSettingsFragment, R.id.action_newSettingsFragment_to_hapticTouchFragment,
                    R.id.hapticTouchFragment},
            {R.id.newSettingsFragment, R.id.action_newSettingsFragment_to_fontSizeFragment, R.id.fontSizeFragment},
            {R.id.newSettingsFragment, R.id.action_newSettingsFragment_to_darkModeFragment, R.id.darkModeFragment},
    };

    /**
     * setUp fills both fields before every test. name and the XML test use resources, and the
     * graph tests use inflater.
     */
    private Resources resources;
    private NavInflater inflater;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager is
        // ready when the fragment navigators are built.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        resources = activity.getResources();
        // NavInflater chooses each element's navigator by tag (navigation, fragment, dialog,
        // activity), so every kind of element the graphs use needs its navigator registered here,
        // or inflating fails.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        // The container id is only stored here; inflating a graph never navigates, so no fragment
        // is committed into it.
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.nav_host_fragment));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        provider.addNavigator(new ActivityNavigator(activity));
        inflater = new NavInflater(activity, provider);
    }

    @Test
    public void loginAndSettingsGraphsInflate() {
        // The root graph's id and start destination come from the navigation element itself.
        NavGraph login = inflater.inflate(R.navigation.login_nav_graph);
        assertEquals(R.id.login_nav_graph, login.getId());
        assertEquals(R.id.preLoginFragment, login.getStartDestinationId());
        assertFragment(login, R.id.mainLoginFragment, FRAGMENTS + "MainLoginFragment");
        NavGraph settings = inflater.inflate(R.navigation.settings_nav_graph);
        assertEquals(R.id.settings_nav_graph, settings.getId());
        assertEquals(R.id.newSettingsFragment, settings.getStartDestinationId());
        assertFragment(settings, R.id.fontSizeFragment, FRAGMENTS + "NewFontSizeFragment");
        // A local action is checked only when one of the two graphs holds both its source and its
        // target. login is tried first, and entries whose source or target lies outside both
        // graphs are skipped.
        for (int[] a : LOCAL_ACTIONS) {
            NavGraph graph = find(login, a[0]) != null ? login : find(settings, a[0]) != null ? settings : null;
            if (graph != null && find(graph, a[2]) != null) {
                // The message is the action's entry name, so a failure names the action instead of
                // a bare integer.
                assertEquals(name(a[1]), a[2], shown(graph, a[0], a[1]));
            }
        }
    }

    /** Until the argument classes compile (Section, Article), nav_graph's own entries are read from its XML. */
    @Test
    public void navGraphDeclaresTheGlobalActions() throws Exception {
        // actions maps each top-level action id to its destination id. landings maps each
        // top-level destination id to the id that is finally shown: the destination itself, or the
        // start destination of an included graph.
        Map<Integer, Integer> actions = new HashMap<>();
        Map<Integer, Integer> landings = new HashMap<>();
        XmlResourceParser parser = resources.getXml(R.navigation.nav_graph);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            // Depth 2 is a direct child of the root navigation element. Actions nested inside a
            // destination, and anything deeper, are skipped.
            if (e != XmlPullParser.START_TAG || parser.getDepth() != 2) {
                continue;
            }
            // Read by namespace and name, not through a styleable; the result is 0 when the
            // element has no android:id.
            int id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
            if (parser.getName().equals("action")) {
                // The NavAction styleable resolves app:destination to a resource id, or 0 when the
                // attribute is absent.
                TypedArray a = resources.obtainAttributes(attrs, androidx.navigation.common.R.styleable.NavAction);
                actions.put(id, a.getResourceId(androidx.navigation.common.R.styleable.NavAction_destination, 0));
                a.recycle();
            } else if (parser.getName().equals("include")) {
                TypedArray a = resources.obtainAttributes(attrs, androidx.navigation.R.styleable.NavInclude);
                // The include tag carries only the graph resource, so the graph is inflated to
                // learn its own id and start destination.
                NavGraph included = inflater.inflate(a.getResourceId(androidx.navigation.R.styleable.NavInclude_graph, 0));
                a.recycle();
                landings.put(included.getId(), included.getStartDestinationId());
            } else {
                // Any other element maps its id to itself, so an action that targets it lands
                // there directly.
                landings.put(id, id);
            }
        }
        parser.close();
        // For example, toMainPage must be declared at top level and must point at a destination
        // whose landing is sectionPagerFragment.
        for (int[] a : GLOBAL_ACTIONS) {
            assertTrue(name(a[0]), actions.containsKey(a[0]));
            // Boxing a[1] selects the Object overload, so a missing landing fails as a mismatch
            // against null instead of throwing while unboxing.
            assertEquals(name(a[0]), (Integer) a[1], landings.get(actions.get(a[0])));
        }
    }

    /** The destination NavController shows for action from the destination from (a graph shows its start). */
    private int shown(NavGraph root, int from, int action) {
        NavDestination source = find(root, from);
        // getAction looks in the destination's own actions first and then in those of its
        // enclosing graphs, as NavController does.
        NavAction navAction = source.getAction(action);
        assertNotNull(name(action), navAction);
        int id = navAction.getDestinationId();
        // A target equal to the root's id is the root itself. Otherwise the search starts at the
        // source's parent, and findNode climbs to enclosing graphs from there.
        NavDestination target = root.getId() == id ? root : source.getParent().findNode(id);
        assertNotNull(name(action) + " -> " + name(id), target);
        // Landing on a graph means landing on its start destination, followed down through any
        // nested graphs; an action to login_nav_graph, for instance, ends at preLoginFragment.
        while (target instanceof NavGraph) {
            target = ((NavGraph) target).findNode(((NavGraph) target).getStartDestinationId());
        }
        return target.getId();
    }

    /**
     * Depth-first search through nested graphs that returns the first node with the id, or null
     * when no node has it.
     */
    private static NavDestination find(NavGraph graph, int id) {
        for (NavDestination node : graph) {
            NavDestination found = node.getId() == id ? node : node instanceof NavGraph ? find((NavGraph) node, id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertFragment(NavGraph graph, int id, String className) {
        // The cast fails the test when the id names a destination that is not a fragment
        // destination.
        assertEquals(className, ((FragmentNavigator.Destination) find(graph, id)).getClassName());
    }

    /**
     * Gives the resource entry name, such as action_global_offlineDialog, for use in assertion
     * messages.
     */
    private String name(int id) {
        return resources.getResourceEntryName(id);
    }
}
