package app.inapp

import android.content.Intent
import app.deeplink.LinkEntry
import java.util.concurrent.CopyOnWriteArrayList

/** Intents that opened the app without a deep link, kept in arrival order. */
object ConsentLog {
    private val intents = CopyOnWriteArrayList<Intent>()

    @JvmStatic
    fun record(intent: Intent) {
        intents.add(intent)
    }

    @JvmStatic
    fun recorded(): List<Intent> = ArrayList(intents)

    /**
     * The links of the notifications in push group [groupId], oldest first (the summary
     * notification opens the last). The push stand-in keeps no grouped pushes' links, so the list
     * is empty and the summary notification's own intent is recorded instead.
     */
    @JvmStatic
    fun entriesFor(groupId: String): List<LinkEntry> = emptyList()
}
