package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.login.ResetPasswordForm
import com.jalrevel.obradex.R
import com.renvevik.viewmodel.ResetPasswordState

/** The login screens' reset-password pop-ups. */
object ResetPasswordDialogs {

    /** Tells that the reset link was sent, while [show] is true; OK runs [onDismiss]. */
    @Composable
    fun ResetPasswordSuccessDialog(show: MutableState<Boolean>, onDismiss: () -> Unit) {
        if (!show.value) return
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(R.string.successful_reset_password_message)) }
        )
    }

    /**
     * The reset-password sheet (ResetPasswordForm) for [email] while [page] is true: its button
     * hands the e-mail to [onResult], its close icon clears [page].
     */
    @Composable
    fun ResetPasswordContent(resetPasswordState: ResetPasswordState, page: MutableState<Boolean>, onResult: (String) -> Unit, email: String) {
        if (!page.value) return
        val loading = remember { mutableStateOf(false) }
        loading.value = resetPasswordState.isLoading
        ResetPasswordForm(loading, LocalContext.current, resetPasswordState, rememberCoroutineScope(), page, email, onResult, email)
    }
}
