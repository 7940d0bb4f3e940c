/*
 * Coroutine body that asks the captured resubscribe view model to send its popup data with the
 * flag true, and then completes. It holds no other state and never suspends, so each run makes
 * exactly one call.
 */
package app.navigation;

import com.renvevik.viewmodel.ResubscribeViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WhatsAppPopupCoroutine extends SuspendLambda implements Function2 {
    public final ResubscribeViewModel model;

    public WhatsAppPopupCoroutine(ResubscribeViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create returns a new instance each time, so the same lambda can be launched more than
        // once, with each launch making its own call.
        return new WhatsAppPopupCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WhatsAppPopupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        model.sendWhatsAppPopupBiData(true);
        return Unit.INSTANCE;
    }
}
