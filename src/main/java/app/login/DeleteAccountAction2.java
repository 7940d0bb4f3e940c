/*
 * A one-step coroutine body that, when run, navigates the held NavController to the
 * "delete_account" route and finishes with Unit, never returning the suspension marker.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountAction2 extends SuspendLambda implements Function2 {
    public final androidx.navigation.NavController screen;

    public DeleteAccountAction2(androidx.navigation.NavController screen, Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // create ignores value and copies the NavController into a fresh instance bound to the new
        // continuation, so each invoke starts from its own object.
        return new DeleteAccountAction2(screen, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DeleteAccountAction2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        androidx.navigation.NavController navController = this.screen;
        // A null NavController is allowed: navigation is skipped and the body still completes with
        // Unit.
        if (navController != null) {
            AnalyticsEvents constants = NavigationConstants.analyticsEvents;
            navController.navigate("delete_account");
        }
        return Unit.INSTANCE;
    }
}
