package com.tm.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.belberel.SmsCodeClickListener
import app.belberel.SmsCodeTextWatcher
import app.belberel.codeValidityCoroutine
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalrevel.obradex.databinding.FragmentSmsCodeBinding
import com.renvevik.viewmodel.AgentViewModel
import kotlinx.coroutines.launch

/**
 * The agent registration's SMS code step (AgentRegisterFragment adds it once the agent's details
 * are verified): the code field, a submit button that registers the agent with the code
 * (SmsCodeClickListener 0) and a resend button (SmsCodeClickListener 1). It shares the activity's
 * AgentViewModel with the registration form, so the entered details are still there.
 */
class BelbeRelCodeFragment : Fragment() {

    /** The SMS code layout's views under the names the app.belberel steps use. */
    class Binding(val views: FragmentSmsCodeBinding) {
        val inputLayout: TextInputLayout get() = views.layoutCode
        val inputField: TextInputEditText get() = views.inputCode
        val submitButton: View get() = views.buttonContainer.buttonNext
    }

    lateinit var binding: Binding

    /** Shown while the SMS request or the registration runs; created in onCreateView. */
    lateinit var dialog: ProgressDialog

    val viewModel: AgentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = FragmentSmsCodeBinding.inflate(inflater, container, false)
        binding = Binding(views)
        dialog = ProgressDialog(requireContext())
        dialog.setCancelable(false)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputField.addTextChangedListener(SmsCodeTextWatcher(this, 0))
        binding.submitButton.setOnClickListener(SmsCodeClickListener(this, 0))
        binding.views.buttonResend.setOnClickListener(SmsCodeClickListener(this, 1))
        // The submit button follows the code's validity while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launch { codeValidityCoroutine(this@BelbeRelCodeFragment) }
    }

    fun hideKeyboard() {
        // Does nothing when the fragment is detached or no view has focus.
        val activity = activity ?: return
        val focusedView = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}
