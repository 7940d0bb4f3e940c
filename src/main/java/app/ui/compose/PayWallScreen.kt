package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrevel.obradex.R
import com.renvevik.activities.PaywallActivity
import com.renvevik.util.CommonUtils

/**
 * The paywall of PaywallActivity, drawn from its view model's state: the page title and bold
 * title, a monthly and a yearly offer (product1/offer1, product2/offer2 of the purchase page
 * values, with the app's default products and texts when a value is missing) and a close button.
 * An offer button records which one was chosen ("1a"/"2a", read by the BI event after the
 * purchase) and starts the Play purchase; the activity receives its result.
 */
@Composable
fun PayWallScreen() {
    val activity = LocalContext.current as PaywallActivity
    val viewModel = activity.viewModel
    val state by viewModel.uiState.collectAsState()
    val values = state.purchaseValues.orEmpty()

    fun value(key: String, default: String): String = values[key]?.takeIf { it.isNotBlank() } ?: default

    val title = value("title", stringResource(R.string.purchase_0319_default_title))
    val boldTitle = values["boldTitle"]?.takeIf { it.isNotBlank() }
    val productMonth = value("product1", stringResource(R.string.purchase_0319_default_month_prod))
    val productYear = value("product2", stringResource(R.string.purchase_0319_default_year_prod))
    val offerMonth = value("offer1", stringResource(R.string.purchase_0319_default_botton_monthly_title))
    val offerYear = value("offer2", stringResource(R.string.purchase_0319_default_botton_yearly_title))

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp).align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (boldTitle != null) {
                Text(text = boldTitle, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            }
            Text(text = title, fontSize = 18.sp, textAlign = TextAlign.Center)
            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                viewModel.setActionOfPurchase("1a")
                CommonUtils.startPurchase(productMonth, activity)
            }) {
                Text(text = offerMonth)
            }
            OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = {
                viewModel.setActionOfPurchase("2a")
                CommonUtils.startPurchase(productYear, activity)
            }) {
                Text(text = offerYear)
            }
        }
        IconButton(modifier = Modifier.align(Alignment.TopEnd).padding(8.dp), onClick = { viewModel.onCloseClicked() }) {
            Text(text = "\u2715", fontSize = 20.sp)
        }
    }
}
