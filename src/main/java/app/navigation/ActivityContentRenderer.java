/*
 * Acts as a Compose content lambda that draws one part of the main activity, chosen by the integer
 * screen. Compose calls invoke with a Composer and a changed mask. The switch hands the composer
 * to the matching NewMainActivity composable or, for 8, to the no-connection banner. Every branch
 * passes the same updateChangedFlags(9) value and returns Unit. Case 8 wraps its banner in its own
 * restart group and registers a fresh renderer for that group, so a later recomposition of that
 * scope calls back into this class with screen 8.
 */
package app.navigation;

import com.renvevik.activities.NewMainActivity;

import app.banner.ConnectionBanners;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentRenderer implements Function2 {
    /**
     * Selects the switch branch in invoke: 0 through 11 map to fixed composables, and any other
     * value falls through to Tooltip.
     */
    public final int screen;
    public final NewMainActivity activity;

    /**
     * The selector is the last argument, so new ActivityContentRenderer(activity, flags, 8) builds
     * the banner renderer used by case 8.
     */
    public ActivityContentRenderer(NewMainActivity newMainActivity, int i, int i2) {
        this.screen = i2;
        this.activity = newMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewMainActivity newMainActivity = this.activity;
        int i = this.screen;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Screen 0 is the one branch that goes through BottomNavigationKt instead of an
                // activity method, and it passes the activity as the first argument.
                BottomNavigationKt.renderNotice(newMainActivity, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Header(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 2: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Footer(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 3: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Toolbar(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 4: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Sidebar(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 5: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Overlay(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 6: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Popup(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 7: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Sheet(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 8: {
                float contentPadding = NewMainActivity.contentPadding;
                int updateChanged = RecomposeScopeImplKt.updateChangedFlags(9);
                newMainActivity.getClass();
                Composer composer22 = composer2;
                // Opens a restart group around the banner under a fixed group key. It must be
                // closed by endRestartGroup below before returning, or the composer's group
                // nesting is left unbalanced.
                composer22.startRestartGroup(260000126);
                // Reads connectionState from the activity at composition time, so the banner shows
                // whatever state object the activity holds when this group runs.
                ConnectionBanners.NoConnectionBanner(newMainActivity.connectionState, composer2, 0);
                ScopeUpdateScope endRestartGroup = composer22.endRestartGroup();
                // endRestartGroup can return null when the group keeps no restart scope, and in
                // that case nothing is registered.
                if (endRestartGroup != null) {
                    // Registers a new renderer for screen 8 with the scope, so that when it is
                    // invalidated Compose re-runs only the banner branch.
                    endRestartGroup.updateScope(new ActivityContentRenderer(newMainActivity, updateChanged, 8));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Panel(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 10: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Dialog(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            case 11: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Prompt(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
            // Any selector outside 0 to 11, negatives included, renders Tooltip.
            default: {
                float contentPadding = NewMainActivity.contentPadding;
                newMainActivity.Tooltip(RecomposeScopeImplKt.updateChangedFlags(9), composer2);
                return Unit.INSTANCE;
            }
        }
    }
}
