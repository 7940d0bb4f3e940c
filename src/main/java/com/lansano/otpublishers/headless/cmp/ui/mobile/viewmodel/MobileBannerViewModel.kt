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
 * BannerData field, except the font family and the logo url and description, which have none.
 * With no state posted, every getter returns null.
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
        state.value?.otBannerUIProperty?.acceptAllButtonProperty?.textColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonTextColor

    fun getPrimaryButtonBackgroundColor(): String? =
        state.value?.otBannerUIProperty?.acceptAllButtonProperty?.backgroundColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonColor

    fun getSecondaryButtonTextColor(): String? =
        state.value?.otBannerUIProperty?.showPreferencesButtonProperty?.textColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.bannerMPButtonTextColor

    fun getSecondaryButtonBackgroundColor(): String? =
        state.value?.otBannerUIProperty?.showPreferencesButtonProperty?.backgroundColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.bannerMPButtonColor

    fun getAccentTextColor(): String? =
        state.value?.otBannerUIProperty?.rejectAllButtonProperty?.textColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonTextColor

    fun getAccentBackgroundColor(): String? =
        state.value?.otBannerUIProperty?.rejectAllButtonProperty?.backgroundColor.takeUnless { it.isNullOrEmpty() } ?: state.value?.buttonColor

    /**
     * The font family and the logo url and description come from the banner theme only.
     */
    fun getFontFamily(): String? =
        state.value?.otBannerUIProperty?.fontFamily.takeUnless { it.isNullOrEmpty() }

    fun getLogoUrl(): String? =
        state.value?.otBannerUIProperty?.logoProperty?.url.takeUnless { it.isNullOrEmpty() }

    fun getLogoDescription(): String? =
        state.value?.otBannerUIProperty?.logoProperty?.ariaLabel.takeUnless { it.isNullOrEmpty() }
}
