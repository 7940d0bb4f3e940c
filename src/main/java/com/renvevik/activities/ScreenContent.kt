/*
 * Builds the whole main screen. A themed Box holds a Scaffold with the bottom bar, a docked centre
 * button and the main content, with toast, player, dialog, sheet, resubscribe, connection and
 * payment overlays stacked above it. Side effects keyed on activity state keep the player data,
 * the progress ticker and the navigation-driven player state in step, and a one-time effect
 * processes the launch intent.
 */
package com.renvevik.activities

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import composables.ResubscribeDialog
import composables.ToastMessageView
import dialogs.ActiveDebtPopup
import dialogs.NoConnectionBanner
import dialogs.PriceIncreasePopup
import dialogs.SubscriberDebtPopup
import navigation.NavigationState
import unnamed.ThemeHost

@Composable
fun screenContent(
    activity: NewMainActivity,
    navState: NavigationState
) {
    val context = LocalContext.current as Context

    // Runs again only when the current article's id changes, including changes to or from null.
    LaunchedEffect(activity.currentArticle.value?.id) {
        activity.updatePlayerData()
    }

    // Each change of these keys cancels the running ticker and starts a new one. Progress is
    // therefore re-based on the new start position and stays frozen while paused or seeking.
    LaunchedEffect(activity.isAudioPlaying.value, activity.isAudioSeeking.value, activity.audioStartPosition.value) {
        ElapsedTimeUpdater(activity)
    }

    // A change of tab or section, or a new article or URL request, lets the activity update the
    // player for navState.
    LaunchedEffect(
        activity.selectedTab.value,
        activity.selectedSection.value,
        activity.openArticleRequest.value,
        activity.openUrlRequest.value
    ) {
        activity.onPlayerStateChanged(navState)
    }

    // Children of this Box are drawn in order, so each overlay below paints over the Scaffold and
    // over the overlays before it.
    Box(
        modifier = Modifier
            .fillMaxHeight(1f)
            .fillMaxWidth()
            .background(
                color = ThemeHost.appTheme(activity, style = MainThemeContent.DEFAULT).palette.background,
                shape = RectangleShape
            )
            .padding(bottom = 0.dp)
    ) {
        // With zero insets the Scaffold adds no system-bar padding itself; the bottom bar applies
        // its own navigation-bar padding.
        Scaffold(
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            bottomBar = {
                navigationBarContent(
                    activity,
                    context
                )
            },
            floatingActionButton = {
                floatingButtonContent(activity, context)
            },
            floatingActionButtonPosition = FabPosition.Center,
            isFloatingActionButtonDocked = true,
            backgroundColor = Color.Transparent
        ) { padding ->
            mainActivityContent(activity, padding)
        }

        activity.toastViewModel.value.message
            .collectAsState().apply {
                // Each new message value restarts the three-second timer and cancels the pending
                // one, so the newest toast gets its full display time.
                LaunchedEffect(value) {
                    toastMessageConsumer(
                        activity,
                        message = this@apply
                    )
                }
                ToastMessageView(value?.message)
            }

        activity.PlayerOverlay()
        activity.DialogOverlay()
        activity.SheetOverlay()

        ResubscribeDialog(
            viewModel = activity.resubscribeViewModel.value,
            onUpdate = {
                activity.onResubscribeUpdated(it)
            },
            onSubmit = {
                activity.onResubscribeSubmitted(it, context)
            },
            onDismiss = {
                activity.onResubscribeDismissed(it)
            },
            onClose = {
                activity.onResubscribeClosed(it)
            }
        )

        NoConnectionBanner(activity.noConnectionState)

        activity.PopupOverlay()

        PriceIncreasePopup(
            priceIncrease = activity.priceIncreaseState,
            onDismiss = { activity.onDismissPriceIncreaseDialog() },
            onExtendClick = { activity.onPriceIncreaseExtendClick() },
            onResubscribeClick = { activity.onPriceIncreaseResubscribeClick() },
        )

        SubscriberDebtPopup(
            debtSetting = activity.subscriberDebtState,
            onDismiss = { activity.onDismissSubscriberDebtDialog() },
            onCompleteDebt = { activity.onCompleteDebtClick() },
        )

        ActiveDebtPopup(
            debtSetting = activity.activeDebtState,
            onCancel = { activity.onCancelDebtClick() },
            onDebtPaid = { activity.onDebtPaidClick() },
        )
    }

    // Keyed on Unit, so intent handling runs once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){
        intentHandlingEffect(activity)
    }
}
