package app.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.login.ConfirmDialogContent
import com.jalrevel.obradex.R
import kotlinx.coroutines.CoroutineScope

/**
 * The body of showConfirmDialog's popup: the confirmation that a password reset link was sent
 * (the reset password screens show it), as the login screens' confirmation card. OK closes the
 * popup and runs [okClick].
 */
@Composable
fun ConfirmDialog(
    context: Context,
    coroutineScope: CoroutineScope,
    shouldShowDialog: MutableState<Boolean>,
    okClick: () -> Unit,
) {
    ConfirmDialogContent(
        context,
        context.getString(R.string.reset_password_title),
        context.getString(R.string.successful_reset_password_message),
        coroutineScope,
        shouldShowDialog,
        okClick,
    )
}
