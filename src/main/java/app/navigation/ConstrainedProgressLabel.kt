/*
 * Compose content for a BoxWithConstraints: it clamps the value into the range, turns it into a
 * fraction of the range, and left-pads the progress label by that fraction of the width left after
 * the indicator.
 */
package app.navigation

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.ComposeContentFunction

/**
 * Shows the progress label, shifted to the horizontal position of [value] inside [range].
 */
class ConstrainedProgressLabel(
    val value: Float,
    val range: ClosedFloatingPointRange<Float>,
    val indicatorWidth: Float,
    val showLabel: Boolean,
    val text: String,
    val color: Long,
    val secondaryColor: Long
) : ComposeContentFunction {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        val boxScope: BoxWithConstraintsScope = scopeArg as BoxWithConstraintsScope
        val composer: Composer = composerArg as Composer
        val changed: Int = (changedArg as Number).toInt()
        var dirty = changed
        // The low bits masked by 14 hold the scope's change state; when the caller supplied none,
        // the composer is asked and the result is recorded as changed (4) or unchanged (2).
        if ((changed and 14) == 0) {
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }
        // Skipping happens only when the dirty mask reports nothing changed and the composer
        // allows it.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val maxWidth: Float = boxScope.maxWidth.value
            val horizontalOffset: Float = indicatorWidth + 8f
            val progress: Float = value.coerceIn(range.start, range.endInclusive)
            val rangeSpan: Float = range.endInclusive - range.start
            val normalizedProgress: Float = if (rangeSpan == 0f) 0f else (progress - range.start) / rangeSpan
            // Example: maxWidth 300, indicatorWidth 20, range 0..10 and value 5 give (300 - 28) *
            // 0.5 = 136 dp; a zero-width range puts the label at 0.
            val labelX: Float = (maxWidth - horizontalOffset) * normalizedProgress.coerceIn(0f, 1f)
            // At or below the range start no label is drawn, so empty progress shows nothing.
            if (showLabel && value > range.start) {
                MainScreenComposables.ProgressLabel(
                    text = text,
                    indicatorWidth = indicatorWidth,
                    modifier = Modifier.padding(start = labelX.dp),
                    rgb = color,
                    secondaryColor,
                    composer,
                    0
                )
            }
        }
    }
}
