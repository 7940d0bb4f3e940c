package shared

import android.graphics.drawable.Drawable

/** An animated image (an animated drawable) to paint. */
class AnimatedSource(drawable: Drawable?) : ImageSource(drawable)
