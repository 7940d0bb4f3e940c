package validation

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.IllustrationDetailsFragment
import org.json.JSONObject

/** Builders of the consent UI's detail sheets (R8 merged them into this grab-bag). */
object ValidationRules {

    /** The details sheet of one IAB purpose illustration, titled title. */
    @JvmStatic
    fun createIllustrationDetailsFragment(
        title: String?,
        illustration: JSONObject,
        otConfiguration: OTConfiguration?
    ): IllustrationDetailsFragment = IllustrationDetailsFragment().apply {
        this.title = title
        this.illustration = illustration
        this.otConfiguration = otConfiguration
    }
}
