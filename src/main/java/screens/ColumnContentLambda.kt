package screens

import androidx.compose.runtime.Composer
import navigation.ScreenHost
import unnamed.callComposable

/**
 * Composable content (a (Composer, Int) function) of the right-to-left column of
 * CompatUtils.rtlScreen: composes the host's content. kind is the call site's branch number.
 */
class ColumnContentLambda(@JvmField val host: ScreenHost, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With no change bits and a skipping composer, the content emitted last time stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer) { host.Content() }
        }
    }
}
