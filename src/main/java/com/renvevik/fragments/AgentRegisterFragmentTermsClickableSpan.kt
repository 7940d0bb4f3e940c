/*
 * Clickable text span that, when tapped, opens LoginActivity with the extra screen_name set to
 * terms_and_conditions.
 */
package com.renvevik.fragments

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.renvevik.activities.LoginActivity

class AgentRegisterFragmentTermsClickableSpan(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
) : ClickableSpan() {
    override fun onClick(textView: View) {
        try {
            // requireContext throws if the fragment is not attached; that exception, like any from
            // startActivity, is caught and dropped, so the tap does nothing.
            val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString("screen_name", "terms_and_conditions")
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }
}
