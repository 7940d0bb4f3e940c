/*
 * A no-argument function object that runs a stored LoginActionHandler, with behaviour selected by
 * an integer kind fixed at construction. Every branch calls the handler exactly once and returns
 * Unit. The kinds differ only in whether a preference write comes before that call.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.controller.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackThunk implements Function0 {
    // kind 2, 3 은 dAcademyUpdateFlow 플래그를 끈 뒤 콜백을 호출한다.
    public final int kind;
    public final LoginActionHandler callback;

    /**
     * The NavController argument is not kept. This constructor always sets kind 7, which only
     * invokes the handler.
     */
    public CallbackThunk(LoginActionHandler loginActionHandler, androidx.navigation.NavController navController) {
        this.kind = 7;
        this.callback = loginActionHandler;
    }

    public CallbackThunk(LoginActionHandler loginActionHandler, int i) {
        this.kind = i;
        this.callback = loginActionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                // The write is issued before the handler runs. Once false is stored, the
                // preference check in AcademyLoginRedirect no longer passes.
                UserPreferences.getInstance().saveBoolean("dAcademyUpdateFlow", false);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                UserPreferences.getInstance().saveBoolean("dAcademyUpdateFlow", false);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Any kind outside 0 to 7, negative values included, falls through to a plain handler
            // call, so an unexpected kind does not throw.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
