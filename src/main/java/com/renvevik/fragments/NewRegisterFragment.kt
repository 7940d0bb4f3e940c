/*
 * Runs the sign-up screen: five text fields, a terms checkbox, a register button and a login
 * button. Each field's watcher pushes its text into RegisterViewModel. Coroutines collect the view
 * model's per-field validity flows to show delayed field errors, and collect the whole-form
 * validity flow to activate the register button. A register click calls registerUser. A Success
 * result clears the stored result, opens the success dialog and sends user properties to
 * analytics; any other non-null status goes to RegisterStatusCollector. All view access goes
 * through a binding that exists only between onCreateView and onDestroyView.
 */
package com.renvevik.fragments

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Status
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.renvevik.viewmodel.RegisterViewModel
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentNewRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects the analytics field before onCreateView runs, so the listeners set up there can
 * rely on it.
 */
@AndroidEntryPoint
class NewRegisterFragment :
    Hilt_NewRegisterFragment(R.layout.fragment_new_register) {

    /**
     * Holds the binding only while the view exists: it is assigned in onCreateView and nulled in
     * onDestroyView.
     */
    private var _binding: FragmentNewRegisterBinding? = null
    /**
     * The !! makes any access outside that window throw, which is why the flow collectors check
     * view != null before they touch the binding.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsHub
    /**
     * isFromPurchase decides the back behaviour here and is passed on to the success dialog after
     * registration.
     */
    private val args by navArgs<NewRegisterFragmentArgs>()
    /**
     * Fragment-scoped view model that receives each field's text, the terms state and the register
     * call, and exposes the validity and result flows this fragment collects.
     */
    private val viewModel: RegisterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNewRegisterBinding.inflate(inflater, container, false)

//      Make padding for transparent status bar
        val isTransparentStatusBar =
            (requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0
        val statusBarColor = requireActivity().window.statusBarColor

        // Either condition alone is enough: a window drawn with FLAG_LAYOUT_NO_LIMITS gets the top
        // padding even if the status bar colour is opaque, so the form does not sit under the
        // status bar.
        if (isTransparentStatusBar || statusBarColor == Color.TRANSPARENT) {
            binding.registerFragmentLayout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)
        }

        // When the screen was opened from a purchase, the toolbar is hidden (INVISIBLE keeps its
        // space) and back goes to the browse destination instead of popping. The callback is tied
        // to this fragment's lifecycle, so it is removed when the fragment is destroyed.
        if (args.isFromPurchase) {
            binding.toolbar.visibility = View.INVISIBLE
            activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.browse)
                }
            })
        } else {
            // Outside the purchase flow, the toolbar arrow acts as a normal back press.
            binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            binding.pageTitle.text = getString(R.string.register_user)
        }

        // Hide the keyboard on click out of edit texts and buttons
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden whenever the main container itself gains focus, using the window
        // token of the view that gained focus.
        binding.mainContainer.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, /* flags= */ 0)
            }
        }

        // setFormListener has to run before the register click can matter: it starts the button as
        // not activated, so a click made before the first validity value arrives cannot register.
        setFormListener()
        setRegisterStatusListener()
        setRegisterOnClick()
        setLoginOnClick()
        setHintText()
        setOnTextChanged()
        setErrorListeners()
        setCheckboxListener()
        setTermsLink()

        return binding.root
    }

    /**
     * Called only from the clickable span set up in setTermsLink.
     */
    private fun openTermsAndConditions() {
        val termsUrl = "https://www.newsapp.example/misc/terms-and-conditions"
        WebUtil.openBrowser(requireContext(), termsUrl)
    }

    /**
     * Any change of the checkbox hides the terms error, in either direction, and passes the new
     * state to the view model.
     */
    private fun setCheckboxListener() {
        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.termsError.visibility = View.INVISIBLE
            viewModel.setTermsChecked(isChecked)
        }
    }

    private fun setErrorListeners() {
        // The three cases: a valid value clears the error at once; an invalid but empty field also
        // clears it at once; an invalid non-empty field, for example an email "ab@", waits 1300 ms
        // and only then shows the message, unless a new value for that field is collected first.
        suspend fun toggleError(
            layout: TextInputLayout,
            etText: TextInputEditText,
            errorMessage: Int,
            isValid: Boolean
        ) {
            if (isValid) {
                layout.error = null
            } else if (etText.text.isNullOrEmpty()) {
                // show cleared error immediately if there is no content
                layout.error = null
            } else {
                // Shown after the user stopped writing for 1.3 s: each field has its own collector,
                // and collectLatest cancels the wait when the field's validity changes.
                delay(1300L)
                layout.error = getString(errorMessage)
            }
        }

        // The collectors run only while the view is RESUMED. Pausing cancels them, including any
        // pending delay, and resuming starts them again. The five separate launches keep one
        // field's delay from holding up the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { viewModel.isFirstNameValid().collectLatest { toggleError(binding.layoutFirstName, binding.inputFirstName, R.string.field_empty, it) } }
                launch { viewModel.isLastNameValid().collectLatest { toggleError(binding.layoutLastName, binding.inputLastName, R.string.field_empty, it) } }
                launch { viewModel.isEmailValid().collectLatest { toggleError(binding.layoutEmail, binding.inputEmail, R.string.email_invalid, it) } }
                launch { viewModel.isPasswordValid().collectLatest { toggleError(binding.layoutPassword, binding.inputPassword, R.string.password_invalid, it) } }
                launch { viewModel.isRepeatPasswordValid().collectLatest { toggleError(binding.layoutRepeatPassword, binding.inputRepeatPassword, R.string.password_no_match, it) } }
            }
        }
    }

    private fun setFormListener() {
        // isActivated is used instead of isEnabled so the button still receives clicks while the
        // form is invalid, which lets the click handler show the terms error.
        binding.buttonRegister.isActivated = false
        viewLifecycleOwner.lifecycleScope.launch {
            // The form-valid flow is collected only while RESUMED. The button's activated state
            // mirrors the latest value.
            viewModel.isFormValid().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { isValid: Boolean ->
                    // the view may already be destroyed at this point
                    if (view != null) {
                        binding.buttonRegister.isActivated = isValid
                    }
                }
        }
    }

    private fun setHintText() {
        fun setTextAppearance(layout: TextInputLayout) {
            // Before the first layout, or while a layout is pending, the hint style is deferred to
            // the next layout pass. The listener removes itself, so the style is applied only
            // once. An already laid-out field gets the same style and white hint colour straight
            // away.
            if (!ViewCompat.isLaidOut(layout) || layout.isLayoutRequested) {
                layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int
                    ) {
                        layout.removeOnLayoutChangeListener(this)
                        layout.setHintTextAppearance(R.style.TextAppearance_Register_Hint)
                        layout.setHintTextColor(
                            ContextCompat.getColorStateList(layout.context, R.color.white)
                        )
                    }
                })
            } else {
                layout.setHintTextAppearance(R.style.TextAppearance_Register_Hint)
                layout.setHintTextColor(
                    ContextCompat.getColorStateList(layout.context, R.color.white)
                )
            }
        }

        setTextAppearance(binding.layoutFirstName)
        setTextAppearance(binding.layoutLastName)
        setTextAppearance(binding.layoutEmail)
        setTextAppearance(binding.layoutPassword)
        setTextAppearance(binding.layoutRepeatPassword)
    }

    private fun setLoginOnClick() {
        // Goes to the pre-login screen through a global navigation action.
        binding.buttonLogin.setOnClickListener {
            findNavController().navigate(
                NavGraphDirections.actionGlobalPreLoginFragment()
            )
        }
    }

    private fun setOnTextChanged() {

        // Only afterTextChanged does work: after every edit, the whole current text of the field
        // is sent to the view model, not just the change. The same pattern is repeated for the
        // other four fields.
        binding.inputFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.setFirstName(s.toString()) }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.setLastName(s.toString()) }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.setEmail(s.toString()) }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.setPassword(s.toString()) }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.inputRepeatPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.setRepeatPassword(s.toString()) }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setRegisterOnClick() {
        binding.buttonRegister.setOnClickListener {
            // There are three outcomes. An activated button starts registration. An inactive
            // button with the terms unchecked shows the terms error. An inactive button with the
            // terms checked does nothing, and the field errors explain why.
            if (it.isActivated) {
                viewModel.registerUser(requireContext())
            } else if (!binding.termsCheckbox.isChecked) {
                binding.termsError.visibility = View.VISIBLE // set error visible if user clicked register button before he had a chance to check off the terms and conditions checkbox
            }
        }
    }

    private fun setRegisterStatusListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The result is collected only while RESUMED, and collection restarts on each resume.
            viewModel.registerResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { status: Status? ->
                    // the view may already be destroyed at this point
                    if (view != null && status == Status.Success) {
                        // The stored result is reset before navigating, so that Success is acted
                        // on only once.
                        viewModel.resetRegisterResult()
                        findNavController().navigate(
                            NavGraphDirections.actionNewRegisterFragmentToRegistrationSuccessDialogFragment(args.isFromPurchase)
                        )
                        // User properties are sent right after the navigation to the success
                        // dialog is requested.
                        analytics.sendUserProperties()
                    } else if (view != null && status != null) {
                        // Loading and the server's error (shown in a dialog) go to the status collector.
                        RegisterStatusCollector(this@NewRegisterFragment).emit(status)
                    }
                }
        }
    }

    private fun setTermsLink() {
        val termsClause: Spannable = SpannableString(resources.getString(R.string.terms_clause))
        val termsAndConditions =
            resources.getString(R.string.terms_and_conditions) //Declare what section of the whole string we want to be clickable

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openTermsAndConditions()
            }
        }

        // Find the indexes of terms and conditions in the whole clause string
        val startIndex = termsClause.toString().indexOf(termsAndConditions)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the
        // link.
        termsClause.setSpan(
            clickableSpan,
            startIndex,
            startIndex + termsAndConditions.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.termsCheckbox.text = termsClause //Substring from termsclause
        binding.termsCheckbox.setLinkTextColor(Color.WHITE) //Assign white color to the substring
        // Without LinkMovementMethod the ClickableSpan would not get clicks, and tapping the text
        // would only toggle the checkbox.
        binding.termsCheckbox.movementMethod =
            LinkMovementMethod.getInstance() //set text movement method once it's clicked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super.onDestroyView so the fragment holds no views while it
        // waits without a view, for example on the back stack.
        _binding = null
    }
}
