/*
 * Draws a full-screen resubscribe prompt in Compose from text fields held in the view model's
 * resubscribeThreatData. The screen's visibility is the caller-owned MutableState, and both the
 * close icon and the main button dismiss the screen by setting it to false. The title, the
 * subtitle, up to ten bullet lines and the button each appear only when their field is non-null,
 * and the bullets are also skipped when empty. A button tap runs the caller's callback, then
 * reports through sendThreatScreenBiData with the stored context, then dismisses.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.renvevik.viewmodel.ResubscribeViewModel
import com.jalrevel.obradex.R
import unnamed.dpToSp
import unnamed.merriweatherFamily

/**
 * Holds no state of its own; the screen flag, the callback and the context are supplied by the
 * caller, and the context is used only for the view model's reporting call.
 */
internal class ResubscribeThreatScreenContent (
    private val resubscribeScreenState: MutableState<Boolean>,
    private val viewModel: ResubscribeViewModel,
    private val onResubscribeThreatScreenButton: () -> Unit,
    private val context : Context,
){
    @Composable
    fun Content() {
        // The padding comes after background, so the colour fills the whole screen including the
        // 8dp end and 18dp top insets.
        Column(Modifier
            .fillMaxSize()
            .background(colorResource(R.color.resubscribe_bg_color))
            .padding(
                end = 8.dp,
                top = 18.dp
            )
        ) {
            // The padding comes after clickable, so the tap target includes the extra 8dp end and
            // 20dp top and bottom around the icon. Tapping it only hides the screen and sends no
            // report.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.End)
                    .clickable(onClick = {
                        resubscribeScreenState.value = false
                    })
                    .padding(
                        end = 8.dp,
                        top = 20.dp,
                        bottom = 20.dp
                    )
            ) {
                // The "Close" description gives screen readers a label for the icon-only control.
                Image(
                    modifier = Modifier
                        .wrapContentSize(),
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = "Close"
                )
            }

            Image(
                painter = painterResource(id = R.drawable.subscription_end),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 41.dp)
                    .wrapContentSize()
            )

            // The title is dropped entirely when null. There is no emptiness check, so an empty
            // title still takes its 22dp of vertical padding.
            viewModel.resubscribeThreatData.resubscribeTitle?.let {
                Text(
                    modifier = Modifier
                        .padding(
                            start = 38.dp,
                            end = 38.dp,
                            top = 10.dp,
                            bottom = 12.dp
                        ),
                    text = it,
                    color = colorResource(R.color.resubscribe_text),
                    fontFamily = merriweatherFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = dpToSp(28.dp)
                )
            }

            // The subtitle uses the same insets as the title but is sized at 18dp instead of 28dp,
            // passed through dpToSp.
            viewModel.resubscribeThreatData.resubscribeSubtitle?.let {
                Text(
                    modifier = Modifier
                        .padding(
                            start = 38.dp,
                            end = 38.dp,
                            top = 10.dp,
                            bottom = 12.dp
                        ),
                    text = it,
                    color = colorResource(R.color.resubscribe_text),
                    fontFamily = merriweatherFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = dpToSp(18.dp)
                )
            }

            // Groups the bullets so they share one 38dp horizontal inset instead of padding each
            // one.
            Column(
                modifier = Modifier
                    .padding(
                        start = 38.dp,
                        end = 38.dp
                    )
            ) {
                // Each of the ten fields is checked for null and for an empty string, in fixed
                // order from 1 to 10. For example, with only text1 and text3 set, two bullets
                // render one after the other with no gap for text2.
                viewModel.resubscribeThreatData.resubscribeText1?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }

                viewModel.resubscribeThreatData.resubscribeText2?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }

                viewModel.resubscribeThreatData.resubscribeText3?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
                viewModel.resubscribeThreatData.resubscribeText4?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
                viewModel.resubscribeThreatData.resubscribeText5?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
                viewModel.resubscribeThreatData.resubscribeText6?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
                viewModel.resubscribeThreatData.resubscribeText7?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
                viewModel.resubscribeThreatData.resubscribeText8?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
                viewModel.resubscribeThreatData.resubscribeText9?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
                viewModel.resubscribeThreatData.resubscribeText10?.let {
                    if (it.isNotEmpty())
                        BulletText(it)
                }
            }

            // The Spacer sits inside this let, so without button text there is no weighted spacer
            // and the content stays packed at the top. With button text, weight 1f takes all
            // leftover column height and pushes the button to the bottom.
            viewModel.resubscribeThreatData.resubscribeButtonText?.let {
                Spacer(modifier = Modifier.weight(1.0f))

                // Padding is applied before background and clickable, so the 37dp top and 73dp
                // bottom margins stay uncoloured and untappable, and only the coloured area
                // responds.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = 38.dp,
                            end = 38.dp,
                            top = 37.dp,
                            bottom = 73.dp)
                        .background(colorResource(R.color.resubscribe_button))
                        .clickable(onClick = {
                            // The button only acts when a resubscribe target is configured
                            viewModel.resubscribeThreatData.resubscribeButton?.let {
                                // The order is callback, then report with false, then dismissal.
                                // Because the flag is cleared last, the callback and the report
                                // both run before the caller sees the screen state change.
                                onResubscribeThreatScreenButton()
                                viewModel.sendThreatScreenBiData(context, false)
                                resubscribeScreenState.value = false
                            }
                        })) {
                    // maxLines 1 cuts long labels to a single line, and the text direction is
                    // forced to right-to-left whatever the device locale.
                    Text(
                        modifier = Modifier
                            .padding(
                                horizontal = 20.dp,
                                vertical = 10.dp),
                        color = colorResource(id = R.color.resubscribe_button_text),
                        text = it,
                        fontWeight = FontWeight.Bold,
                        fontSize = dpToSp(18.dp),
                        maxLines = 1,
                        style = TextStyle(
                            textDirection = TextDirection.Rtl,
                        )
                    )
                }
            }
        }
    }
}
