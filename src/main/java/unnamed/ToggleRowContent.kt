package unnamed

import android.content.Context
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.renvevik.data.model.InterestActionResponse

/**
 * The switch at the end of a For Me settings row (kind 2: the interests settings screen's toggle
 * row). It shows whether the server reports the reader's personal page as existing
 * ([InterestActionResponse.exist] of [responseState]); nothing captured here can change that, so
 * the switch only shows it.
 */
class ToggleRowContent(
    @JvmField val kind: Int,
    val responseState: State<*>,
    val context: Context
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val checked = (responseState.value as? InterestActionResponse)?.exist ?: false
        callComposable(composer) { Switch(checked = checked, onCheckedChange = null) }
        return Unit
    }
}
