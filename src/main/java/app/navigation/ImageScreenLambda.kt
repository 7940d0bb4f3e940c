/*
 * Supplies Compose content for the image screen in one of two forms chosen at construction. The
 * String constructor sets mode 0 and draws a message box, and the ImageActivity constructor sets
 * mode 1 and draws the full screen. invoke casts the captured value according to mode, so the
 * private constructor keeps the two fields in step. In the screen form the first argument must be
 * the scaffold's PaddingValues, and the other arguments are ignored.
 */
package app.navigation

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import callbacks.ComposeContentFunction
import com.renvevik.activities.ImageActionHandler
import com.renvevik.activities.ImageActivity
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import platform.CompositionLocals
import unnamed.ThemeHost

class ImageScreenLambda private constructor(
    val mode: Int,
    val captured: Any
) : ComposeContentFunction {

    constructor(activity: ImageActivity) : this(1, activity)

    constructor(message: String) : this(0, message)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any mode other than 0 takes the screen branch.
        when (mode) {
            0 -> {
                // AnimatedVisibility content: the message centred on a translucent dark surface
                val message = captured as String
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Surface(
                        shape = RoundedCornerShape(8),
                        color = Color.Black.copy(alpha = 0.8f)
                    ) {
                        Text(text = message)
                    }
                }
            }
            else -> {
                // Scaffold content
                val innerPadding = p1 as PaddingValues
                val activity = captured as ImageActivity
                // Extra top inset is applied only on API 35 and above
                val topInset = if (Build.VERSION.SDK_INT >= 35) {
                    // The status bar height is read in pixels and converted to dp, because the
                    // padding below takes dp.
                    HtzAppUtils.pxToDp(Utils.getStatusBarHeight(activity), activity)
                } else {
                    0f
                }
                // The scaffold padding is applied before the extra top inset, so the two insets
                // add up.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(top = topInset.dp)
                ) {
                    activity.ImageViewer(
                        activity.imagesState,
                        activity.selectedImageState,
                        ImageActionHandler(activity, 3),
                        ImageActionHandler(activity, 4)
                    )
                    activity.MessageOverlay(activity.messageState)
                    // Only the image overlay sees the provided theme host, because the viewer and
                    // the message overlay are outside the provider; later children of the Box draw
                    // over earlier ones.
                    CompositionLocalProvider(CompositionLocals.LocalThemeHost provides ThemeHost.Default) {
                        activity.ImageOverlay()
                    }
                }
            }
        }
        return Unit
    }

}
