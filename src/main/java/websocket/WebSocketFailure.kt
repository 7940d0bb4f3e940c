package websocket

/** A web socket failure, with the underlying cause. */
class WebSocketFailure(cause: Throwable?) : Exception(cause)
