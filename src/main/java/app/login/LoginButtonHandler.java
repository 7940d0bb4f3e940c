/*
 * Coroutine body run once per launch. invoke clones it through create with the new continuation,
 * then executes invokeSuspend. invokeSuspend fires
 * PhoneConfirmationUiEvent.LoginWithPasswordButton and then, when a controller is present,
 * navigates. Nothing suspends, so the whole sequence finishes before invoke returns.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.PhoneConfirmationUiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that reports the password-login button to onEvent and then, only when analytics
 * is set, passes it to NavController.d with "login".
 */
public final class LoginButtonHandler extends SuspendLambda implements Function2 {
    public final LoginEventHandler2 onEvent;
    /**
     * Despite its name, this holds a NavController. Null is allowed and reduces the body to an
     * event-only step with no navigation.
     */
    public final NavController analytics;

    public LoginButtonHandler(LoginEventHandler2 loginEventHandler2, NavController navController, Continuation continuation2) {
        super(2, continuation2);
        this.onEvent = loginEventHandler2;
        this.analytics = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginButtonHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoginButtonHandler(this.onEvent, this.analytics, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginEventHandler2 loginEventHandler2 = this.onEvent;
        // The event is sent before navigation, so onEvent sees it even when navigation is skipped.
        // If onEvent throws, the navigate call never happens.
        loginEventHandler2.invoke(PhoneConfirmationUiEvent.LoginWithPasswordButton.INSTANCE);
        NavController navController = this.analytics;
        if (navController != null) {
            AnalyticsEvents navigationConstants = NavigationConstants.analyticsEvents;
            navController.navigate("login");
        }
        return Unit.INSTANCE;
    }
}
