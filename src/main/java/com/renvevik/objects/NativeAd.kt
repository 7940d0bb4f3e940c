/*
 * Wraps a custom-format native ad, reading title, label and image assets by names taken from
 * string resources.
 */
package com.renvevik.objects

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalrevel.obradex.R

class NativeAd(private val context: Context,
               val ad: NativeCustomFormatAd) {

    /**
     * Asset names resolve once, at construction.
     */
    private val titleField: String = context.getString(R.string.nativeAdTitleFieldName)
    private val labelField: String = context.getString(R.string.nativeAdAdTypeFieldName)
    private val imageField: String = context.getString(R.string.nativeAdImageFieldName)

    /**
     * Each getter queries the ad on every access, with no caching.
     */
    val title: CharSequence? get() = ad.getText(titleField)
    val label: CharSequence? get() = ad.getText(labelField)
    val image: Drawable? get() {
        val image = ad.getImage(imageField)
        // A missing image asset falls back to a bundled drawable, which getDrawable may still
        // return as null.
        return image?.drawable ?: ContextCompat.getDrawable(context, R.drawable.default_type_12)
    }
}
