package app.settings

import org.chromium.support_lib_boundary.StaticsBoundaryInterface

/** The web view provider's statics and supported features. */
interface AdBaseInterface {
    fun getStatics(): StaticsBoundaryInterface
    fun supportedFeatures(): Array<String>
}
