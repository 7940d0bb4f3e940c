package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.CustomPrefOptionsAdapter
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentOptionModel

/**
 * The options of one custom preference of a purpose, opened from a ConsentPreferenceAdapter row
 * (ClickHandler mode 1) under OT_CONSENT_PREF_OPTION_FRAGMENT_TAG: the row's label and description
 * above the preference's options, which CustomPrefOptionsAdapter checks or chooses through
 * [dataUtils]. Arguments: CUSTOM_PREF_ARRAY (the purpose's custom preferences), ITEM_POSITION (the
 * tapped one), ITEM_LABEL, ITEM_DESC, DESC_TEXT_COLOR and PURPOSE_TOGGLE_STATE (the options can be
 * changed only while the purpose is on).
 */
class PreferenceOptionFragment : BottomSheetDialogFragment() {

    /** The purpose consent store the options write to; set by the opener before show. */
    var dataUtils: PurposesDataUtils? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = arguments ?: Bundle()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)

        val title = TextView(context)
        title.text = args.getString("ITEM_LABEL")
        title.setTypeface(title.typeface, Typeface.BOLD)
        root.addView(title)

        val description = TextView(context)
        description.text = args.getString("ITEM_DESC")
        // A missing or malformed colour keeps the default text colour.
        try {
            description.setTextColor(Color.parseColor(args.getString("DESC_TEXT_COLOR")))
        } catch (e: Exception) {
        }
        root.addView(description)

        val preferences: ArrayList<*>? = args.getParcelableArrayList<Parcelable>("CUSTOM_PREF_ARRAY")
        val preference = preferences?.getOrNull(args.getInt("ITEM_POSITION")) as? ConsentOptionModel
        val options = preference?.options
        val handler = dataUtils
        // Without the preference's options or a consent store there is nothing to choose from.
        if (options != null && handler != null) {
            val list = RecyclerView(context)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = CustomPrefOptionsAdapter(
                options,
                preference.displayAs ?: "",
                handler,
                args.getBoolean("PURPOSE_TOGGLE_STATE")
            )
            root.addView(list)
        }
        return root
    }
}
