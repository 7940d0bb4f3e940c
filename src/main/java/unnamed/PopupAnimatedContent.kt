/*
 * Draws the current popup as AnimatedVisibility content: a full-screen coloured backdrop over
 * which the popup body sits at the bottom centre. The popup comes from shared state that
 * popupShowCoroutine fills, and the same visibility state goes both to the backdrop's click action
 * and to the body built by PopupContentLambda.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Popup

class PopupAnimatedContent(
    val popupState: MutableState<Popup?>,
    val visibleState: MutableState<Boolean>,
    val activity: NewMainActivity,
    val compact: Boolean
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading popupState.value here makes this composable recompose when a new popup is set;
        // while it is null nothing is drawn, even during the animation.
        val popup = popupState.value
        if (popup != null) {
            // The backdrop fills the screen and is clickable, so a tap on it runs
            // ResetAndToggleAction with the visibility state, the activity and 2 instead of
            // reaching content beneath.
            val backgroundModifier = Modifier.fillMaxSize()
                .background(colorResource(2131100821), RectangleShape)
                .clickable(onClick = ResetAndToggleAction(visibleState, activity, 2))
            Box(modifier = backgroundModifier, contentAlignment = Alignment.BottomCenter) {
                // Forces left-to-right layout for the popup body whatever the surrounding
                // direction is.
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirectionLtr) {
                    // A new PopupContentLambda is built on each recomposition and invoked at once;
                    // this constructor selects mode 0, the popup layout.
                    PopupContentLambda(activity, popup, visibleState, compact)()
                }
            }
        }
    }
}
