/*
 * Runs a three-step account deletion flow in a Fragment whose view is a view-binding layout with a
 * toolbar and an embedded Compose view. Two Compose state holders pick the step that is drawn:
 * isWarningScreen gates the warning, and callId, once set, switches to the confirmation, with the
 * form shown in between. The form's button asks the shared RegisterViewModel to delete the account
 * and observes the result, storing the returned call id on success or opening a retry dialog on
 * failure. onCreateView must run before any request, since it creates the progress dialog that the
 * loading helpers use.
 */
package com.renvevik.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.renvevik.controller.Preferences
import com.renvevik.util.Utils
import com.renvevik.viewmodel.RegisterViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDeleteAccountBinding
import unnamed.AppThemeColors
import unnamed.AppThemeResources
import unnamed.dpToSp
import unnamed.merriweatherFamily

/**
 * The layout id passed to the Fragment constructor is used only by the default onCreateView; the
 * override below inflates through view binding and returns that root instead.
 */
class DeleteAccountFragment : Fragment(R.layout.fragment_delete_account) {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * the binding getter throws a NullPointerException outside that window.
     */
    private var _binding: FragmentDeleteAccountBinding? = null
    /**
     * Assigned in onCreateView; calling startLoading or stopLoading before that throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var dialog: ProgressDialog
    /**
     * Compose state held on the fragment instance rather than in a Bundle, so it outlives a
     * recreated view while the fragment lives; it starts true, so the warning is the first step
     * shown.
     */
    private var isWarningScreen: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Stays null until a successful delete response supplies a non-empty call id; any non-null
     * value switches the UI to the confirmation step.
     */
    private var callId: MutableState<String?> = mutableStateOf(null)
    /**
     * Scoped to the host activity, so fragments in the same activity share one RegisterViewModel
     * instance.
     */
    private val viewModel: RegisterViewModel by activityViewModels()
    private val binding get() = _binding!!

    /**
     * Shared by both buttons of the error dialog. Only the positive (try again) button is handled,
     * so pressing exit falls through the when and the dialog simply closes.
     */
    private val dialogClickListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Retrying shows the progress dialog first and then sends; any exception thrown
                // while doing so is caught and dropped.
                try {
                    startLoading()
                    sendDeleteAccountRequest()
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun onError() {
        try {
            // Chooses the message from connectivity at the moment of failure: the network message
            // when Utils.isOnline reports offline, otherwise the general one.
            val message = if (!Utils.isOnline(requireContext())) {
                getString(R.string.network_error)
            } else {
                getString(R.string.general_error_1)
            }
            // Built on requireContext, which throws if the fragment is detached; the surrounding
            // catch then swallows that, so no dialog appears.
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(getString(R.string.try_again), dialogClickListener)
                .setNegativeButton(getString(R.string.exit), dialogClickListener)
                .show()
        } catch (e: Exception) {
        }
    }

    private fun sendDeleteAccountRequest() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed and
        // stops receiving results once the view is destroyed.
        viewModel.deleteAccount(requireContext()).observe(viewLifecycleOwner) { response ->
            stopLoading()
            // Success needs a status that, after trimming, equals success ignoring case, plus a
            // non-empty call id. For example, status " Success " with callId "A17" stores the id,
            // while status "success" with callId "" goes to onError.
            if (response != null && response.status != null && response.status
                    ?.trim()
                    .toString()
                    .equals("success", true) && response.callId?.isNotEmpty() == true
            ) {
                // Writing the state triggers recomposition: the form's guard now returns early and
                // the confirmation layout draws.
                callId.value = response.callId
            } else {
                onError()
            }
        }
    }

    private fun startLoading() {
        dialog.show()
    }

    private fun stopLoading() {
        dialog.dismiss()
    }

    @Composable
    fun DeleteAccountLayout() {
        // All three step layouts are stacked in one Box. Each returns early unless its own state
        // condition holds, and the conditions are arranged so that only one draws at a time.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(AppThemeColors(requireContext()) {}.mainBgColor),
            contentAlignment = Alignment.TopStart
        ) {
            DeleteAccountWarningLayout()
            DeleteAccountSendFormLayout()
            DeleteAccountSentApproveLayout()
        }
    }

    /**
     * The point where the user sees the form he needs to approve prior to sending
     * the account deletion request
     */
    @Composable
    fun DeleteAccountSendFormLayout() {
        // Drawn only after the warning has been passed and before a call id exists. For example,
        // isWarningScreen false with callId null draws the form, and callId "A17" hides it.
        if (isWarningScreen.value || callId.value != null) {
            return
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.delete_account_form_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                color = AppThemeColors(requireContext()) {}.alertTextColor,
                fontSize = dpToSp(14.dp),
                fontFamily = merriweatherFamily,
                textAlign = TextAlign.Start,
            )

            /*
             * User's full name.
             */
            Text(
                text = "${Preferences.getInstance().firstName} ${Preferences.getInstance().lastName}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 20.dp),
                color = AppThemeColors(requireContext()) {}.alertTextColor,
                fontSize = dpToSp(14.dp),
                fontFamily = merriweatherFamily,
                textAlign = TextAlign.Start,
            )
            // A 1dp rule in the alert text colour separates the name row from the email row; the
            // later spacers repeat the same divider.
            Spacer(
                modifier = Modifier
                    .padding(start = 3.dp, top = 10.dp, end = 3.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppThemeColors(requireContext()) {}.alertTextColor)
            )

            /*
             * User's email address.
             */
            Text(
                text = Preferences.getInstance().email,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 12.dp),
                color = AppThemeColors(requireContext()) {}.alertTextColor,
                fontSize = dpToSp(14.dp),
                fontFamily = merriweatherFamily,
                textAlign = TextAlign.Start,
            )

            Spacer(
                modifier = Modifier
                    .padding(start = 3.dp, top = 10.dp, end = 3.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppThemeColors(requireContext()) {}.alertTextColor)
            )

            Text(
                text = stringResource(R.string.delete_account_form_action),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp),
                color = AppThemeColors(requireContext()) {}.alertTextColor,
                fontSize = dpToSp(14.dp),
                fontFamily = merriweatherFamily,
                textAlign = TextAlign.Start,
            )

            Spacer(
                modifier = Modifier
                    .padding(start = 3.dp, top = 10.dp, end = 3.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppThemeColors(requireContext()) {}.alertTextColor)
            )

            // Clip comes before background so the fill gets rounded corners, and clickable comes
            // before the inner padding so the whole padded area responds to taps.
            Text(
                text = stringResource(R.string.delete_account_form_send),
                modifier = Modifier
                    .padding(top = 30.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(AppThemeColors(requireContext()) {}.blueButtonBgColor)
                    .clickable {
                        try {
                            // Sends without calling startLoading, so no progress dialog is visible
                            // while waiting; the observer's stopLoading then finds nothing showing
                            // to close.
                            sendDeleteAccountRequest()
                        } catch (_: Exception) {
                        }
                    }
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                color = AppThemeColors(requireContext()) {}.blueButtonTextColor,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = merriweatherFamily,
            )
        }
    }

    /**
     * Here is the area where the user sees that he has sent his request and what is his callId
     */
    @Composable
    fun DeleteAccountSentApproveLayout() {
        // Shown only once a successful response has stored a call id; before that this returns
        // without drawing.
        if (callId.value == null) {
            return
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = 80.dp, end = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.delete_account_sent_title),
                color = AppThemeColors(requireContext()) {}.alertTextColor,
                fontSize = dpToSp(18.dp),
                fontFamily = merriweatherFamily,
            )

            // Joins the label and the id with one space; for example, callId "A17" renders as the
            // label text followed by " A17".
            Text(
                text = "${
                    stringResource(R.string.delete_account_sent_call_number_text)
                } ${callId.value}",
                modifier = Modifier.padding(top = 20.dp),
                color = AppThemeColors(requireContext()) {}.alertTextColor,
                fontSize = dpToSp(18.dp),
                fontFamily = merriweatherFamily,
            )

            Text(
                text = stringResource(R.string.delete_account_sent_close),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(AppThemeColors(requireContext()) {}.blueButtonBgColor)
                    .clickable {
                        try {
                            // Leaves the flow by moving up the navigation graph; callId stays set
                            // on the fragment instance.
                            findNavController().navigateUp()
                        } catch (_: Exception) {
                        }
                    }
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                color = AppThemeColors(requireContext()) {}.blueButtonTextColor,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = merriweatherFamily,
            )
        }
    }

    /**
     * First screen the user sees when entering the delete account screen
     */
    @Composable
    fun DeleteAccountWarningLayout() {
        // Draws only while isWarningScreen is true, which is from the fragment's creation until
        // the delete link is tapped.
        if (!isWarningScreen.value) {
            return
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 50.dp, top = 40.dp, end = 50.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The warning icon's drawable comes from the theme resources, and its size is fixed at
            // 60 by 69 dp.
            Image(
                painter = painterResource(AppThemeResources(requireContext()) {}.warningIcon),
                contentDescription = "",
                modifier = Modifier
                    .height(69.dp)
                    .width(60.dp)
            )

            Text(
                text = stringResource(R.string.delete_account_warn_text),
                modifier = Modifier.padding(top = 30.dp),
                color = AppThemeColors(requireContext()) {}.alertTextColor,
                fontSize = dpToSp(26.dp),
                fontFamily = merriweatherFamily,
                textAlign = TextAlign.Center,
            )

            // Places the back button and the delete link side by side with a 20dp gap between
            // them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 50.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.delete_account_button_back),
                    modifier = Modifier
                        .background(AppThemeColors(requireContext()) {}.blueButtonBgColor)
                        .clickable {
                            try {
                                findNavController().navigateUp()
                            } catch (_: Exception) {
                            }
                        }
                        .padding(horizontal = 30.dp, vertical = 10.dp),
                    color = AppThemeColors(requireContext()) {}.blueButtonTextColor,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = merriweatherFamily,
                )

                Text(
                    text = stringResource(R.string.delete_account_delete_back),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .clickable {
                            // Only moves the UI to the form; nothing is sent until the form's
                            // button is pressed.
                            isWarningScreen.value = false
                        },
                    color = AppThemeColors(requireContext()) {}.mainBlueColor,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = merriweatherFamily,
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        // Created here so the loading helpers have a dialog before any request can start.
        dialog = ProgressDialog(requireContext())
        binding.topBar.toolbar.title = getString(R.string.delete_account_header)

        // The toolbar's navigation icon leaves the screen the same way as the back buttons inside
        // the Compose content.
        binding.topBar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val root = binding.root
        binding.deleteAccountView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment is the view lifecycle rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DeleteAccountLayout()
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the progress dialog so it does not stay on screen after the view goes; this
        // depends on onCreateView having assigned dialog.
        stopLoading()
        // Clears the binding so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }
}
