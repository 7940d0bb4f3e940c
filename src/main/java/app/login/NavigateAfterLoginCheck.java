package app.login;

import com.renvevik.viewmodel.PreLoginState;
import com.bumptech.glide.d_2;
import app.coroutine.a_2;
import ve.SuspendLambda;
import te.c_2;
import Oe.CoroutineScope;
import S3.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that picks a route from the pre-login state once, when it runs.
 */
public final class NavigateAfterLoginCheck extends SuspendLambda implements Function2 {
    public final PreLoginState $state;
    public final NavController $navigator;

    public NavigateAfterLoginCheck(PreLoginState preLoginState, NavController navController, c_2 continuation) {
        super(2, continuation);
        this.$state = preLoginState;
        this.$navigator = navController;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new NavigateAfterLoginCheck(this.$state, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateAfterLoginCheck) create((CoroutineScope) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        PreLoginState preLoginState = this.$state;
        // Nothing happens when the user does not exist.
        if (preLoginState.isUserExists()) {
            boolean miniRegStatus = preLoginState.getMiniRegStatus();
            NavController navController = this.$navigator;
            // When getMiniRegStatus is true the route is "register", otherwise "login". Either
            // route is skipped when the navigator is null.
            if (miniRegStatus) {
                if (navController != null) {
                    AnalyticsEvents analyticsEvents = NavigationConstants.analyticsEvents;
                    NavController.d(navController, "register");
                }
            } else if (navController != null) {
                AnalyticsEvents analyticsEvents2 = NavigationConstants.analyticsEvents;
                NavController.d(navController, "login");
            }
        }
        return Unit.a;
    }
}
