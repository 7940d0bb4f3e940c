/*
 * Draws a full-screen translucent blue layer with the post-expiry timer content at its bottom
 * edge. Content() passes the view model, callback and both states down, and a tap on the layer
 * runs resubscribePostExpiryTimerAction with the same screen-state object.
 */
package com.renvevik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renvevik.viewmodel.ResubscribeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Same structure as [ResubscribePreExpiryContainer] with a blue scrim and the timer content. Tap scrim → [resubscribePostExpiryTimerAction]. */
internal class ResubscribePostExpiryTimerContainer(
    private val coroutineScope: CoroutineScope,
    private val resubscribeScreenState: MutableState<Boolean>,
    private val viewModel: ResubscribeViewModel,
    private val onResubscribePostExpiryButton: () -> Unit,
    private val timeLeftMs: MutableState<Long>,
) {
    @Composable
    fun Content() {
        // The colour literal is fully opaque, so copy(alpha = 0.90f) sets the real transparency,
        // and fillMaxSize comes first so the background and click area cover the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF01388D).copy(alpha = 0.90f))
                .clickable {
                    // The click lambda is not a coroutine, so the action runs in one launched on
                    // the caller's scope and the tap handler returns at once.
                    coroutineScope.launch {
                        resubscribePostExpiryTimerAction(resubscribeScreenState)
                    }
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // timeLeftMs goes down as the state object; Content never reads its value, so
                // timer ticks recompose only code that does.
                ResubscribePostExpiryTimerContent(
                    viewModel,
                    onResubscribePostExpiryButton,
                    resubscribeScreenState,
                    timeLeftMs,
                )
            }
        }
    }
}
