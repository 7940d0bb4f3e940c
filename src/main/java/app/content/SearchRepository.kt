/*
 * Wraps the topic and search APIs. fetchTopNews picks the staging or production topic adapter from
 * Utils.isStageMode() and collapses every failure to null. The two search functions return
 * kotlin.Result, so failures keep a generic "error" exception with the thrown cause attached where
 * there is one.
 */
package app.content

import com.renvevik.data.model.ACSearchRequest
import com.renvevik.data.model.SearchFoodRequest
import com.renvevik.data.remote.SearchResultsACNew
import com.renvevik.data.remote.SearchResultsNew
import com.renvevik.data.remote.SearchServiceAdapter
import com.renvevik.data.remote.TopicNetworkAdapter
import com.renvevik.data.remote.TopicNetworkAdapterStage
import com.renvevik.objects.TopNewsWrapperElement
import com.renvevik.util.Utils

class SearchRepository {
    /**
     * Returns null for an unsuccessful response, a missing body or any thrown Exception, so
     * callers cannot tell these cases apart.
     */
    suspend fun fetchTopNews(): TopNewsWrapperElement? {

        return try {
            // Stage mode reads from the staging topic service
            val response = if (Utils.isStageMode()) {
                TopicNetworkAdapterStage.topicApi.getTopNewsElementBs()
            } else {
                TopicNetworkAdapter.topicApi.getTopNewsElementBs()
            }

            return if (response.isSuccessful) response.body() else null

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses kotlin.Result, not the project's Result type. A thrown exception is wrapped as the cause
     * of a generic "error" failure; cancellation is rethrown.
     */
    suspend fun autoCompleteFood(request: ACSearchRequest): Result<SearchResultsACNew?> =
        try {
            val response = SearchServiceAdapter.searchApi.searchAutoCompleteFood(request)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                // An unsuccessful response fails with a plain "error" exception that has no cause
                // or status attached.
                Result.failure(Exception("error"))
            }
        } catch (e: java.lang.Exception) {
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            Result.failure(Exception("error", e))
        }

    /**
     * Unlike autoCompleteFood, this unwraps the body to its results field and returns it as Any?,
     * so callers must cast it. A success can carry null when the body or its results are absent.
     */
    suspend fun searchFood(request: SearchFoodRequest): Result<Any?> =
        try {
            val response = SearchServiceAdapter.searchApi.searchFood(request)
            if (response.isSuccessful) {
                Result.success(response.body()?.results)
            } else {
                Result.failure(Exception("error"))
            }
        } catch (e: java.lang.Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported as a
            // search failure.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            Result.failure(Exception("error", e))
        }


}
