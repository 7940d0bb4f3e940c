/*
 * Hands two gift-token requests to the offer repository and returns each answer as LiveData,
 * running the call on the IO dispatcher and emitting one result, possibly null.
 */
package com.renvevik.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.renvevik.data.remote.dto.GiftResponse
import com.renvevik.data.repository.OfferRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GiftViewModel @Inject constructor(
    private val offerRepository: OfferRepository
): ViewModel() {
    /**
     * The builder runs the check only once the LiveData gets an active observer, and each call
     * builds a new LiveData that repeats the request.
     */
    fun checkGiftArticleToken(token: String, articleId: String, deviceId: String): LiveData<GiftResponse?> = liveData(Dispatchers.IO) {
        emit(offerRepository.checkGiftToken(token, articleId, deviceId))
    }

    fun giftGenerateToken(articleId: String): LiveData<GiftResponse?> = liveData(Dispatchers.IO) {
        emit(offerRepository.giftGenerateToken(articleId))
    }
    companion object {
        private val TAG = GiftViewModel::class.java.name
    }
}
