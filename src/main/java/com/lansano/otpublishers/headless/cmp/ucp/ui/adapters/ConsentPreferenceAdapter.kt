/*
 * Binds a list of ConsentOptionModel items into rows inflated from
 * ot_consent_preference_option_item and held by PreferenceOptionViewHolder. Each row shows the
 * option title as its subtitle and, as its title, text taken from the UCP data loaded once in the
 * constructor. Every bind also gives the row container a new PreferenceOptionFragment and a
 * ClickHandler for it.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.consent.ConsentUtils
import com.renvevik.util.ClickHandler
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentOptionModel
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceOptionFragment
import androidx.recyclerview.widget.RecyclerView
import ucp.CustomPrefsData

class ConsentPreferenceAdapter(
    val context: Context,
    val items: ArrayList<Any>,
    val itemLabel: String,
    val itemDescription: String,
    val descTextColor: String,
    fragment: PreferenceCenterFragment?,
    val dataUtils: PurposesDataUtils,
    val enabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BannerActionListener {
    /**
     * Set once at construction and null whenever loading failed, so binding reads it only through
     * safe calls.
     */
    val preferences: CustomPrefsData?

    init {
        // An exception from either call is caught and passed to ConsentUtils.z, leaving
        // preferences null instead of failing adapter creation.
        preferences = try{
            ConsentHelper.getUIThemeMode(context, null)
            CmpUiPropertyParser.loadUcpData(context)
        }catch(e :Exception){
            ConsentUtils.z("error in parsing ucp data ", e.message, "OneTrust")
            null
        }
    }

    override fun getItemCount() = items.size

    override fun onFragmentClosed(position: Int) {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder = holder as PreferenceOptionViewHolder
        // The row is chosen by the holder's adapter position rather than the index argument.
        val position = viewHolder.adapterPosition
        // Every entry in items must be a ConsentOptionModel, or this cast throws
        // ClassCastException during binding.
        val item = items.get(position) as ConsentOptionModel
        viewHolder.subtitleView.text = item.optionTitle
        // With no UCP data, the title receives null text.
        viewHolder.titleView.text = preferences?.spacerHeight?.text
        viewHolder.subtitleView.setTextColor(Color.DKGRAY)
        viewHolder.titleView.setTextColor(Color.DKGRAY)

        // A fresh fragment, bundle and handler are built on every bind, so a recycled row drops
        // its previous listener and fragment.
        val fragment = PreferenceOptionFragment()
        val bundle = Bundle()
        bundle.putString("FRAGMENT_TAG", "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG")
        fragment.arguments = bundle
        val clickHandler = ClickHandler(fragment, this, viewHolder, 1)
        viewHolder.container.setOnClickListener(clickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.ot_consent_preference_option_item, parent, false)
        return PreferenceOptionViewHolder(itemView)
    }
}
