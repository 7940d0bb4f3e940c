/*
 * Serves section data cache-first: a section stored through SectionDao is returned unless a
 * refresh is forced. Otherwise it is fetched from the stage or the regular remote API, chosen by
 * Utils.isStageMode, and written back through the DAO. A remote failure, whether an error status
 * or an exception, falls back to the stored copy, which is null when nothing was cached. A
 * separate method sends article ids to the personalization API with the same SSO cookie header
 * used for the gift calls and wraps the outcome in Result.
 */
package com.renvevik.data.repository

import android.util.Log
import com.renvevik.data.remote.api.PersonalizationApi
import com.renvevik.data.remote.api.SectionBsApi
import com.renvevik.data.remote.api.SectionStageApi
import com.renvevik.data.remote.dto.SectionWrapper
import com.renvevik.data.room.dao.SectionDao
import com.renvevik.objects.BingeReadArticles
import com.renvevik.objects.Result
import com.renvevik.util.Utils
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject

class SectionRepository @Inject constructor(
    private val sectionStageApi: SectionStageApi,
    private val sectionBsApi: SectionBsApi,
    private val sectionDao: SectionDao,
    private val personalizationApi: PersonalizationApi,
) {
    companion object {
        private val TAG = SectionRepository::class.java.name
    }

    /**
     * For example, with a cached row and forceRefresh false, the DAO copy is returned with no
     * network call; with forceRefresh true the remote is tried first, and if it answers with an
     * error status the same cached copy is returned anyway.
     */
    suspend fun getSectionInfo(
        sectionPath: String?,
        forceRefresh: Boolean = false
    ): SectionWrapper? {
        return try {
            if (hasSection(sectionPath, forceRefresh)) {
                Log.d(TAG, "getSectionInfo: Section in database")
                getSavedSection(sectionPath)
            } else {
                Log.d(TAG, "getSectionInfo: Fetching section from remote")
                val response = if (Utils.isStageMode()) {
                    sectionStageApi.getSectionInfo(sectionPath)
                } else {
                    sectionBsApi.getSectionInfo(sectionPath)
                }

                if (response.isSuccessful) {
                    Log.d(TAG, "getSectionInfo: Success")
                    val sectionWrapper = response.body()
                    // A successful response with a null body is not saved, and null is returned
                    // rather than the cached copy.
                    saveSection(sectionPath, sectionWrapper)
                    sectionWrapper
                } else {
                    Log.e(TAG, "getSectionInfo: An error occurred -> $response")
                    getSavedSection(sectionPath)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            // This fallback read runs in the catch block, so an exception from the DAO here
            // reaches the caller.
            getSavedSection(sectionPath)
        }
    }

    // True when a cached copy exists and no refresh was requested
    private suspend fun hasSection(
        sectionPath: String?,
        forceRefresh: Boolean
    ) = sectionDao.hasSection(sectionPath).let { it != 0 && !forceRefresh }

    /**
     * Only non-null wrappers are written; a null one leaves any existing entry for the path
     * untouched.
     */
    private suspend fun saveSection(
        sectionPath: String?,
        sectionWrapper: SectionWrapper?
    ) {
        sectionWrapper?.let {
            sectionDao.insert(sectionPath, sectionWrapper)
        }
    }

    private suspend fun getSavedSection(sectionPath: String?): SectionWrapper? {
        return sectionDao.get(sectionPath)
    }

    /**
     * An error status yields Result.Error() while a thrown exception yields null, so callers see
     * two distinct failure forms, and nothing here is cached.
     */
    suspend fun filterOutUnreadArticles(
        userId: String?,
        articleIds: String?
    ): Result<BingeReadArticles>? {
        return try {
            val response = HashMap<String, String>().let {
                val tokenCookie = Utils.getSsoTokenCookie()
                if (!StringUtils.isEmpty(tokenCookie)) {
                    it["Cookie"] = "sso_token=${tokenCookie}"
                }
                personalizationApi.filterOutUnreadArticles(articleIds, it)
            }

            return if (response.isSuccessful) {
                Result.toResult(response.body())
            } else {
                Result.Error()
            }
        } catch (e: Exception) {
            null
        }
    }
}
