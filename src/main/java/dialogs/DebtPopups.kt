package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.player.ActiveDebtPopupState
import app.player.PriceIncreasePopupState
import com.jalrevel.obradex.R
import com.renvevik.controller.Preferences
import com.renvevik.util.JSONParserUtil
import unnamed.DebtImpressionSubscriber
import unnamed.debtPopupImpression
import unnamed.trackPriceIncreaseImpression

// The main screen's subscription pop-ups (written from the Compose main screen's calls): each shows
// while its state says so, reports one impression when it appears, and hands its buttons to the
// main screen's actions.

/**
 * The active debt pop-up: its title and text, the button that goes to the debt's payment link
 * ([onDebtPaid]) and Cancel ([onCancel]); shown while [debtSetting]'s showPopup is true.
 */
@Composable
fun ActiveDebtPopup(debtSetting: MutableState<ActiveDebtPopupState>, onCancel: () -> Unit, onDebtPaid: () -> Unit) {
    val debt = debtSetting.value
    if (!debt.showPopup) return
    LaunchedEffect(debt) { debtPopupImpression(debtSetting) }
    AlertDialog(
        onDismissRequest = onCancel,
        title = debt.title?.let { { Text(it, fontWeight = FontWeight.Bold) } },
        text = debt.subtitle?.let { { Text(it) } },
        confirmButton = {
            Button(onClick = onDebtPaid) { Text(debt.buttonText ?: stringResource(R.string.details_update)) }
        },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) } }
    )
}

/**
 * The debt pop-up for a subscriber whose payment failed, while [debtSetting] is true: the texts of
 * the stored debt parameters (text1, text2, button), the button that opens the subscription's
 * payment details ([onCompleteDebt]) and Cancel ([onDismiss]).
 */
@Composable
fun SubscriberDebtPopup(debtSetting: MutableState<Boolean>, onDismiss: () -> Unit, onCompleteDebt: () -> Unit) {
    if (!debtSetting.value) return
    LaunchedEffect(Unit) { DebtImpressionSubscriber(debtSetting).run() }
    val params = JSONParserUtil.getMapFromJson(Preferences.getInstance().getStringPreference("debtParams", "{}")) ?: HashMap()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = params["text1"]?.let { { Text(it, fontWeight = FontWeight.Bold) } },
        text = params["text2"]?.let { { Text(it) } },
        confirmButton = {
            Button(onClick = onCompleteDebt) { Text(params["button"] ?: stringResource(R.string.details_update)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}

/**
 * The price-increase pop-up while [priceIncrease]'s showPopup is true: its message, the underlined
 * link to the store's subscription management ([onResubscribeClick]), the button that accepts the
 * new price ([onExtendClick]) and Cancel ([onDismiss]).
 */
@Composable
fun PriceIncreasePopup(
    priceIncrease: MutableState<PriceIncreasePopupState>,
    onDismiss: () -> Unit,
    onExtendClick: () -> Unit,
    onResubscribeClick: () -> Unit,
) {
    val popup = priceIncrease.value
    if (!popup.showPopup) return
    LaunchedEffect(popup) { trackPriceIncreaseImpression(priceIncrease) }
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column {
                popup.message?.let { Text(it) }
                TextButton(onClick = onResubscribeClick, modifier = Modifier.padding(top = 8.dp)) {
                    Text(popup.stringUnderline ?: stringResource(R.string.manage_subscription), textDecoration = TextDecoration.Underline)
                }
            }
        },
        confirmButton = { Button(onClick = onExtendClick) { Text(popup.buttonText ?: stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}
