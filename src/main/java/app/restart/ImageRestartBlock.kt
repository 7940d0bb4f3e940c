package app.restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.consent.GlobalOptOutUtils
import com.airbnb.lottie.LottieComposition

/**
 * Recomposes an animation frame (GlobalOptOutUtils.drawTransformedImage) with the arguments it
 * was first called with; [changed] and [defaults] are the caller's flags, [kind] which branch ran.
 */
class ImageRestartBlock(
    private val composition: LottieComposition?,
    private val progress: Float,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GlobalOptOutUtils.drawTransformedImage(
            composition, progress, modifier, alignment, contentScale, composer, changed or 1, defaults
        )
    }
}
