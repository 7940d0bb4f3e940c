/*
 * Hosts a two-page login screen, SMS and password, in a ViewPager2 and drives one shared next
 * button from the view model's validation and request flows. Selecting a page starts a collector
 * on that page's validity flow, which sets the button's activated state and its progress indicator
 * color. A click then chooses an SMS code request, a phone confirmation or a password login from
 * the current page and the phone state. The Loading, Success and Error states of each request show
 * or hide the indicator, set or clear the field error and navigate onward. The binding exists only
 * between onCreateView and onDestroyView, and every collector runs on the view lifecycle scope
 * while RESUMED.
 */
package com.renvevik.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Status
import com.renvevik.util.NavUtil
import com.renvevik.viewmodel.LoginViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentMainLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainLoginFragment : Hilt_MainLoginFragment(R.layout.fragment_main_login) {

    private var _binding: FragmentMainLoginBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the login_nav_graph back stack entry, so the view model outlives this fragment's
     * view and is shared across that graph's destinations.
     */
    private val viewModel: LoginViewModel by hiltNavGraphViewModels(R.id.login_nav_graph)

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Cached in onCreateView and used only by the main container's focus listener; hideKeyboard
     * looks up its own manager.
     */
    private var imm: InputMethodManager? = null
    /**
     * Arrow icon put back on the next button when loading stops; assigned only if the drawable
     * lookup in onCreateView returns non-null.
     */
    private lateinit var buttonIcon: Drawable
    /**
     * The single live validity collector, replaced on each page change so only the selected page
     * drives the button.
     */
    private var formValidationJob: Job? = null

    companion object {
        /**
         * Navigation result key whose true value switches this screen to the password page.
         */
        const val KEY_PASSWORD_VIEW = "key_password_view"
        private val TAG = MainLoginFragment::class.java.name
    }

    /**
     * Ordinals match pager positions: SMS is 0 and PASSWORD is 1.
     */
    enum class Tab {
        SMS, PASSWORD
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainLoginBinding.inflate(inflater, container, false)
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_forward)?.let {
            buttonIcon = it
        } ?: Log.e(TAG, "Unable to get drawable")

        imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Moving focus to the background container dismisses the keyboard.
        binding.mainContainer.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        // Pops inclusively up to preLoginFragment, which also removes the login screens above it.
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().popBackStack(R.id.preLoginFragment, true)
        }
        setViewPager()
        setOnClick()
        setLoadingStatusListener()
        observeSavedStateHandle()

        analytics.impression(
            feature = "Registration Wall",
            campaignName = "Login",
            featureType = "Marketing",
            pageType = AnalyticsHub.PageType.LOGIN,
            campaignDetails = "Login with Password"
        )

        return binding.root
    }

    private fun setTabLayout() {
    }

    private fun setViewPager() {
        binding.viewPager.adapter = TabsAdapter()
        // The pager and its adapter skip saving and restoring state, so a recreated view begins on
        // the SMS page unless the navigation result moves it.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Restarts validation for the page just shown; the analytics call sends the same
                // password-login details whichever page it is.
                setValidInputListener(position)
                analytics.action(
                    action = 111,
                    feature = "Registration Wall",
                    campaignName = "Login",
                    featureType = "Marketing",
                    pageType = AnalyticsHub.PageType.LOGIN,
                    additionalInfo = "Login with Password"
                )
            }
        })
    }

    private inner class TabsAdapter : FragmentStateAdapter(this@MainLoginFragment) {
        override fun getItemCount(): Int {
            // One page per tab, in the order of Tab: the SMS page, then the password page.
            return Tab.values().size
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 yields the password page.
            return if (position == Tab.SMS.ordinal) SmsLoginFragment() else PasswordLoginFragment()
        }
    }

    private fun setValidInputListener(position: Int) {
        // Cancelling first stops the previous page's validity from overwriting the button state
        // after a swipe.
        formValidationJob?.cancel()
        formValidationJob = viewLifecycleOwner.lifecycleScope.launch {
            // Position 0 watches isPhoneValid; position 1 watches isPasswordFormValid.
            val flowToCollect = if (position == Tab.SMS.ordinal) viewModel.isPhoneValid() else viewModel.isPasswordFormValid()

            // Collection pauses below RESUMED and restarts on resume, so the button is resynced
            // each time the screen comes back.
            flowToCollect.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED
            ).collectLatest { isEnable ->
                setButtonState(isEnable)
            }
        }
    }

    private fun setLoadingStatusListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors the view model's loading status onto the button; every status other than
            // Loading hides the indicator.
            viewModel.loadingStatus
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { status ->
                    when (status) {
                        Status.Loading -> onLoading()
                        else -> onStopLoading()
                    }
                }
        }
    }

    private fun setOnClick() {
        binding.buttonContainer.buttonNext.setOnClickListener {
            // Activation, not enablement, marks a valid form, so clicks always arrive here: valid
            // SMS page logs in by SMS, valid password page logs in by password and records the
            // email, and an invalid form shows the current page's field error.
            if (binding.buttonContainer.buttonNext.isActivated && binding.viewPager.currentItem == Tab.SMS.ordinal) {
                loginBySms()
            } else if (binding.buttonContainer.buttonNext.isActivated) {
                hideKeyboard()
                loginByPassword()

                analytics.action(
                    action = 60,
                    campaignDetails = "Next",
                    feature = "Registration Wall",
                    campaignName = "Login",
                    featureType = "Marketing",
                    pageType = AnalyticsHub.PageType.LOGIN,
                    additionalInfo = "Login with Password",
                    email = viewModel.email
                )
            } else if (binding.viewPager.currentItem == Tab.SMS.ordinal) {
                setSmsError(getString(R.string.phone_error_message))
            } else {
                setPasswordError(getString(R.string.password_error_message))
            }
        }
    }

    private fun hideKeyboard() {
        activity?.let { activity ->
            activity.currentFocus?.let { view ->
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun loginBySms() {
        // A connected phone goes straight to an SMS code request; otherwise the phone is confirmed
        // first.
        if (viewModel.isPhoneConnected())
            requestSms()
        else {
            hideKeyboard()
            confirmPhone()
        }
    }

    private fun loginByPassword() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each click starts a fresh collection; because onLoading suspends for 1000 ms, a
            // Success arriving right after Loading is handled no sooner than a second later.
            viewModel.loginByPassword(requireContext())
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { status ->
                    when (status) {
                        Status.Loading -> onLoading()
                        Status.Success -> {
                            onStopLoading()
                            setPasswordError(null)
                            finishLoginFlow()
                            // Cancels the launched coroutine after the first final status, so the
                            // collector stops instead of resuming on the next RESUMED.
                            this.cancel()
                        }
                        is Status.Error -> {
                            onStopLoading()
                            // A null error message falls back to the general error text.
                            setPasswordError(status.message ?: getString(R.string.general_error))
                            this.cancel()
                        }
                    }
                }
        }
    }

    private fun confirmPhone() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Follows the same status handling as the password login, but a success opens the
            // phone confirmation page.
            viewModel.confirmPhone()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { status ->
                    when (status) {
                        Status.Loading -> onLoading()
                        Status.Success -> {
                            onStopLoading()
                            setSmsError(null)
                            openPhoneConfirmationPage()
                            this.cancel()
                        }
                        is Status.Error -> {
                            onStopLoading()
                            setSmsError(status.message ?: getString(R.string.general_error))
                            this.cancel()
                        }
                    }
                }
        }
    }

    private fun requestSms() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Follows the same status handling, but a success opens the SMS code entry page.
            viewModel.requestSms()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { status ->
                    when (status) {
                        Status.Loading -> onLoading()
                        Status.Success -> {
                            onStopLoading()
                            setSmsError(null)
                            openSmsPage()
                            this.cancel()
                        }
                        is Status.Error -> {
                            onStopLoading()
                            setSmsError(status.message ?: getString(R.string.general_error))
                            this.cancel()
                        }
                    }
                }
        }
    }

    private fun openPhoneConfirmationPage() {
        findNavController().navigate(MainLoginFragmentDirections.actionMainLoginFragmentToPhoneConfirmationFragment())
    }

    private fun openSmsPage() {
        findNavController().navigate(MainLoginFragmentDirections.actionMainLoginFragmentToSmsCodeFragment())
    }

    private fun setButtonState(isEnable: Boolean) {
        // Drives the branch chosen in setOnClick; the indicator color is darker_blue for a valid
        // form and white otherwise.
        binding.buttonContainer.buttonNext.isActivated = isEnable
        binding.buttonContainer.progressIndicator.setIndicatorColor(
            if (isEnable) ContextCompat.getColor(requireContext(), R.color.darker_blue)
            else ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    /**
     * Swaps the icon for the progress indicator and keeps the calling collector suspended for 1000
     * ms, so the indicator stays visible for at least that long.
     */
    private suspend fun onLoading() {
        binding.buttonContainer.progressIndicator.visibility = View.VISIBLE
        binding.buttonContainer.buttonNext.setIcon(null)
        delay(1000)
    }

    private fun onStopLoading() {
        binding.buttonContainer.progressIndicator.visibility = View.GONE
        binding.buttonContainer.buttonNext.setIcon(buttonIcon)
    }

    fun setSmsError(message: String?) {
        // Searches the whole activity for the phone input layout, so nothing happens unless the
        // SMS page's view is attached; null clears the error.
        activity?.findViewById<TextInputLayout>(R.id.layout_phone)?.error = message
    }

    fun setPasswordError(message: String?) {
        // Same lookup for the password input layout; nothing happens if it is not in the
        // activity's views.
        activity?.findViewById<TextInputLayout>(R.id.layout_password)?.error = message
    }

    /**
     * Listens for a Boolean result under KEY_PASSWORD_VIEW; false is ignored.
     */
    private fun observeSavedStateHandle() = NavUtil.observeNavigationResult<Boolean>(
        this, key = KEY_PASSWORD_VIEW,
        rootLayoutId = R.id.mainLoginFragment
    ) { isLoginByPassword ->
        if (isLoginByPassword) {
            // Posting defers the page switch to the pager's message queue instead of changing
            // pages inside the result callback.
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(Tab.PASSWORD.ordinal, true)
            }
        }
    }

    fun finishLoginFlow() {
        // Pop back to the first login entry point found on the back stack
        if (!findNavController().popBackStack(R.id.newRegisterFragment, true)) {
            if (!findNavController().popBackStack(R.id.purchaseFragment, true)) {
                if (!findNavController().popBackStack(R.id.introLoginFragment, true)) {
                    findNavController().popBackStack(R.id.preLoginFragment, true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops this fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }
}
