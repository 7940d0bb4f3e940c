package app.navigation

import androidx.compose.ui.unit.Dp

/**
 * One set of screen measures provided by the theme host (unnamed.hostContentTyped): side padding
 * of the content, the gap between stacked items and the size of icons.
 */
data class ScreenDimens(
    val horizontalPadding: Dp,
    val itemSpacing: Dp,
    val iconSize: Dp
)
