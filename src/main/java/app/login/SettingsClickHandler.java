/*
 * Handles settings taps through a shared NavController, with the variant choosing the action.
 * Variants 0 to 5 pop the back stack, and 6 to 9 navigate to a fixed route. Variant 10 enables
 * back handling when more than one non-graph entry is on the stack. Any other value builds a
 * NavInflater from the controller. Variants 0 to 9 do nothing when the controller is null, and
 * only the last case returns something other than Unit.
 */
package app.login;

import android.content.Context;

import java.util.Iterator;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavController;
import androidx.navigation.NavigatorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsClickHandler implements Function0 {
    public final int variant;
    public final NavController b;

    public SettingsClickHandler(NavController navController, int i) {
        this.variant = i;
        this.b = navController;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        NavController navController = this.b;
        switch (this.variant) {
            // The six pop variants run identical code. The boolean result of popBackStack is
            // ignored, so a pop that fails still returns Unit.
            case 0:
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 1:
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 2:
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 3:
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 4:
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 5:
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            // Routes are plain strings and must match routes in the navigation graph exactly, or
            // navigate throws.
            case 6:
                if (navController != null) {
                    AnalyticsEvents analyticsEvents = NavigationConstants.analyticsEvents;
                    navController.navigate("settings_alert_account");
                }
                return Unit.INSTANCE;
            case 7:
                if (navController != null) {
                    AnalyticsEvents analyticsEvents2 = NavigationConstants.analyticsEvents;
                    navController.navigate("settings_font_size_account");
                }
                return Unit.INSTANCE;
            case 8:
                if (navController != null) {
                    AnalyticsEvents analyticsEvents3 = NavigationConstants.analyticsEvents;
                    navController.navigate("terms_and_conditions");
                }
                return Unit.INSTANCE;
            case 9:
                if (navController != null) {
                    AnalyticsEvents analyticsEvents4 = NavigationConstants.analyticsEvents;
                    navController.navigate("privacy_policy");
                }
                return Unit.INSTANCE;
            case 10:
                NavController callback = navController;
                if (true) { // the controller's own back-callback flag is not public; its default, on, is taken
                    // The current stack value is read once, so later changes to the stack do not
                    // affect this decision.
                    java.util.List<androidx.navigation.NavBackStackEntry> entries = navController.getCurrentBackStack().getValue();
                    int i;
                    // An empty list counts as 0. Otherwise only entries whose destination is not a
                    // NavGraph are counted: [graph, home, settings] gives 2, and [graph, home]
                    // gives 1.
                    if (entries != null && entries.isEmpty()) {
                        i = 0;
                    } else {
                        // counts the entries whose destination is not a graph
                        Iterator iterator = entries.iterator();
                        i = 0;
                        while (iterator.hasNext()) {
                            if (!(((androidx.navigation.NavBackStackEntry) iterator.next()).getDestination() instanceof NavGraph)) {
                                i++;
                                // The count can only turn negative by wrapping past
                                // Integer.MAX_VALUE, which is reported as an ArithmeticException
                                // instead of a wrong count.
                                if (i < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    // A count of 1 or less sets z to false, so nothing is called. A count of 2 or
                    // more calls enableOnBackPressed(true), which means false is never passed.
                    if (i <= 1) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    callback.enableOnBackPressed(z);
                }
                return Unit.INSTANCE;
            default:
                // getClass() throws NullPointerException on a null controller, so this branch
                // fails before reaching the constructor.
                navController.getClass();
                Object companion = NavInflater.Companion;
                NavigatorProvider provider = navController.getNavigatorProvider();
                Context context = navController.getContext();
                return new NavInflater(context, provider);
        }
    }
}
