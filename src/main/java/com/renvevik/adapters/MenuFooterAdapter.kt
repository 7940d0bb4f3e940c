/*
 * Shows one footer row in a RecyclerView with two website link buttons and a subscribe button.
 * Each link button passes its display name and URL from string resources to onItemClick, and the
 * subscribe button calls onSubscribeClick. setSubscriberState stores a flag and rebinds position
 * 0, and bind reads that flag to hide or show the subscribe button.
 */
package com.renvevik.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.jalrevel.obradex.R

class MenuFooterAdapter(
    val onItemClick: (title: String, url: String) -> Unit,
    val onSubscribeClick: () -> Unit
) : RecyclerView.Adapter<MenuFooterAdapter.ViewHolder>() {

    /**
     * Read only in bind; change it through setSubscriberState so the row is rebound.
     */
    private var isSubscriber: Boolean = false

    override fun getItemCount(): Int {
        // The footer is always exactly one row, so position is always 0 and bind ignores it.
        return 1
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_footer, parent, false)
        return ViewHolder(view)
    }

    fun setSubscriberState(isSubscriber: Boolean) {
        this.isSubscriber = isSubscriber
        // Row 0 is the only row, and rebinding it reapplies the subscribe button's visibility.
        notifyItemChanged(0)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val buttonHtz: Button = view.findViewById(R.id.button_htz)
        private val buttonTm: Button = view.findViewById(R.id.button_tm)
        private val buttonSubscribe: Button = view.findViewById(R.id.button_subscribe)

        fun bind() {
            val htzName = buttonHtz.context.getString(R.string.website_htz_name)
            buttonHtz.text = htzName
            // The URL is looked up when the button is clicked; the name captured during bind is
            // passed with it.
            buttonHtz.setOnClickListener {
                val url = buttonHtz.context.getString(R.string.website_htz_url)
                onItemClick(htzName, url)
            }

            val tmName = buttonTm.context.getString(R.string.website_tm_name)
            buttonTm.text = tmName
            buttonTm.setOnClickListener {
                val url = buttonTm.context.getString(R.string.website_tm_url)
                onItemClick(tmName, url)
            }

            // The old click listener stays set when hidden, but a GONE view receives no taps.
            if (isSubscriber) {
                buttonSubscribe.visibility = View.GONE
            } else {
                buttonSubscribe.visibility = View.VISIBLE
                buttonSubscribe.setOnClickListener {
                    onSubscribeClick()
                }
            }
        }
    }
}
