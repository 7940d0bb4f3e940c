/*
 * When the delete-account state reports failure, handle() copies smsOtp into the shared
 * smsOtpContext reference only if Utils.isOnline says the device is offline. It then sets
 * loginContext to true and sends an ERROR log with the response string through NetworkHelper.
 */
package app.login

import android.content.Context
import com.renvevik.viewmodel.DeleteAccountState
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.NetworkHelper
import com.renvevik.util.Utils
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class DeleteAccountErrorHandler(
    private val resetPasswordContext: DeleteAccountState,
    val resetPasswordTitle: Context,
    private val smsOtpContext: Ref.ObjectRef<String>,
    private val smsOtp: String,
    private val loginContext: MutableState<Boolean>
) {
    suspend fun handle() {
        if (resetPasswordContext.isFailure) {
            if (!Utils.isOnline(resetPasswordTitle))
            {
                smsOtpContext.element = smsOtp
            }
            loginContext.value = true
            // The flag is set before logging, so a throwing log call cannot stop it from being
            // raised. Such exceptions are swallowed here.
            try
            {
                NetworkHelper.sendLog(
                    resetPasswordTitle,
                    "ERROR",
                    "deleteAccount(): An error occurred -> " + resetPasswordContext.responseString
                )
            }
            catch (error: Exception)
            {
                // Logging failures are ignored
            }
        }
    }
}
