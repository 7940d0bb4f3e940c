/*
 * Reports a host view to accessibility services as a CheckBox whose checked state mirrors a widget
 * of an OptOutFragment, with mode choosing which widget. Each branch of d first passes host and
 * info.a to a.onInitializeAccessibilityNodeInfo. It then passes true to j, a Boolean read from the
 * fragment to k, and the CheckBox class name to l.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.core.view.AccessibilityDelegateCompat as b
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as f_2
import android.view.View
import android.widget.CheckBox

class CheckBoxAccessibilityDelegate(
    private val fragment: OptOutFragment,
    private val mode: Int,
) : b() {

    override fun d(host: View, info: f_2) {
        when (mode) {
            MODE_CATEGORY -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                // A null consentCheckBox gives false through the safe call, unlike the !! reads of
                // modes 2 and up, which throw when their widget is null.
                info.k(fragment.consentCheckBox?.isChecked == true)
                info.l(CheckBox::class.java.name)
            }
            MODE_SDK_LIST -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                info.k(fragment.consentOffButton?.isChecked == true)
                info.l(CheckBox::class.java.name)
            }
            MODE_FRAGMENT -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                // From this mode on the negated state is passed, so an unchecked secondaryCheckBox
                // is reported to k as true.
                info.k(!fragment.secondaryCheckBox!!.isChecked)
                info.l(CheckBox::class.java.name)
            }
            MODE_VENDOR_LIST -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                info.k(!fragment.consentOnButton!!.isChecked)
                info.l(CheckBox::class.java.name)
            }
            else -> {
                a.onInitializeAccessibilityNodeInfo(host, info.a)
                info.j(true)
                // Any mode outside 0 to 3, such as 4, reads consentOffButton negated, while mode 1
                // reads the same button unnegated.
                info.k(!fragment.consentOffButton!!.isChecked)
                info.l(CheckBox::class.java.name)
            }
        }
    }

    companion object {
        const val MODE_CATEGORY: Int = 0
        const val MODE_SDK_LIST: Int = 1
        const val MODE_FRAGMENT: Int = 2
        const val MODE_VENDOR_LIST: Int = 3
    }
}
