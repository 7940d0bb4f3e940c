/*
 * Supplies the CmpApi for VL fetches, built on a fresh default-client builder.
 */
package com.lansano.otpublishers.headless.cmp.api

internal class VlClientProvider(private val service: NetworkRequestHandler) : Function0<CmpApi> {
    override fun invoke(): CmpApi = service.buildApiService(CmpHttpUtils.newClientBuilder(), "VL API")
}
