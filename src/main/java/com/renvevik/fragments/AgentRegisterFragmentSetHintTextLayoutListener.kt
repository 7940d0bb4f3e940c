/*
 * One-shot layout listener that, on the first layout change it sees, restyles a TextInputLayout's
 * hint with the share style and the color state list named by typedValue.resourceId.
 */
package com.renvevik.fragments

import androidx.core.content.ContextCompat
import android.util.TypedValue
import android.view.View
import com.google.android.material.textfield.TextInputLayout

class AgentRegisterFragmentSetHintTextLayoutListener(
    private val typedValue: TypedValue,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first means the restyle runs only once, however many later layouts
        // happen.
        view.removeOnLayoutChangeListener(this)
        (view as TextInputLayout).apply {
            setHintTextAppearance(com.jalrevel.obradex.R.style.share)
            hintTextColor = ContextCompat.getColorStateList(view.getContext(), typedValue.resourceId)
        }
    }
}
