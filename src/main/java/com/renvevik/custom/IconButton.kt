/*
 * Extends MaterialButton so its icon can be set from a drawable resource id.
 */
package com.renvevik.custom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton

class IconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    MaterialButton(context, attrs, defStyle) {

    fun setIcon(@DrawableRes drawableRes: Int) {
        // Resolves the id through the view's context, then hands the Drawable to the inherited
        // setIcon overload.
        this.setIcon(ContextCompat.getDrawable(context, drawableRes))
    }
}
