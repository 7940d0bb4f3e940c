package settings

import com.google.android.gms.tasks.Task

/** Supplies the crash reporter's current settings, now or once they are loaded. */
interface SettingsSource {
    fun getSettingsSync(): Any?

    fun getSettingsAsync(): Task<Any?>
}
