/*
 * Coroutine body that applies a requested play or pause to the player. When playing is true it
 * starts playback only if the state flag is true. When playing is false it pauses only if the
 * player reports that it is playing. The shared MutableState is read here but never written.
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

public final class PlayPauseCoroutine extends SuspendLambda implements Function2 {
    /**
     * Direction of the request: true asks for play, false asks for pause.
     */
    public final boolean playing;
    public final MutableState state;
    public final ExoPlayer player;

    /**
     * The boolean comes after the continuation, so create must pass this.playing last to keep the
     * same request.
     */
    public PlayPauseCoroutine(ExoPlayer exoPlayer, MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.playing = z;
        this.state = mutableState;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayPauseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayPauseCoroutine(this.player, this.state, continuation, this.playing);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        ExoPlayer exoPlayer = this.player;
        if (this.playing) {
            // Play is gated on the state, so a play request with state false does nothing.
            if (((Boolean) this.state.getValue()).booleanValue()) {
                ((PlayerBase) exoPlayer).play();
            }
        } else {
            PlayerBase playerBase = (PlayerBase) exoPlayer;
            // Checking isPlaying first means pause is only sent to a player that is currently
            // playing.
            if (playerBase.isPlaying()) {
                playerBase.pause();
            }
        }
        return Unit.INSTANCE;
    }
}
