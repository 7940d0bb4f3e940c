package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData

/**
 * Every getter prefers a non-empty value from otBannerUIProperty and falls back to a flat
 * BannerData field. With no state posted, every getter returns null.
 */
class MobileBannerViewModel(
    application: Application,
    val otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
    val otSharedPreference: SharedPreferences
) : AndroidViewModel(application) {
    /**
     * The constructor that AndroidViewModelFactory calls (BannerFragment): a new SDK instance and
     * the SDK's default-user preferences of this application.
     */
    constructor(application: Application) : this(
        application,
        OTPublishersHeadlessSDK(application),
        application.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
    )

    val sdk: OTPublishersHeadlessSDK get() = otPublishersHeadlessSDK

    val sharedPreferences: SharedPreferences get() = otSharedPreference

    /** Stores the consent of one banner interaction ("Banner - Allow All", "Banner - Reject All"). */
    fun saveConsent(interactionType: String) {
        otPublishersHeadlessSDK.saveConsent(interactionType)
    }

    val mutableState = MutableLiveData<BannerData?>()
    /**
     * Read-only view of mutableState. Observers of state see every value posted to mutableState.
     */
    val state: LiveData<BannerData?> = mutableState

    /**
     * takeUnless treats "" like null, so an empty themed color still uses the fallback.
     */
    fun getPrimaryButtonTextColor(): String? =
        state.value?.otBannerUIProperty?.primaryButtonProperty?.textColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonColor

    fun getPrimaryButtonBackgroundColor(): String? =
        state.value?.otBannerUIProperty?.primaryButtonProperty?.backgroundColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonTextColor

    fun getSecondaryButtonTextColor(): String? =
        state.value?.otBannerUIProperty?.secondaryButtonProperty?.textColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.bannerMPButtonColor

    fun getSecondaryButtonBackgroundColor(): String? =
        state.value?.otBannerUIProperty?.secondaryButtonProperty?.backgroundColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.bannerMPButtonTextColor

    fun getAccentTextColor(): String? =
        state.value?.otBannerUIProperty?.accentButtonProperty?.textColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonColor

    fun getAccentBackgroundColor(): String? =
        state.value?.otBannerUIProperty?.accentButtonProperty?.backgroundColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonTextColor

    /**
     * The cast throws ClassCastException if the property value is non-null and not a String.
     */
    fun getFontFamily(): String? =
        (state.value?.otBannerUIProperty?.fontProperty?.value as String?).takeUnless { it.isNullOrEmpty() } ?: state.value?.textColor

    fun getLogoUrl(): String? =
        (state.value?.otBannerUIProperty?.logoProperty?.value as String?).takeUnless { it.isNullOrEmpty() } ?: state.value?.textColor

    fun getLogoDescription(): String? =
        state.value?.otBannerUIProperty?.logoDescription.takeUnless { it.isNullOrEmpty() } ?: state.value?.backgroundColor
}
