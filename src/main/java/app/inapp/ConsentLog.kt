package app.inapp

import android.content.Intent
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
}
