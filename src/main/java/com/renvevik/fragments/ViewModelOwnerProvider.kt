/*
 * Returns the fragment it was constructed with on every call.
 */
package com.renvevik.fragments

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
