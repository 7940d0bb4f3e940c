/*
 * Reacts to the login result in a LoginState by running a skip-login callback, navigating to a
 * welcome route, navigating to a register route, or doing nothing. The outcome is chosen from the
 * ordinal of the LoginSuccess value, so it depends on the order in which that enum declares its
 * constants. Navigation happens only when the NavController is non-null, while the callback is
 * called without such a check.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.viewmodel.LoginState;
import com.renvevik.viewmodel.LoginSuccess;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class LoginSuccessNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginState $loginState;
    public final Function0<Unit> $onSkipLoginClick;
    public final NavController $tracker;

    public LoginSuccessNavigation(LoginState loginState, Function0<Unit> onSkipLoginClick, NavController tracker, Continuation $completion) {
        super(2, $completion);
        this.$loginState = loginState;
        this.$onSkipLoginClick = onSkipLoginClick;
        this.$tracker = tracker;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new LoginSuccessNavigation(this.$loginState, this.$onSkipLoginClick, this.$tracker, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((LoginSuccessNavigation) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        LoginSuccess loginSuccess = this.$loginState.isLoginSuccess();
        // Because the match uses ordinal values rather than named constants, inserting or
        // reordering LoginSuccess constants changes which value reaches each branch.
        int i = loginSuccess.ordinal();
        switch (i) {
            case 2:
                {
                    this.$onSkipLoginClick.invoke();
                    break;
                }
            default:
                {
                    NavController tracker = this.$tracker;
                    // Reached for every ordinal except 2: ordinal 3 goes to d_academy_welcome, 4
                    // goes to d_academy_register, and any other value, such as 0 or 1, ends
                    // without action.
                    switch (i) {
                        case 3:
                            if (tracker != null) {
                                LoginRoutesCompanion routes = LoginRoutes.Companion;
                                tracker.navigate("d_academy_welcome");
                            }
                            return Unit.INSTANCE;
                        case 4:
                            if (tracker != null) {
                                LoginRoutesCompanion routes = LoginRoutes.Companion;
                                tracker.navigate("d_academy_register");
                            }
                            return Unit.INSTANCE;
                        default:
                            return Unit.INSTANCE;
                    }
                }
        }
        // Only the ordinal 2 path reaches this return; every inner branch returns directly.
        return Unit.INSTANCE;
    }
}
