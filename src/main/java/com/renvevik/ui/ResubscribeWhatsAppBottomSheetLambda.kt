/*
 * Draws a bottom-sheet overlay in Compose: a full-screen translucent black backdrop holds a
 * bottom-aligned column that renders ResubscribeWhatsAppBottomSheetContent. Tapping the backdrop
 * launches a coroutine in the given scope that runs resubscribeWhatsAppBottomSheetAction on the
 * shared Boolean state.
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

internal class ResubscribeWhatsAppBottomSheetLambda(
    private val coroutineScope: CoroutineScope,
    private val resubscribeScreenState: MutableState<Boolean>,
    private val viewModel: ResubscribeViewModel,
    private val onResubscribeWhatsAppBottomSheetButton: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The black fill at 0.66 alpha dims whatever lies behind, the clickable on this Box sends
        // taps on the dimmed area to the coroutine launch, and BottomCenter pins the column to the
        // bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF000000).copy(alpha = 0.66f))
                .clickable { coroutineScope.launch { resubscribeWhatsAppBottomSheetAction(resubscribeScreenState) } },
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Gets the same state object the backdrop action receives, along with the view
                // model and button callback.
                ResubscribeWhatsAppBottomSheetContent(
                    viewModel,
                    onResubscribeWhatsAppBottomSheetButton,
                    resubscribeScreenState
                )
            }
        }
    }
}
