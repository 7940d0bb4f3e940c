/*
 * Shows an agent sign-in form, checks its input through an AgentViewModel shared with the host
 * activity, and sends the user on after a successful login. onCreateView inflates the layout,
 * checks each listed child, builds the binding, and adds text watchers that push the email and
 * password into the view model. The view model's validity flows are collected back to drive the
 * login button state and the field errors. loginByPassword and resetPassword each collect a Status
 * flow, show one shared progress dialog while loading, and stop collecting on the first success or
 * error. Both rely on the binding and dialog that onCreateView creates.
 */
package com.renvevik.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import com.renvevik.objects.Status
import com.renvevik.util.HtzAppUtils
import com.renvevik.viewmodel.AgentViewModel
import com.jalrevel.obradex.databinding.FragmentAgentLoginBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AgentLoginFragment : Fragment(R.layout.consent) {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAgentLoginBinding
    /**
     * One spinner dialog is reused by both login and password reset. It is shown on Loading and
     * hidden on Success or Error.
     */
    private lateinit var dialog: ProgressDialog

    /**
     * Scoped to the activity, so the email, password and validity state outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    val viewModel : AgentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built by hand from ViewBindings lookups rather than with the binding's
        // inflate method. Each required id is looked up below.
        val view = inflater.inflate(R.layout.consent, container, false)

        // A missing required view is reported by its resource name
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the resource if the id is absent. Each
        // cast throws ClassCastException if the view has another type.
        val secondaryButton = requireChild(R.id.button_forgot_password) as Button
        val primaryButton = requireChild(R.id.button_login) as Button
        val layout = requireChild(R.id.container) as ConstraintLayout
        // The result is discarded. The lookup only confirms that the layout contains this view.
        requireChild(R.id.form_inputs) as LinearLayout
        requireChild(R.id.guideline_end) as Guideline
        requireChild(R.id.guideline_start) as Guideline
        requireChild(R.id.guideline_top) as Guideline
        val inputEmail = requireChild(R.id.input_email) as TextInputEditText
        val inputPassword = requireChild(R.id.input_password) as TextInputEditText
        val layoutEmail = requireChild(R.id.layout_email) as TextInputLayout
        val layoutPassword = requireChild(R.id.layout_password) as TextInputLayout
        val messageView = requireChild(R.id.main_subtitle) as MaterialTextView
        requireChild(R.id.main_title) as MaterialTextView
        // The argument order must match the FragmentAgentLoginBinding constructor. Swapping two
        // views of the same type would compile but bind the wrong view.
        binding = FragmentAgentLoginBinding(
            view as ScrollView,
            secondaryButton,
            primaryButton,
            layout,
            inputEmail,
            inputPassword,
            layoutEmail,
            layoutPassword,
            messageView,
        )

        // Only an explicit true argument switches the heading. A missing bundle or missing key
        // keeps the layout's own heading text.
        if (arguments?.getBoolean("bundle_is_anonymous") == true) {
            binding.textHeading.text = getString(R.string.heading_guest_offer)
        }

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { imm ->
            binding.mainContainer.onFocusChangeListener = KeyboardHideFocusListener(imm, 0)
        }

        // Created after all view checks pass. If a check throws, the dialog stays uninitialized,
        // which is why onDestroyView guards its dismiss.
        dialog = ProgressDialog(requireContext(), R.style.AppCompatAlertDialogStyle).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setTitle(getString(R.string.fetching_data))
            setCancelable(false)
            // Indeterminate and not cancelable, so the user cannot dismiss the spinner. Only the
            // Success or Error branches below hide it.
            isIndeterminate = true
        }

        // Starts deactivated. setFormListener then mirrors isPasswordFormValid onto it while the
        // view is resumed.
        binding.buttonLogin.isActivated = false

        setFormListener()

        // Reads the current validity once at creation. A true value means an email was already
        // accepted, so it is refilled and the field is locked.
        viewModel.isEmailValid.value.let { isEmailValid ->
            // Check if email already received -> true + disable email input
            if (isEmailValid) {
                binding.inputEmail.setText(viewModel.email)
                binding.inputEmail.setTextColor(binding.inputEmail.context.getColor(R.color.black))
                binding.inputEmail.isEnabled = false
            }
        }

        // The integer passed with this fragment tells the shared listener type which button it is
        // attached to.
        binding.buttonLogin.setOnClickListener(AgentClickListener(this, 0))
        binding.buttonResetPassword.setOnClickListener(AgentClickListener(this, 1))

        setErrorListeners()

        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit is copied into the view model, including the text restored by setText
                // above.
                viewModel.email = s.toString()
            }
        })

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPassword(s.toString())
            }
        })

        val textColorValue = TypedValue()
        // With resolveRefs true, resourceId holds the resource that the theme attribute points to.
        // setHintText loads a color state list from it.
        requireContext().theme.resolveAttribute(R.attr.colorHintTextColor, textColorValue, true)
        setHintText(textColorValue, binding.layoutEmail)
        setHintText(textColorValue, binding.layoutPassword)

        return binding.root
    }

    override fun onDestroyView() {
        // The dialog must not outlive the view. The guard covers a failed onCreateView in which
        // the dialog was never assigned.
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
        super.onDestroyView()
    }

    private fun setFormListener() {
        // Tied to the view lifecycle, so collection ends when the view is destroyed.
        // flowWithLifecycle also pauses it whenever the view drops below RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .isPasswordFormValid
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    binding.buttonLogin.isActivated = it
                }
        }
    }

    private fun setErrorListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child collectors are cancelled when the view leaves RESUMED and relaunched when
            // it returns, so errors update only while the form is in the foreground.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // The two collectors run concurrently. Collecting both in one coroutine would
                // block the second behind the first flow, which never completes.
                launch {
                    viewModel.isEmailValid.collectLatest {
                        toggleError(
                            this@AgentLoginFragment,
                            binding.layoutEmail,
                            binding.inputEmail,
                            R.string.auth_invalid_email,
                            it,
                        )
                    }
                }
                launch {
                    viewModel.isPasswordValid.collectLatest {
                        toggleError(
                            this@AgentLoginFragment,
                            binding.layoutPassword,
                            binding.inputPassword,
                            R.string.auth_invalid_password,
                            it,
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call launches a new collection of a fresh login flow, and runs until the first Success
     * or Error.
     */
    fun loginByPassword() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginByPassword(requireContext())
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        Status.Loading -> {
                            dialog.show()
                        }
                        Status.Success -> {
                            dialog.hide()
                            binding.layoutPassword.error = null
                            // Home content is requested before branching, so it runs for both
                            // agents and non-agents.
                            HtzAppUtils.requestHomeContent(requireContext())
                            // Check if user has agent access
                            if(UserPreferences.getInstance().hasFlag("agentsAccess")) {
                                try {
                                    // The destination gets a list with exactly one tab, whose url
                                    // equals curUrl, at position 0.
                                    val navigationItems = ArrayList<NavigationItem>().apply {
                                        val navItem =
                                            NavigationItem().apply {
                                                name = getString(R.string.tab_agent_name)
                                                url = getString(R.string.url_with_query_origin)
                                            }
                                        add(navItem)
                                    }
                                    val bundle =
                                        Bundle().apply {
                                            putSerializable(
                                                "swipeItems",
                                                NavigationItemsList(navigationItems),
                                            )
                                            putSerializable(
                                                "curUrl",
                                                getString(R.string.url_with_query_origin),
                                            )
                                            putSerializable("position", 0)
                                            // The web page destination shows its url under its title.
                                            putString("url", getString(R.string.url_with_query_origin))
                                            putString("title", getString(R.string.tab_agent_name))
                                        }

                                    // Casting context to Activity and finding the nav controller
                                    // can throw. Any exception here is caught and ignored, and the
                                    // user stays on this screen.
                                    androidx.navigation.Navigation.findNavController(context as Activity, R.id.nav_host_fragment)
                                        .navigate(R.id.nav_webview, bundle, null)
                                } catch (_: Exception) {}
                            } else {
                                // Replaces this fragment in agent_container and adds it to the
                                // back stack under the class name, so Back returns to the login
                                // form.
                                parentFragmentManager.commit {
                                    val bundle = Bundle()
                                    bundle.putBoolean("bundle_from_login", true)
                                    val fragment = AgentRegisterFragment()
                                    fragment.arguments = bundle
                                    replace(R.id.agent_container, fragment, AgentRegisterFragment::class.java.name)
                                    addToBackStack(AgentRegisterFragment::class.java.name)
                                }
                            }
                            // cancel() here applies to the launched coroutine's scope, which ends
                            // the collection after the terminal status.
                            cancel()
                        }
                        is Status.Error -> {
                            dialog.hide()
                            // Server or flow errors appear under the password field. A null
                            // message falls back to the generic error string.
                            binding.layoutPassword.error = it.message ?: getString(R.string.post_error_generic)
                            cancel()
                        }
                    }
                }
        }
    }

    fun resetPassword() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resetPassword()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                when (it) {
                    Status.Loading -> {
                        dialog.show()
                    }
                    Status.Success -> {
                        dialog.hide()
                        // Success and error alike report through an alert that has the reset
                        // title. Only the message differs.
                        showAlert(getString(R.string.title_reset), getString(R.string.reset_success))
                        cancel()
                    }
                    is Status.Error -> {
                        dialog.hide()
                        showAlert(getString(R.string.title_reset),getString(R.string.post_error_generic))
                        cancel()
                    }
                }

            }
        }
    }

    /**
     * Either argument may be null. The matching part of the dialog is then left unset.
     */
    private fun showAlert(title: String?, message: String?) {
        val builder = AlertDialog.Builder(activity)
        title?.let {
            builder.setTitle(it)
        }
        message?.let {
            builder.setMessage(it)
        }
        builder.setNeutralButton(getString(R.string.ok), DialogDismissListener(0)).show().run {
            try {
                // In this file showAlert is only called with the reset title, so the comparison is
                // false and colorPrimary is used. String?.equals also handles a null title.
                title.equals(getString(R.string.title_register_info)).also { isShowRegisterInfo ->
                    val color = requireContext().getColor(if (isShowRegisterInfo) R.color.highlight else R.color.colorPrimary)
                    // These ids are looked up in the platform's own resources after show(). A
                    // missing view or window throws, and that is caught and logged, leaving the
                    // default colors.
                    val alertTitleId = resources.getIdentifier("alertTitle", "id", "android")
                    (window!!.decorView.findViewById<View>(alertTitleId) as TextView).setTextColor(color)
                    val titleDividerId = resources.getIdentifier("titleDivider", "id", "android")
                    window!!.decorView.findViewById<View>(titleDividerId)!!.setBackgroundColor(color)
                }
            } catch (e: Exception) { Log.e(TAG, e.message, e) }
        }
    }

    companion object {
        val TAG: String = AgentLoginFragment::class.java.name

        /**
         * Called from collectLatest, so a new validity value cancels a pending delay. For example,
         * an invalid email at 0 ms followed by a valid one at 500 ms never shows the error.
         */
        private suspend fun toggleError(
            fragment: AgentLoginFragment,
            layout: TextInputLayout,
            view: TextInputEditText,
            errorResId: Int,
            isValid: Boolean,
        ) {
            if (!isValid) {
                // Display the error message only if the input fields are not empty
                if (!view.text.isNullOrEmpty()) {
                    delay(1300L)
                    layout.error = fragment.getString(errorResId)
                } else {
                    layout.error = null
                }
            } else {
                layout.error = null
            }
        }

        private fun setHintText(value: TypedValue, layout: TextInputLayout) {
            // A freshly inflated layout has not been laid out yet, so calls from onCreateView take
            // the listener branch.
            if (layout.isLaidOut && !layout.isLayoutRequested) {
                layout.setHintTextAppearance(R.style.HintTextAppearance)
                layout.setHintTextColor(ContextCompat.getColorStateList(layout.context, value.resourceId))
            } else {
                layout.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // Removed on the first layout pass, so the hint style is applied only once
                        // and later layout changes do not reapply it.
                        v.removeOnLayoutChangeListener(this)
                        (v as TextInputLayout).run {
                            setHintTextAppearance(R.style.HintTextAppearance)
                            setHintTextColor(ContextCompat.getColorStateList(context, value.resourceId))
                        }
                    }
                })
            }
        }
    }
}
