/*
 * Wraps the calls of one SSO repository in LiveData for registration, tickets, paired receipts,
 * user info and account deletion. Each method returns a liveData builder on Dispatchers.IO that
 * calls one repository method once and emits its result. Four of the five methods return
 * LiveData<*>, so observers must cast what they receive. One repository instance is shared by all
 * calls of this view model. Only getUserInfo builds its request itself, from UserPreferences and
 * string resources.
 */
package com.renvevik.viewmodel

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.renvevik.controller.UserPreferences
import com.jalrevel.obradex.R
import com.renvevik.data.model.GetPairedReceiptRequest
import com.renvevik.data.model.GetTicketRequest
import com.renvevik.data.model.RegisterRequest
import com.renvevik.data.model.UserInfoRequest
import app.content.SsoRepository2

class SsoViewModel : ViewModel() {

    companion object {
        val TAG = SsoViewModel::class.java.name
    }

    private val ssoRepository: SsoRepository2 = SsoRepository2()

    fun registerUser(request: RegisterRequest, context: Context): LiveData<*> {
        Log.d(TAG, "getLogin: Called")
        // The block runs only when the LiveData gets an active observer, and the repository call
        // stays off the main thread.
        return liveData(context = Dispatchers.IO) {
            val responseObj = ssoRepository.registerUser(request, context)
            emit(responseObj)
        }
    }

    fun getTicket(request: GetTicketRequest): LiveData<*> {
        Log.d(TAG, "getLogin: Called")
        return liveData(context = Dispatchers.IO) {
            val responseObj = ssoRepository.getTicket(request)
            emit(responseObj)
        }
    }

    /**
     * The return type is inferred from the repository result rather than LiveData<*>, and no log
     * entry is written.
     */
    fun getIsPairedReceipt(request: GetPairedReceiptRequest) = liveData(context = Dispatchers.IO) {
        val responseObj = ssoRepository.getPairedReceipt(request)
        emit(responseObj)
    }

    fun getUserInfo(context: Context): LiveData<*> {
        Log.d(TAG, "getLogin: Called")
        // All preference values are read on the calling thread when this method runs, not later
        // when the LiveData is observed.
        val userId = UserPreferences.getInstance().getStringValue("userID")
        var ticket = UserPreferences.getInstance().preferences.getString("ticket", null)
        val userInfoRequest = UserInfoRequest()
        userInfoRequest.userId = userId
        // Fall back to the default bearer ticket when none is stored
        userInfoRequest.ticket = if (ticket == null || ticket.trim() == "") context.getString(R.string.DEFAULT_BEARER_TICKET) else ticket
        userInfoRequest.anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
        // A missing anti-abuse token is sent as an empty string, while a blank ticket gets a
        // default instead.
        userInfoRequest.aat = UserPreferences.getInstance().preferences.getString("antiAbuseToken", "")
        userInfoRequest.site = context.getString(R.string.LOGIN_SERVICE_SITE_ID)
        return liveData(context = Dispatchers.IO) {
            val responseObj = ssoRepository.getUserInfo(userInfoRequest, context)
            emit(responseObj)
        }
    }

    fun deleteAccount(context: Context): LiveData<*> {
        Log.d(TAG, "deleteAccount: Called")
        return liveData(context = Dispatchers.IO) {
            val responseObj = ssoRepository.deleteAccount(context)
            emit(responseObj)
        }
    }
}
