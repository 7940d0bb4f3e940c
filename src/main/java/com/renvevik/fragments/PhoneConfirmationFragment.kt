/*
 * Shows the phone-confirmation step of the login flow. Each time the screen resumes, it checks the
 * shared login view model's user info to decide whether to request an SMS and open the code-entry
 * screen. The view binding exists only between onCreateView and onDestroyView. onResume starts a
 * verification job and onPause cancels it, so the check runs again on every return. The resend
 * button repeats the phone confirmation request, and the password button hands a flag back while
 * popping to the main login screen.
 */
package com.renvevik.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Status
import com.renvevik.util.NavUtil
import com.renvevik.viewmodel.LoginViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentPhoneConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneConfirmationFragment : Hilt_PhoneConfirmationFragment(R.layout.fragment_phone_confirmation) {

    private var _binding: FragmentPhoneConfirmationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to login_nav_graph, so fragments in that graph share one LoginViewModel instance.
     */
    val viewModel by hiltNavGraphViewModels<LoginViewModel>(R.id.login_nav_graph)

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Set in onResume and cancelled and cleared in onPause, so each resume starts a new check.
     */
    private var phoneVerificationJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhoneConfirmationBinding.inflate(inflater, container, false)

        binding.toolbar.setNavigationOnClickListener {
            // Inclusive pop: preLoginFragment itself is removed too.
            findNavController().popBackStack(R.id.preLoginFragment, true)
        }

        setOnClickListeners()

        // log
        analytics.impression(
            featureType = "Marketing",
            campaignName = "Login",
            feature = "Registration Wall",
            pageType = AnalyticsHub.PageType.LOGIN,
            campaignDetails = "Connect Phone to Email"
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        checkPhoneVerification()
    }

    override fun onPause() {
        // Cancelling here ends the collection, and onCompletion then restores the resend button.
        phoneVerificationJob?.cancel()
        phoneVerificationJob = null
        super.onPause()
    }

    private fun checkPhoneVerification() {
        // onStart shows loading before userInfo is collected. Loading values are dropped. Each
        // other value either switches to the requestSms flow when the phone is connected, with
        // flatMapLatest dropping an earlier request if userInfo emits again, or ends the whole
        // check.
        phoneVerificationJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userInfo
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onStart { onLoading() }
                .filterNot { it is Status.Loading }
                .flatMapLatest { values ->
                    if (viewModel.isPhoneConnected()) {
                        viewModel.requestSms()
                    } else {
                        // flatMapLatest's lambda has no receiver, so this cancels the coroutine
                        // from launch; the check stops without navigating.
                        cancel()
                        emptyFlow()
                    }
                }
                .onCompletion { onStopLoading() }
                .collect {
                    // this is the launch scope, passed so handleUserStatus can stop the collection
                    // after a final status.
                    handleUserStatus(this, it)
                }
        }
    }

    /**
     * Success and Error each hide the spinner and cancel the given scope, so one final status ends
     * the check until the next onResume. Only Success also navigates.
     */
    private suspend fun handleUserStatus(coroutineScope: CoroutineScope, status: Status) {
        when (status) {
            Status.Loading -> {
                onLoading()
            }
            Status.Success -> {
                onStopLoading()
                openSmsPage()
                coroutineScope.cancel()
            }
            is Status.Error -> {
                onStopLoading()
                coroutineScope.cancel()
            }
        }
    }

    private fun hideKeyboard() {
        // Does nothing when no view in the activity has focus.
        activity?.currentFocus?.let { v ->
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private suspend fun onLoading() {
        binding.progressIndicator.visibility = View.VISIBLE
        binding.buttonResend.visibility = View.INVISIBLE
        // Suspends the caller for one second, so in onStart the userInfo collection starts a
        // second late, and in a collector the next value waits.
        delay(1000)
    }

    private fun onStopLoading() {
        binding.progressIndicator.visibility = View.INVISIBLE
        binding.buttonResend.visibility = View.VISIBLE
    }

    private fun openSmsPage() {
        findNavController().navigate(PhoneConfirmationFragmentDirections.actionPhoneConfirmationFragmentToSmsCodeFragment())
    }

    private fun resendEmail() {
        // Not kept in phoneVerificationJob, so each tap launches another coroutine.
        // flowWithLifecycle pauses it below RESUMED, and it ends on the first non-Loading status.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmPhone()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    if (it == Status.Loading) {
                        onLoading()
                    } else {
                        onStopLoading()
                        cancel()
                    }
                }
        }
    }

    private fun setOnClickListeners() {
        binding.buttonResend.setOnClickListener {
            resendEmail()
            // log
            analytics.action(
                action = 123,
                featureType = "Marketing",
                campaignName = "Login",
                feature = "Registration Wall",
                pageType = AnalyticsHub.PageType.LOGIN,
                additionalInfo = "Connect Phone to Email",
                campaignDetails = "Next",
            )
        }

        binding.buttonPassword.setOnClickListener {
            // Hands true under "key_password_view" to NavUtil before the pop; mainLoginFragment
            // stays on the stack because the pop is not inclusive.
            NavUtil.setNavigationResult(this, "key_password_view", data = true)
            findNavController().popBackStack(R.id.mainLoginFragment, false)
            // log
            analytics.action(
                action = 121,
                featureType = "Marketing",
                campaignName = "Login",
                feature = "Registration Wall",
                pageType = AnalyticsHub.PageType.LOGIN,
                additionalInfo = "Connect Phone to Email",
                campaignDetails = "Next",
            )
        }
    }
}
