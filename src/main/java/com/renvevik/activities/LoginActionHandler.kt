/*
 * Runs one of three actions for LoginActivity, chosen by the implId fixed at construction. Id 0
 * finishes the activity, first saving gotoSectionHomePage when the user lacks dAcademyAccess but
 * came with fromDAcademySection. Id 1 opens the system notification settings for this package,
 * records pushAlerts as true and finishes. Any other id opens a mail composer addressed to
 * user_mail_address.
 */
package com.renvevik.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.renvevik.controller.UserPreferences
import com.jalrevel.obradex.R

class LoginActionHandler(
    private val activity: LoginActivity,
    private val implId: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (implId) {
            0 -> {
                val prefs = UserPreferences.getInstance().preferences
                val hasAccess = prefs.getBoolean("dAcademyAccess", false)
                val fromSection = activity.intent.getBooleanExtra("fromDAcademySection", false)
                if (!hasAccess && fromSection) {
                    UserPreferences.getInstance().saveBoolean("gotoSectionHomePage", true)
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
            1 -> {
                val intent = Intent()
                // From API 26 a per-app notification settings screen is addressed by package
                // extra; older versions open the app details page through a package: URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                } else {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
                // Saved as true once the settings screen is launched, whatever the user then
                // changes there.
                UserPreferences.getInstance().saveBoolean("pushAlerts", true)
                activity.finish()
            }
            else -> {
                try {
                    val recipientAddress = arrayOf(activity.getString(R.string.user_mail_address))
                    // ACTION_SENDTO with a mailto: URI matches only email apps; if none can handle
                    // it, the exception is ignored and nothing opens.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, recipientAddress)
                    activity.startActivity(intent)
                } catch (ex: Exception) { /* Ignore */ }
            }
        }
    }
}
