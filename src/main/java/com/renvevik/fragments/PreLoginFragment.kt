/*
 * Collects an e-mail address and checks it through the login view model. Each edit goes to the
 * view model. Its validity flow then drives two things: the Next button's activated state and a
 * delayed error under the field. Tapping Next first compares the text with four special strings
 * that switch stage or debug preferences and leave the screen. Otherwise an activated button
 * clears the view model and starts collecting user-info status, which shows a spinner and then
 * either navigates to the main login page or shows an error. The binding exists only between
 * onCreateView and onDestroyView, and every collector here runs in the view lifecycle scope only
 * while the fragment is RESUMED.
 */
package com.renvevik.fragments

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.Preferences
import com.renvevik.objects.Status
import com.renvevik.util.Utils
import com.renvevik.viewmodel.LoginViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentPreLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreLoginFragment: Hilt_PreLoginFragment(R.layout.fragment_pre_login) {


    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws if the
     * view is touched outside that window.
     */
    private var _binding: FragmentPreLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the login_nav_graph back-stack entry, so the fragments of that graph share one
     * instance, including the main login page this screen navigates to.
     */
    private val viewModel by hiltNavGraphViewModels<LoginViewModel>(R.id.login_nav_graph)

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Taken from the drawable in onCreateView, then removed and restored on the Next button as
     * loading starts and ends.
     */
    private lateinit var buttonIcon: Drawable

    companion object {
        private val TAG = PreLoginFragment::class.java.name
    }

    /**
     * Launched anew on every activated Next tap. Each collector handles statuses until Success or
     * Error and then cancels its own coroutine.
     */
    private fun getUserInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userInfo.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect { userInfoState ->
                when(userInfoState) {
                    Status.Loading -> {
                        binding.buttonContainer.progressIndicator.visibility = View.VISIBLE
                        binding.buttonContainer.buttonNext.icon = null
                        // Collection is sequential, so this suspends the collector and holds the
                        // spinner for at least a second before the next status is handled.
                        delay(1000)
                    }
                    Status.Success -> {
                        binding.buttonContainer.progressIndicator.visibility = View.GONE
                        binding.buttonContainer.buttonNext.icon = buttonIcon
                        binding.layoutEmail.error = null
                        openMainLoginPage()
                        // Cancels the launch scope, so this collector handles nothing more and
                        // cannot navigate a second time.
                        this.cancel()
                    }
                    is Status.Error -> {
                        binding.buttonContainer.progressIndicator.visibility = View.GONE
                        binding.buttonContainer.buttonNext.icon = buttonIcon
                        // A null message falls back to the generic error text.
                        binding.layoutEmail.error = when(userInfoState.message == null){
                            true -> getString(R.string.general_error)
                            false -> userInfoState.message
                        }
                        this.cancel()
                    }
                }
            }
        }
    }

    private fun hideKeyboard() {
        // Returns without doing anything when no view in the activity has focus.
        val currentFocus = activity?.currentFocus ?: return
        val inputMethodManager = (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE)) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    private fun openMainLoginPage() {
        findNavController().navigate(PreLoginFragmentDirections.actionPreLoginFragmentToMainLoginFragment())
    }

    private fun setErrorListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending delay when a new validity value arrives. For
            // example, typing "a@" and pausing shows the error 1.3 s later, but typing another
            // character before then restarts the wait.
            viewModel.isEmailValid().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest {
                when(it) {
                    false -> {
                        // An empty field never shows the format error; it only clears it.
                        when(TextUtils.isEmpty(binding.inputEmail.text)) {
                            true -> binding.layoutEmail.error = null
                            false -> {
                                delay(1300)
                                binding.layoutEmail.error = getString(R.string.email_error_message)
                            }
                        }
                    }
                    else -> {
                        binding.layoutEmail.error = null
                    }
                }
            }
        }
    }

    private fun setFormListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isEmailValid().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect {
                // isActivated is the flag the Next click handler reads to decide between starting
                // the lookup and showing an error.
                binding.buttonContainer.buttonNext.isActivated = it
            }
        }
    }

    private fun setHintText() {
        // Hint appearance is applied once the layout has been laid out
        fun setTextAppearance(layout: TextInputLayout) {
            // Waits for the first layout pass before applying the hint style and white hint
            // colour.
            layout.doOnLayout {
                val inputLayout = it as TextInputLayout
                inputLayout.setHintTextAppearance(R.style.TextAppearance_Register_Hint)
                inputLayout.setHintTextColor(
                    ContextCompat.getColorStateList(inputLayout.context, R.color.white)
                )
            }
        }
        setTextAppearance(binding.layoutEmail)
    }

    private fun setNextOnClick() {
        binding.buttonContainer.buttonNext.setOnClickListener {
            // Special e-mail values toggle stage/debug modes instead of continuing the login
            if (binding.inputEmail.text.toString() == getString(R.string.stage_mode_on_user)) {
                val preferences = Preferences.getInstance()
                preferences.setBooleanPreference("stageModeOn", true)
                Toast.makeText(requireContext(), "You Are Now In Stage Mode", Toast.LENGTH_LONG).show()
                activity?.onBackPressed()
            } else if (binding.inputEmail.text.toString() == getString(R.string.stage_mode_off_user)) {
                val preferences = Preferences.getInstance()
                preferences.setBooleanPreference("stageModeOn", false)
                Toast.makeText(requireContext(), "You Are Now In Regular Mode", Toast.LENGTH_LONG).show()
                activity?.onBackPressed()
            } else if (binding.inputEmail.text.toString() == getString(R.string.debug_mode_on_user)) {
                val preferences = Preferences.getInstance()
                preferences.setBooleanPreference("debugModeOn", true)
                Toast.makeText(requireContext(), "You Are Now In Debug Mode", Toast.LENGTH_LONG).show()
                activity?.onBackPressed()
            } else if (binding.inputEmail.text.toString() == getString(R.string.debug_mode_off_user)) {
                val preferences = Preferences.getInstance()
                preferences.setBooleanPreference("debugModeOn", false)
                Toast.makeText(requireContext(), "You Are Now In Debug Off Mode", Toast.LENGTH_LONG).show()
                activity?.onBackPressed()
            } else {
                // An inactive button (invalid e-mail) shows the error at once instead of waiting
                // for the delayed listener.
                if (it.isActivated) {
                    viewModel.clearValues()
                    getUserInfo()
                } else {
                    binding.layoutEmail.error = getString(R.string.email_error_message)
                }
                // Logged for both activated and inactive taps, together with the entered text.
                analytics.action(
                    action = 115,
                    feature = "Registration Wall",
                    campaignName = "Login",
                    featureType = "Marketing",
                    campaignDetails = "Next",
                    pageType = AnalyticsHub.PageType.LOGIN,
                    additionalInfo = "Mail-Only Form",
                    email = binding.inputEmail.text?.toString()
                )
            }
        }
    }

    private fun setOnTextChanged() {
        binding.inputEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text, which is what the validity flows above
                // react to.
                viewModel.setEmail(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreLoginBinding.inflate(inflater, container, false)
        // The status bar overlaps the layout when the window has no-limits layout or the bar is
        // transparent; the top padding keeps content below it.
        val hasNoLimits = (requireActivity().window.attributes.flags and
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0
        val statusBarColor = requireActivity().window.statusBarColor
        if (hasNoLimits || statusBarColor == Color.TRANSPARENT) {
            binding.preLoginFragmentLayout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)
        }
        // When the drawable cannot be loaded, only a log line is written and buttonIcon stays
        // unassigned.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_forward)?.let {buttonIcon = it}?: run {
            Log.e(TAG, "Unable to get drawable")
        }
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus moving to the background container hides the soft keyboard.
        binding.mainContainer.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            // The toolbar's back arrow hides the keyboard before going back, so it does not stay
            // open over the previous screen.
            activity?.onBackPressed()
        }
        // Collectors are launched here but only receive values once the view lifecycle reaches
        // RESUMED.
        setFormListener()
        setNextOnClick()
        setHintText()
        setOnTextChanged()
        setErrorListeners()
        // Sent each time the view is created, so returning to this screen logs another impression.
        analytics.impression(
            feature = "Registration Wall",
            campaignName = "Login",
            featureType = "Marketing",
            pageType = AnalyticsHub.PageType.LOGIN,
            campaignDetails = "Mail-Only Form"
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }
}
