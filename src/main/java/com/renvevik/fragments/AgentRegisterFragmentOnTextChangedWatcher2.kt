/*
 * Mirrors an input field into the fragment's viewModel: after each edit, the whole current text,
 * not just the changed part, goes to setFirstName.
 */
package com.renvevik.fragments

import android.text.Editable
import android.text.TextWatcher

class AgentRegisterFragmentOnTextChangedWatcher2(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable reaches setFirstName as the text "null", through Kotlin's nullable
        // toString.
        fragment.viewModel.setFirstName(editable.toString())
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }
}
