package app.webclient

import android.net.Uri
import android.os.Bundle

/** Builds an https dialog URI from an authority, a path and the bundle's values as query parameters. */
object DialogUriFactory {
    @JvmStatic
    fun buildUri(params: Bundle?, authority: String, path: String): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        if (params != null) {
            for (key in params.keySet()) {
                val value = params.get(key)
                if (value is String) {
                    builder.appendQueryParameter(key, value)
                }
            }
        }
        return builder.build()
    }
}
