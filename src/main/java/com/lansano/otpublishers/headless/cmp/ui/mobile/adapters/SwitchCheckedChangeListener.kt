/*
 * Handles a switch flip by branching on an integer kind fixed at construction and casting the
 * untyped owner and item to the classes that kind expects. Kinds 0 to 3 first pass an item id and
 * the new state to the owner, then update visuals; kind 4 and any other value only restyle a
 * toggle reached through a fragment's binding. A mismatched kind, owner or item is not caught at
 * construction and throws ClassCastException on the first flip.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SDKItem
import sdklist.SdkListData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ToggleItem
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileConsentFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.databinding.ItemConsentBinding
import app.support3.AppSupportUtils

// Shared switch listener; type selects which kind of owner and item it was created for.
class SwitchCheckedChangeListener(
    val type: Int,
    val owner: Any,
    val item: Any,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The switch restyled in kind 4 and in the fallback branch is looked up from the owner, not
     * taken from buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val holder = owner as SdkListViewHolder
                val sdkItemId = (item as SDKItem).sdkId
                holder.onItemCheckedChange(sdkItemId, isChecked)
                val switch = holder.binding.consentSwitch
                val label = holder.sdkListData
                // For example, unchecking gives isChecked false, so inactiveText goes to
                // tintSwitch with the same colorCode used when checked.
                val labelText = if (isChecked) label.activeText else label.inactiveText
                AppSupportUtils.tintSwitch(
                    switch, label.colorCode, labelText
                )
            }

            // Kinds 1, 2 and 3 run identical steps: report the ToggleItem id and state, then let
            // the holder update its own display.
            1 -> {
                val holder = owner as ToggleHolder
                val configItem = item as ToggleItem
                holder.onToggle(configItem.itemId, isChecked)
                holder.updateState(isChecked)
            }

            2 -> {
                val holder = owner as ToggleHolder
                val configItem = item as ToggleItem
                holder.onToggle(configItem.itemId, isChecked)
                holder.updateState(isChecked)
            }

            3 -> {
                val holder = owner as ToggleHolder
                val configItem = item as ToggleItem
                holder.onToggle(configItem.itemId, isChecked)
                holder.updateState(isChecked)
            }

            // Kind 4 styles the fragment's all-consent toggle in the vendors list, choosing
            // checkedColor or uncheckedColor from the UiProperty while colorKey stays the same.
            4 -> {
                val fragment = owner as PreferenceCenterFragment
                val vendorItem = item as UiProperty
                OTLogger.log(
                    3,
                    "OneTrust", "onCreateViewSetOnCheckedChangeListener $isChecked"
                )

                val switchCompat =
                    fragment.requireBinding().vendorsList.allConsentToggle
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the switch changes.
                if (isChecked) {
                    ConsentHelper.applyToggleStyle(
                        fragment.requireContext(),
                        switchCompat,
                        vendorItem.colorKey,
                        vendorItem.checkedColor
                    )
                } else {
                    ConsentHelper.applyToggleStyle(
                        fragment.requireContext(),
                        switchCompat,
                        vendorItem.colorKey,
                        vendorItem.uncheckedColor
                    )
                }
            }

            else -> {
                // Any kind outside 0 to 4 lands here and expects a MobileConsentFragment with
                // SdkListData.
                val fragment = owner as MobileConsentFragment
                val sdkListData = item as SdkListData
                // The !! throws NullPointerException if the fragment's binding is null at the time
                // of the flip.
                val itemConsentBinding = fragment.binding!!.itemConsent
                // Checked picks activeText and unchecked picks inactiveText; colorCode is passed
                // either way.
                if (isChecked) {
                    ConsentHelper.applyToggleStyle(
                        fragment.requireContext(),
                        itemConsentBinding.consentSwitch,
                        sdkListData.colorCode,
                        sdkListData.activeText
                    )
                } else {
                    ConsentHelper.applyToggleStyle(
                        fragment.requireContext(),
                        itemConsentBinding.consentSwitch,
                        sdkListData.colorCode,
                        sdkListData.inactiveText
                    )
                }
            }
        }
    }
}
