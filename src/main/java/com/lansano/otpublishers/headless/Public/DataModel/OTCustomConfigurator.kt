package com.lansano.otpublishers.headless.Public.DataModel

/**
 * The app's custom network configuration: an optional proxy domain that replaces the consent
 * server's host (the app sets none, so the SDK calls the server directly).
 */
class OTCustomConfigurator {
    companion object {
        /** The proxy host ("proxy.example.com"), or null to call the consent server directly. */
        @JvmStatic
        var proxyDomain: String? = null

        /** The URL of [type] with its host replaced by the proxy domain, or null without one. */
        @JvmStatic
        fun getProxyDomainURLString(type: OTProxyType): String? {
            val domain = proxyDomain?.takeIf { it.isNotEmpty() } ?: return null
            val url = type.url
            return java.net.URL(url.protocol, domain, url.port, url.file).toString()
        }
    }
}
