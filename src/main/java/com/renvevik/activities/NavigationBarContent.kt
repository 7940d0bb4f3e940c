/*
 * Composables for the bottom of the main screen. One builds a bottom bar from four extra buttons
 * read from AppState and forwards taps to the activity; the other plays a Lottie logo animation
 * from the activity's URL.
 */
package com.renvevik.activities

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renvevik.controller.AppState
import composables.renderBottomBar
import composables.renderLottieAnimation

@Composable
fun navigationBarContent(
    activity: NewMainActivity,
    context: Context
) {
    Box(modifier = Modifier.navigationBarsPadding()) {
        // While isBottomBarHidden is true, the Box stays empty and keeps only its navigation-bar
        // padding.
        if (!(activity.isBottomBarHidden.value)) {
            // Buttons are looked up by fixed position keys on every recomposition, and whatever
            // AppState returns is passed straight to renderBottomBar.
            val farLeftButton = AppState.instance.getExtraButton("farLeft")
            val leftButton = AppState.instance.getExtraButton("left")
            val rightButton = AppState.instance.getExtraButton("right")
            val farRightButton = AppState.instance.getExtraButton("farRight")
            val buttonColor = activity.bottomButtonColor
            val selectedButtonColor = activity.bottomSelectedButtonColor
            renderBottomBar(
                activity,
                farLeft = farLeftButton,
                left = leftButton,
                right = rightButton,
                farRight = farRightButton,
                buttonColor = buttonColor,
                selectedButtonColor = selectedButtonColor,
                onClick = { button ->
                    activity.onBottomMenuButtonClicked(button, context)
                }
            )
        }
    }
}

@Composable
fun appearingLogoOverlayContent(
    activity: NewMainActivity,
    context: Context,
) {
    renderLottieAnimation(
        context = context,
        animationUrl = activity.logoAnimationUrl.value
    )
}
