/*
 * Lets the user enter an SMS verification code, pushes every edit into a LoginViewModel, and
 * submits or resends the code through flows from that view model. Two separate collectors of
 * isCodeValid drive the next button's activated look and a delayed inline error. The click handler
 * submits only while the button is activated. Login and resend each collect a Status flow that
 * toggles a progress indicator and then cancel their own coroutine on success or error. The
 * binding exists only between onCreateView and onDestroyView, and every collector runs in the view
 * lifecycle scope and only while RESUMED.
 */
package com.renvevik.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Status
import com.renvevik.viewmodel.LoginViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentSmsCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmsCodeFragment : Hilt_SmsCodeFragment(R.layout.fragment_sms_code) {
    companion object {
        private val TAG: String = SmsCodeFragment::class.java.name
    }

    /**
     * Scoped to the login nav graph's back stack entry rather than to this fragment, so state set
     * on other screens of that graph, such as the phone number shown in the title, is visible
     * here.
     */
    private val viewModel: LoginViewModel by hiltNavGraphViewModels(R.id.login_nav_graph)
    /**
     * Assigned in onCreateView only when the drawable resolves; if it doesn't, only a log line is
     * written, and onStopLoading reads this property.
     */
    private lateinit var buttonIcon: Drawable

    private var _binding: FragmentSmsCodeBinding? = null
    /**
     * Non-null accessor over _binding; reading it after onDestroyView sets _binding to null
     * throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsHub

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSmsCodeBinding.inflate(inflater, container, false)

        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_forward)
            ?.let { buttonIcon = it }
            ?: Log.e(TAG, "Unable to get drawable")

        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Focus moving to the outer container hides the soft keyboard.
        binding.mainContainer.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            // inclusive is true, so preLoginFragment itself is popped too, along with every
            // destination above it.
            findNavController().popBackStack(
                R.id.preLoginFragment,
                true,
            )
        }

        binding.mainTitle.text = getString(R.string.sms_code_entry_title, viewModel.phone)

        setFormListener()
        setOnClickListeners()
        setHintText()
        setOnTextChanged()
        // Show the code error after a short delay
        setErrorListeners()

        // Logged on every view creation, so returning to this screen records another impression.
        analytics.impression(
            feature = "Registration Wall",
            campaignName = "Login",
            featureType = "Marketing",
            pageType = AnalyticsHub.PageType.LOGIN,
            campaignDetails = "Submit SMS Code",
        )
        return binding.root
    }

    private fun setHintText() {
        binding.layoutCode.setTextAppearance()
    }

    /**
     * true activates the button and colours the indicator darker_blue; false deactivates it and
     * colours the indicator white.
     */
    private fun setButtonState(buttonState: Boolean) {
        binding.buttonContainer.buttonNext.isActivated = buttonState
        binding.buttonContainer.progressIndicator.setIndicatorColor(
            if (buttonState) ContextCompat.getColor(
                requireContext(),
                R.color.darker_blue,
            )
            else
                ContextCompat.getColor(requireContext(), R.color.white),
        )
    }

    private fun setOnTextChanged() {
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Passes the whole current text, including an empty string after the field is cleared.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setCode(s.toString())
            }

        })
    }

    private fun setErrorListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending delay when a newer value arrives, so the error
            // appears only if no other value is emitted for 1300 ms; an empty field or a valid
            // code clears the error at once.
            viewModel.isCodeValid()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest { isValid ->
                    if (!isValid && !binding.inputCode.text.isNullOrEmpty()) {
                        delay(1300)
                        binding.layoutCode.error = getString(R.string.verification_code_error)
                    } else binding.layoutCode.error = null
                }
        }
    }

    private fun setFormListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses plain collect, so the button follows each validity value immediately, without
            // the delay the error listener adds.
            viewModel.isCodeValid()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { buttonState -> setButtonState(buttonState) }
        }
    }

    private fun setOnClickListeners() {
        binding.buttonContainer.buttonNext.setOnClickListener {
            // The activated flag mirrors the latest isCodeValid value set by setButtonState, so an
            // invalid code shows the error instead of submitting.
            if (it.isActivated) {
                hideKeyboard()
                loginBySms()

                analytics.action(
                    117,
                    campaignDetails = "Next",
                    feature = "Registration Wall",
                    campaignName = "Login",
                    featureType = "Marketing",
                    pageType = AnalyticsHub.PageType.LOGIN,
                    additionalInfo = "Submit SMS Code",
                )
            } else binding.layoutCode.error = getString(R.string.verification_code_error)
        }

        binding.buttonResend.setOnClickListener {
            resendCode()

            analytics.action(
                118,
                feature = "Registration Wall",
                campaignName = "Login",
                featureType = "Marketing",
                pageType = AnalyticsHub.PageType.LOGIN,
                additionalInfo = "Submit SMS Code",
            )
        }
    }

    private fun hideKeyboard() {
        // Does nothing if the fragment is detached or no view in the activity has focus.
        activity?.let {
            // check whether a view has focus:
            val currentFocusedView: View? = it.currentFocus
            currentFocusedView?.let { view ->
                val inputManager: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    view.windowToken,
                    0,
                )
            }
        }
    }

    private fun loginBySms() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow only runs while the view is RESUMED; leaving that state stops collection
            // until the view resumes.
            viewModel.loginBySms(requireContext())
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect { status ->
                when (status) {
                    Status.Loading -> {
                        onLoading()
                    }

                    Status.Success -> {
                        onStopLoading()
                        binding.layoutCode.error = null
                        finishLoginFlow()
                        // Cancels the launched coroutine, which ends collection after this
                        // terminal status; any other status falls through to the empty else.
                        cancel()
                    }

                    is Status.Error -> {
                        onStopLoading()
                        // Uses general_error when the error carries no message.
                        binding.layoutCode.error = status.message ?: getString(R.string.general_error)
                        cancel()
                    }

                    else -> {}
                }
            }
        }
    }

    private suspend fun onLoading() {
        binding.buttonContainer.progressIndicator.isVisible = true
        binding.buttonContainer.buttonNext.icon = null
        // Suspends the collector, so the status that follows Loading is handled no sooner than one
        // second later and the indicator stays visible at least that long.
        delay(1000)
    }

    private fun onStopLoading() {
        binding.buttonContainer.progressIndicator.isVisible = false
        binding.buttonContainer.buttonNext.icon = buttonIcon
    }

    /**
     * Mirrors loginBySms, but on success it only clears the error and stays on this screen.
     */
    private fun resendCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestSms().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { status ->
                    when (status) {
                        Status.Loading -> {
                            onLoading()
                        }

                        Status.Success -> {
                            onStopLoading()
                            binding.layoutCode.error = null
                            cancel()
                        }

                        is Status.Error -> {
                            onStopLoading()
                            binding.layoutCode.error = status.message
                                ?: getString(R.string.general_error)
                            cancel()
                        }

                        else -> {}
                    }
                }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the fragment holds no views after the view is destroyed; the
        // collectors stop along with the view lifecycle scope.
        _binding = null
    }

    /**
     * Applies the hint style right away only if the layout is laid out with no pending layout
     * request; otherwise it waits for the next layout pass.
     */
    private fun TextInputLayout.setTextAppearance() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            setHintTextAppearance(R.style.TextAppearance_Register_Hint)
            hintTextColor = ContextCompat.getColorStateList(context, R.color.white)
        } else {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // Removing the listener first makes the styling run once, not on every
                        // later layout change.
                        view.removeOnLayoutChangeListener(this)
                        setHintTextAppearance(R.style.TextAppearance_Register_Hint)
                        hintTextColor = ContextCompat.getColorStateList(this@setTextAppearance.context, R.color.white)
                    }
                })
        }
    }

    private fun finishLoginFlow() {
        // popBackStack returns false when the destination isn't on the back stack, so the checks
        // run in order: for example, arriving from purchaseFragment with no newRegisterFragment
        // entry pops purchaseFragment, and when neither entry exists it falls back to
        // preLoginFragment.
        if (!findNavController().popBackStack(R.id.newRegisterFragment, true)) {
            if (!findNavController().popBackStack(R.id.purchaseFragment, true)) findNavController().popBackStack(R.id.preLoginFragment, true)
        }
    }
}
