/*
 * Shows the search panel as a full-width sheet with rounded top corners that the user can drag
 * downward to dismiss. The sheet writes its measured height into childrenValue and draws itself
 * shifted down by labelValue. Each drag step snaps labelValue on providerValue. On release, the
 * offset is compared with a fraction of the height, and the panel either closes the search or
 * animates back to rest. All shared states and handlers are passed on unchanged to
 * SearchPanelContent, which draws the inside.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.renvevik.activities.NewMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Holds no state of its own. Every state object comes from the caller and is read or written in
 * place, so these must be the same instances the caller observes.
 */
class AnimatedSearchPanel(
    private val childrenValue: MutableState<Float>,
    private val labelValue: Animatable<Float, AnimationVector1D>,
    private val providerValue: CoroutineScope,
    private val searchPrompt: MutableState<Boolean>,
    private val defaultValue: Float,
    private val onProgressChange: (Float) -> Unit,
    private val inputValue: MutableState<String>,
    private val onSearchInputValue: MutableState<Boolean>,
    private val activity: NewMainActivity,
    private val callbackA: MainActivityCallback,
    private val callbackB: MainActivityCallback,
    private val handlerH: MainActivityActionHandler,
    private val handlerI: MainActivityActionHandler,
    private val handlerJ: MainActivityActionHandler,
    private val handlerK: MainActivityActionHandler,
) {
    @Composable
    operator fun invoke(it: AnimatedVisibilityScope) {
        // The pointerInput key is the measured height, so the gesture detector is restarted
        // whenever the panel's height changes.
        ColoredSurface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned { coordinates ->
                        childrenValue.value = coordinates.size.height.toFloat()
                    }
                    .offset { IntOffset(0, labelValue.value.roundToInt()) }
                    .pointerInput(childrenValue.value) {
                        // Drag the panel down; dismiss it when dragged past the threshold
                        detectVerticalDragGestures(
                            onDragEnd = {
                                providerValue.launch {
                                    // The dismissal threshold is the height times defaultValue.
                                    // With a height of 800 px and defaultValue 0.3, releasing at
                                    // an offset of 300 closes the panel, while releasing at 200
                                    // sends it back.
                                    if (labelValue.value > childrenValue.value * defaultValue) {
                                        // Closing resets the search state in one pass: the prompt
                                        // is hidden, the input text is cleared, the input flag is
                                        // turned off and progress is reported as 0.
                                        searchPrompt.value = false
                                        inputValue.value = ""
                                        onSearchInputValue.value = false
                                        onProgressChange(0f)
                                    } else {
                                        // Below the threshold, the sheet animates back to offset
                                        // 0, its resting position.
                                        labelValue.animateTo(0f)
                                    }
                                }
                            },
                        ) { change, dragAmount ->
                            change.consume()
                            // A coroutine is launched for every drag event, because snapTo is a
                            // suspending call and the drag callback is not.
                            providerValue.launch {
                                // The offset is clamped at 0 so dragging up never lifts the sheet
                                // above its resting position: at an offset of 10 px, a drag of -25
                                // gives 0, not -15.
                                labelValue.snapTo((labelValue.value + dragAmount).coerceAtLeast(0f))
                            }
                        }
                    }
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .clickable(enabled = false) { },
            color = colorResource(id = 2131100679),
        ) {
            SearchPanelContent(
                providerValue,
                searchPrompt,
                onProgressChange,
                inputValue,
                onSearchInputValue,
                activity,
                callbackA,
                callbackB,
                handlerH,
                handlerI,
                handlerJ,
                handlerK,
            )
        }
    }
}
