/*
 * Opens the system wireless settings screen from a coroutine, using the captured Context. invoke
 * builds a fresh copy bound to the given continuation and runs invokeSuspend at once with Unit,
 * which never suspends.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenWirelessSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public OpenWirelessSettingsCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies only the Context; the value argument is ignored.
        return new OpenWirelessSettingsCoroutine(this.$context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenWirelessSettingsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if result holds one, before any activity is started.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
        // Null is passed as the options Bundle of Context.startActivity.
        this.$context.startActivity(intent, null);
        return Unit.INSTANCE;
    }
}
