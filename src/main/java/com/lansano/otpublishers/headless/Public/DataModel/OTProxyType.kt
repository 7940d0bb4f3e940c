package com.lansano.otpublishers.headless.Public.DataModel

import java.net.URL

/**
 * The kinds of request the app may send through its own proxy domain ([OTCustomConfigurator]),
 * each with the URL the SDK would call directly.
 */
sealed class OTProxyType(val url: URL) {
    class BannerData(url: URL) : OTProxyType(url)
    class PreferenceCenterData(url: URL) : OTProxyType(url)
    class VendorData(url: URL) : OTProxyType(url)
    class LogConsent(url: URL) : OTProxyType(url)
    class BannerLogo(url: URL) : OTProxyType(url)
    class PCLogo(url: URL) : OTProxyType(url)
}
