package dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width horizontal line of [thickness] dp in [color], drawn inside [modifier]. */
@Composable
fun SeparatorLine(modifier: Modifier, color: Color, thickness: Int) {
    Box(modifier.fillMaxWidth().height(thickness.dp).background(color))
}
