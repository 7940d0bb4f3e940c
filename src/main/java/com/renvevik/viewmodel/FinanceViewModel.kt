/*
 * Supplies stock-market and finance-homepage data to the UI through LiveData. fetchMarketData asks
 * the repository about the given stocks, copies matching remote fields into those same Stock
 * objects and posts the list. getFinanceData returns homepage data cached in UserPreferences at
 * once. When that cache has no assets or is older than the refresh interval, it also starts a
 * background fetch whose result arrives later through getFinanceHpData. The refresh scope and job
 * live in the companion object, so all instances share them.
 */
package com.renvevik.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.FinanceRepository
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.StockAssetsResponse
import com.renvevik.objects.Result
import com.renvevik.objects.Stock
import com.renvevik.objects.finance.FinanceObject
import java.lang.reflect.Type
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FinanceViewModel : ViewModel() {

    private val financeRepository = FinanceRepository()

    private val _stockListData = MutableLiveData<List<Stock>?>()
    private val _financeHpData = MutableLiveData<ArrayList<FinanceObject>?>()

    fun fetchMarketData(stockListCodes: List<Stock>) {
        viewModelScope.launch {
            try {
                val response: StockAssetsResponse? = financeRepository.getStockAssets(stockListCodes)

                // Remote assets are keyed by id, and for a duplicate id the last asset wins. A
                // null response leaves every stock unchanged, but the list is still posted.
                val updatesById = response?.data?.assets?.associateBy { it.id }

                // Updates the caller's Stock objects in place; stocks with no matching asset keep
                // their old values.
                stockListCodes.forEach { stock ->
                    updatesById?.get(stock.id)?.let {
                        stock.changePercentage = it.changePercentage
                        stock.name = it.name
                        stock.type = it.type
                        stock.value = it.value
                    }
                }

                _stockListData.postValue(stockListCodes)

            } catch (e: Exception) {
                Log.e(TAG, "fetchMarketData(): failed to fetch stock updates", e)
            }
        }
    }


    fun getFinanceHpData(): LiveData<ArrayList<FinanceObject>?> = _financeHpData

    fun getStockListData(): LiveData<List<Stock>?> = _stockListData


    fun getFinanceData(): ArrayList<FinanceObject>? {
        var cachedData: ArrayList<FinanceObject>? = null

        try {
            val type: Type = object : TypeToken<ArrayList<FinanceObject>>() {}.type
            cachedData = UserPreferences.getInstance().getObject("financeHpData", type) as? ArrayList<FinanceObject>
        } catch (e: Exception) {
            Log.e(TAG, "getFinanceData(): failed to read cached data", e)
        }

        // This is false when the cache is null, failed to load, or every entry has empty assets.
        val hasAssets = cachedData?.any { it != null && it.assets.isNotEmpty() } ?: false
        val lastUpdatedTime = UserPreferences.getInstance().preferences
            .getLong("financeHpDataLastUpdated", 0)

        // For example, an update stored at T ms gives a next refresh at T + 300000 ms; 0 means
        // nothing was stored, which forces a fetch.
        val nextRefresh = if (lastUpdatedTime == 0L) null else Date(lastUpdatedTime + FINANCE_REFRESH_MINUTES * 60_000L)
        val shouldFetch = !hasAssets || nextRefresh == null || Date().after(nextRefresh)


        if (!shouldFetch) return cachedData

        // A fetch still running from any instance is not started again; the caller gets the cached
        // data meanwhile.
        if (fetchJob?.isActive == true) return cachedData

        fetchJob = financeFetchScope.launch {
            val result = financeRepository.fetchFinanceHomepage()

            when (result) {
                is Result.Success -> {
                    val items = result.value
                    // A result with no assets at all is not posted, so observers keep their
                    // previous value.
                    if (items.any { it.assets.isNotEmpty() }) {
                        _financeHpData.postValue(ArrayList(items))
                    }
                }
                is Result.Error -> Log.e(TAG, "getFinanceData(): ${result.value}")
            }
        }

        return cachedData
    }

    companion object {
        val TAG: String = FinanceViewModel::class.java.name
        const val FINANCE_REFRESH_MINUTES = 5
        private val financeFetchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var fetchJob: Job? = null
    }
}
