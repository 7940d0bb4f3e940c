/*
 * Wraps the search API for four lookups: article search and autocomplete against the site domain,
 * and autocomplete and search against the food domain. Each builds a request object from the query
 * plus a domain string from resources, then calls SearchServiceAdapter.searchApi. It returns the
 * body, or null on an unsuccessful response or an exception. All four log under ub.s0 with the
 * same getArticles() wording, so the log lines do not show which lookup ran.
 */
package app.content

import android.content.Context
import com.jalrevel.obradex.R
import com.renvevik.data.model.ACSearchRequest
import com.renvevik.data.model.SearchFoodRequest
import com.renvevik.data.model.SearchRequest
import com.renvevik.data.remote.SearchResultsACNew
import com.renvevik.data.remote.SearchResultsNew
import com.renvevik.data.remote.SearchServiceAdapter

class SearchFetcher {
    /**
     * The return type is inferred. It is the results field of the body, or null when the body is
     * absent, the status is unsuccessful or the call throws.
     */
    suspend fun searchArticles(context: Context, query: String) =
        try {
            val searchRequest = SearchRequest()
            searchRequest.q = query
            searchRequest.h = context.getString(R.string.siteDomain)
            val userInterfaceResponse = SearchServiceAdapter.searchApi.search(searchRequest)
            if (userInterfaceResponse.isSuccessful) {
                android.util.Log.d("ub.s0", "getArticles(): Success " + userInterfaceResponse.toString())
                val searchResultsNew: SearchResultsNew? = userInterfaceResponse.body()
                searchResultsNew?.results
            } else {
                android.util.Log.e("ub.s0", "getArticles(): An error occurred -> " + userInterfaceResponse.toString())
                null
            }
        } catch (e: Exception) {
            // Only the exception message is logged here, without the stack trace.
            android.util.Log.e("ub.s0", "getArticles(): Error " + e.message)
            null
        }

    /**
     * Unlike searchArticles, this returns the whole body. It also appends a trailing comma to the
     * domain, so a siteDomain value d is sent as "d,".
     */
    suspend fun searchAutoComplete(context: Context, query: String): SearchResultsACNew? {
        return try {
            val acSearchRequest = ACSearchRequest()
            acSearchRequest.q = query
            acSearchRequest.domain = context.getString(R.string.siteDomain) + ","
            val userInterfaceResponse = SearchServiceAdapter.searchApi.searchAutoComplete(acSearchRequest)
            if (userInterfaceResponse.isSuccessful) {
                android.util.Log.d("ub.s0", "getArticles(): Success " + userInterfaceResponse.toString())
                userInterfaceResponse.body()
            } else {
                android.util.Log.e("ub.s0", "getArticles(): An error occurred -> " + userInterfaceResponse.toString())
                null
            }
        } catch (e: Exception) {
            android.util.Log.e("ub.s0", "getArticles(): Error " + e.message)
            null
        }
    }

    /**
     * Uses the same endpoint and handling as searchAutoComplete; the only difference is that the
     * domain comes from siteDomainFoodBase instead of siteDomain.
     */
    suspend fun searchAutoCompleteDomain(context: Context, query: String): SearchResultsACNew? {
        return try {
            val acSearchRequest = ACSearchRequest()
            acSearchRequest.q = query
            acSearchRequest.domain = context.getString(R.string.siteDomainFoodBase) + ","
            val userInterfaceResponse = SearchServiceAdapter.searchApi.searchAutoComplete(acSearchRequest)
            if (userInterfaceResponse.isSuccessful) {
                android.util.Log.d("ub.s0", "getArticles(): Success " + userInterfaceResponse.toString())
                userInterfaceResponse.body()
            } else {
                android.util.Log.e("ub.s0", "getArticles(): An error occurred -> " + userInterfaceResponse.toString())
                null
            }
        } catch (e: Exception) {
            android.util.Log.e("ub.s0", "getArticles(): Error " + e.message)
            null
        }
    }

    /**
     * Mirrors searchArticles against the food search endpoint. It uses siteDomainFoodBase without
     * the trailing comma that the autocomplete requests add.
     */
    suspend fun searchFood(context: Context, query: String) =
        try {
            val searchFoodRequest = SearchFoodRequest()
            searchFoodRequest.q = query
            searchFoodRequest.h = context.getString(R.string.siteDomainFoodBase)
            val userInterfaceResponse = SearchServiceAdapter.searchApi.searchFood(searchFoodRequest)
            if (userInterfaceResponse.isSuccessful) {
                android.util.Log.d("ub.s0", "getArticles(): Success " + userInterfaceResponse.toString())
                val searchResultsNew: SearchResultsNew? = userInterfaceResponse.body()
                searchResultsNew?.results
            } else {
                android.util.Log.e("ub.s0", "getArticles(): An error occurred -> " + userInterfaceResponse.toString())
                null
            }
        } catch (e: Exception) {
            android.util.Log.e("ub.s0", "getArticles(): Error " + e.message)
            null
        }
}
