package dialogs

import androidx.compose.ui.graphics.Color

/** Colours and button text of an alert dialog. */
class DialogStyle(
    @JvmField val confirmText: String = "OK",
    @JvmField val dismissText: String? = null,
    val textColor: Color = Color.Black,
    val backgroundColor: Color = Color.White,
)
