/*
 * Coroutine body that sets the player volume from the muted state, 0 for true and 1 for false,
 * then returns. Its body is the same as VolumeSyncCoroutine's, so the two differ only in which
 * class the launching code creates.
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

public final class VolumeUpdateCoroutine extends SuspendLambda implements Function2 {
    public final ExoPlayer player;
    public final MutableState muted;

    public VolumeUpdateCoroutine(ExoPlayer exoPlayer, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.muted = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VolumeUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VolumeUpdateCoroutine(this.player, this.muted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // Reads muted once. The cast means the state must hold a Boolean, or the run throws
        // ClassCastException before the volume changes.
        float f = ((Boolean) this.muted.getValue()).booleanValue() ? 0.0f : 1.0f;
        ((AudioPlayer) this.player).setVolume(f);
        return Unit.INSTANCE;
    }
}
