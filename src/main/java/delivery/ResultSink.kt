package delivery

import java.io.Serializable

/** Takes a result delivered under a request code. */
fun interface ResultSink {
    fun deliver(requestCode: Int, result: Serializable)
}
