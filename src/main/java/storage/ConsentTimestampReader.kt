package storage

import ui.consent.ConsentUtils

/** When consent was last saved (OT_CMP_LAST_CONSENT_SAVE_TIME, ms), 0 when never. */
object ConsentTimestampReader {
    @JvmStatic
    fun readTimestamp(preferences: ConsentUtils): Long =
        preferences.getPreferences().getLong("OT_CMP_LAST_CONSENT_SAVE_TIME", 0L)
}
