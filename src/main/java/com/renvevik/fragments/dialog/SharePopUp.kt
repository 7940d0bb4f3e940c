/*
 * Builds an alert dialog from one PopUpSetting passed through the arguments. The title, message
 * and positive button label come from the setting, and the app's share string is used when no
 * button text is set. The positive button opens a chooser for an email intent that carries a
 * recommend-the-app subject and an HTML body. The negative button closes the dialog.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.renvevik.objects.PopUpSetting
import com.jalrevel.obradex.R

/**
 * The "share" pop-up of the configured pop-up list: the setting's title and text, and a button
 * (the setting's button text) that recommends the app to a friend, as Settings' share row does.
 */
class SharePopUp : DialogFragment() {
    private var settings: PopUpSetting? = null

    companion object {
        val TAG: String = SharePopUp::class.java.name
        private const val BUNDLE_SETTINGS = "bundle_settings"

        fun newInstance(settings: PopUpSetting): SharePopUp =
            SharePopUp().apply {
                arguments = Bundle().apply { putSerializable(BUNDLE_SETTINGS, settings) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing setting does not dismiss here, unlike in MostPopularPopUp. The dialog still
        // shows, with an empty title and message and the default button label.
        settings = arguments?.getSerializable(BUNDLE_SETTINGS) as? PopUpSetting
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(settings?.titleBold ?: settings?.title)
            .setMessage(settings?.text)
            .setPositiveButton(settings?.buttonText ?: getString(R.string.share)) { _, _ -> shareApp() }
            .setNegativeButton(R.string.close_button) { _, _ -> dismiss() }
            .create()
    }

    private fun shareApp() {
        // ACTION_SENDTO with an empty mailto URI limits the chooser to apps that handle email.
        val sharingIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.send_to_friend_title))
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            HtmlCompat.fromHtml(getString(R.string.send_to_friend_body), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        // Any failure to start the chooser, such as no matching activity, is swallowed, and
        // nothing is shown to the user.
        try {
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)))
        } catch (_: Exception) {
        }
    }
}
