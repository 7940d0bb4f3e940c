/*
 * Renders one of two popup bodies from a single class, picked by a mode that depends on which
 * public constructor ran. Mode 0 shows the activity's popup, choosing between
 * statusOrPopupWithActions and popupWithImage by the top-level enabled flag; mode 1 draws a padded
 * row of two single-line texts from a text and a button parameter map. The private constructor
 * stores its arguments untyped and invoke casts them back, so what each field holds depends on
 * mode.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Popup
import popups.popupWithImage
import popups.statusOrPopupWithActions
import java.io.Serializable

class PopupContentLambda private constructor(
    val mode: Int,
    val compact: Boolean,
    val subject: Any?,
    val data: Serializable?,
    val host: Any?
) {

    /**
     * Mode 0: subject is the activity, data the popup and host the visibility state.
     */
    constructor(activity: NewMainActivity, popup: Popup, visibleState: MutableState<Boolean>, compact: Boolean)
        : this(0, compact, activity, popup, visibleState)

    /**
     * Mode 1: compact carries useLightContent, subject the text, data the parameter map and host
     * the context.
     */
    constructor(useLightContent: Boolean, text: String?, params: HashMap<String, String>, context: Context)
        : this(1, useLightContent, text, params, context)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // enabled is a top-level constant set to true, so as written mode 0 takes the
                // statusOrPopupWithActions branch.
                val hostDark = enabled
                if (hostDark) {
                    statusOrPopupWithActions(
                        subject as NewMainActivity, data as Popup, host as MutableState<Boolean>, compact
                    )
                } else {
                    popupWithImage(
                        subject as NewMainActivity, data as Popup, host as MutableState<Boolean>, compact
                    )
                }
            }

            else -> {
                // Top padding is 20dp when compact is set, 30dp otherwise.
                Row(modifier = Modifier.padding(top = (if (compact) 20 else 30).dp)) {
                    val hostDark = enabled
                    // These casts hold because only the two public constructors reach the private
                    // one, and each pairs its mode with matching argument types.
                    val buttonParams = data as HashMap<String, String>
                    val textValue = subject as String?
                    val context = host as Context
                    // With the flag set, the first text is the text argument at 28 and the second
                    // is button2Duration at 14; otherwise both are 18, with the duration first and
                    // the text second. Example: text "5" and button2Duration "min" give a large
                    // "5" followed by a small "min".
                    val durationStr = if (hostDark) {
                        textValue ?: ""
                    } else {
                        // The space is appended only when the key exists, so a missing duration
                        // leaves the first text empty rather than a lone space.
                        if (buttonParams["button2Duration"] != null) "${buttonParams["button2Duration"]} " else ""
                    }
                    // The colour is token28 of the scheme that hostContentWithFlag picks from the
                    // context's dark mode; the empty content lambda composes nothing.
                    Text(
                        text = durationStr,
                        color = hostContentWithFlag(context) {}.token28,
                        fontSize = dpToSpCompat(if (hostDark) 28.0f else 18.0f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilySpec.default,
                        maxLines = 1,
                        style = TextStyle(textDirection = textDirectionLtr)
                    )
                    // Bottom alignment puts this text's bottom edge on the row's bottom, under the
                    // taller first text.
                    Text(
                        text = if (hostDark) {
                            buttonParams["button2Duration"] ?: ""
                        } else {
                            textValue ?: ""
                        },
                        modifier = Modifier.align(Alignment.Bottom),
                        color = hostContentWithFlag(context) {}.token28,
                        fontSize = dpToSpCompat(if (hostDark) 14.0f else 18.0f),
                        fontFamily = FontFamilySpec.default,
                        maxLines = 1,
                        style = TextStyle(textDirection = textDirectionLtr)
                    )
                }
            }
        }
    }
}
