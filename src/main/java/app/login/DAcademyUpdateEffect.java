package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.controller.UserPreferences;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import app.image.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.NavController;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Coroutine that records the dAcademyUpdateFlow preference and then navigates.
 */
public final class DAcademyUpdateEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final NavController $navController;

    public DAcademyUpdateEffect(NavController navController, Continuation2 continuation) {
        super(2, continuation);
        this.$navController = navController;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new DAcademyUpdateEffect(this.$navController, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((DAcademyUpdateEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(value);
        // The preference is saved before the null check, so it is stored even when there is no nav
        // controller.
        UserPreferences.getInstance().saveBoolean("dAcademyUpdateFlow", true);
        NavController navController = this.$navController;
        if (navController != null) {
            Route route = AnalyticsEvents.companion;
            // The target is built from ActionHandler with argument 10. Navigation is skipped when
            // navController is null.
            navController.navigate(new ActionHandler(10));
        }
        return Unit.INSTANCE;
    }
}
