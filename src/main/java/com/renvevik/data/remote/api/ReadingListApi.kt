/*
 * Reads and edits a reading list, always at a full URL the caller passes at call time. The four
 * edit calls are POSTs that carry all their data in the query string, not in a body. A default
 * operation value selects the action, and the list id, update flag and pq value default to shared
 * constants.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.SectionWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ReadingListApi {

    /**
     * The caller supplies the whole URL; only the two app headers are added to it.
     */
    @GET
    @Headers("ismobileapp: true", "platform: app")
    suspend fun getArticles(@Url url: String): Response<SectionWrapper>

    /**
     * For example, addArticle(url, "u1", "a9") requests
     * url?userId=u1&articleId=a9&operation=add&readingListId=…&update=true&pq=reading_pq, with
     * parameters in declaration order.
     */
    @POST
    suspend fun addArticle(
        @Url url: String,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = Operation.ADD_ARTICLE.opName,
        @Query("readingListId") listId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ,
    ): Response<Unit>

    /**
     * This matches addArticle except that the default operation is "subtract".
     */
    @POST
    suspend fun removeArticle(
        @Url url: String,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = Operation.REMOVE_ARTICLE.opName,
        @Query("readingListId") listId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ,
    ): Response<Unit>

    /**
     * alertType has no default, so every caller must choose the alert kind.
     */
    @POST
    suspend fun setNotification(
        @Url url: String,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = Operation.SET_ALERT.opName,
        @Query("alertType") alertType: String,
        @Query("readingListId") listId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ,
    ): Response<Unit>

    /**
     * This sends cancelAlert with no alertType parameter.
     */
    @POST
    suspend fun cancelNotification(
        @Url url: String,
        @Query("userId") userId: String,
        @Query("articleId") articleId: String,
        @Query("operation") operation: String = Operation.CANCEL_ALERT.opName,
        @Query("readingListId") listId: String = ID_READING_LIST,
        @Query("update") update: String = "true",
        @Query("pq") pq: String = READING_PQ,
    ): Response<Unit>

    /**
     * The enum is private, so its names reach callers only through the default arguments. A caller
     * can still pass any string as operation.
     */
    private enum class Operation(val opName: String) {
        ADD_ARTICLE("add"),
        REMOVE_ARTICLE("subtract"),
        SET_ALERT("alert"),
        CANCEL_ALERT("cancelAlert"),
    }

    /**
     * The constants are private and serve only as defaults for the four edit calls.
     */
    companion object {
        private const val ID_READING_LIST = "Obradex.Feed.PersonalArea.ReadinglistAsJSON"
        private const val READING_PQ = "reading_pq"
    }
}
