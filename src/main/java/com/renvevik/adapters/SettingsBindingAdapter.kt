/*
 * Data binding adapter for app:subscriberLabel that sets a TextView's text and text color from a
 * subscriber flag.
 */
package com.renvevik.adapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.jalrevel.obradex.R
import javax.inject.Inject

class SettingsBindingAdapter @Inject constructor() {

    @BindingAdapter("app:subscriberLabel")
    fun TextView.bindSubscriberLabel(isSubscriber: Boolean) {
        // true gives the subscriber string and color; false gives the non_subscriber string with
        // exclusiveColor.
        when (isSubscriber) {
            true -> {
                text = context.getString(R.string.subscriber)
                setTextColor(ContextCompat.getColor(context, R.color.subscriberLabelColor))
            }
            false -> {
                text = context.getString(R.string.non_subscriber)
                setTextColor(ContextCompat.getColor(context, R.color.exclusiveColor))
            }
        }
    }
}
