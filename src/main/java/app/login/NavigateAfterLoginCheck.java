/*
 * Coroutine body that picks the next screen from the pre-login state. If the user exists, it goes
 * to register when getMiniRegStatus is true and to login otherwise. If isUserExists is false or
 * the NavController is null, it does nothing. It never suspends and completes with Unit.
 */
package app.login;

import com.renvevik.viewmodel.PreLoginState;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateAfterLoginCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreLoginState $state;
    public final NavController $navigator;

    public NavigateAfterLoginCheck(PreLoginState preLoginState, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$state = preLoginState;
        this.$navigator = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateAfterLoginCheck(this.$state, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy carrying the same state and controller is created for the given
        // continuation and run immediately.
        return ((NavigateAfterLoginCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any flag is read.
        ResultKt.throwOnFailure(obj);
        PreLoginState preLoginState = this.$state;
        // Both flags are read when the coroutine runs, not when it was created, so the route
        // reflects the state object's values at that moment.
        if (preLoginState.isUserExists()) {
            boolean miniRegStatus = preLoginState.getMiniRegStatus();
            NavController navController = this.$navigator;
            if (miniRegStatus) {
                // A null controller skips navigation in either branch, and the coroutine still
                // completes normally.
                if (navController != null) {
                    AnalyticsEvents analyticsEvents = NavigationConstants.analyticsEvents;
                    navController.navigate("register");
                }
            } else if (navController != null) {
                AnalyticsEvents analyticsEvents2 = NavigationConstants.analyticsEvents;
                navController.navigate("login");
            }
        }
        return Unit.INSTANCE;
    }
}
