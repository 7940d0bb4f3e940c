package connection

import android.util.Log

/**
 * A realtime-database web socket connection: incoming text frames (a frame count first, then the
 * frames of one message) and the keep-alive. The database SDK is a local stand-in, so no socket is
 * opened.
 */
class WebSocketClient {
    /** Logs the connection's events. */
    class Logger {
        fun debug(error: Throwable?, message: String) {
            Log.d("WebSocket", message, error)
        }
    }

    @JvmField var closed: Boolean = false
    @JvmField var frameReader: StringBuilder? = null
    @JvmField val logger: Logger = Logger()
    private var expectedFrames = 0

    fun resetKeepAlive() {
    }

    fun handleFrameCount(count: Int) {
        expectedFrames = count
        frameReader = StringBuilder()
    }

    fun appendFrame(message: String?) {
        val reader = frameReader ?: StringBuilder().also { frameReader = it }
        reader.append(message)
        expectedFrames--
        if (expectedFrames <= 0) {
            frameReader = null
        }
    }

    companion object {
        @JvmStatic
        fun shutdown(client: WebSocketClient) {
            client.closed = true
            client.frameReader = null
        }
    }
}

/** A connection step run on the connection's executor. */
fun interface SocketTask : Runnable
