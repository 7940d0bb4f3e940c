package cmpconfig

import android.content.Context
import ui.consent.ConsentUtils

/**
 * The consent module's configuration reads under the name the consent state code uses: the CMP
 * mode flag (kept by [ConsentUtils]) and the stored map of each purpose's SDKs.
 */
object CmpConfig {

    @JvmStatic
    val isCmpMode: Boolean
        get() = ConsentUtils.isCmpMode

    /**
     * The purposes' SDK ids as stored with the preference center data
     * (OT_CMP_INTERNAL_SDK_GROUP_MAP: {"groupId": ["sdkId", ...]}), or "" when none is stored.
     */
    @JvmStatic
    fun getSdksByGroupJson(context: Context): String =
        context.getSharedPreferences(ConsentUtils.PREFIX + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
            .getString("OT_CMP_INTERNAL_SDK_GROUP_MAP", "") ?: ""
}
