package app.messaging

import app.messages.DeviceMessage
import responses.Callback2

/** The push transport module (none is installed in this build). */
class TransportProvider {
    companion object {
        @JvmField
        val instance: TransportProvider? = null
    }
}

/** Sends device messages to the push server; without a server every send fails. */
class MessageClient {
    fun send(message: DeviceMessage, callback: Callback2) {
        callback.onRequestComplete(IllegalStateException("no push server for message " + message.type))
    }

    companion object {
        @JvmField
        val instance: MessageClient = MessageClient()
    }
}
