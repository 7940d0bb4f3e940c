/*
 * Sends a CheckCoupon event holding the trimmed coupon text to the login event handler, but only
 * when the shared coupon input state is not empty. The input is read from the MutableState when
 * the coroutine runs, not when it is built, so it sees the field's current value.
 */
package app.login;

import com.renvevik.viewmodel.DAcademyUiEvent;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CheckCouponCoroutine extends SuspendLambda implements Function2 {
    public final LoginEventHandler $eventHandler;
    public final MutableState $couponInput;

    public CheckCouponCoroutine(LoginEventHandler eventHandler, MutableState couponInput, Continuation $completion) {
        super(2, $completion);
        this.$eventHandler = eventHandler;
        this.$couponInput = couponInput;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new CheckCouponCoroutine(this.$eventHandler, this.$couponInput, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object $completion) {
        return ((CheckCouponCoroutine) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The length test uses the untrimmed text, so an input of three spaces has length 3,
        // passes, and is sent as an empty string after trimming; only an empty value skips the
        // event.
        if (((String) this.$couponInput.getValue()).length() > 0) {
            try {
                this.$eventHandler.invoke(new DAcademyUiEvent.CheckCoupon(StringsKt.trim((String) this.$couponInput.getValue()).toString()));
            } catch (Exception e) {
                // a failing coupon check is ignored
            }
        }
        return Unit.INSTANCE;
    }
}
