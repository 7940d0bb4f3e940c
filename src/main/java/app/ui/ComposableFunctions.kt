package app.ui

import android.widget.ImageView
import com.bumptech.glide.Glide

object ComposableFunctions {
    /** Loads the logo at [url] into [view]; [name] is its content description. */
    @JvmStatic
    fun loadLogo(view: ImageView, name: String, url: String) {
        view.contentDescription = name
        Glide.with(view).load(url).into(view)
    }
}
