/*
 * Coroutine body that saves the "dAcademyUpdateFlow" preference as true and then navigates with an
 * ActionHandler built from 10. create copies the NavController into a new instance for each
 * launch, and invoke runs it with Unit. No step suspends.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.controller.UserPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.image.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DAcademyUpdateEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final NavController $navController;

    public DAcademyUpdateEffect(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DAcademyUpdateEffect(this.$navController, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((DAcademyUpdateEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // The flag is saved before the null check, so it is written even when there is no
        // NavController to navigate with.
        UserPreferences.getInstance().saveBoolean("dAcademyUpdateFlow", true);
        NavController navController = this.$navController;
        if (navController != null) {
            Route route = AnalyticsEvents.defaults;
            // Navigation passes an ActionHandler object here rather than a route string.
            navController.navigate(new ActionHandler(10));
        }
        return Unit.INSTANCE;
    }
}
