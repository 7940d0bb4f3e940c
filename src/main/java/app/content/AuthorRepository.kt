/*
 * Fetches author data from a remote author API. Both methods return the response body on success
 * and return null after logging under the "ub.p" tag when the response is unsuccessful or an
 * Exception is thrown. A null result can therefore mean a failure or an empty body.
 */
package app.content

import android.content.res.Resources
import android.util.Log
import com.renvevik.data.remote.AuthorServiceAdapter
import com.renvevik.objects.Author
import com.renvevik.objects.AuthorConvert
import com.renvevik.util.HtzAppUtils

/**
 * Pobiera informacje o autorach.
 */
class AuthorRepository {

    /**
     * Looks up a single author by id and returns null on any failure.
     */
    suspend fun getAuthor2(authorId: String): Author? {
        try {
            val response = AuthorServiceAdapter.authorApi.getAuthorNewBs(authorId)
            if (response.isSuccessful) {
                Log.d("ub.p", "getAuthor(): Success $response")
                return response.body()
            } else {
                Log.e("ub.p", "getAuthor(): An error occurred -> $response")
                return null
            }
        } catch (e: Exception) {
            Log.e("ub.p", e.message, e)
            return null
        }
    }

    suspend fun getAuthorsList(resources: Resources, name: String): List<AuthorConvert>? {
        try {
            // The base URL is resolved with a fallback from resources, and the full URL is built
            // here and passed to the API together with the name query.
            val baseUrl = HtzAppUtils.getBaseUrlWithFallback(resources, false)
            val authorsListUrl = "$baseUrl/srv/contentName"

            val response =
                AuthorServiceAdapter.authorApi.getAuthorsConvertList(authorsListUrl, name)
            if (response.isSuccessful) {
                // This can be null when the server sends no body, and that case looks the same to
                // the caller as a failure.
                return response.body()
            } else {
                Log.e("ub.p", "getAuthor(): An error occurred -> $response")
                return null
            }
        } catch (e: Exception) {
            Log.e("ub.p", e.message, e)
            return null
        }
    }
}
