/*
 * Defers a call to one of three composables until Compose invokes it with a Composer. Kind 0 calls
 * MainScreenComposables.mainScreen, kind 1 calls PaywallComponent.showPurchaseOffer, and any other
 * kind calls ConsentLog.content. The first constructor takes kind from the caller, while the
 * second fixes it for the consent branch. Every branch builds its changed mask from a constant
 * through updateChangedFlags.
 */
package app.navigation;

import android.content.Context;

import app.inapp.ConsentLog;
import app.internal.LambdaAction;
import com.renvevik.activities.LoginActionHandler;
import com.renvevik.activities.LoginSettingsItemHandler;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.activities.PaywallCloseLambda;
import com.renvevik.objects.BiData;
import com.renvevik.viewmodel.LoginViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores up to six values plus a callback, and invoke passes them, together with the androidx.compose.runtime.Composer
 * argument, to the composable chosen by kind. Each stored value's runtime type must match that
 * branch's casts, or invoke throws ClassCastException.
 */
public final class LoginComposableLambda implements Function2 {
    public final int kind;
    /**
     * The first constructor sets this from a Context, so kind 0 needs that Context to be a
     * NewMainActivity. The second constructor stores a LoginViewModel here.
     */
    public final Object host;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Declared as Function0 but cast in invoke to MainActivityActionHandler, PaywallCloseLambda or
     * LoginActionHandler by kind, so its runtime type must match the branch.
     */
    public final Function0 callback;

    public LoginComposableLambda(Context context, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.host = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.callback = callback;
    }

    /**
     * Fixes kind at 2, which has no case of its own and so reaches the default branch. onBack,
     * lambdaAction, itemHandler, onCcpa and onTcf fill arg2 through callback in the order
     * ConsentLog.content takes them.
     */
    public LoginComposableLambda(androidx.navigation.NavController navController, LoginViewModel viewModel, String tcf_version, LoginActionHandler onBack, LambdaAction lambdaAction, LoginSettingsItemHandler itemHandler, LoginActionHandler onCcpa, LoginActionHandler onTcf, int flags) {
        this.kind = 2;
        this.host = viewModel;
        this.arg1 = tcf_version;
        this.arg2 = onBack;
        this.arg3 = lambdaAction;
        this.arg4 = itemHandler;
        this.arg5 = onCcpa;
        this.callback = onTcf;
    }

    /**
     * The parameter arg1 shadows the field. The bare arg1 is the androidx.compose.runtime.Composer, while this.arg1 is the
     * stored value. The second parameter is never read.
     */
    @Override public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                // The changed mask comes from this constant rather than from the caller, so
                // mainScreen gets the same value on every invoke.
                int B2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                MainScreenComposables.mainScreen((NewMainActivity) this.host, (unnamed.MainActivityCallback) this.arg1, (unnamed.MainActivityCallback) this.arg2, (unnamed.MainActivityActionHandler) this.arg3, (unnamed.MainActivityActionHandler) this.arg4, (unnamed.MainActivityActionHandler) this.arg5, (unnamed.MainActivityActionHandler) this.callback, c, B2);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                int B2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262713);
                // A null in any stored slot passes its cast and reaches showPurchaseOffer as null.
                // Only a non-null value of the wrong type throws here.
                PaywallComponent.showPurchaseOffer((Context) this.host, (androidx.compose.runtime.MutableState) this.arg1, (HashMap) this.arg2, (String) this.arg3, (String) this.arg4, (BiData) this.arg5, (PaywallCloseLambda) this.callback, c, B2);
                return Unit.INSTANCE;
            }
            // Reached for kind 2 and for any other value that is not 0 or 1. A mistyped kind from
            // the first constructor therefore fails at these casts, not when the object is built.
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) arg1;
                int B2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                ConsentLog.content((LoginViewModel) this.host, (String) this.arg1, (LoginActionHandler) this.arg2, (LambdaAction) this.arg3, (LoginSettingsItemHandler) this.arg4, (LoginActionHandler) this.arg5, (LoginActionHandler) this.callback, c, B2);
                return Unit.INSTANCE;
            }
        }
    }

}
