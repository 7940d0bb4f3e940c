package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.PhoneConfirmationUiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import Oe.E_2;
import S3.F_2;
import te.c_2;
import app.coroutine.a_2;
import ve.i_2;

/**
 * Coroutine body that reports the password-login button to onEvent and then, only when analytics
 * is set, passes it to F_2.d with "login".
 */
public final class LoginButtonHandler extends i_2 implements Function2 {
    public final LoginEventHandler2 onEvent;
    public final F_2 analytics;

    public LoginButtonHandler(LoginEventHandler2 loginEventHandler2, F_2 navController, c_2 continuation2) {
        super(2, continuation2);
        this.onEvent = loginEventHandler2;
        this.analytics = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginButtonHandler) create((E_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        // The first argument is ignored; each call gets a fresh instance that shares onEvent and
        // analytics.
        return new LoginButtonHandler(this.onEvent, this.analytics, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        LoginEventHandler2 loginEventHandler2 = this.onEvent;
        // The event is sent before the null check, so it goes out even when analytics is null.
        loginEventHandler2.invoke(PhoneConfirmationUiEvent.LoginWithPasswordButton.INSTANCE);
        F_2 navController = this.analytics;
        if (navController != null) {
            NavigationConstants navigationConstants = AnalyticsEvents.navigationConstants;
            F_2.d(navController, "login");
        }
        return Unit.INSTANCE;
    }
}
