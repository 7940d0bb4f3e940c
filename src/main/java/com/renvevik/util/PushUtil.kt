/*
 * Turns on one push tag. It flips that tag's stored "enable" entry to "true" in the "pushTags"
 * preference and re-registers with Pushwoosh using the updated tags and the stored authors. It
 * then switches the "pushAlerts" preference on and marks the matching entry in MainController's
 * in-memory tag list as enabled. Any exception is swallowed, so a failure partway keeps only the
 * steps already done.
 */
package com.renvevik.util

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushwooshNotificationSettings

object PushUtil {
    /**
     * Enable the given push tag (update preferences and the Pushwoosh registration)
     */
    fun addTagToPushTags(context: Context, tag: String) {
        try {
            // The TypeToken keeps the generic set-of-maps type so the preference is read and
            // written back with the same shape.
            val type = object : TypeToken<HashSet<Map<String, String>>>() {}.type
            // If the stored value is null or not a HashSet, the cast throws and the catch below
            // ends the call with nothing changed.
            val mPushTags = Preferences.getInstance().getObjectPreference("pushTags", type) as HashSet<MutableMap<String?, String?>?>

            if (mPushTags.size > 0) {
                for (tagMap in mPushTags) {
                    if (tagMap != null && tagMap["tag"] != null) {
                        // Matching ignores case, so "Sports" enables a stored "sports" entry; only
                        // the first match is handled because of the return below.
                        if (tagMap["tag"].equals(tag, ignoreCase = true)) {
                            tagMap["enable"] = true.toString()
                            // The map was edited in place, so the whole set is saved back under
                            // "pushTags" after the old value is removed.
                            Preferences.getInstance().removeVal("pushTags")
                            Preferences.getInstance().setObjectPreference("pushTags", mPushTags, type)
                            val pushwoosh = Pushwoosh.getInstance()
                            PushwooshNotificationSettings.setMultiNotificationMode(true)
                            val authors = Preferences.getInstance().getStringSetPreference("pushAuthors")
                            // Registration gets the full updated tag set, not just this tag,
                            // together with the stored authors.
                            Utils.pushwooshRegister(pushwoosh, context.applicationContext, mPushTags, authors)
                            // The default of true means a missing value counts as on and is left
                            // unwritten.
                            if (!Preferences.getInstance().getBooleanPreference("pushAlerts", true)) {
                                Preferences.getInstance().setBooleanPreference("pushAlerts", true)
                            }
                            val mainController = MainController.getInstance()
                            // Keeps MainController's in-memory list in step with the saved
                            // preference; a null or empty list is skipped.
                            if (mainController.pushTagsList != null && mainController.pushTagsList!!.size > 0) {
                                for (pushTag in mainController.pushTagsList!!) {
                                    if (pushTag != null && pushTag.tag != null) {
                                        if (pushTag.tag.equals(tag, ignoreCase = true)) {
                                            pushTag.enable = true
                                            break
                                        }
                                    }
                                }
                            }
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            //ignore
        }
    }
}
