package app.login;

import app.continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import app.lambda.SuspendLambda;
import app.scope.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountAction2 extends SuspendLambda implements Function2 {
    public final S3.F_2 screen;

    public DeleteAccountAction2(S3.F_2 screen, Continuation2 completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new DeleteAccountAction2(screen, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DeleteAccountAction2) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        S3.F_2 navController = this.screen;
        if (navController != null) {
            NavigationConstants constants = AnalyticsEvents.route;
            S3.F_2.d(navController, "delete_account");
        }
        return Unit.INSTANCE;
    }
}
