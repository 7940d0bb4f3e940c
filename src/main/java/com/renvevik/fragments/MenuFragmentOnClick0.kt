/*
 * Click listener that forwards each click, with the captured bottom-sheet behavior, shared boolean
 * reference and fragment, to MenuFragment.lambda0.
 */
package com.renvevik.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class MenuFragmentOnClick0(
    private val behavior: BottomSheetBehavior<*>,
    private val ref: Ref.BooleanRef,
    private val fragment: MenuFragment
) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda0(behavior, ref, fragment, v)
}
