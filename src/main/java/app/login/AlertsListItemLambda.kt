/*
 * Renders one alert from alerts, picked by index, as a toggle row whose check change goes to
 * AlertToggleAction with alertList and the shared state.
 */
package app.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renvevik.viewmodel.AlertsSettingsState

/**
 * Renders a single alert row of a lazy list.
 */
class AlertsListItemLambda(
    val alerts: List<AlertItem>,
    val alertList: SnapshotStateList<AlertItem>,
    val settings: AlertsSettingsState,
    val state: MutableState<Unit>,
) {

    @Composable
        fun LazyItemScope.invoke(
            index: Int,
        ) {
            val alert = alerts[index]
            // True unless the alert sits at the final index of alertList, so every row but the
            // last gets a divider; an alert not found in a non-empty alertList gets -1 and still
            // gets one.
            val isLast = alertList.indexOf(alert) != alertList.size - 1
            val isSubEnabled = settings.isSubAlertsEnabled()
            SettingsComposables.ToggleRow(
                alert.authorName,
                false,
                withDivider = isLast,
                leftPadding = isSubEnabled,
                checked = alert.isChecked,
                onCheckedChange = AlertToggleAction(alertList, alert, state),
            )
        }

}
