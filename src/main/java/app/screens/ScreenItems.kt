package app.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.login.SwitchAuthorItem
import com.renvevik.objects.Article
import com.renvevik.objects.PushTag
import com.renvevik.viewmodel.AlertsSettingsState

/** The list key of an alert row: the push tag's tag, the author's id, or the row itself. */
fun alertItemKey(alert: Any?): Any = when (alert) {
    is PushTag -> "tag:" + alert.tag
    is SwitchAuthorItem -> "author:" + alert.authorId
    else -> alert ?: "null"
}

/**
 * One row of the alert settings list: the alert's name with its switch. A tap makes the row the
 * [selectedAlert], which the screen acts on.
 */
@Composable
fun AlertSettingsItem(
    alert: Any?,
    alerts: MutableList<Any?>,
    alertsState: AlertsSettingsState,
    selectedAlert: MutableState<Any?>
) {
    val name = when (alert) {
        is PushTag -> alert.name
        is SwitchAuthorItem -> alert.authorName
        else -> null
    } ?: return
    val checked = when (alert) {
        is PushTag -> alert.enable
        is SwitchAuthorItem -> alert.isChecked
        else -> false
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { selectedAlert.value = alert }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = name, fontSize = 16.sp, modifier = Modifier.weight(1f))
        Switch(
            checked = checked,
            enabled = alertsState.isMainAlertsEnabled || alertsState.isSubAlertsEnabled,
            onCheckedChange = { selectedAlert.value = alert }
        )
    }
}

/**
 * Item [index] of the five-item carousel: the title of the article at that index of [first]
 * (a list of articles), or of [second] when the first holds none there. Other entries draw nothing.
 */
@Composable
fun CarouselItem(first: Any?, context: Context, second: Any?, index: Int) {
    val article = ((first as? List<*>)?.getOrNull(index) ?: (second as? List<*>)?.getOrNull(index)) as? Article
        ?: return
    Text(
        text = article.title ?: "",
        fontSize = 16.sp,
        modifier = Modifier.padding(8.dp)
    )
}
