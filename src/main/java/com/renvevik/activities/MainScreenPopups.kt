package com.renvevik.activities

import androidx.compose.runtime.Composable
import dialogs.ActiveDebtPopup
import dialogs.PriceIncreasePopup
import dialogs.SubscriberDebtPopup
import unnamed.MainActivityActionHandler

/**
 * The pop-ups that the Compose main screen (screenContent, out of the build: the build draws the
 * main screen with its own views) draws over the main screen, with that screen's actions: the
 * price increase, the subscriber's debt and the active debt, each while its state on [activity]
 * says so.
 */
@Composable
fun mainScreenPopups(activity: NewMainActivity) {
    PriceIncreasePopup(
        priceIncrease = activity.priceIncreasePopupState,
        onDismiss = MainActivityActionHandler(activity, 20),
        onExtendClick = MainActivityActionHandler(activity, 18),
        onResubscribeClick = MainActivityActionHandler(activity, 19),
    )

    SubscriberDebtPopup(
        debtSetting = activity.debtSubscriberPopupVisible,
        onDismiss = MainActivityActionHandler(activity, 22),
        onCompleteDebt = MainActivityActionHandler(activity, 21),
    )

    ActiveDebtPopup(
        debtSetting = activity.debtPopupState,
        onCancel = MainActivityActionHandler(activity, 15),
        onDebtPaid = MainActivityActionHandler(activity, 14),
    )
}
