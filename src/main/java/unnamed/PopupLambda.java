/*
 * Holds the arguments for one of four composables and supplies them when invoked with a Composer.
 * The first constructor takes an activity and a Popup with a caller-chosen kind that selects
 * PopupWithActions, PopupWithImage or PopupTextContent; the second fixes kind 3 and routes to
 * showNavigationGate with a NavController and a Function0. host and payload are kept as Object, so
 * invoke casts them back according to kind.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Popup;

import composables.MainComposables;
import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupLambda implements Function2 {
    public final int kind;
    // A NewMainActivity for kinds 0-2, a NavController for kind 3.
    public final Object host;
    public final boolean flag;
    public final MutableState state;
    // A Popup for kinds 0-2, a Function0 for kind 3.
    public final Object payload;
    public final int changed;

    /**
     * kind must be 0, 1 or 2 here: any other value reaches the default branch, whose cast of host
     * to NavController throws ClassCastException for an activity.
     */
    public PopupLambda(NewMainActivity activity, Popup popup, MutableState state, boolean b, int val, int i) {
        this.kind = i;
        this.host = activity;
        this.payload = popup;
        this.state = state;
        this.flag = b;
        this.changed = val;
    }

    /**
     * Parameters come in a different order from the first constructor: the boolean precedes the
     * state, and the flags come last with no kind argument.
     */
    public PopupLambda(NavController navController, boolean b, MutableState state, Function0 popup, int val) {
        this.kind = 3;
        this.host = navController;
        this.flag = b;
        this.state = state;
        this.payload = popup;
        this.changed = val;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) value).intValue();
                // Sets the lowest bit of the stored flags before updating them; for example stored
                // flags 4 give 4 | 1 = 5, while 5 stays 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainComposables.PopupWithActions((NewMainActivity) this.host, (Popup) this.payload, this.state, this.flag, composer2, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) value).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainComposables.PopupWithImage((NewMainActivity) this.host, (Popup) this.payload, this.state, this.flag, composer3, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) value).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainComposables.PopupTextContent((NewMainActivity) this.host, (Popup) this.payload, this.state, this.flag, composer4, flags3);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composer;
                ((Integer) value).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MutableState mutableState = this.state;
                Function0 popupAction = (Function0) this.payload;
                components.ComposableFunctions.showNavigationGate((NavController) this.host, this.flag, mutableState, popupAction, composer5, flags4);
                return Unit.INSTANCE;
        }
    }
}
