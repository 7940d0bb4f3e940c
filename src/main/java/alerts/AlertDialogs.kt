package alerts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dialogs.DialogStyle

/** Alert dialogs shown from Compose screens. */
object AlertDialogs {

    /**
     * While show is true, an alert with message: confirming hides it and runs onConfirm, dismissing
     * (the second button when the style names one, or outside the dialog) only hides it.
     */
    @Composable
    @JvmStatic
    fun ConfirmAlert(show: MutableState<Boolean>, message: String, onConfirm: () -> Unit, style: DialogStyle) {
        if (!show.value) return
        AlertDialog(
            onDismissRequest = { show.value = false },
            confirmButton = {
                TextButton(onClick = { show.value = false; onConfirm() }) { Text(style.confirmText, color = style.textColor) }
            },
            dismissButton = style.dismissText?.let { text ->
                { TextButton(onClick = { show.value = false }) { Text(text, color = style.textColor) } }
            },
            text = { Text(message, color = style.textColor) },
            containerColor = style.backgroundColor,
        )
    }
}
