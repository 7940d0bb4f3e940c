/*
 * Glide target that casts each ready resource to Bitmap and stores it in activity.bitmap, so other
 * types throw; clearing leaves bitmap alone.
 */
package com.renvevik.activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class ImageBitmapTarget(
    @JvmField val activity: ImageActivity,
) : com.bumptech.glide.request.target.CustomTarget<Any>() {
    override fun onResourceReady(p1: Any, transition: com.bumptech.glide.request.transition.Transition<in Any>?) {
        activity.bitmap = p1 as Bitmap
    }

    override fun onLoadCleared(p1: Drawable?) {
    }
}
