/*
 * Failed image load result holding the optional error drawable and its cause.
 */
package app.image

import android.graphics.drawable.Drawable

data class Failure(val errorDrawable: Drawable?, val reason: Throwable?) : ImageResult()
