/*
 * Supplies the CmpApi for PC fetches, built on a fresh default-client builder.
 */
package com.lansano.otpublishers.headless.cmp.api

internal class PcClientProvider(private val service: NetworkRequestHandler) : Function0<CmpApi> {
    override fun invoke(): CmpApi = service.buildApiService(CmpHttpUtils.newClientBuilder(), "PC API")
}
