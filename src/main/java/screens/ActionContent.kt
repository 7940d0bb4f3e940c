package screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.callComposable

/**
 * Content of MessageUtils.rtlContainer, a composable (Composer, Int) function: a full-size box
 * with one button that runs [content] (the screen's action). kind is the call site's branch
 * number.
 */
class ActionContent(@JvmField val context: Context, @JvmField val content: () -> Unit, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                TextButton(onClick = { content() }) { Text(context.applicationInfo.loadLabel(context.packageManager).toString()) }
            }
        }
    }
}
