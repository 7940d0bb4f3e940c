/*
 * Serves two roles chosen by mode: mode 1 turns a Context into a PlayerView bound to the player
 * with its built-in controller off. Mode 0 and every other value take a DisposableEffectScope and
 * return a PlayerReleaseCallback, with 0 for mode 0 and 1 otherwise.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    val player: ExoPlayer?,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                // A wrong input type throws ClassCastException here.
                input as DisposableEffectScope
                PlayerReleaseCallback(player, 0)
            }
            1 -> {
                val context = input as Context
                PlayerView(context).apply {
                    this.player = this@PlayerViewFactory.player
                    this.useController = false
                    this.resizeMode = 4
                }
            }
            else -> {
                input as DisposableEffectScope
                PlayerReleaseCallback(player, 1)
            }
        }
    }
}
