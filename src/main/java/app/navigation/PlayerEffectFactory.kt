package app.navigation

import androidx.media3.exoplayer.ExoPlayer

/**
 * Builds the player's disposable effect result; [kind] selects the callback variant.
 */
class PlayerEffectFactory(
    val player: ExoPlayer,
    val stateHolder: androidx.compose.runtime.MutableState<Boolean>,
    val kind: Int,
) : (c0.F_2) -> Any? {

    /**
     * Any kind other than 0 gets variant 1, so kind 2 behaves like kind 1.
     */
    override fun invoke(scope: c0.F_2): Any? = when (kind) {
        0 -> PlayerEffectCallback(player, stateHolder, 0)
        else -> PlayerEffectCallback(player, stateHolder, 1)
    }
}
