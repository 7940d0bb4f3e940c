/*
 * Holds one snapshot of alert settings: login and permission flags, main and sub alert switches,
 * optional custom push tags (null by default) and per-author alert items.
 */
package com.renvevik.viewmodel

import app.login.SwitchAuthorItem
import com.renvevik.objects.PushTag
import java.util.ArrayList

data class AlertsSettingsState(
    val isLoggedIn: Boolean = false,
    val isMainAlertsEnabled: Boolean = false,
    val isSubAlertsEnabled: Boolean = false,
    var customAlertsTags: ArrayList<PushTag>? = null,
    val authorAlertList: ArrayList<SwitchAuthorItem> = ArrayList(),
    val hwidString: String = "",
    val isAlertsPermissionEnabled: Boolean = false,
    val showNotificationPermissionPopup: Boolean = false
)
