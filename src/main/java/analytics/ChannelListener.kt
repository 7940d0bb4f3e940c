package analytics

import android.os.Bundle

/** Gives the parameters an analytics channel sends with one event. */
interface ChannelListener {
    fun getParameters(): Bundle
}
