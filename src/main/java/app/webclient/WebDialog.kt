package app.webclient

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

/**
 * A dialog showing a web page of the social SDK (share, login). DelegatingWebClient (type 0) drives
 * it: the spinner [dialog] shows while a page loads, a redirect to [redirectPrefix] completes it
 * with the URL's parameters, and errors fail it.
 */
open class WebDialog(
    context: Context,
    @JvmField val redirectPrefix: String = "fbconnect://success"
) : Dialog(context) {

    /** Told once with the result parameters, or with the error that ended the dialog. */
    fun interface OnCompleteListener {
        fun onResult(values: Bundle?, error: Throwable?)
    }

    @JvmField var isInline: Boolean = false
    @JvmField var dialog: Dialog? = null
    @JvmField var loadingView: View? = null
    @JvmField var contentView: View? = null
    @JvmField var imageView: View? = null
    @JvmField var pageLoaded: Boolean = false
    @JvmField var isCompleted: Boolean = false
    @JvmField var resultListener: OnCompleteListener? = null

    /** The query parameters of a redirect URL (the fragment's as well, as the SDK sends both). */
    open fun parseUrlParams(url: String): Bundle {
        val bundle = Bundle()
        val uri = Uri.parse(url.replace("#", if (url.contains("?")) "&" else "?"))
        for (name in uri.queryParameterNames) {
            bundle.putString(name, uri.getQueryParameter(name))
        }
        return bundle
    }

    /** Ends the dialog with [error], telling the listener once. */
    open fun fail(error: Throwable) {
        val listener = resultListener
        if (listener != null && !isCompleted) {
            isCompleted = true
            listener.onResult(null, error)
            dismiss()
        }
    }
}
