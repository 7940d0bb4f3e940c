package com.lansano.otpublishers.headless.cmp.api

/**
 * Builds the [CmpApi] for one CMP fetch category (Banner / PC / VL) on a fresh builder of the
 * default client, tagged with the category's API name.
 */
internal class BannerClientProvider(private val service: NetworkRequestHandler) : Function0<CmpApi> {
    /**
     * Each call builds a new API whose tag names the category.
     */
    override fun invoke(): CmpApi = service.buildApiService(CmpHttpUtils.newClientBuilder(), "Banner API")
}
