package com.lansano.otpublishers.headless.Internal.Event

import com.lansano.otpublishers.headless.Public.OTEventListener

/**
 * Carries the app's OTEventListener to the consent screens; source says which screen sends.
 */
class EventHelper(val source: Int) {
    var listener: OTEventListener? = null
}
