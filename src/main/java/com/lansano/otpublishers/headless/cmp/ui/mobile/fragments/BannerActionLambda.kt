/*
 * Runs one of several banner behaviours, picked by an integer action code, as a zero-argument
 * callable bound to a BannerFragment. Code 0 returns the fragment itself, and code 1 builds a
 * MobileViewModelFactory from the fragment's application and SDK. Code 2, or any other value,
 * logs, clears the global opt-out UI flag and rejects all. The result is typed Any, so callers
 * must cast it to match the code they passed.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDSARManager
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.MobileViewModelFactory
import app.consent.GlobalOptOutUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName", "MemberVisibilityCanBePrivate", "ObjectPropertyName")
internal class BannerActionLambda(fragment: BannerFragment, action: Int) :
    Lambda<Any>(0), Function0<Any> {

    @JvmField
    public val action: Int
    @JvmField
    public val fragment: BannerFragment

    init {
        this.action = action
        this.fragment = fragment
    }

    public override fun invoke(): Any =
        when (action) {
            0 -> {
                fragment
            }
            1 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val application = fragment.requireActivity().application
                val sdk = fragment.otPublishersHeadlessSDK
                MobileViewModelFactory(application, sdk)
            }
            2 -> {
                OTLogger.log(3, "OTSDKBanner", "Opt-out cancelled")
                // With no context the flag write is skipped, but onRejectAllClicked below still
                // runs.
                fragment.context?.let { context ->
                    val cache = GlobalOptOutDSARManager.cache
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(context, false)
                }
                fragment.onRejectAllClicked()
                Unit
            }
            else -> {
                OTLogger.log(3, "OTSDKBanner", "Opt-out closed")
                fragment.context?.let { context ->
                    val cache = GlobalOptOutDSARManager.cache
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(context, false)
                }
                fragment.onRejectAllClicked()
                Unit
            }
        }
}
