/*
 * Called with the composer and change bits, it either skips or lays out the coupon step from the
 * caller's states and the view model's CouponValidationState. Whether the check button is enabled
 * is worked out again on every pass from the code and the loading flag. The field's action
 * callback and the check button both send the same CheckCoupon event with the current code.
 */
package forms

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.login.InputFieldType
import app.login.LoginEventHandler
import com.renvevik.viewmodel.CouponValidationState
import com.renvevik.viewmodel.DAcademyUiEvent
import components.LoginFields
import kotlinx.coroutines.CoroutineScope
import unnamed.callComposable

/**
 * Body of the academy coupon screen (MessageUtils.couponContent), a composable (Composer, Int)
 * function: a close button, the coupon code field (shown as wrong while [emailError] is true; every
 * edit sends DAcademyUiEvent.OnTextFieldValueChange), the validation message, the check button
 * (DAcademyUiEvent.CheckCoupon with the code; off while empty or loading) and [extraAction] as a
 * text button for going on without a coupon.
 */
class CouponForm(
    @JvmField val closeAction: () -> Unit,
    @JvmField val context: Context,
    @JvmField val userAlreadyDA: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val navigator: NavController,
    @JvmField val emailError: MutableState<Boolean>,
    @JvmField val viewModel: LoginEventHandler,
    @JvmField val state: CouponValidationState,
    @JvmField val coupon: MutableState<String>,
    @JvmField val extraAction: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal to 2 mean the caller reports no change; if the
        // composer is also skipping, the previous output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            // Remembered across passes but overwritten on each one. For example, "  " gives false
            // because it is blank, "ABC" while loading gives false, and "ABC" when not loading
            // gives true.
            val enabled = remember { mutableStateOf(false) }
            enabled.value = coupon.value.isNotBlank() && !state.isLoading
            Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Top) {
                // LoginFields' functions take the composer as an explicit argument, so the
                // composer current inside the column is captured once and passed to each.
                val c = currentComposer
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { closeAction() }) { Text("\u2715") }
                }
                // The field is disabled while loading. Its change callback ignores the new text
                // and only sends OnTextFieldValueChange, and its action sends CheckCoupon with the
                // code held at that moment.
                LoginFields.FieldRow(
                    Modifier.padding(top = 8.dp), InputFieldType.EntryCode, true, coupon, emailError, "Coupon code",
                    !state.isLoading, false, false, false,
                    { viewModel(DAcademyUiEvent.CheckCoupon(coupon.value)) },
                    { _: String -> viewModel(DAcademyUiEvent.OnTextFieldValueChange) },
                    false, c, 0, 0, 0
                )
                // The label is resolved against the context; when it is null or empty, no text row
                // is added at all.
                val message = state.message?.resolveLabel(context)
                if (!message.isNullOrEmpty()) {
                    Text(message, modifier = Modifier.padding(vertical = 8.dp))
                }
                // Sends the same event as the field's action, so pressing the button and using the
                // action behave alike.
                LoginFields.SubmitButton(enabled, { viewModel(DAcademyUiEvent.CheckCoupon(coupon.value)) }, c, 0, 0)
                TextButton(onClick = { extraAction() }) { Text("Continue without a coupon") }
            }
        }
    }
}
