/*
 * Shows an optional single banner row at the top of a RecyclerView. disableBanner and enableBanner
 * toggle itemCount between 0 and 1, while setBanner and setSecName only store values without
 * notifying, so they need to be called before enableBanner for the bound row to use them. Binding
 * loads the banner image, opens the purchase screen and sends analytics on click, and slides the
 * image in after a delay.
 */
package com.renvevik.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renvevik.util.AnalyticsUtil
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R

class HeaderAdapter : RecyclerView.Adapter<HeaderAdapter.ViewHolder>() {

    private var itemCount = 0
    private var bannerUrl: String? = null
    private var secName: String? = null

    fun disableBanner() {
        itemCount = 0
        notifyDataSetChanged()
    }

    fun enableBanner() {
        itemCount = 1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: HeaderAdapter.ViewHolder, position: Int) {

        Glide.with(holder.view.context)
            .load(bannerUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imageView)
        holder.view.setOnClickListener {
            // Navigation and both analytics calls share one try, so a failure in navigate also
            // skips the events, and any exception is swallowed instead of escaping the click
            // listener.
            try {
                it.findNavController().navigate(
                    NavGraphDirections.actionGlobalPurchaseFragment(true)
                )
                AnalyticsUtil.sendGoogleAnalyticsEvent(holder.view.context, "Purchase", "Section Banner Clicked", secName)
                AnalyticsUtil.sendFirebaseAnalyticsEvent(holder.view.context,"purchase_event","Purchase", "Section Banner Clicked", secName)
            } catch (_: Exception) {
            }
        }
        // After 1000 ms the image slides in from the top over 500 ms, and the cast requires the
        // root of item_banner to be a ViewGroup.
        holder.view.postDelayed({
            val transition = Slide(Gravity.TOP).apply {
                duration = 500
                addTarget(R.id.banner_image)
            }
            TransitionManager.beginDelayedTransition(
                holder.view as ViewGroup,
                transition
            )
            holder.imageView.isVisible = true
        }, 1000)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_banner,
            parent,
            false
        )
        return ViewHolder(view)
    }

    fun setBanner(url: String) {
        this.bannerUrl = url
    }

    fun setSecName(secName: String?) {
        this.secName = secName
    }

    inner class ViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion makes holder creation fail for a layout without banner_image.
         */
        val imageView = view.findViewById<ImageView>(R.id.banner_image)!!
    }
}
