/*
 * Composable content lambda that calls RegisterScreenKt.RegisterScreen again with seven values
 * captured at construction. Each call casts the first argument to a Composer and forwards it with
 * the captured navigation controller, register state, two flags, title, navigator and action
 * handler, then returns Unit.INSTANCE.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.viewmodel.RegisterState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class RegisterFormLambda implements Function2 {

    public final AccountNavigator callback;

    public final LoginActionHandler host;

    public final NavController analytics;

    public final RegisterState registerState;
    public final boolean enabled;
    public final boolean loading;

    public final String title;

    /**
     * The captured values are fixed for the life of the object, so changed inputs need a new
     * RegisterFormLambda.
     */
    public RegisterFormLambda(NavController navController, RegisterState registerState, boolean enabled, boolean loading, String title, AccountNavigator accountNavigator, LoginActionHandler loginActionHandler, int i) {
        this.analytics = navController;
        this.registerState = registerState;
        this.enabled = enabled;
        this.loading = loading;
        this.title = title;
        this.callback = accountNavigator;
        this.host = loginActionHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only type-checked, so null or a non-Integer throws. The int
        // passed on always comes from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9).
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        // Arguments go in the same order as the constructor, followed by the composer and the
        // computed flags.
        RegisterScreenKt.RegisterScreen(this.analytics, this.registerState, this.enabled, this.loading, this.title, this.callback, this.host, composer, i);
        return Unit.INSTANCE;
    }
}
