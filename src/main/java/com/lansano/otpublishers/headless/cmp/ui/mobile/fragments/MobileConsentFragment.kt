package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.article.ui.RectPredicate
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.buildSdkList
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SDKItem
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.SdkListViewHolder
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.SwitchCheckedChangeListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.SdkListViewModel
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.SwitchingViewModelFactory
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import com.lansano.otpublishers.headless.databinding.ConsentBinding
import com.lansano.otpublishers.headless.databinding.FragmentOtSdkListBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdklist.SdkListData

/**
 * The SDK list sheet (layout fragment_ot_sdk_list): the SDKs of the purposes in its arguments
 * (SDK_LIST_PURPOSES, else every stored purpose), each with its consent switch
 * ([SdkListViewHolder]), under the switch for all of them; its arguments may carry the title
 * under SDK_LIST_VIEW_TITLE. A switch changes the SDK's consent in [sdk] (saved with the
 * preference centre's choices), and a purpose whose SDKs are all refused is refused too
 * ([SdkListViewModel.updatePurposeConsentStatus]). The DialogShowListeners set [bottomSheetDialog]
 * and its behaviour when the sheet is shown.
 */
class MobileConsentFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetDialog: BottomSheetDialog
    var sdk: OTPublishersHeadlessSDK? = null
    var sdkListUiProperty: UiProperty? = null
    var otHelper: ConsentHelper? = ConsentHelper()
    var eventListener: EventHelper? = null
    var fragmentListener: BannerActionListener? = null

    /** The sheet's views while they exist. */
    var binding: FragmentOtSdkListBinding? = null

    val viewModel: SdkListViewModel by viewModels(
        factoryProducer = { SwitchingViewModelFactory(requireActivity().application, 0) }
    )

    /** The SDK switches' colours: the track (colorCode) and the thumb when on and off. */
    private val sdkListData: SdkListData by lazy {
        SdkListData(requireContext(), 0, true).apply {
            activeText = sdkListUiProperty?.checkedColor ?: "#0B5FA5"
            inactiveText = sdkListUiProperty?.uncheckedColor ?: "#9E9E9E"
            colorCode = sdkListUiProperty?.colorKey
        }
    }

    /**
     * Closes the sheet and tells [fragmentListener] the close type; [dismissAll] is passed on as
     * the close of the whole consent UI (only the listener can act on it).
     */
    fun dismissFragment(closeType: Int, dismissAll: Boolean) {
        dismiss()
        fragmentListener?.onFragmentClosed(closeType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 11))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOtSdkListBinding.inflate(inflater, container, false)
        this.binding = binding
        val context = requireContext()
        viewModel.sdk = sdk ?: OTPublishersHeadlessSDK(context)
        viewModel.purposesLiveData.value = arguments?.getStringArrayList(PURPOSES)
            ?: storedGroups(context).let { groups -> (0 until groups.length()).mapNotNull { groups.optJSONObject(it)?.optString("groupId") } }
        arguments?.getString(TITLE)?.let { binding.sdkListTitle.text = it }
        binding.sdkListBack.setOnClickListener { dismissFragment(2, false) }

        val rows = SdkRowsAdapter()
        binding.sdkList.adapter = rows
        viewModel.sdkListLiveData.observe(viewLifecycleOwner) { rows.submit(it) }

        // The switch for all SDKs shows on while none is refused; a tap sets every listed SDK.
        val allSwitch = binding.itemConsent.consentSwitch
        allSwitch.setOnCheckedChangeListener(SwitchCheckedChangeListener(5, this, sdkListData))
        viewModel.rejectAllLiveData.observe(viewLifecycleOwner) { noneRefused -> allSwitch.isChecked = noneRefused == true }
        allSwitch.setOnClickListener {
            val ids = JSONArray()
            viewModel.sdkListLiveData.value.orEmpty().forEach { ids.put(it.sdkId) }
            viewModel.sdk?.updateAllSDKConsentStatus(ids, allSwitch.isChecked)
            onSdkConsentChanged()
        }
        viewModel.loadSdkList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** After an SDK's consent changed: each listed purpose takes its SDKs' status, and the list shows it. */
    private fun onSdkConsentChanged() {
        val groups = storedGroups(requireContext())
        for (purposeId in viewModel.purposesLiveData.value.orEmpty()) {
            val sdks = buildSdkList(listOf(purposeId), groups)
            val ids = JSONArray()
            for (i in 0 until sdks.length()) ids.put(sdks.getJSONObject(i).optString("SdkId"))
            if (ids.length() > 0) viewModel.updatePurposeConsentStatus(ids, purposeId)
        }
        viewModel.loadSdkList()
    }

    private fun storedGroups(context: Context): JSONArray = try {
        JSONArray(
            context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                .getString("OT_CMP_PC_GROUPS", null) ?: "[]"
        )
    } catch (e: JSONException) {
        JSONArray()
    }

    /**
     * The purpose that makes an SDK always active (stored from the banner data's OT_AlwaysActiveIds):
     * the SDK's always-active group, or null when the SDK can be switched.
     */
    private fun alwaysActiveGroup(sdkId: String): String? = try {
        val preferences = requireContext().getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        if (!JSONObject(preferences.getString("OT_CMP_ALWAYS_ACTIVE_SDKS", null) ?: "{}").has(sdkId)) null
        else viewModel.purposesLiveData.value.orEmpty().firstOrNull { purpose ->
            val sdks = buildSdkList(listOf(purpose), storedGroups(requireContext()))
            (0 until sdks.length()).any { sdks.optJSONObject(it)?.optString("SdkId") == sdkId }
        } ?: sdkId
    } catch (e: JSONException) {
        null
    }

    private inner class SdkRowsAdapter : RecyclerView.Adapter<SdkListViewHolder>() {
        private var sdks: List<SDKItem> = emptyList()

        fun submit(items: List<SDKItem>) {
            sdks = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = sdks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SdkListViewHolder = SdkListViewHolder(
            ConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            sdkListData,
            null,
            getString(R.string.ot_sdk_always_active),
            getString(R.string.ot_sdk_active),
            getString(R.string.ot_sdk_inactive),
            RectPredicate { sdkId, isChecked ->
                viewModel.sdk?.updateSDKConsentStatus(sdkId, isChecked)
                onSdkConsentChanged()
            },
            GroupIdMapper { sdkId -> alwaysActiveGroup(sdkId) }
        )

        override fun onBindViewHolder(holder: SdkListViewHolder, position: Int) {
            val item = sdks[position]
            val row = holder.binding
            row.sdkName.text = item.sdkName
            row.sdkDescription.text = item.sdkDescription
            row.sdkDescription.visibility = if (item.sdkDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            val alwaysActive = holder.isAlwaysActiveGroup(item.sdkId) != null
            row.sdkAlwaysActive.text = holder.alwaysActiveLabel
            row.sdkAlwaysActive.visibility = if (alwaysActive) View.VISIBLE else View.GONE
            // The listener of a recycled row goes before the state is set, so setting it reports nothing.
            row.consentSwitch.setOnCheckedChangeListener(null)
            row.consentSwitch.visibility = if (alwaysActive) View.GONE else View.VISIBLE
            row.consentSwitch.isChecked = item.consentState == ConsentState.Grant
            row.consentSwitch.contentDescription = item.sdkName
            ViewCompat.setStateDescription(row.consentSwitch, if (row.consentSwitch.isChecked) holder.activeLabel else holder.inactiveLabel)
            row.consentSwitch.setOnCheckedChangeListener(SwitchCheckedChangeListener(0, holder, item))
        }
    }

    companion object {
        const val TITLE = "SDK_LIST_VIEW_TITLE"
        const val PURPOSES = "SDK_LIST_PURPOSES"

        /** The SDK list of the given purposes (null: every stored one), changing consent in [sdk], telling [fragmentListener] when it closes. */
        @JvmStatic
        fun newInstance(
            title: String?,
            purposeIds: ArrayList<String>?,
            sdk: OTPublishersHeadlessSDK?,
            fragmentListener: BannerActionListener?
        ): MobileConsentFragment = MobileConsentFragment().apply {
            arguments = bundleOf(TITLE to title, PURPOSES to purposeIds)
            this.sdk = sdk
            this.fragmentListener = fragmentListener
        }
    }
}
