/*
 * Fetches the breaking-news list and returns it, or null on any failure. The request URL is the
 * base URL from HtzAppUtils.getBaseUrlWithFallback plus a fixed path with the _app=true query, and
 * each outcome is logged under the tag ub.r.
 */
package app.content

import android.content.res.Resources
import com.renvevik.data.remote.BreakingNewsServiceAdapter
import com.renvevik.objects.BreakingNewsList
import com.renvevik.util.HtzAppUtils

class BreakingNewsFetcher {
    suspend fun getBreakingNews(resources: Resources): BreakingNewsList? {
        return try {
            val userInterfaceResponse = BreakingNewsServiceAdapter.breakingNewsApi.getBreakingNewsList(
                HtzAppUtils.getBaseUrlWithFallback(resources, false) + "/breakingNewsNotification?_app=true"
            )
            // A non-2xx response yields null rather than a body. Exceptions from the call itself
            // or from reading the response are both logged with their stack trace and turned into
            // null.
            try {
                if (userInterfaceResponse.isSuccessful) {
                    android.util.Log.d("ub.r", "getBreakingNews(): Success " + userInterfaceResponse.toString())
                    userInterfaceResponse.body()
                } else {
                    android.util.Log.e("ub.r", "getBreakingNews(): An error occurred -> " + userInterfaceResponse.toString())
                    null
                }
            } catch (e: Exception) {
                android.util.Log.e("ub.r", e.message, e)
                null
            }
        } catch (e: Exception) {
            android.util.Log.e("ub.r", e.message, e)
            null
        }
    }
}
