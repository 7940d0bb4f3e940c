/*
 * Coroutine body that sets up a player once. It treats the captured ExoPlayer as the app's
 * AudioPlayer, initializes it, and then applies fixed scaling and configuration values. It never
 * suspends, so the whole setup runs in one resume on whatever dispatcher launches it.
 */
package app.navigation;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import player.AudioPlayer;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExoPlayerSetupCoroutine extends SuspendLambda implements Function2 {
    public final ExoPlayer player;

    public ExoPlayerSetupCoroutine(ExoPlayer player, Continuation continuation2) {
        super(2, continuation2);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExoPlayerSetupCoroutine(player, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExoPlayerSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        // Stores mode 2 on the player and passes it on with configure.
        AudioPlayer audioPlayer = (AudioPlayer) player;
        // initialize runs before videoScalingMode and configure, so both of those act on a player
        // that is already initialized.
        audioPlayer.initialize();
        audioPlayer.videoScalingMode = 2;
        audioPlayer.configure(2, 4, 2);
        return Unit.INSTANCE;
    }
}
