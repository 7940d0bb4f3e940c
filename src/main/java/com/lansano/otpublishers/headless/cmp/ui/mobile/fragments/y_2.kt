package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SdkListRow
import com.lansano.otpublishers.headless.databinding.SdkListHeaderBinding
import com.renvevik.util.MultiActionClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * The mobile SDK list sheet (R8 names): the SDKs of the stored preference centre groups under an
 * "all SDKs" switch. The switch (MultiActionClickListener's last action) sets every listed SDK's
 * consent, then each group owning one of them takes the status its SDKs now give.
 */
class y_2 : BottomSheetDialogFragment() {

    /** The SDK ids of the last switch ([l]), the groups they touched ([m]), the rows ([p]). */
    class State(private val context: Context) {
        @JvmField val l: MutableList<String> = ArrayList()
        @JvmField val m: MutableMap<String, MutableList<String>> = HashMap()
        @JvmField val p = MutableLiveData<List<SdkListRow>>(emptyList())
        @JvmField var b: OTPublishersHeadlessSDK? = null
        @JvmField val j = GroupLookup()

        /** The stored groups and their children, flattened. */
        private fun groups(): List<JSONObject> {
            val data = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
            ).getString("OT_CMP_PC_GROUPS", "")
            if (data.isNullOrEmpty()) return emptyList()
            val out = ArrayList<JSONObject>()
            fun add(array: JSONArray?) {
                if (array == null) return
                for (i in 0 until array.length()) array.optJSONObject(i)?.let { out.add(it); add(it.optJSONArray("children")) }
            }
            add(JSONArray(data))
            return out
        }

        private fun groupId(group: JSONObject): String =
            group.optString("CustomGroupId").ifEmpty { group.optString("OptanonGroupId") }

        private fun sdkIds(group: JSONObject): List<String> {
            val sdks = group.optJSONArray("FirstPartyCookies") ?: return emptyList()
            return (0 until sdks.length()).mapNotNull { sdks.optJSONObject(it)?.optString("SdkId")?.takeIf(String::isNotEmpty) }
        }

        /** Re-reads the SDK rows of the stored groups. */
        fun b() {
            val rows = LinkedHashMap<String, SdkListRow>()
            for (group in groups()) {
                val sdks = group.optJSONArray("FirstPartyCookies") ?: continue
                for (i in 0 until sdks.length()) {
                    val sdk = sdks.optJSONObject(i) ?: continue
                    val id = sdk.optString("SdkId")
                    if (id.isNotEmpty()) rows.getOrPut(id) { SdkListRow(id, sdk.optString("Name", id)) }
                }
            }
            p.value = rows.values.toList()
        }

        /** Sets the group's consent from status (1 given, 0 withdrawn; other values change nothing). */
        fun a(status: Int, groupId: String) {
            if (status == 0 || status == 1) b?.updatePurposeConsent(groupId, status == 1, true)
        }

        /** Which group owns an SDK, and the status a group's SDKs give it. */
        inner class GroupLookup {
            fun groupIdOf(sdkId: String): String? = groups().firstOrNull { sdkId in sdkIds(it) }?.let(::groupId)

            /** 1 when every SDK of the group has consent, 0 when none has, else -1. */
            fun groupStatusOf(groupId: String): Int {
                val sdk = b ?: return -1
                val statuses = groups().filter { groupId(it) == groupId }.flatMap(::sdkIds).map { sdk.getConsentStatusForSDKId(it) }
                return when {
                    statuses.isEmpty() -> -1
                    statuses.all { it == 1 } -> 1
                    statuses.all { it == 0 } -> 0
                    else -> -1
                }
            }
        }
    }

    @JvmField
    val N: Lazy<State> = lazy { State(requireContext().applicationContext) }

    var sdk: OTPublishersHeadlessSDK? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val state = N.value
        state.b = sdk
        state.b()
        val allSwitch = SwitchCompat(context).apply { text = "All SDKs" }
        allSwitch.setOnClickListener(MultiActionClickListener(8, this, SdkListHeaderBinding(allSwitch)))
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(allSwitch)
        }
        state.p.value.orEmpty().forEach { row -> root.addView(TextView(context).apply { text = row.b; setPadding(0, 16, 0, 16) }) }
        return root
    }
}
