/*
 * Runs the email-and-password login screen. It forwards each edit to the shared LoginViewModel,
 * shows delayed validation errors driven by the view model's validity flows, and starts a password
 * reset whose outcome appears in a dialog. All view setup happens in onCreateView right after the
 * binding is inflated. The binding is released in onDestroyView, so view-touching code only runs
 * while a view exists. The view model is scoped to the login navigation graph, so other
 * destinations in that graph see the same email and password state.
 */
package com.renvevik.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Status
import com.renvevik.viewmodel.LoginViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentPasswordLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordLoginFragment : Hilt_PasswordLoginFragment(R.layout.fragment_password_login) {
    private var _binding: FragmentPasswordLoginBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val binding
        get() = _binding!!

    /**
     * Resolved from the login_nav_graph back stack entry, so every fragment in that graph gets
     * this same instance.
     */
    val viewModel by hiltNavGraphViewModels<LoginViewModel>(R.id.login_nav_graph)

    @Inject lateinit var analytics: AnalyticsHub

    /**
     * Loaded in onCreateView; stays null when the drawable lookup returns null.
     */
    private var buttonIcon: Drawable? = null

    companion object {
        private val TAG = PasswordLoginFragment::class.java.name
    }

    private fun resetPassword() {
        fun showDialog(title: String, body: String) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(body)
                .setNeutralButton(R.string.ok_dialog) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        // Collection is tied to the view lifecycle and only proceeds while the view is RESUMED. A
        // reset started just before pausing delivers its status once the screen resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .resetPassword()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { s ->
                    when(s) {
                        // No progress UI is shown while the reset is in flight.
                        Status.Loading -> {}
                        is Status.Error -> {
                            val title = getString(R.string.reset_password1)
                            val body = getString(R.string.general_error)
                            showDialog(title, body)
                            // Cancelling the launched coroutine stops collection after the first
                            // terminal status, so one click yields at most one dialog.
                            cancel()
                        }
                        Status.Success -> {
                            val title = getString(R.string.reset_password1)
                            val body = getString(R.string.successful_reset_password_message)
                            showDialog(title, body)
                            cancel()
                        }
                    }
                }
        }
    }

    private fun setEmail() {
        // A non-blank email already held by the view model is prefilled and locked, so the user
        // cannot switch accounts on this screen.
        if (viewModel.email.isNotBlank()) {
            binding.inputEmail.setText(viewModel.email)
            binding.inputEmail.isEnabled = false
        }
    }

    private fun setErrorListeners() {
        suspend fun toggleError(
            layout: TextInputLayout,
            textField: TextInputEditText,
            @StringRes errorField: Int,
            isValid: Boolean) {
            // Called inside collectLatest, so a new validity value cancels a pending delay before
            // the error is set.
            if (!isValid) {
                // No error is shown while the field is still empty
                if (textField.text.isNullOrEmpty()) {
                    layout.error = null
                } else {
                    // It will show the error after the user stopped writing for 1.3 seconds
                    delay(1300)
                    // Example: typing "ab" emits invalid, and the error appears 1.3 s later only
                    // if no new value arrives first. Each keystroke that emits restarts the wait.
                    layout.error = getString(errorField)
                }
            } else {
                layout.error = null
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view pauses and restarted on each resume, so
            // errors update only while the screen is in front.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.isEmailValid().collectLatest { isEmailValid ->
                        toggleError(binding.layoutEmail, binding.inputEmail, R.string.email_error_message, isEmailValid)
                    }
                }
                launch {
                    viewModel.isPasswordValid().collectLatest { isPasswordValid ->
                        toggleError(binding.layoutPassword, binding.inputPassword, R.string.password_error_message, isPasswordValid)
                    }
                }
            }
        }
    }

    private fun setHintText() {
        fun setTextAppearance(layout: TextInputLayout) {
            // Applies the hint style at once if the layout is already measured with no pending
            // pass; otherwise it defers to the next layout pass.
            if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
                layout.setHintTextAppearance(R.style.TextAppearance_Register_Hint)
                layout.setHintTextColor(
                    ContextCompat.getColorStateList(
                        layout.context,
                        R.color.white
                    )
                )
            } else {
                layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the style is applied only once, on the first layout
                        // change.
                        v.removeOnLayoutChangeListener(this)
                        (v as TextInputLayout).apply {
                            setHintTextAppearance(R.style.TextAppearance_Register_Hint)
                            setHintTextColor(
                                ContextCompat.getColorStateList(
                                    context,
                                    R.color.white
                                )
                            )
                        }
                    }

                })
            }
        }
        setTextAppearance(binding.layoutEmail)
        setTextAppearance(binding.layoutPassword)
    }

    private fun setOnTextChanged() {
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The email goes through the view model's setEmail, while the password is assigned
                // directly to its property. Every edit, including clearing the field, is
                // forwarded.
                viewModel.setEmail(s.toString())
            }

        })
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.password = s.toString()
            }

        })
    }

    private fun setResetPasswordOnClick() {
        binding.buttonForgotPassword.setOnClickListener {
            // Reads the flow's current value synchronously. An invalid email shows its error
            // immediately, bypassing the 1.3 s delay used while typing.
            if (viewModel.isEmailValid().value) {
                resetPassword()
            } else {
                binding.layoutEmail.error = getString(R.string.email_error_message)
            }
            // Logged on every click, whether or not the reset was started.
            analytics.action(
                62,
                feature = "Registration Wall",
                campaignName = "Login",
                featureType = "Marketing",
                additionalInfo = "Login with Password",
                pageType = AnalyticsHub.PageType.LOGIN,
                email = binding.inputEmail.text?.toString()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordLoginBinding.inflate(inflater, container, false)
        // A missing drawable is only logged; setup continues with buttonIcon left null.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_forward)?.also { buttonIcon = it }
            ?: run {
                Log.e(TAG, "Unable to get drawable")
            }
        // Runs before setOnTextChanged, so the prefilled text does not fire the watchers and is
        // not echoed back into the view model.
        setEmail()
        setHintText()
        setOnTextChanged()
        setErrorListeners()
        setResetPasswordOnClick()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be collected; any later binding access
        // throws.
        _binding = null
    }
}
