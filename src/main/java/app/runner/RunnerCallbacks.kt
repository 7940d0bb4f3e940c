package app.runner

import android.os.Bundle
import app.platform.PlatformException

/** A sign-in request handed to the web login handlers: its id and the permissions asked for. */
class Request(@JvmField val id: String, @JvmField val permissions: Set<String>)

/** A login handler that reads the values of a result bundle and reports the outcome. */
abstract class ArticleCallback {
    /** Reads the result bundle; throws [PlatformException] when it holds an error. */
    @Throws(PlatformException::class)
    abstract fun processValues(request: Request, values: Bundle)

    abstract fun onComplete(request: Request, values: Bundle?, error: PlatformException?)
}

/** A login handler that reports success and errors separately. */
abstract class MenuWrapper {
    @Throws(PlatformException::class)
    abstract fun processValues(request: Request, values: Bundle)

    abstract fun handleSuccess(request: Request, values: Bundle)

    abstract fun handleError(request: Request, errorType: String?, errorMessage: String?, errorCode: String?)
}
