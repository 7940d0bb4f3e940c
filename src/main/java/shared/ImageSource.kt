package shared

import android.graphics.drawable.Drawable

/** An image to paint: the loaded drawable. */
open class ImageSource(@JvmField val drawable: Drawable?)
