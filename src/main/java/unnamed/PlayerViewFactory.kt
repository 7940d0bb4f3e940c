/*
 * Builds a Media3 PlayerView bound to a given ExoPlayer with its controls turned off, as a
 * (Context) -> PlayerView function of the kind Compose's AndroidView factory takes.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    val context: Context,
    val player: ExoPlayer,
    val fillScreen: Boolean,
    val width: Int,
    val height: Int
) : (Context) -> PlayerView {
    override fun invoke(viewContext: Context): PlayerView {
        val playerView = PlayerView(context)
        playerView.player = player
        playerView.hideController()
        // The controller is hidden and disabled, with no timeout and no hiding on touch, so taps
        // never bring it up.
        playerView.useController = false
        playerView.controllerShowTimeoutMs = 0
        playerView.controllerHideOnTouch = false
        // Fill mode keeps the existing layout and sizes the video by width; otherwise the view
        // gets fixed width and height LinearLayout params in pixels.
        if (fillScreen) {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        } else {
            playerView.layoutParams = LinearLayout.LayoutParams(width, height)
        }
        return playerView
    }
}
