/*
 * Runs the SMS login screen, which collects a phone number against a login view model shared
 * across the login navigation graph. When the view model reports a connected phone, the e-mail and
 * phone fields are prefilled and locked. Otherwise the e-mail field becomes a country-code picker,
 * and every phone edit is copied into the view model. While the view is resumed, validity flows
 * from the view model show field errors after a short wait. The binding exists only between
 * onCreateView and onDestroyView, and all setup runs inside that window.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvevik.viewmodel.LoginViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentSmsLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmsLoginFragment : Hilt_SmsLoginFragment(R.layout.fragment_sms_login) {

    private var _binding: FragmentSmsLoginBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the login navigation graph, so other destinations in that graph see the same
     * instance, including email, phone and countryCode.
     */
    internal val viewModel by hiltNavGraphViewModels<LoginViewModel>(R.id.login_nav_graph)

    private fun setErrorListeners() {
        viewLifecycleOwner.lifecycleScope.apply {
            launch {
                // Both collectors start on each resume and are cancelled when the view drops below
                // RESUMED.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    launch {
                        // collectLatest cancels a still-waiting toggleError when a newer value
                        // arrives, so only the latest result can show an error.
                        viewModel.isEmailValid().collectLatest { isValid ->
                            toggleError(
                                layout = binding.layoutSmsEmail,
                                text = binding.inputSmsEmail,
                                messageId = R.string.email_error_message,
                                isValid = isValid
                            )
                        }
                    }
                    launch {
                        viewModel.isPhoneValid().collectLatest { isValid ->
                            toggleError(
                                layout = binding.layoutPhone,
                                text = binding.inputPhone,
                                messageId = R.string.phone_error_message,
                                isValid = isValid
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun toggleError(
        layout: TextInputLayout,
        text: TextInputEditText,
        @StringRes messageId: Int,
        isValid: Boolean
    ) {
        // An invalid non-empty field shows its error only after 1300 ms with no newer value. An
        // empty field or a valid value clears the error at once.
        if (!isValid) {
            if (!text.text.isNullOrEmpty()) {
                // Wait before showing the error; a newer value cancels this via collectLatest
                delay(1300)
                layout.error = getString(messageId)
            } else
                layout.error = null
        } else
            layout.error = null
    }

    private fun setFields() {
        // A phone connected to the account (looked up for the e-mail) means both fields are
        // prefilled from the view model and locked. A phone the user typed stays editable.
        // Otherwise the email field becomes a country-code picker: it can't take focus, so a tap
        // only opens the dialog.
        if (viewModel.isPhoneConnected()) {
            binding.inputSmsEmail.setText(viewModel.email)
            binding.inputSmsEmail.isEnabled = false

            binding.inputPhone.setText(viewModel.phone)
            binding.inputPhone.isEnabled = false
        } else {
            // The typed phone is restored from the view model, and the country list is requested
            // for the picker dialog.
            binding.inputPhone.setText(viewModel.phone)
            viewModel.loadCountryCodes()

            binding.inputSmsEmail.isClickable = true
            // Without focus the keyboard never opens, so a tap reaches only the click listener.
            binding.inputSmsEmail.isFocusable = false
            binding.inputSmsEmail.setOnClickListener { showCountryCodeDialog() }
            binding.layoutSmsEmail.hint = getString(R.string.country_code)
        }
    }

    private fun setHintText() {
        binding.layoutSmsEmail.apply(::applyHintStyle)
        binding.layoutPhone.apply(::applyHintStyle)
    }

    private fun applyHintStyle(layout: TextInputLayout) {
        // Styles the hint at once if the layout has been measured and no pass is pending.
        // Otherwise the style waits for the next layout change.
        if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
           layout.apply {
               setHintTextAppearance(R.style.TextAppearance_Register_Hint)
               setHintTextColor(ContextCompat.getColorStateList(context, R.color.white))
           }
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
                    // Removing itself first makes the deferred styling run only once per layout.
                    v.removeOnLayoutChangeListener(this)
                    (v as TextInputLayout).apply {
                        setHintTextAppearance(R.style.TextAppearance_Register_Hint)
                        setHintTextColor(ContextCompat.getColorStateList(context, R.color.white))
                    }
                }
            })
        }
    }

    private fun setOnTextChanged() {
        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Stores the whole current text on every edit, so viewModel.phone always matches
                // the field.
                viewModel.phone = p0.toString()
            }
        })
    }

    private fun showCountryCodeDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the first non-null list from loadCountryCodes, then ends the coroutine
            // after one dialog. A tap before loading finishes shows the dialog once the codes
            // arrive.
            viewModel.countryCodes.filterNotNull().take(1).collect { countryCodes ->
                MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
                    .setItems(countryCodes.map { it.label }.toTypedArray()) { di, i ->
                        val code = countryCodes.getOrNull(i)
                        // getOrNull gives null for an index outside the list, which clears both
                        // the chosen code and the field text.
                        viewModel.countryCode = countryCodes.getOrNull(i)
                        binding.inputSmsEmail.setText(code?.label)
                        di.dismiss()
                    }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the set-up calls, since each of them reads binding.
        _binding = FragmentSmsLoginBinding.inflate(inflater, container, false)

        setFields()
        setHintText()
        setOnTextChanged()
        setErrorListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
