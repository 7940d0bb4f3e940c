/*
 * Clickable span that opens the URI held in the feedTerms string resource through a view intent
 * limited to the Chrome package.
 */
package com.renvevik.fragments

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.jalrevel.obradex.R

class AgentRegisterFragmentThirdPartyTermsClickableSpan(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
) : ClickableSpan() {
    override fun onClick(textView: View) {
        try {
            val builder = Intent(Intent.ACTION_VIEW)
            builder.data = Uri.parse(fragment.getString(R.string.feedTerms))
            // With the package set, no other app can handle the intent; if Chrome is absent,
            // startActivity throws, and the catch only logs it.
            builder.setPackage("com.android.chrome")
            fragment.startActivity(builder)
        } catch (e: Exception) {
            Log.e(AgentRegisterFragment.TAG, e.message, e)
        }
    }
}
