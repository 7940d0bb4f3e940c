/*
 * A one-shot coroutine body that closes the coupon screen. When launched, it checks the stored
 * CouponValidationState and calls the onClose handler only if getCloseScreen returns true. create
 * copies the two stored values into a fresh instance for each launch, and invoke builds that
 * instance and starts it with Unit. The body never suspends, so it completes within a single
 * invokeSuspend call.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.activities.LoginActionHandler;
import com.renvevik.viewmodel.CouponValidationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CouponCloseEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final LoginActionHandler $onClose;
    public final CouponValidationState $state;

    public CouponCloseEffect(CouponValidationState couponValidationState, LoginActionHandler loginActionHandler, Continuation continuation) {
        super(2, continuation);
        this.$state = couponValidationState;
        this.$onClose = loginActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CouponCloseEffect(this.$state, this.$onClose, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((CouponCloseEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, so the close check runs only on
        // success.
        ResultKt.throwOnFailure(result);
        if (this.$state.getCloseScreen()) {
            this.$onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
