package app.login;

import com.renvevik.analytics.AnalyticsHub;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect bodies of the SMS code screen that capture nothing but their kind. Kind 2 is the
 * screen's start effect (keyed on Unit, so it runs once per entry): it reports the login page
 * view. Analytics failures are swallowed; other kinds do nothing.
 */
public final class LoginSmsEffects extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public LoginSmsEffects(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSmsEffects(this.kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSmsEffects) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.kind == 2) {
            try {
                AnalyticsHub hub = AnalyticsHub.getInstance();
                if (hub != null) {
                    hub.request(AnalyticsHub.PageType.LOGIN, null);
                }
            } catch (Exception e) {
                // ignored
            }
        }
        return Unit.INSTANCE;
    }
}
