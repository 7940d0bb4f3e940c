package app.content

import com.renvevik.data.remote.StockAssetsResponse
import com.renvevik.objects.Result
import com.renvevik.objects.Stock
import com.renvevik.objects.finance.FinanceObject

/**
 * The finance data FinanceViewModel reads: current values of a list of stocks, and the finance
 * table of the home page (one table of the market assets that CommonUtils.buildGraphTableQuery
 * asks for).
 */
class FinanceRepository {
    suspend fun getStockAssets(stocks: List<Stock>): StockAssetsResponse? =
        StockAssetsFetcher(stocks).fetchStockAssets()

    suspend fun fetchFinanceHomepage(): Result<List<FinanceObject>> =
        FinanceHomepageFetcher(HOMEPAGE_TABLES).fetchFinanceHomepageData()

    companion object {
        private val HOMEPAGE_TABLES = listOf("assets")
    }
}
