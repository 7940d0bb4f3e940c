/*
 * Draws a full-screen dimmed layer with the pre-expiry content at its bottom edge, sized to that
 * content's height. Content() passes the view model, callback and screen state down, and a tap on
 * the layer launches resubscribePreExpiryAction with that same MutableState, so both sides share
 * one value.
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

/**
 * Tap-to-dismiss scrim for resubscribe: [Box] fills the screen with content at [BottomCenter][Alignment.BottomCenter] and the bottom [Column] has `wrapContentHeight()`.
 */
internal class ResubscribePreExpiryContainer(
    private val coroutineScope: CoroutineScope,
    private val resubscribeScreenState: MutableState<Boolean>,
    private val viewModel: ResubscribeViewModel,
    private val onResubscribeWhatsAppBottomSheetButton: () -> Unit,
) {
    @Composable
    fun Content() {
        // Color.Black is opaque, so copy(alpha = 0.66f) sets the dim, and taps on the Column that
        // no clickable child consumes also reach this click handler.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.66f))
                .clickable {
                    // Each tap launches its own coroutine, so rapid taps can start the action more
                    // than once.
                    coroutineScope.launch {
                        resubscribePreExpiryAction(resubscribeScreenState)
                    }
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ResubscribePreExpiryContent(viewModel, onResubscribeWhatsAppBottomSheetButton, resubscribeScreenState)
            }
        }
    }
}
