/*
 * Retrofit interface for the reading-list endpoints, with two GET calls and four POST calls. The
 * GET calls fetch from a URL the caller supplies and send the caller's headers plus fixed app
 * headers. They parse the reply into ResponseContainer or ReadingListResponse. The POST calls send
 * userId and articleId as query parameters. Defaults fill in operation, readingListId, update and
 * pq from the companion constants. The POST calls return Response<Unit>, so callers can check only
 * the HTTP status.
 */
package com.renvevik.data.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ReadingListApi {

    companion object {
        private const val ID_READING_LIST = "Obradex.Feed.PersonalArea.ReadinglistAsJSON"
        private const val READING_PQ = "reading_pq"

        /**
         * Values sent as the operation query parameter, and each mutating call defaults to one of
         * them.
         */
        private const val OPERATION_ADD = "add"
        private const val OPERATION_REMOVE = "subtract"
        private const val OPERATION_SET_ALERT = "alert"
        private const val OPERATION_CANCEL_ALERT = "cancelAlert"

        /**
         * These are public so callers can pass them as alertType, which setNotification does not
         * default.
         */
        const val ALERT_TYPE_DAY = "day"
        const val ALERT_TYPE_WEEK = "week"
    }

    @Headers("ismobileapp: true", "platform: app")
    @GET
    suspend fun getArticles(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseContainer>

    @Headers("ismobileapp: true", "platform: app")
    @GET("")
    suspend fun getCategoriesAndArticles(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<ReadingListResponse>

    /**
     * Overriding a default changes the query sent; for example, operation = "subtract" here sends
     * the same query as removeArticle.
     */
    @POST
    suspend fun addArticle(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = OPERATION_ADD,
        @Query("readingListId") readingListId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ
    ): Response<Unit>

    @POST
    suspend fun removeArticle(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = OPERATION_REMOVE,
        @Query("readingListId") readingListId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ
    ): Response<Unit>

    /**
     * alertType comes after defaulted parameters, so callers usually name it; for example,
     * alertType = ALERT_TYPE_WEEK sends alertType=week.
     */
    @POST
    suspend fun setNotification(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = OPERATION_SET_ALERT,
        @Query("alertType") alertType: String,
        @Query("readingListId") readingListId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ
    ): Response<Unit>

    /**
     * This call takes no HeaderMap, so it sends only the URL and the query parameters.
     */
    @POST
    suspend fun cancelNotification(
        @Url url: String,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = OPERATION_CANCEL_ALERT,
        @Query("readingListId") readingListId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ
    ): Response<Unit>
}
