package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a consent screen's logo from the network into its ImageView. */
object LogoLoader {

    /**
     * Loads url (the address through the configured proxy), or originalUrl when there is none,
     * showing placeholderRes while it loads and when it fails. screen names the caller ("Banner").
     */
    @JvmStatic
    fun loadImage(placeholderRes: Int, view: ImageView, url: String?, originalUrl: String?, screen: String) {
        val source = url?.takeIf { it.isNotEmpty() } ?: originalUrl
        Glide.with(view).load(source).placeholder(placeholderRes).error(placeholderRes).into(view)
    }
}
