package com.lansano.otpublishers.headless.Internal.Event

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Public.OTEventListener
import events.ConsentLogEvent

/**
 * Carries the app's OTEventListener to the consent screens; source says which screen sends.
 */
class EventHelper(val source: Int) {
    var listener: OTEventListener? = null

    /**
     * Sends one consent UI event to the app: a listener given here (the host screen's) replaces
     * the one held before; ConsentHelper logs the event and calls the listener.
     */
    fun sendEvent(event: ConsentLogEvent, eventListener: OTEventListener?) {
        if (eventListener != null) listener = eventListener
        ConsentHelper().sendEvent(event, this)
    }
}
