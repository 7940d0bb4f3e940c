/*
 * Coroutine body that calls updatePosition on the controller's position object and stores in
 * shortFlag whether the result is below 5000. It runs once per launch and does not suspend.
 */
package app.navigation;

import app.player.PlayerController;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShortDurationCheckCoroutine extends SuspendLambda implements Function2 {
    public final MutableState shortFlag;
    public final PlayerController progress;

    public ShortDurationCheckCoroutine(MutableState mutableState, PlayerController playerController, Continuation continuation) {
        super(2, continuation);
        this.shortFlag = mutableState;
        this.progress = playerController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShortDurationCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShortDurationCheckCoroutine(this.shortFlag, this.progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // The comparison is strict: 4999 stores true and 5000 stores false. updatePosition is
        // called on every run, so the flag reflects the value at launch time.
        this.shortFlag.setValue(Boolean.valueOf(this.progress.position.updatePosition() < 5000L));
        return Unit.INSTANCE;
    }
}
