package app.login

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.jalrevel.obradex.R

/**
 * The delete-account screen's message: while hostState is true, a dialog with errorMessage and two
 * buttons. The send button hides it and runs onDeleteAccount (the request again); back hides it and
 * runs onCancel. Dismissing it only hides it.
 */
@Composable
fun DeleteAccountScreen(
    hostState: MutableState<Boolean>,
    errorMessage: String?,
    onDeleteAccount: () -> Unit,
    onCancel: () -> Unit,
) {
    if (!hostState.value) {
        return
    }
    AlertDialog(
        onDismissRequest = { hostState.value = false },
        confirmButton = {
            TextButton(onClick = {
                hostState.value = false
                onDeleteAccount()
            }) { Text(stringResource(R.string.delete_account_form_send)) }
        },
        dismissButton = {
            TextButton(onClick = {
                hostState.value = false
                onCancel()
            }) { Text(stringResource(R.string.delete_account_button_back)) }
        },
        text = { Text(errorMessage ?: "") },
    )
}
