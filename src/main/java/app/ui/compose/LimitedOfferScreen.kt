package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.login.RegistrationWallAction
import com.jalrevel.obradex.R
import com.renvevik.activities.LimitedOfferActivity

/**
 * The limited offer of LimitedOfferActivity, drawn from its view model's state: the offer values
 * (Remote Config limited_offer_in_article, saved by LaunchActivity) give the title, the price
 * and its duration, the button text and the product; without values the app's default
 * subscription title and yearly product are offered. The button is the registration wall's
 * purchase action (RegistrationWallAction over the state: the offer's BI click, then the Play
 * purchase of its product through the app's billing client); the activity receives the result.
 */
@Composable
fun LimitedOfferScreen() {
    val activity = LocalContext.current as LimitedOfferActivity
    val viewModel = activity.viewModel
    val state by viewModel.uiState.collectAsState()
    val values = state.purchaseValues

    fun value(key: String): String? = values[key]?.takeIf { it.isNotBlank() }

    Box(modifier = Modifier.fillMaxSize()) {
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            return@Box
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp).align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value("title") ?: stringResource(R.string.purchase_0319_default_title),
                fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
            val price = value("price")
            val duration = value("subDuration")
            if (price != null || duration != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Bottom) {
                    if (price != null) Text(text = price, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    if (duration != null) Text(text = duration, fontSize = 14.sp)
                }
            }
            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                RegistrationWallAction(activity, mutableStateOf<Any?>(viewModel.uiState.value)).invoke()
            }) {
                Text(text = value("buttonText") ?: stringResource(R.string.purchase_0319_default_botton_yearly_title))
            }
        }
        IconButton(modifier = Modifier.align(Alignment.TopEnd).padding(8.dp), onClick = { viewModel.onCloseClicked() }) {
            Text(text = "\u2715", fontSize = 20.sp)
        }
    }
}
