/*
 * Coroutine body that, once launched, sends the user to the "d_academy_register" route when the
 * stored coupon state reports success. create rebuilds the lambda around the same state and
 * NavController for each launch, and invoke passes Unit to invokeSuspend on that copy. Nothing
 * suspends, so the body runs to completion in one step.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.CouponValidationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CouponSuccessEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final NavController $navController;
    public final CouponValidationState $state;

    public CouponSuccessEffect(CouponValidationState couponValidationState, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$state = couponValidationState;
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new CouponSuccessEffect(this.$state, this.$navController, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((CouponSuccessEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Nothing happens unless isSuccess is true. A null NavController also skips navigation, so
        // in either case the body does nothing.
        if (this.$state.isSuccess()) {
            NavController navController = this.$navController;
            if (navController != null) {
                NavController.Companion route = NavController.Companion;
                navController.navigate("d_academy_register");
            }
        }
        return Unit.INSTANCE;
    }
}
