/*
 * Renders a rounded dialog card with a close icon, a title and Retry and Close buttons, and takes
 * each piece's color from OnboardingDialogTheme by key. The caller owns loading and
 * dismissedState, and reading their values here recomposes the card when they change. Retry calls
 * onRetry and then launches CursorBlinker in the given scope, which shows the spinner for two
 * seconds and later resets dismissedState to false. The close icon sets dismissedState to true,
 * while the Close button only passes its current value on. OnboardingDialogThemed wraps the
 * content in a provided layout direction.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OnboardingDialogContent(
    context: Context,
    loading: MutableState<Boolean>,
    title: String,
    dismissedState: MutableState<Boolean>,
    model: SettingsSwitchCallback,
    onRetry: () -> Unit,
    scope: CoroutineScope
) {
    // Padding comes before clip and background, so the 16dp sides and 12dp top stay outside the
    // card, and the rectangle background fills only the rounded clip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 0.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(OnboardingDialogTheme.colorSetFor(context, ThemeKey.DialogBackground).secondary, RectangleShape),
        contentAlignment = Alignment.Center,
    ){
        // Because it is declared before the Column, the 50dp spinner is drawn beneath the content,
        // centered by the Box, whenever loading is true.
        if (loading.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(50.dp),
                color = OnboardingDialogTheme.colorSetFor(context, ThemeKey.Progress).primary,
                strokeWidth = 4.dp,
            )
        }
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            // Arrangement.Start puts the close icon on the leading side, and which side that is
            // follows the layout direction in effect.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 10.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.Top
            ) {
                // Tapping the 10dp icon sets dismissedState to true; in this file only the
                // coroutine started by Retry sets it back to false.
                Image(
                    painter = painterResource(OnboardingDialogTheme.iconThemeFor(context, key = ThemeKey.CloseIcon).iconRes),
                    contentDescription = "close",
                    modifier = Modifier.size(10.dp).clickable { dismissedState.value = true },
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 24.dp),
                color = OnboardingDialogTheme.themeFor(context, key = ThemeKey.Title).textColor,
                style = TextStyle(
                    fontSize = OnboardingDialogTheme.fontSize(16f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = OnboardingDialogTheme.fontFamily,
                ),
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onRetry runs first. The launched coroutine then turns loading on for two seconds
                // and off again, and half a second later sets dismissedState to false. It runs in
                // the caller's scope, so cancelling that scope stops it partway and leaves the
                // flags as they were at that moment.
                Button(
                    onClick = {
                        onRetry()
                        scope.launch { CursorBlinker(loading, dismissedState) }
                    },
                    modifier = Modifier.wrapContentWidth().padding(start = 16.dp, end = 16.dp),
                    shape = RoundedCornerShape(3.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = OnboardingDialogTheme.themeFor(context, key = ThemeKey.RetryButton).colorSet.primary
                    ),
                ) {
                    Text("Retry")
                }
                // Passes the current dismissedState value to model.onSwitch and changes no state
                // itself.
                OutlinedButton(
                    onClick = {
                        model.onSwitch(dismissedState.value)
                    },
                    modifier = Modifier.wrapContentWidth().padding(start = 16.dp, end = 16.dp),
                    shape = RoundedCornerShape(3.dp),
                    border = BorderStroke(1.dp, OnboardingDialogTheme.themeFor(context, key = ThemeKey.CloseButtonBorder).colorSet.primary),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = OnboardingDialogTheme.themeFor(context, key = ThemeKey.CloseButtonText).colorSet.secondary
                    ),
                ) {
                    Text("Close")
                }
            }
        }

    }
}

/**
 * Takes the same parameters as OnboardingDialogContent and passes them through unchanged, altering
 * only the composition locals around it.
 */
@Composable
fun OnboardingDialogThemed(
    context: Context,
    loading: MutableState<Boolean>,
    title: String,
    dismissedState: MutableState<Boolean>,
    model: SettingsSwitchCallback,
    onRetry: () -> Unit,
    scope: CoroutineScope
) {
    // Composes the content with P0.t0_2.n set to OnboardingDialogTheme.providedValue, so everything below
    // reads that value.
    CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection provides OnboardingDialogTheme.providedValue) {
        // Inside the provider, start and end paddings and Arrangement.Start resolve against the
        // provided direction, so a right-to-left value mirrors the close icon and the button
        // margins.
        OnboardingDialogContent(context, loading, title, dismissedState, model, onRetry, scope)
    }
}
