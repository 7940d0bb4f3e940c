/*
 * Handles a click according to the type fixed at construction: login or password reset on the
 * login fragment, otherwise navigating up from the main fragment.
 */
package com.renvevik.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.fragment.NavHostFragment
import com.jalrevel.obradex.R

class AgentClickListener(private val fragment: Fragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each branch casts the fragment, so type 0 or 1 needs a login fragment and any other
        // value needs a main fragment.
        when(type) {
            0 -> if(v?.isActivated == true) (fragment as AgentLoginFragment).loginByPassword()
            1 -> {
                if((fragment as AgentLoginFragment).viewModel.isEmailValid.value) {
                    fragment.resetPassword()
                }else {
                    fragment.binding.layoutEmail.also {
                        it.error = fragment.getString(R.string.no_correct_format)
                    }
                }
            }
            else -> NavHostFragment.findNavController(fragment as AgentMainFragment).navigateUp()
        }
    }
}
