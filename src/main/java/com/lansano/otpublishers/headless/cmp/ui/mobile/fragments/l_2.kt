package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent.UiConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailsTexts

/**
 * The vendor details sheet, as far as its disclosures and domains part goes (filled in when the
 * vendor's disclosures are fetched): [h0] the part's container, [e0] and [u0] the disclosures
 * title and list, [f0] and [g0] the domains title and list; [H0] the details UI properties, [I0]
 * the configuration, [N0] the screen's texts and [z0] the vendor id.
 */
class l_2 : BottomSheetDialogFragment() {
    lateinit var h0: View
    lateinit var e0: TextView
    lateinit var f0: TextView
    lateinit var u0: RecyclerView
    lateinit var g0: RecyclerView

    @JvmField var H0: UiConfig? = null
    @JvmField var I0: OTConfiguration? = null
    @JvmField var N0: VendorDetailsTexts? = null
    @JvmField var z0: String? = null
}
