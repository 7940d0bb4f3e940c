/*
 * Reacts to each registration Status it receives by updating the owning fragment's progress
 * indicator and register button, and shows a dialog for the final outcomes. Before any branch
 * runs, every emission logs an analytics action that carries the email typed so far. Success shows
 * a dialog titled with the entered first and last name. Error shows a dialog with the status
 * message, or a general message when that is null. Loading shows the spinner. Any other status
 * restores the idle button.
 */
package com.renvevik.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Status
import com.jalrevel.obradex.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterStatusCollector(private val fragment: NewRegisterFragment) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        // This call runs before the status check, so Loading produces an analytics event just as
        // Success and Error do.
        fragment.analytics.action(
            action = 61, campaignDetails = fragment.requireContext().getString(R.string.lets_go),
            feature = "Login", featureType = "Login",
            additionalInfo = "Marketing",
            pageType = AnalyticsHub.PageType.LOGIN,
            campaignName = "Registration Wall",
            email = fragment.binding.inputEmail.text?.toString()
        )
        if (value == Status.Success) {
            fragment.binding.progressIndicator.visibility = View.GONE
            fragment.binding.buttonRegister.text = fragment.getString(R.string.lets_go)
            // The name is built from the raw field text, so an empty last name leaves a trailing
            // space in the title.
            val name =
                "${fragment.binding.inputFirstName.text} ${fragment.binding.inputLastName.text}"
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(name)
                .setMessage(R.string.registration_successful)
                .setCancelable(false)
                .setNeutralButton(R.string.ok_dialog) { dialog, _ ->
                    dialog.dismiss()
                    // The back stack is popped only after the user acknowledges success, because
                    // the dialog cannot be cancelled.
                    fragment.findNavController().popBackStack()
                }
                .show()

        } else if (value == Status.Loading) {
            fragment.binding.progressIndicator.visibility = View.VISIBLE
            fragment.binding.buttonRegister.text = ""
            // Suspends this emit call for one second after the spinner is shown, so the next
            // status is not handled until the pause ends.
            delay(1000)
        } else if (value is Status.Error) {
            fragment.binding.progressIndicator.visibility = View.GONE
            fragment.binding.buttonRegister.text = fragment.getString(R.string.lets_go)
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.something_went_wrong)
                .setMessage(
                    value.message ?: fragment.getString(R.string.general_error)
                )
                .setNeutralButton(R.string.ok_dialog) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()

        } else {
            // This branch covers statuses other than Success, Loading and Error, and puts the
            // button back to its idle label.
            fragment.binding.progressIndicator.visibility = View.GONE
            fragment.binding.buttonRegister.text = fragment.getString(R.string.lets_go)
        }
    }
}
