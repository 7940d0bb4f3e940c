/*
 * Marks the coupon flow in app preferences and then, if a navigator was supplied, navigates with a
 * NavAction. The preference write comes first and happens regardless of the navigator, so a null
 * navigator still leaves the flag set to true.
 */
package app.login;

import com.renvevik.controller.AppPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavAction;
import navigation.ScreenNavigator;

public final class DAcademyCouponFlowStart extends SuspendLambda implements Function2 {
    public final ScreenNavigator $navController;

    public DAcademyCouponFlowStart(ScreenNavigator $navController, Continuation $completion) {
        super(2, $completion);
        this.$navController = $navController;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new DAcademyCouponFlowStart(this.$navController, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((DAcademyCouponFlowStart) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored under the key dAcademyCouponFlow in the preferences singleton, where other code
        // reading that key sees true after this runs.
        AppPreferences.getInstance().putBoolean("dAcademyCouponFlow", true);
        ScreenNavigator navController = this.$navController;
        // A null navigator skips only the navigation; the coroutine still completes normally with
        // Unit.
        if (navController != null) {
            LoginRoutesCompanion routes = LoginRoutes.Companion;
            navController.navigate(new NavAction(12));
        }
        return Unit.INSTANCE;
    }
}
