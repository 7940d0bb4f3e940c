/*
 * Posts a GraphQL assets query for the ids of the given stocks and parses the reply into
 * StockAssetsResponse with Gson. Each call builds its own client and request, and returns null on
 * a non-2xx status or any exception.
 */
package app.content

import com.google.gson.Gson
import com.renvevik.data.remote.StockAssetsResponse
import com.renvevik.objects.Stock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class StockAssetsFetcher(private val stocks: List<Stock>) {
    suspend fun fetchStockAssets(): StockAssetsResponse? {
        return try {
            val okHttpClient = OkHttpClient()
            val gson = Gson()
            val assets = stocks.map { it.id }
            // Quotes and joins the ids into a JSON array. For example, ids A and B give ["A",
            // "B"], while an empty list gives [""], a single empty-string id.
            val tempStr = assets.joinToString(separator = "\", \"", prefix = "[\"", postfix = "\"]")
            val body =
                "{\"operationName\":\"StockAssetsServerQuery\",\"variables\":{\"assetIds\":$tempStr},\"query\":\"query StockAssetsServerQuery(\$assetIds: [String!]!) {  assets(ids: \$assetIds) { id name type value name changePercentage __typename  }}\"}"
            val json =
                body.toRequestBody(null)
            val builder: Request.Builder =
                Request.Builder().addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .url("https://graphql-server.news.example")
            val request = builder.post(json).build()
            val response = okHttpClient.newCall(request).execute()
            // use closes the response whichever way the block exits.
            response.use { rsp ->
                if (!rsp.isSuccessful) return null
                val entity = rsp.body
                gson.fromJson(entity?.string(), StockAssetsResponse::class.java)
            }
        } catch (ignoredException: Exception) {
            null
        }
    }
}
