package com.renvevik.fragments.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.jalrevel.obradex.R

/**
 * Shown by NewRegisterFragment once the account is made: the registration wording (the subscriber
 * one when the user came from a purchase); OK leaves the register screen.
 */
class RegistrationSuccessDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fromPurchase = arguments?.getBoolean("isFromPurchase") ?: false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.registration_successful)
            .setMessage(
                if (fromPurchase) R.string.successful_registration_message_google_subscriber
                else R.string.successful_registration_message
            )
            .setPositiveButton(android.R.string.ok) { _, _ ->
                findNavController().popBackStack(R.id.newRegisterFragment, true)
            }
            .create()
    }
}
