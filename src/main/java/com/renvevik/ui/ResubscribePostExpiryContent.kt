/*
 * Draws a post-expiry resubscribe panel in Compose and reports its display and button taps through
 * ResubscribeViewModel.sendPostExpiryBiData. The class is itself a composable function value, so a
 * caller can pass an instance anywhere a @Composable () -> Unit is expected. Every text, including
 * the button label, comes from viewModel.resubscribePostExpiryLogicData, and any of them that is
 * null is left out. This code only ever sets the shared resubscribeScreenState to false, from the
 * close icon or the button, so showing the panel is up to the code that owns that state.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.renvevik.viewmodel.ResubscribeViewModel
import com.jalrevel.obradex.R
import unnamed.dpToSp
import unnamed.merriweatherFamily

/**
 * All four collaborators are fixed at construction, so every composition of invoke reads the same
 * view model, context, flag and callback.
 */
internal class ResubscribePostExpiryContent(
    private val viewModel: ResubscribeViewModel,
    private val context: Context,
    private val resubscribeScreenState: MutableState<Boolean>,
    private val onResubscribePostExpiryButton: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The outer Box pads 27dp on every side and stacks the background vector image and the
        // content column at the same spot.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.resubscribe_bg_color))
                .padding(start = 27.dp, top = 27.dp, end = 27.dp, bottom = 27.dp)
        ) {
            Image(
                painterResource(id = R.drawable.bg_vector_resubscribe),
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
            // Because of matchParentSize, the column takes the Box's size without taking part in
            // measuring it, so its content cannot make the Box larger than the background image.
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = 0.dp, top = 18.dp, end = 8.dp, bottom = 0.dp)
            ) {
                // Here clickable comes before padding, so the tap area covers the 15dp icon plus
                // its padding, giving 23dp by 53dp. Closing only hides the panel: it neither calls
                // the callback nor sends BI data.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.End)
                        .clickable { resubscribeScreenState.value = false }
                        .padding(start = 0.dp, top = 18.dp, end = 8.dp, bottom = 20.dp)
                ) {
                    Image(
                        painterResource(id = R.drawable.ic_close_white),
                        contentDescription = "Close",
                        modifier = Modifier
                            .height(15.dp)
                            .width(15.dp)
                    )
                }
                // This column centres the texts and the button both ways in the space left below
                // the close icon.
                Column(
                    Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The bold and normal titles are independent, so when both are set they stack,
                    // each with 10dp above and 12dp below.
                    viewModel.resubscribePostExpiryLogicData.resubscribeTitleBold?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(
                                start = 0.dp,
                                top = 10.dp,
                                end = 0.dp,
                                bottom = 12.dp
                            ),
                            color = colorResource(id = R.color.resubscribe_text),
                            fontSize = dpToSp(28.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = merriweatherFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    viewModel.resubscribePostExpiryLogicData.resubscribeTitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 12.dp),
                            color = colorResource(id = R.color.resubscribe_text),
                            fontSize = dpToSp(28.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = merriweatherFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The body text has no modifier, so it sits directly under the titles with no
                    // padding of its own.
                    viewModel.resubscribePostExpiryLogicData.resubscribeText?.let {
                        Text(
                            text = it,
                            color = colorResource(id = R.color.resubscribe_text),
                            fontSize = dpToSp(21.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = merriweatherFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The whole button row is skipped when there is no label. Padding comes before
                    // background and clickable, so the 37dp top and 47dp bottom margins are
                    // neither coloured nor tappable.
                    viewModel.resubscribePostExpiryLogicData.resubscribeButtonText?.let {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = 0.dp,
                                    top = 37.dp,
                                    end = 0.dp,
                                    bottom = 47.dp
                                )
                                .background((colorResource(id = R.color.resubscribe_button)))
                                .clickable {
                                    // A tap runs the caller's action, then reports the tap with
                                    // false, then hides the panel.
                                    onResubscribePostExpiryButton.invoke()
                                    viewModel.sendPostExpiryBiData(context, false)
                                    resubscribeScreenState.value = false
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top

                        ) {
                            // The label is held to one line and laid out right to left, whatever
                            // the language of the text.
                            Text(
                                text = it,
                                modifier = Modifier.padding(
                                    horizontal = 20.dp,
                                    vertical = 10.dp
                                ),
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
        // This call sits directly in invoke rather than in an effect, so it sends the display
        // report with true on every composition, including recompositions, not just the first.
        viewModel.sendPostExpiryBiData(context, true)
    }
}
