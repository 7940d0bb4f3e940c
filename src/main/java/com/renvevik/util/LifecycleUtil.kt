/*
 * Fragment extensions dismiss, check and add child fragments by tag in childFragmentManager, with
 * plain-argument forms delegating to them.
 */
package com.renvevik.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jalrevel.obradex.R

object LifecycleUtil {
    /**
     * Does nothing when no fragment has the tag or it is not a DialogFragment.
     */
    fun Fragment.dismissDialog(tag: String) {
        (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * False both when the tag is unknown and when the found fragment is not currently added.
     */
    fun Fragment.isFragmentAdded(tag: String): Boolean = childFragmentManager.findFragmentByTag(tag)?.isAdded == true

    fun Fragment.fadeInFragment(containerViewId: Int, fragment: Fragment, tag: String) {
        // The check keeps the same tag from being added twice; because state loss is allowed, a
        // commit made after the state is saved can be lost on restore.
        if (!isFragmentAdded(tag)) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(containerViewId, fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    // The same three as plain functions taking the fragment first, for callers written
    // LifecycleUtil.x(fragment, ...). The JVM names differ from the extensions' to avoid a clash.
    @JvmName("dismissDialogIn")
    fun dismissDialog(fragment: Fragment, tag: String) = fragment.dismissDialog(tag)

    @JvmName("isFragmentAddedIn")
    fun isFragmentAdded(fragment: Fragment, tag: String): Boolean = fragment.isFragmentAdded(tag)

    @JvmName("fadeInFragmentIn")
    fun fadeInFragment(host: Fragment, containerViewId: Int, fragment: Fragment, tag: String) =
        host.fadeInFragment(containerViewId, fragment, tag)
}
