/*
 * Shows a resubscribe prompt only when viewModel.isRenew is false, the "ResubscribePayed"
 * preference is unset and the user is logged in, then picks one of the ResubscribeScreenType
 * values from the view model's checks and draws the matching screen. A single Boolean state
 * created in ResubscribeLayout is handed down to every screen, sheet body and backdrop action. Any
 * of them closes the prompt by setting that state to false, and the composables that read it then
 * stop drawing. The threat screen and the WhatsApp, pre-expiry and post-expiry timer content
 * composables call their BI method with true, while the sheet buttons pass false. The timer screen
 * counts down from a monotonic clock, ElapsedTime formats milliseconds as hours, minutes and
 * seconds, and the remaining composables are shared rows and a generic sheet body.
 */
package com.renvevik.ui

import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.renvevik.controller.Preferences
import com.renvevik.viewmodel.ResubscribeViewModel
import com.jalrevel.obradex.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.dpToSp
import unnamed.merriweatherFamily
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection

@Composable
fun ResubscribeLayout(viewModel: ResubscribeViewModel, onResubscribeThreatScreenButton: () -> Unit,
                      onResubscribeWhatsAppBottomSheetButton: () -> Unit,
                      onResubscribePreExpiryButton: () -> Unit,
                      onResubscribePostExpiryButton: () -> Unit) {
    // Preferences is read on every composition, and a missing "ResubscribePayed" key defaults to
    // false, which counts as unpaid. If any of the three checks fails, nothing is composed and no
    // state is remembered.
    if (!viewModel.isRenew && !Preferences.getInstance().getBooleanPreference("ResubscribePayed", false) && Preferences.getInstance().isLoggedIn()) {
        // The state is remembered inside the if, so it exists only while the gate holds. If the
        // gate fails and later passes again, a new state starting at true is created and the
        // prompt shows again.
        val resubscribeScreenState = remember { mutableStateOf(true) }
        val screenType = ResubscribeScreenType.EMPTY
        // The checks run in order and the first true one wins, so threat beats WhatsApp and
        // WhatsApp beats pre-expiry. Only when all three are false does the view model's
        // post-expiry method return the type, which is then dispatched like the others.
        val currentScreenType = when {
            viewModel.isResubscribeThreatScreenLogic() -> ResubscribeScreenType.RESUBSCRIBE_THREAT
            viewModel.isResubscribeWhatsAppPopupLogic() -> ResubscribeScreenType.RESUBSCRIBE_WHATSAPP
            viewModel.isResubscribePreExpiryLogic() -> ResubscribeScreenType.PRE_EXPIRY
            else -> viewModel.resubscribePostExpiryScreenLogic()
        }

        // Once any screen sets the shared state to false, this recomposes to nothing and the
        // screen that was shown is removed.
        if (resubscribeScreenState.value) {
            when (currentScreenType) {
                ResubscribeScreenType.RESUBSCRIBE_THREAT -> ResubscribeThreatScreen(viewModel, onResubscribeThreatScreenButton, resubscribeScreenState)
                ResubscribeScreenType.RESUBSCRIBE_WHATSAPP -> ResubscribeWhatsAppBottomSheet(viewModel, onResubscribeWhatsAppBottomSheetButton, resubscribeScreenState)
                ResubscribeScreenType.PRE_EXPIRY -> ResubscribePreExpiry(viewModel, onResubscribePreExpiryButton, resubscribeScreenState)
                ResubscribeScreenType.POST_EXPIRY_TIMER -> ResubscribePostExpiryTimer(viewModel, onResubscribePostExpiryButton, resubscribeScreenState)
                ResubscribeScreenType.POST_EXPIRY -> ResubscribePostExpiry(viewModel, onResubscribePostExpiryButton, resubscribeScreenState)
                // EMPTY draws nothing but is listed so the when covers every type.
                ResubscribeScreenType.EMPTY -> {}
            }
        }
    }
}

@Composable
fun ResubscribeThreatScreen(viewModel: ResubscribeViewModel, onResubscribeThreatScreenButton: () -> Unit, resubscribeScreenState: MutableState<Boolean>) {
    val context = LocalContext.current
    // Layout direction is forced to left-to-right for the whole screen, whatever the device
    // locale; every screen below does the same.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ResubscribeThreatScreenContent(resubscribeScreenState, viewModel, onResubscribeThreatScreenButton, context).Content()
    }

    // This is called directly in the composable body rather than inside an effect, so it runs
    // again on every recomposition of this function, not once per display.
    viewModel.sendThreatScreenBiData(context, true)
}

@Composable
fun ResubscribeWhatsAppBottomSheet(viewModel: ResubscribeViewModel, onResubscribeWhatsAppBottomSheetButton: () -> Unit, resubscribeScreenState: MutableState<Boolean>) {
    // The shared state is checked again here so the sheet and its remembered scope leave
    // composition as soon as the state turns false.
    if (resubscribeScreenState.value) {
        // The scope is cancelled when this branch leaves composition, so any coroutines launched
        // on it stop together with the sheet.
        val scope = rememberCoroutineScope()
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The trailing () calls whatever the builder returns, inside this composition.
            ResubscribeWhatsAppBottomSheetLambda(scope, resubscribeScreenState, viewModel, onResubscribeWhatsAppBottomSheetButton)()
        }
    }
}

@Composable
fun ResubscribeWhatsAppBottomSheetContent(viewModel: ResubscribeViewModel, onResubscribeWhatsAppBottomSheetButton: () -> Unit, resubscribeScreenState: MutableState<Boolean>){
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ResubscribeWhatsAppBottomSheetContentBody(resubscribeScreenState, viewModel, onResubscribeWhatsAppBottomSheetButton, context)
    }

    // As with the threat screen, this BI call sits in the body and repeats on each recomposition.
    viewModel.sendWhatsAppPopupBiData(context, true)
}

@Composable
fun ResubscribePreExpiry(viewModel: ResubscribeViewModel, onResubscribeWhatsAppBottomSheetButton: () -> Unit, resubscribeScreenState: MutableState<Boolean>) {
    if (resubscribeScreenState.value) {
        val scope = rememberCoroutineScope()
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The parameter named for the WhatsApp button receives the pre-expiry action from
            // ResubscribeLayout and is passed on unchanged.
            ResubscribePreExpiryContainer(scope, resubscribeScreenState, viewModel, onResubscribeWhatsAppBottomSheetButton).Content()
        }
    }
}

@Composable
fun ResubscribePreExpiryContent(viewModel: ResubscribeViewModel, onResubscribePreExpiryButton: () -> Unit, resubscribeScreenState: MutableState<Boolean>) {
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ResubscribePreExpiryContentBody(resubscribeScreenState, viewModel, onResubscribePreExpiryButton, context)
    }

    viewModel.sendPreExpiryBiData(context, true)
}

@Composable
fun ResubscribePostExpiryTimer(viewModel: ResubscribeViewModel, onResubscribePostExpiryButton: () -> Unit, resubscribeScreenState: MutableState<Boolean>){
    if (resubscribeScreenState.value) {
        // The start value is read from the view model on each composition. If it differs from the
        // previous value, the countdown effect restarts from the new value with a fresh start
        // time.
        val timeLeftMs = rememberCountdownTimerState(viewModel.getResubscribeCountDownCurrentTimeMillis())
        val scope = rememberCoroutineScope()
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            ResubscribePostExpiryTimerContainer(scope, resubscribeScreenState, viewModel, onResubscribePostExpiryButton,
                timeLeftMs
            ).Content()
        }
    }
}

@Composable
fun ResubscribePostExpiryTimerContent(viewModel: ResubscribeViewModel, onResubscribePostExpiryButton: () -> Unit,
                                      resubscribeScreenState: MutableState<Boolean>, timeLeftMs: MutableState<Long>){
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ResubscribePostExpiryTimerContentLambda(resubscribeScreenState, timeLeftMs, viewModel, onResubscribePostExpiryButton, context)()
    }

    // This BI call is made on every recomposition, and the ticking timer can trigger
    // recompositions of the content that reads it.
    viewModel.sendPostExpiryBiData(context, true)
}

@Composable
internal fun ElapsedTime( elapsedMillis: Long) {
    // Integer division drops the milliseconds, so 3,725,999 ms and 3,725,000 ms both give 3725
    // seconds.
    val totalSeconds = elapsedMillis / 1000
    // Keyed on totalSeconds, so the split is recomputed only when the whole second changes, not on
    // every millisecond value.
    val ( hours, minutes, seconds) = remember(totalSeconds) {

        val hours = totalSeconds / 3600
        // For example, 3725 s gives hours = 1, minutes = 62 − 60 = 2 and seconds = 5, which
        // displays as "01:02:05".
        val minutes = totalSeconds / 60 - hours*60
        val seconds = totalSeconds % 60
        Triple( hours, minutes, seconds)
    }

    // %02d sets a minimum width of two, so values under 10 gain a leading zero, while hours of 100
    // or more print all their digits.
    Text("${hours.formatTime()}:${minutes.formatTime()}:${seconds.formatTime()}",
        modifier = Modifier.padding(bottom = 16.dp),
        color = colorResource(id = R.color.resubscribe_timer_color),
        fontSize = dpToSp(36.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

private fun Long.formatTime() = String.format("%02d", this)

@Composable
fun ResubscribePostExpiry(viewModel: ResubscribeViewModel, onResubscribePostExpiryButton: () -> Unit, resubscribeScreenState: MutableState<Boolean>) {
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ResubscribePostExpiryContent(viewModel, context, resubscribeScreenState, onResubscribePostExpiryButton)()
    }
}

@Composable
fun rememberCountdownTimerState(initialMillis: Long, step: Long = 1000L): MutableState<Long> {
    // The remember has no key, so the same state object survives restarts of the effect, and the
    // effect overwrites its value on the first pass of the loop.
    val timeLeft = remember { mutableLongStateOf(initialMillis) }
    // The start time is captured inside the effect, so each restart measures elapsed time from
    // that restart.
    LaunchedEffect(initialMillis, step) {
        // Elapsed time is taken from a monotonic clock so delay drift doesn't skew the countdown
        val startedAt = SystemClock.uptimeMillis()
        // A start value of zero or less never enters the loop and leaves the state as given.
        // Cancelling the effect also ends the loop.
        while (isActive && timeLeft.longValue > 0) {
            val elapsed = (SystemClock.uptimeMillis() - startedAt).coerceAtLeast(0)
            timeLeft.longValue = (initialMillis - elapsed).coerceAtLeast(0)
            // Delays never overshoot zero: from 2500 ms with a 1000 ms step the values are 2500,
            // 1500 and 500, then the loop waits 500 ms, sets 0 and stops. At zero, delay returns
            // immediately.
            delay(step.coerceAtMost(timeLeft.longValue))
        }
    }
    return timeLeft
}

@Composable
fun BulletText(textString: String) {
    // The 18 dp top padding spaces consecutive bullets. Top alignment keeps the dot beside the
    // first line when the text wraps.
    Row(modifier = Modifier.padding(top = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An 8 dp top offset lowers the 6 dp dot toward the middle of the first line of 18 sp
        // text.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(6.dp)
                .clip(CircleShape)
                .background(colorResource(id = R.color.resubscribe_point))
        )
        Text(
            text = textString,
            modifier = Modifier.padding(start = 10.dp),
            color = colorResource(id = R.color.resubscribe_text),
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = merriweatherFamily
        )
    }
}

@Composable
fun DesignedText(textString: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Image(
            painter = painterResource(R.drawable.ic_whatsapp_white),
            contentDescription = "WhatsApp",
            modifier = Modifier
                .height(18.dp)
                .width(18.dp)
        )

        // The start padding comes before drawBehind, so the underline spans only the text area and
        // not the 4 dp gap after the icon.
        Text(
            text = textString,
            modifier = Modifier
                .padding(start = 4.dp)
                .drawBehind {
                    // A 1 dp white line is drawn at the bottom edge of the text box, behind the
                    // glyphs, which reads as an underline.
                    drawLine(
                        color = Color(0xFFFFFFFF),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1.dp.toPx()
                    )
                },
            color = colorResource(id = R.color.resubscribe_text),
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = merriweatherFamily
        )
    }
}

/*
 * The pieces of the resubscribe screens that ResubscribeScreen.kt names and the tree lacks: the
 * bodies of the WhatsApp and pre-expiry bottom sheets, and the actions of the dimmed backdrops.
 * The sheets follow the post-expiry sheet (ResubscribePostExpiryContent): a close box, the texts
 * of the screen's Remote Config data, and a button that runs the caller's action, reports the
 * click (BI false) and closes the screen, as their Confirm classes do.
 */

/** A tap on the dimmed backdrop of the WhatsApp sheet closes it. */
internal fun resubscribeWhatsAppBottomSheetAction(resubscribeScreenState: MutableState<Boolean>) {
    // Setting the shared state to false makes ResubscribeLayout and the sheet wrappers skip their
    // content on the next recomposition.
    resubscribeScreenState.value = false
}

/** A tap on the dimmed backdrop of the pre-expiry sheet closes it. */
internal fun resubscribePreExpiryAction(resubscribeScreenState: MutableState<Boolean>) {
    resubscribeScreenState.value = false
}

/** A tap on the dimmed backdrop of the post-expiry timer sheet closes it. */
internal fun resubscribePostExpiryTimerAction(resubscribeScreenState: MutableState<Boolean>) {
    resubscribeScreenState.value = false
}

@Composable
internal fun ResubscribeWhatsAppBottomSheetContentBody(
    resubscribeScreenState: MutableState<Boolean>,
    viewModel: ResubscribeViewModel,
    onResubscribeWhatsAppBottomSheetButton: () -> Unit,
    context: Context
) {
    val data = viewModel.resubscribeWhatsAppPopupData
    // The WhatsApp text from the popup data is used as the button label, so a null value leaves
    // the sheet without a button.
    ResubscribeSheetBody(resubscribeScreenState, data.resubscribeTitle, data.resubscribeText, data.resubscribeWhatsAppText) {
        // The caller's action runs first, then the click is reported with false, and the prompt
        // closes last.
        onResubscribeWhatsAppBottomSheetButton()
        viewModel.sendWhatsAppPopupBiData(context, false)
        resubscribeScreenState.value = false
    }
}

@Composable
internal fun ResubscribePreExpiryContentBody(
    resubscribeScreenState: MutableState<Boolean>,
    viewModel: ResubscribeViewModel,
    onResubscribePreExpiryButton: () -> Unit,
    context: Context
) {
    val data = viewModel.resubscribePreExpiryLogicData
    // Same order as the WhatsApp body: the caller's action, then BI with false, then closing the
    // prompt.
    ResubscribeSheetBody(resubscribeScreenState, data.resubscribeTitle, data.resubscribeText, data.resubscribeButtonText) {
        onResubscribePreExpiryButton()
        viewModel.sendPreExpiryBiData(context, false)
        resubscribeScreenState.value = false
    }
}

/**
 * A bottom sheet with a close box, a title, a text and a button; a null text leaves its line out,
 * and a null button text leaves only the close box to dismiss the sheet.
 */
@Composable
private fun ResubscribeSheetBody(
    resubscribeScreenState: MutableState<Boolean>,
    title: String?,
    text: String?,
    buttonText: String?,
    onButton: () -> Unit
) {
    // The 38 dp start padding matches the 8 dp outer plus 30 dp inner end padding, so the centred
    // texts sit in the middle of the sheet.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.resubscribe_bg_color))
            .padding(start = 38.dp, end = 8.dp)
    ) {
        // clickable comes before padding, so the tap area includes the padding. The 15 dp icon
        // therefore gets a target about 23 dp wide and 53 dp tall.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.End)
                .clickable { resubscribeScreenState.value = false }
                .padding(top = 18.dp, end = 8.dp, bottom = 20.dp)
        ) {
            Image(
                painterResource(id = R.drawable.ic_close_white),
                contentDescription = "Close",
                modifier = Modifier
                    .height(15.dp)
                    .width(15.dp)
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(end = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 10.dp, bottom = 12.dp),
                    color = colorResource(id = R.color.resubscribe_text),
                    fontSize = dpToSp(24.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = merriweatherFamily,
                    textAlign = TextAlign.Center
                )
            }
            text?.let {
                Text(
                    text = it,
                    color = colorResource(id = R.color.resubscribe_text),
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = merriweatherFamily,
                    textAlign = TextAlign.Center
                )
            }
            buttonText?.let {
                // The padding is applied before background and clickable, so neither the 37 dp and
                // 47 dp margins are coloured nor do they respond to taps; only the coloured strip
                // does.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 37.dp, bottom = 47.dp)
                        .background(colorResource(id = R.color.resubscribe_button))
                        .clickable { onButton() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The text uses right-to-left direction inside the forced left-to-right layout
                    // and is cut to a single line.
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                        color = colorResource(id = R.color.resubscribe_button_text),
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        style = TextStyle(textDirection = TextDirection.Rtl)
                    )
                }
            }
        }
    }
}
