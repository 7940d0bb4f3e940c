/*
 * Bundles a consent row's binding with its list data, optional configuration, optional label texts
 * and two callable collaborators, for code that is given only the holder.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.RelativeLayout
import app.article.ui.RectPredicate
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import sdklist.SdkListData
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.GroupIdMapper
import com.lansano.otpublishers.headless.databinding.ConsentBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * SwitchCheckedChangeListener calls onItemCheckedChange with an SDK id and the checked state, then
 * restyles binding.consentSwitch from sdkListData.
 */
class SdkListViewHolder(
    val binding: ConsentBinding,
    val sdkListData: SdkListData,
    val otConfiguration: OTConfiguration?,
    val alwaysActiveLabel: String?,
    val activeLabel: String?,
    val inactiveLabel: String?,
    val onItemCheckedChange: RectPredicate,
    val isAlwaysActiveGroup: GroupIdMapper
) : RecyclerView.ViewHolder(binding.rootLayout)
