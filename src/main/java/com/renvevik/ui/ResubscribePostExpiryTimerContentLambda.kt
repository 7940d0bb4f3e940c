/*
 * Renders a post-expiry resubscribe panel in Jetpack Compose as a callable object: invoking it
 * emits a header with a logo and a close icon, a countdown, a title, body text and an optional
 * button. Most of the strings come from the view model's resubscribePostExpiryLogicData. The panel
 * shares resubscribeScreenState with its caller, and both the close icon and the button set it to
 * false. A button click runs the caller's callback, then calls sendPostExpiryBiData, then clears
 * that state, in that order.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.renvevik.viewmodel.ResubscribeViewModel
import com.jalrevel.obradex.R
import unnamed.dpToSp
import unnamed.merriweatherFamily

/**
 * The operator invoke lets an instance be called like a composable function, so the state and
 * callbacks are captured once at construction and read on every composition.
 */
class ResubscribePostExpiryTimerContentLambda(
    private val resubscribeScreenState: MutableState<Boolean>,
    private val timeLeftMs: MutableState<Long>,
    private val viewModel: ResubscribeViewModel,
    private val onResubscribePostExpiryButton: () -> Unit,
    private val context: Context,

) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(id = R.color.resubscribe_bg_color)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 38.dp, top = 21.dp, end = 21.dp)

                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_logo_small),
                            contentDescription = "Obradex",
                            modifier = Modifier.wrapContentSize()
                        )
                        // The weighted spacer takes the width the two icons leave unused, pushing
                        // the close icon to the end opposite the logo.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_white),
                            contentDescription = "Close",
                            modifier = Modifier.wrapContentSize()
                                .clickable(onClick = {
                                    resubscribeScreenState.value = false
                                })
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(
                        top = 16.dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    // Reading timeLeftMs.value during composition subscribes this content to that
                    // state, so each update recomposes it with the new time.
                    ElapsedTime(timeLeftMs.value)
                    // Bold lead-in (followed by a space) and then the regular title, each only if present
                    val rememberAnnotatedString = buildAnnotatedString {
                        viewModel.resubscribePostExpiryLogicData.resubscribeTitleBold?.let {
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(it)
                            }
                            append(" ")
                        }
                        viewModel.resubscribePostExpiryLogicData.resubscribeTitle?.let {
                            append(it)
                        }
                    }
                    // This Text is emitted even when both parts are null, so an empty title still
                    // takes its 8dp bottom padding at a fixed 250dp width.
                    Text(
                        text = rememberAnnotatedString,
                        modifier = Modifier
                            .wrapContentHeight()
                            .width(250.dp)
                            .padding(bottom = 8.dp),
                        color = colorResource(id = R.color.resubscribe_text),
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        fontFamily = merriweatherFamily
                    )
                    // The body appears only when resubscribeText is non-null, and lines past the
                    // third are not shown.
                    viewModel.resubscribePostExpiryLogicData.resubscribeText?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .wrapContentHeight()
                                .width(250.dp)
                                .padding(bottom = 8.dp)
                                .align(Alignment.CenterHorizontally),
                            color = colorResource(id = R.color.resubscribe_text),
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            fontFamily = merriweatherFamily,
                            maxLines = 3
                        )
                    }


                    // When the button text is null, the whole button row is omitted, leaving close
                    // as the only way out.
                    viewModel.resubscribePostExpiryLogicData.resubscribeButtonText?.let {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(start = 38.dp, top = 27.dp, end = 38.dp, bottom = 47.dp)
                                .background(
                                    color = colorResource(id = R.color.resubscribe_button)
                                )
                                .clickable(
                                    onClick = {
                                        onResubscribePostExpiryButton()
                                        viewModel.sendPostExpiryBiData(context, false)
                                        resubscribeScreenState.value = false

                                    }
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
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
    }
}
