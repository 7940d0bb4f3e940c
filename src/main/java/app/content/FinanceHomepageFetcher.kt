/*
 * Loads finance homepage data for a fixed list of symbols and caches it. The symbols pass through
 * CommonUtils twice: once to build the JSON query body, and once to turn the response's data
 * object into FinanceObject entries. Outcomes are wrapped in Result, so callers get either the
 * list or an error message instead of an exception.
 */
package app.content

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.FinanceServiceAdapter
import com.renvevik.objects.Result
import com.renvevik.objects.finance.FinanceObject
import com.renvevik.util.CommonUtils
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Date

class FinanceHomepageFetcher(private val symbols: List<String>) {
    suspend fun fetchFinanceHomepageData(): Result<List<FinanceObject>> {
        return try {
            val requestBody = CommonUtils.buildGraphTableQuery(symbols)
            val requestBodyJsonBody = requestBody.toRequestBody("application/json".toMediaType())
            val userInterfaceResponse = FinanceServiceAdapter.financeApi.getFinanceObjects(requestBodyJsonBody)
            if (userInterfaceResponse.isSuccessful) {
                // An absent body, or one without a data object, ends early with a descriptive
                // Result.Error. Malformed JSON throws from JSONObject and is reported by the
                // generic catch below.
                val responseBody = userInterfaceResponse.body()?.string()
                    ?: return Result.Error("Empty response body")
                val jsonObject = JSONObject(responseBody)
                val dataObject = jsonObject.optJSONObject("data")
                    ?: return Result.Error("Response missing 'data' field")
                val financeObjects = CommonUtils.buildFinanceObjectsFromData(dataObject, symbols)
                // A list is cached only when some entry has assets, and it is saved with the
                // current epoch milliseconds as its timestamp. This means a fetch with no assets
                // never overwrites earlier saved data. The list is still returned as Success
                // either way.
                if (financeObjects.isNotEmpty() && financeObjects.any { it.assets.isNotEmpty() }) {
                    val type = object : TypeToken<List<FinanceObject>>() {}.type
                    UserPreferences.getInstance().saveObject(financeObjects, "financeHpData")
                    UserPreferences.getInstance().saveLong(Date().time, "financeHpDataLastUpdated")
                }
                Log.d(LogTags.TAG, "fetchFinanceHomepageData(): Success")
                Result.Success(financeObjects)
            } else {
                Log.e(LogTags.TAG, "fetchFinanceHomepageData(): An error occurred -> $userInterfaceResponse")
                Result.Error("HTTP ${userInterfaceResponse.code()}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(LogTags.TAG, e.message, e)
            Result.Error(e.message ?: e.javaClass.simpleName)
        }
    }
}
