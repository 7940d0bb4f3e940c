/*
 * Lazy-list item content that emits only a spacer of height 6 through ColumnLayout, separating
 * neighbouring items.
 */
package unnamed

import androidx.compose.foundation.layout.SizeModifiers
import kotlin.jvm.functions.Function3 as ComposeLambda3
import ui.callbacks.ColumnLayout
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier

// Lazy list item content that adds a small vertical spacer.
object ListSpacerContent : ComposeLambda3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = p1 as LazyItemScope
        val composer = p2 as ComposerImpl
        val intValue = (p3 as Number).toInt()

        // The spacer is skipped, leaving the previous one in place, only when the bits masked by
        // 0x51 equal 16 and the composer reports it may skip.
        val param = intValue and 0x51 == 16 && composer.skipping
        if (param) {
            composer.skipToGroupEnd()
        } else {
            ColumnLayout.spacer(composer, SizeModifiers.height(androidx.compose.ui.Modifier, 6f))
        }
        return Unit
    }
}
