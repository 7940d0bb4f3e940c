/*
 * Coroutine body that copies the muted flag onto the player volume: 0 when muted is true, 1
 * otherwise. It reads the state once at run time and does not suspend, so a later change of muted
 * needs another run to take effect.
 */
package app.navigation;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.playback.AudioPlayer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VolumeSyncCoroutine extends SuspendLambda implements Function2 {
    public final ExoPlayer player;
    public final MutableState muted;

    public VolumeSyncCoroutine(ExoPlayer exoPlayer, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.muted = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VolumeSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VolumeSyncCoroutine(this.player, this.muted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // Example: muted true gives volume 0.0f and muted false gives 1.0f; no value in between is
        // ever produced.
        float f = ((Boolean) this.muted.getValue()).booleanValue() ? 0.0f : 1.0f;
        ((AudioPlayer) this.player).setVolume(f);
        return Unit.INSTANCE;
    }
}
