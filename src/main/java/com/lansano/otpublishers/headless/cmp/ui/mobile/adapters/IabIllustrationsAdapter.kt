package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.service.ColorUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import com.renvevik.util.MultiActionClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * The IAB illustrations list of a purpose (R8 names): [e] the context, [f] the purpose's title,
 * [i] the app's configuration and [v] the list's styling. A tapped row opens the illustration's
 * details sheet (MultiActionClickListener action 2).
 */
class IabIllustrationsAdapter(
    @JvmField val e: Any,
    private val illustrations: JSONArray,
    @JvmField val f: String?,
    @JvmField val i: OTConfiguration?,
    @JvmField val v: UiProperty?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = illustrations.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            setPadding(32, 24, 32, 24)
            setTextColor(ColorUtils.parseColor(Color.BLACK, v?.itemTitleColor))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val illustration = illustrations.optJSONObject(position)
            ?: JSONObject().put("illustration", illustrations.optString(position))
        (holder.itemView as TextView).text = illustration.optString("illustration").ifEmpty { illustration.optString("text") }
        holder.itemView.setOnClickListener(MultiActionClickListener(2, this, illustration))
    }
}
