@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Text sizes of the design system, for decompiled composable bodies that hold the Composer.
 * toSp / dpToSp / scaledSp turn a size given in dp into sp through the current density, so the
 * text follows the system font scale; nonScaledSp is the plain sp value.
 */
object TextUnits {
    fun toSp(value: Float, composer: Composer): TextUnit =
        with(composer.consume(LocalDensity)) { value.dp.toSp() }

    fun dpToSp(value: Float, composer: Composer): TextUnit = toSp(value, composer)

    fun scaledSp(value: Float, composer: Composer): TextUnit = toSp(value, composer)

    fun scaledSp(value: Int, composer: Composer): TextUnit = toSp(value.toFloat(), composer)

    fun nonScaledSp(value: Float): TextUnit = value.sp
}
