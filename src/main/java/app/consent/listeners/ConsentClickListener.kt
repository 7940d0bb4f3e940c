/*
 * Handles clicks for three unrelated consent screens, chosen by `mode`. Mode 0 rebuilds the font
 * configuration from a reading-list action, may update a subtitle, and closes the sheet. Mode 1
 * applies a subgroup checkbox to its child subgroups and then to every SDK listed under that
 * subgroup. Any other mode adds or removes a purpose filter in a map shared with the adapter. The
 * constructor fields are untyped, so each branch casts them to the types its mode expects.
 */
package app.consent.listeners

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import app.consent.state.ConsentStore
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import control.SettingsController
import errors.ErrorLogger
import fonts.FontConfig
import fonts.FontConfigBuilder
import items.BaseSettings
import items.ItemGrid
import items.ItemPayload
import logging.MessageLogger
import prefs.ConsentPrefs
import results.Results
import androidx.datastore.preferences.core.PreferencesFactory
import util.BooleanStrings
import widgets.ButtonTints
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A caller must pass objects that match the chosen mode; a mismatch only shows up at click time as
 * a ClassCastException from the branch's casts.
 */
class ConsentClickListener(
    @JvmField val adapter: Any?,
    @JvmField val settings: Any?,
    @JvmField val target: Any?,
    @JvmField val tags: Any?,
    @JvmField val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val host = adapter as ConsentLock
                val source = settings as BaseSettings
                // When `supports(29)` is false the click does nothing at all, and the dialog stays
                // open.
                if (source.supports(29)) {
                    val controller = source as SettingsController
                    val fonts = controller.getFonts() as FontConfig
                    val builder = FontConfigBuilder(fonts)
                    val action = tags as ReadingListItemAction
                    // The resolved result is paired with the grid page into one payload, so both
                    // must refer to the same action.
                    val result = Results.resolve(action.id)
                    val page = target as ItemGrid
                    builder.add(ItemPayload(page, result))
                    // Whatever `add` set for this entry, its config flag is cleared to false
                    // before the configuration is built.
                    builder.setFlag(action.entry.config.value, false)
                    val updated = builder.build()
                    // The new configuration is stored before the label changes and the dialog
                    // closes, so a failure here leaves the sheet visible.
                    controller.setFonts(updated)
                    val label = action.label
                    when (host.kind) {
                        // Only kind 0 copies the label, into slot 1 of the sub-texts array, which
                        // therefore needs at least two slots; other kinds skip the label but still
                        // dismiss.
                        0 -> (host.controls.settingsAdapter.subTexts as Array<String?>)[1] = label
                        else -> {}
                    }
                    host.sheet.dialog.dismiss()
                }
            }
            1 -> {
                val config = adapter as JSONObject
                // This ID may arrive as null, but `checkNotNull` below then throws
                // IllegalStateException, which the JSONException catch does not handle.
                val subgroupCategoryID = tags as String?
                val adapter = settings as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k_2
                val holder = target as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.j_2
                val d = adapter.d
                val data: OTPublishersHeadlessSDK? = adapter.e
                try {
                    val hasChildren = config.has("children")
                    val checkBox: CompoundButton = holder.x

                    // parent subgroup consent
                    if (hasChildren) {
                        // Reading "children" can throw JSONException if the value is not an array;
                        // the outer catch logs it and skips all the SDK updates.
                        val spannableChildrenGroups = config.getJSONArray("children")
                        val isChecked = checkBox.isChecked

                        // With no SDK instance, children are not updated and the SDK loop below
                        // has nothing to call.
                        data?.let { consentHandler ->
                            val storeManager = ConsentStore(d)
                            storeManager.updateSubGroupConsents(spannableChildrenGroups, isChecked, false, consentHandler)
                        }
                    }

                    // The state is read again here so the SDK updates use the checkbox value as it
                    // stands after the children were handled.
                    val checked = checkBox.isChecked
                    checkNotNull(subgroupCategoryID)
                    // Each of the three calls passes a different base store to
                    // `openUserPreferences`, which acts only when multi-profile is enabled.
                    openUserPreferences(
                        d,
                        d.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                    )
                    openUserPreferences(
                        d,
                        d.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0),
                    )
                    openUserPreferences(
                        d,
                        d.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", 0),
                    )

                    // The stored string is parsed as a JSON object keyed by category ID. For
                    // example, {"C1":["s1","s2"]} with subgroup C1 yields two SDK IDs, and each is
                    // set to the checkbox state.
                    val sdksByGroup = ConsentPrefs.getSdksByGroup(d)
                    var sdks = JSONArray()
                    if (!com.lansano.otpublishers.headless.Internal.a_2.h(sdksByGroup)) {
                        try {
                            val groups = JSONObject(sdksByGroup)
                            if (groups.has(subgroupCategoryID)) {
                                sdks = JSONArray(groups.get(subgroupCategoryID).toString())
                            }
                        } catch (e: JSONException) {
                            ErrorLogger.log(e, StringBuilder("Error while fetching Sdks by group : "), 6, "SdkListHelper")
                        }
                    }
                    for (index in 0 until sdks.length()) {
                        data?.updateSDKConsentStatus(sdks.get(index).toString(), checked)
                    }
                } catch (e: JSONException) {
                    androidx.datastore.preferences.protobuf.S_2.z(
                        "error in setting subgroup consent parent ",
                        e.message,
                        "OneTrust",
                    )
                }
            }
            else -> {
                val adapter = this.adapter as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.d_2
                val item = settings as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.p_2
                // The checkbox has already toggled when the click arrives, so this is the new
                // state.
                val flag = item.v.isChecked
                val property = adapter.H as com.lansano.otpublishers.headless.cmp.ui.uiproperty.a_2?
                if (property != null &&
                    !com.lansano.otpublishers.headless.Internal.a_2.h(property.h) &&
                    !com.lansano.otpublishers.headless.Internal.a_2.h(property.u.e as String?)
                ) {
                    // `Color.parseColor` throws IllegalArgumentException for a string it cannot
                    // parse, and nothing here catches it.
                    val checkedColor = Color.parseColor(property.h)
                    val uncheckedColor = Color.parseColor(property.u.e as String)
                    ButtonTints.tintCheckButton(item.v, checkedColor, uncheckedColor)
                }

                // The adapter's map is changed in place and then assigned to the filter, so the
                // adapter and the filter hold the same map object.
                val selectedMap = adapter.G as HashMap<String?, String?>
                val key = target as String?
                val filter = adapter.F as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.v_2
                if (flag) {
                    // A key that is already present keeps its first value, and nothing is logged
                    // for it.
                    if (!selectedMap.containsKey(key)) {
                        selectedMap[key] = (tags as String?)

                        filter.X = selectedMap

                        // Add the filters to the map
                        MessageLogger.log(4, "Purposes Added : ", key, "OneTrust")
                    }
                } else {
                    // Remove the filters from the map
                    selectedMap.remove(key)
                    // Removing a key that is absent changes nothing, but the map is still
                    // reassigned and the removal is still logged.
                    filter.X = selectedMap
                    MessageLogger.log(4, "Purposes Removed : ", key, "OneTrust")
                }
            }
        }
    }

    // Opens the given store and, when multi-profile is enabled, the active profile's store.
    private fun openUserPreferences(context: Context, base: SharedPreferences) {
        // Both branches act only when the default store's "OT_ENABLE_MULTI_PROFILE" string parses
        // as true; when it does not, the call does nothing.
        val cmp = ConsentPrefs.isCmp
        if (cmp && BooleanStrings.parse(
                (if (cmp) PreferencesFactory(context, ".OT_CMP_DEFAULT_USER", 0) else PreferencesFactory(context, "OTT_DEFAULT_USER", 0))
                    .getPreferences()
                    .getString("OT_ENABLE_MULTI_PROFILE", false.toString()),
            )
        ) {
            val profileId = base.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.b(3, "OTCMP", "activeprofileId = " + profileId)
            val profiles = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
            // When `o` returns null for the stored ID, the name of the per-user store falls back
            // to the value from `n()`.
            val resolved = profiles.o(profileId)
            val user = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_USER." + (resolved ?: profiles.n()),
                0,
            )
            base.edit()
            user.edit()
        } else if (BooleanStrings.parse(
                (if (ConsentPrefs.isCmp) PreferencesFactory(context, ".OT_CMP_DEFAULT_USER", 0) else PreferencesFactory(context, "OTT_DEFAULT_USER", 0))
                    .getPreferences()
                    .getString("OT_ENABLE_MULTI_PROFILE", false.toString()),
            )
        ) {
            val profileId = base.getString("OT_ACTIVE_PROFILE_ID", "")
            val profiles = com.lansano.otpublishers.headless.Internal.profile.a_2(context)
            val resolved = profiles.o(profileId)
            val user = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OTT_USER_" + (resolved ?: profiles.n()),
                0,
            )
            base.edit()
            user.edit()
        }
    }

}
