/*
 * Chooses one of three fetch jobs by mode: 0 runs BannerFetchCoroutine2, 1 runs
 * VendorFetchCoroutine with a new JSONArray to collect responses, and any other value runs
 * CmpDataFetcher.fetch. Each call creates a new success flag preset to true and a new
 * SupervisorJob-backed scope, then launches without waiting. As a result, invoke returns at once
 * and results reach the caller only through the OTCallback.
 */
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import consent.sdk.ConsentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlin.jvm.internal.Ref

class CmpFetchLauncher(private val repository: ConsentHelper, private val data: String, private val sdk: OTPublishersHeadlessSDK, private val callback: OTCallback, private val mode: Int) : () -> Unit {


  override operator fun invoke() {
        when (mode) {
            0 -> {
                val success = Ref.BooleanRef()
                // Must start true, because the banner and vendor coroutines only ever clear it.
                success.element = true
                // A new SupervisorJob is created on each call and no reference to it is kept, so
                // this class cannot cancel the launched coroutine.
                val job = SupervisorJob()
                CoroutineScope(job + Dispatchers.IO)
                    .launch(Dispatchers.Default) {
                        BannerFetchCoroutine2(
                            repository,
                            data,
                            sdk,
                            success,
                            callback,
                        ).invoke()
                    }
            }
            1 -> {
                // A new array on each call keeps responses from earlier launches out of this
                // fetch's result.
                val responses = JSONArray()
                val success = Ref.BooleanRef()
                success.element = true
                val job = SupervisorJob()
                CoroutineScope(job + Dispatchers.IO)
                    .launch(Dispatchers.Default) {
                        VendorFetchCoroutine(
                            repository,
                            data,
                            sdk,
                            responses,
                            success,
                            callback,
                        ).invoke()
                    }
            }
            else -> {
                val success = Ref.BooleanRef()
                success.element = true
                val job = SupervisorJob()
                CoroutineScope(job + Dispatchers.IO)
                    .launch(Dispatchers.Default) {
                        CmpDataFetcher(
                            repository,
                            data,
                            sdk,
                            success,
                            callback,
                        ).fetch()
                    }
            }
        }
    }

}
