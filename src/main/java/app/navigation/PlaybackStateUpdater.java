/*
 * Coroutine body that plays or pauses the player according to playing, then writes the same value
 * into the shared state so Compose readers see the new playback mode. Unlike PlayPauseCoroutine,
 * it acts without checking any condition first.
 */
package app.navigation;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.media.PlayerBase;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackStateUpdater extends SuspendLambda implements Function2 {
    public final boolean playing;
    public final ExoPlayer player;
    public final MutableState state;

    public PlaybackStateUpdater(ExoPlayer exoPlayer, MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.playing = z;
        this.player = exoPlayer;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStateUpdater(this.player, this.state, continuation, this.playing);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // The state is written after the player call, so if play or pause throws, the state keeps
        // its previous value.
        if (this.playing) {
            ((PlayerBase) this.player).play();
            // On normal completion, state ends equal to playing: true after play, false after
            // pause.
            this.state.setValue(Boolean.TRUE);
        } else {
            ((PlayerBase) this.player).pause();
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
