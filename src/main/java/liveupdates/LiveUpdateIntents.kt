package liveupdates

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import liveactions.PayloadBundle

/** Builds the content and delete intents of live update notifications. */
object LiveUpdateIntents {
    /** Makes the intent that opens the app for a notification's payload. */
    class IntentFactory {
        fun getNotificationIntent(payload: PayloadBundle): Intent {
            val context = pushsdk.PushContext.appContext()
                ?: throw IllegalStateException("no application context")
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            payload.bundle?.let { launch.putExtras(it) }
            return launch
        }
    }

    private val factory = IntentFactory()

    @JvmStatic
    fun factory(): IntentFactory = factory

    /**
     * The intent sent when the notification for [activityId] is dismissed, or null when the app
     * has no receiver for it.
     */
    @JvmStatic
    fun deleteIntent(context: Context, payload: PayloadBundle, activityId: String): PendingIntent? {
        val intent = Intent("com.pushwoosh.LIVE_UPDATE_DISMISSED").setPackage(context.packageName)
        if (context.packageManager.queryBroadcastReceivers(intent, 0).isEmpty()) {
            return null
        }
        intent.putExtra("activityId", activityId)
        payload.bundle?.let { intent.putExtras(it) }
        return PendingIntent.getBroadcast(
            context,
            activityId.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
