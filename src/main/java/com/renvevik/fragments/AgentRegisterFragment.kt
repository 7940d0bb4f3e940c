/*
 * Builds and runs an agent registration form. onCreateView inflates the layout, looks up every
 * view by id and builds the binding by hand, then wires each input to the activity-scoped
 * AgentViewModel. Typed text flows out through text-change listeners into the view model. Two
 * view-model channels flow back in: formChannel sets the Register button's activated state, and
 * errorChannel sets or clears each field's error message. When arguments are present, or the user
 * is logged in, fields are prefilled from UserPreferences and locked, and the password inputs are
 * hidden. The binding must exist before prefillFields runs or the collectors start, so it is
 * assembled first.
 */
package com.renvevik.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.renvevik.controller.UserPreferences
import com.jalrevel.obradex.R
import com.renvevik.util.ArticleNavigator.markHintRequired; import com.renvevik.util.ArticleNavigator.disableField
import com.renvevik.util.StringSearch
import com.renvevik.viewmodel.AgentViewModel
import com.jalrevel.obradex.databinding.FragmentAgentRegisterBinding
import com.tm.fragments.AgentConnectionErrorFragment
import com.tm.fragments.AgentErrorFragment
import androidx.core.content.ContextCompat
import inputmask.MaskedInputListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The layout id goes to the Fragment constructor, but onCreateView is overridden and inflates the
 * same layout itself, so that constructor inflation path is not used.
 */
class AgentRegisterFragment : Fragment(R.layout.f) {

    // region Binding & State
    lateinit var binding: FragmentAgentRegisterBinding
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Read from the "bundle_from_login" argument; it stays false when there are no arguments or
     * the key is absent.
     */
    var fromLogin: Boolean = false

    /**
     * Scoped to the host activity, so values typed earlier (phone, id, birthday) survive this
     * fragment's view being recreated, and prefillFields reads them back.
     */
    val viewModel: AgentViewModel by activityViewModels()

    // endregion

    // region Lifecycle

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view is inflated with attachToRoot false; its root must be a ScrollView, because it
        // is cast to one when the binding is built.
        val rootLayout = inflater.inflate(R.layout.f, container, false)

        // Looks up a required child view and fails the same way a generated view binding does
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootLayout, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootLayout.resources.getResourceName(id)
                )

        // required by the layout but not kept in the binding
        requireChildView<Barrier>(R.id.barrier_buttons)
        // Each lookup throws immediately, naming the resource, if the id is missing from the
        // layout, so a renamed id fails here rather than later.
        val cancelBtn = requireChildView<Button>(R.id.button_cancel)
        val registerBtn = requireChildView<Button>(R.id.button_register)
        val parentView = requireChildView<ConstraintLayout>(R.id.container)

        val birthdayEditText = requireChildView<TextInputEditText>(R.id.text)
        val emailEditText = requireChildView<TextInputEditText>(R.id.input_email)
        val firstNameEditText = requireChildView<TextInputEditText>(R.id.input_first_name)
        val idEditText = requireChildView<TextInputEditText>(R.id.input_code)
        val lastNameEditText = requireChildView<TextInputEditText>(R.id.input_last_name)
        val passwordEditText = requireChildView<TextInputEditText>(R.id.input_password)
        val phoneEditText = requireChildView<TextInputEditText>(R.id.input_phone)
        val repeatPasswordEditText = requireChildView<TextInputEditText>(R.id.input_repeat_password)

        val birthdayTextInputLayout = requireChildView<TextInputLayout>(R.id.text_layout)
        val emailTextInputLayout = requireChildView<TextInputLayout>(R.id.layout_email)
        val firstNameTextInputLayout = requireChildView<TextInputLayout>(R.id.layout_first_name)
        val idTextInputLayout = requireChildView<TextInputLayout>(R.id.layout_code)
        val lastNameTextInputLayout = requireChildView<TextInputLayout>(R.id.layout_last_name)
        val passwordTextInputLayout = requireChildView<TextInputLayout>(R.id.layout_password)
        val phoneTextInputLayout = requireChildView<TextInputLayout>(R.id.layout_phone)
        val repeatPasswordTextInputLayout = requireChildView<TextInputLayout>(R.id.layout_repeat_password)

        val linearDod = requireChildView<LinearLayout>(R.id.registration_inputs)
        val termsCheckBox = requireChildView<MaterialCheckBox>(R.id.terms_checkbox)
        val termsLabel = requireChildView<MaterialTextView>(R.id.terms_error)
        val theMarkerCheckBox = requireChildView<MaterialCheckBox>(R.id.terms)
        val thirdPartyCheckBox = requireChildView<MaterialCheckBox>(R.id.checkbox)
        // required by the layout but not kept in the binding
        requireChildView<TextView>(R.id.title)
        requireChildView<TextView>(R.id.sub_title)

        // Arguments are positional and must follow the binding constructor's order, root first; a
        // root that is not a ScrollView throws ClassCastException here.
        binding = FragmentAgentRegisterBinding(
            rootLayout as ScrollView,
            cancelBtn,
            registerBtn,
            parentView,
            birthdayEditText,
            emailEditText,
            firstNameEditText,
            idEditText,
            lastNameEditText,
            passwordEditText,
            phoneEditText,
            repeatPasswordEditText,
            birthdayTextInputLayout,
            emailTextInputLayout,
            firstNameTextInputLayout,
            idTextInputLayout,
            lastNameTextInputLayout,
            passwordTextInputLayout,
            phoneTextInputLayout,
            repeatPasswordTextInputLayout,
            linearDod,
            termsCheckBox,
            termsLabel,
            theMarkerCheckBox,
            thirdPartyCheckBox
        )

        // region Initialization
        arguments?.let {
            // getBoolean returns false when the key is absent.
            fromLogin = it.getBoolean("bundle_from_login")
            // Any non-null arguments bundle triggers prefill, whatever the login state; for
            // example, a bundle with bundle_from_login=false still locks the name and email
            // fields.
            prefillFields()
        }

        // Without arguments, fields are prefilled only for a logged-in user; otherwise the form
        // starts empty and fully editable.
        if (arguments == null && UserPreferences.getInstance().isLoggedIn) {
            prefillFields()
        }

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.mainContainer.onFocusChangeListener = KeyboardHideFocusListener(imm, 1)

        progressDialog = ProgressDialog(requireContext(), R.style.TranzilaThemeDialog).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setTitle(getString(R.string.f5))
            setCancelable(false)
            isIndeterminate = true
        }
        // The activated state only affects drawable state; it starts false until the first
        // formChannel value arrives, and it does not stop clicks reaching the listener.
        binding.buttonRegister.isActivated = false

        // Observe form validity to enable / disable the Register button
        viewLifecycleOwner.lifecycleScope.launch {

            // receiveAsFlow hands each value to a single collector. Collection runs in the view
            // lifecycle scope, so it stops when the view is destroyed and starts again with the
            // next onCreateView.
            viewModel.formChannel
                .receiveAsFlow()
                .collect { isValid ->
                    binding.buttonRegister.isActivated = isValid
                }
        }

        // Cancel and Register share one listener class and are told apart only by the integer
        // passed with this fragment.
        binding.buttonCancel.setOnClickListener(RegisterClickListener(this, 1))

        binding.buttonRegister.setOnClickListener(RegisterClickListener(this, 0))

        viewLifecycleOwner.lifecycleScope.launch {

            // All six fields are updated in sequence for each emission, and each invalid,
            // non-empty field suspends for 1300 ms. If the ID and email are both invalid, the ID
            // error appears after about 1.3 s and the email error after about 2.6 s. The next
            // emission waits until all six calls finish.
            viewModel.errorChannel
                .receiveAsFlow()
                .collect { error ->
                    updateErrorState(
                        this@AgentRegisterFragment,
                        binding.layoutId,
                        binding.inputId,
                        R.string.f_2,
                        error.idError
                    )

                    updateErrorState(
                        this@AgentRegisterFragment,
                        binding.layoutFirstName,
                        binding.inputFirstName,
                        R.string.orgHq_false_false,
                        error.firstNameError
                    )

                    updateErrorState(
                        this@AgentRegisterFragment,
                        binding.layoutLastName,
                        binding.inputLastName,
                        R.string.orgHq_false_true,
                        error.lastNameError
                    )

                    updateErrorState(
                        this@AgentRegisterFragment,
                        binding.layoutBirthday,
                        binding.inputBirthday,
                        R.string.mappingFactories,
                        error.birthDateError
                    )

                    updateErrorState(
                        this@AgentRegisterFragment,
                        binding.layoutEmail,
                        binding.inputEmail,
                        R.string.f9,
                        error.emailError
                    )

                    updateErrorState(
                        this@AgentRegisterFragment,
                        binding.layoutPhone,
                        binding.inputPhone,
                        R.string.f10,
                        error.phoneError
                    )
                }
        }

        // These watchers are added after prefillFields has run, so the setText calls made during
        // prefill do not reach the view model through them. orEmpty turns a null Editable into "".
        binding.inputId.doAfterTextChanged {
            viewModel.id = it?.toString().orEmpty()
        }

        binding.inputFirstName.doAfterTextChanged {
            viewModel.setFirstName(it?.toString().orEmpty())
        }

        binding.inputLastName.doAfterTextChanged {
            viewModel.setLastName(it?.toString().orEmpty())
        }

        binding.inputEmail.doAfterTextChanged {
            viewModel.email = it?.toString().orEmpty()
        }

        binding.inputPassword.doAfterTextChanged {
            viewModel.setPassword(it?.toString().orEmpty())
        }

        binding.inputRepeatPassword.doAfterTextChanged {
            viewModel.setRepeatPassword(it?.toString().orEmpty())
        }

        binding.inputPhone.doAfterTextChanged {
            viewModel.phone = it?.toString().orEmpty()
        }

        val birthDateInputField = binding.inputBirthday

        // The mask listener reports the formatted date through the lambda, which is the only place
        // viewModel.birthday is updated from typing.
        val maskImpl =
            MaskedInputListener(
                emptyList<String>(),
                emptyList<String>(),
                birthDateInputField
            ) { date: String ->
                viewModel.birthday = date
            }
        // The same object serves as both the text watcher and the focus listener; assigning
        // onFocusChangeListener replaces any listener set earlier.
        birthDateInputField.addTextChangedListener(maskImpl)
        birthDateInputField.onFocusChangeListener = maskImpl

        // The three checkboxes share one listener class, distinguished by 0, 1 and 2. They are
        // registered after prefill, so the states copied there come from the layout defaults.
        binding.thirdPartyCheckbox.setOnCheckedChangeListener(RegisterCheckedListener(this, 0))

        binding.termsCheckbox.setOnCheckedChangeListener(RegisterCheckedListener(this, 1))

        binding.theMarkerCheckbox.setOnCheckedChangeListener(RegisterCheckedListener(this, 2))

        val typedValue = TypedValue()

        // Passing true resolves references, so resourceId points at the final resource.
        // applyHintStyle loads it as a color state list.
        requireContext().theme.resolveAttribute(R.attr.u, typedValue, true)

        // The birthday layout gets the hint style but, unlike the other seven, is not marked as
        // required below.
        binding.layoutId.applyHintStyle(typedValue)
        binding.layoutFirstName.applyHintStyle(typedValue)
        binding.layoutLastName.applyHintStyle(typedValue)
        binding.layoutEmail.applyHintStyle(typedValue)
        binding.layoutPassword.applyHintStyle(typedValue)
        binding.layoutRepeatPassword.applyHintStyle(typedValue)
        binding.layoutPhone.applyHintStyle(typedValue)
        binding.layoutBirthday.applyHintStyle(typedValue)

        binding.layoutId.markHintRequired()
        binding.layoutFirstName.markHintRequired()
        binding.layoutLastName.markHintRequired()
        binding.layoutEmail.markHintRequired()
        binding.layoutPassword.markHintRequired()
        binding.layoutRepeatPassword.markHintRequired()
        binding.layoutPhone.markHintRequired()

        val termsSpannable = SpannableString(getString(R.string.f13))

        val termsText = getString(R.string.f13_1)

        // The span marks the range so that it takes the link color and receives taps through
        // LinkMovementMethod.
        val clickableSpanGoToTerms = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }

        // indexOf finds only the first occurrence. The full string must contain termsText, because
        // a result of -1 makes setSpan throw IndexOutOfBoundsException.
        val termsStart = termsSpannable.toString().indexOf(termsText)
        termsSpannable.setSpan(
            clickableSpanGoToTerms,
            termsStart,
            termsText.length + termsStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsCheckbox.setLinkText(termsSpannable)

        val thirdPartyTermsSpannable = SpannableString(getString(R.string.f13_2))
        val thirdPartyTermsText = getString(R.string.f13_3)

        // A new span object is made for each occurrence, because calling setSpan again with the
        // same object moves it instead of adding a second range. Each span covers index up to
        // index plus the phrase length, end exclusive.
        for (index in StringSearch.allIndicesOf(thirdPartyTermsSpannable.toString(), thirdPartyTermsText)) {
            thirdPartyTermsSpannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                },
                index,
                thirdPartyTermsText.length + index,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.thirdPartyCheckbox.setLinkText(thirdPartyTermsSpannable)

        val theMarkerTermsSpannable = SpannableString(getString(R.string.f13_4))
        val theMarkerTermsText = getString(R.string.f13_5)

        // The same pattern is used for the third checkbox: every occurrence of its phrase gets its
        // own span.
        for (index in StringSearch.allIndicesOf(theMarkerTermsSpannable.toString(), theMarkerTermsText)) {
            theMarkerTermsSpannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                },
                index,
                theMarkerTermsText.length + index,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.theMarkerCheckbox.setLinkText(theMarkerTermsSpannable)

        return binding.root
    }

    // endregion

    // Set spannable clickable text for checkbox labels
    fun CheckBox.setLinkText(
        termsHelpText: SpannableString
    ) {
        // Declared as a member extension so that it can call requireContext; it therefore works
        // only while the fragment is attached.
        val theme = requireContext().theme
        val typedValue = TypedValue()

        // The attribute must resolve to a color resource, or the getColor call below throws
        // Resources.NotFoundException.
        theme.resolveAttribute(R.attr.adBreaks, typedValue, true)

        text = termsHelpText
        setLinkTextColor(requireContext().getColor(typedValue.resourceId))
        // Without LinkMovementMethod, taps on the ClickableSpans would not be dispatched to them.
        movementMethod = LinkMovementMethod.getInstance()
    }

    // region Helpers

    /** Navigate to AgentLoginFragment */
    fun navigateToLogin(isAnonymous: Boolean) {
        // The fragment-ktx commit block applies the transaction when the block ends. add, not
        // replace, keeps this form underneath, and addToBackStack lets Back return to it.
        parentFragmentManager.commit {
            val fragment = AgentLoginFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("bundle_is_anonymous", isAnonymous)
            }
            // The four animations are, in order, enter, exit, pop enter and pop exit.
            setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.list_bottom_sheet_height_minimum,
                R.anim.list_bottom_sheet_height_small,
                R.anim.slide_left_out
            )
            add(R.id.fragment_container, fragment, AgentLoginFragment::class.java.name)
            addToBackStack(AgentLoginFragment::class.java.name)
        }
    }

    /**
     * The form updates an existing agent (its details were prefilled for a logged-in user) rather
     * than verifying a new one: the submit button then runs updateAgent.
     */
    val isUpdateMode: Boolean
        get() = UserPreferences.getInstance().isLoggedIn

    /**
     * Closes the register screen: it leaves the back stack it was added to, or ends its activity
     * when it is the activity's first screen. [cancelled] is true when the user cancelled the
     * form; the screen closes the same way either way.
     */
    fun closeScreen(cancelled: Boolean) {
        // The fragment pops a back stack entry when one exists; otherwise it treats itself as the
        // activity's root screen and finishes the activity.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    /**
     * Hide keyboard helper
     */
    fun hideKeyboard() {
        // Returns quietly when the fragment is detached or no view has focus, since hiding needs a
        // window token.
        val activity = activity ?: return
        val focusedView = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    /**
     * Prefills registration form fields with previously saved user data,
     * updates the ViewModel and hides the password fields.
     */
    fun prefillFields() = with(binding) {
        // The password container is hidden, and so are both password layouts at the end, so none
        // of the password inputs stay visible in prefill mode.
        passwordContainer.visibility = View.GONE

        // Prefill first name
        val firstNameVal = UserPreferences.getInstance().getStringValue("firstName")
        // The value is read again for the view model call. The text watchers do not exist yet, so
        // setText alone would leave the view model empty.
        inputFirstName.setText(firstNameVal)
        inputFirstName.disableField()
        viewModel.setFirstName(UserPreferences.getInstance().getStringValue("firstName"))

        // Prefill last name
        val lastNameVal = UserPreferences.getInstance().getStringValue("lastName")
        inputLastName.setText(lastNameVal)
        inputLastName.disableField()
        viewModel.setLastName(UserPreferences.getInstance().getStringValue("lastName"))

        // Prefill email
        val emailVal = UserPreferences.getInstance().getStringValue("email")
        inputEmail.setText(emailVal)
        inputEmail.disableField()
        viewModel.email = UserPreferences.getInstance().getStringValue("email")

        // Prefill phone (from ViewModel or preferences)
        if (viewModel.phone.isNotEmpty()) {
            inputPhone.setText(viewModel.phone)
            inputPhone.disableField()
        } else {
            val savedPhone = UserPreferences.getInstance().getStringValue("maskedPhone")
            if (!savedPhone.isNullOrEmpty()) {
                viewModel.phone = UserPreferences.getInstance().getStringValue("maskedPhone")
                inputPhone.setText(
                    UserPreferences.getInstance().getStringValue("maskedPhone")
                )
                inputPhone.disableField()
            }
        }

        // Copy checkbox states into the ViewModel
        viewModel.setThirdPartyChecked(thirdPartyCheckbox.isChecked)
        viewModel.setTermsChecked(termsCheckbox.isChecked)
        viewModel.setTheMarkerTermsChecked(theMarkerCheckbox.isChecked)

        // Show ID if already set in ViewModel
        if (viewModel.id.isNotEmpty()) {
            val idVal = viewModel.id
            inputId.setText(idVal)
        }

        // Show birthday if already set in ViewModel
        if (viewModel.birthday.isNotEmpty()) {
            val birthdayVal = viewModel.birthday
            // This runs before the mask listener is attached, so restoring the text does not call
            // back into viewModel.birthday.
            inputBirthday.setText(birthdayVal)
        }

        layoutPassword.visibility = View.GONE
        layoutRepeatPassword.visibility = View.GONE
    }

    /**
     * Applies custom hint styling appearance to any TextInputLayout,
     * ensuring compatibility across pre- and post-layout states.
     *
     * @param typedValue TypedValue containing theme style reference
     */
    private fun TextInputLayout.applyHintStyle(typedValue: TypedValue) {
        // If layout is already laid out and settled, apply immediately
        if (isLaidOut && !isLayoutRequested) {
            // This branch applies only to a view that has been laid out with no pending layout.
            // During onCreateView the view is not yet attached, so the deferred branch is normally
            // taken.
            setHintTextAppearance(R.style.share)
            setHintTextColor(ContextCompat.getColorStateList(context, typedValue.resourceId))
        } else {
            // Defer until layout is complete
            addOnLayoutChangeListener(TextAppearanceOnLayout(typedValue))
        }
    }

    /**
     * The class is nested, not inner, so it keeps no reference to the fragment, only the resolved
     * TypedValue.
     */
    class TextAppearanceOnLayout(
        private val typedValue: TypedValue
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            l: Int,
            t: Int,
            r: Int,
            b: Int,
            oldL: Int,
            oldT: Int,
            oldR: Int,
            oldB: Int
        ) {
            // The listener removes itself on the first layout pass, so the styling runs once and
            // is not reapplied on every later layout change.
            v.removeOnLayoutChangeListener(this)
            with(v as TextInputLayout) {
                setHintTextAppearance(R.style.share)
                setHintTextColor(ContextCompat.getColorStateList(context, typedValue.resourceId))
            }
        }
    }

    companion object {
        /**
         * Used as the log tag when styling the alert fails.
         */
        val TAG: String = AgentRegisterFragment::class.java.name

        /**
         * The error screens are added on top without addToBackStack, so no back stack entry is
         * recorded for them. Only enter and exit animations are set; the pop animations are 0.
         */
        fun showConnectionErrorFragment(fragment: AgentRegisterFragment) {
            fragment.hideKeyboard()
            fragment.parentFragmentManager.commit {
                val errorFragment = AgentConnectionErrorFragment()
                setCustomAnimations(
                    R.anim.list_bottom_sheet_height_small,
                    R.anim.list_bottom_sheet_height_minimum,
                    0,
                    0
                )
                add(R.id.fragment_container, errorFragment, AgentConnectionErrorFragment::class.java.name)
            }
        }

        fun showErrorFragment(fragment: AgentRegisterFragment) {
            fragment.hideKeyboard()
            fragment.parentFragmentManager.commit {
                val errorFragment = AgentErrorFragment()
                setCustomAnimations(
                    R.anim.list_bottom_sheet_height_small,
                    R.anim.list_bottom_sheet_height_minimum,
                    0,
                    0
                )
                add(R.id.fragment_container, errorFragment, AgentErrorFragment::class.java.name)
            }
        }

        /**
         * A null title or message is skipped, so the dialog can show with only one of them.
         */
        fun showStyledAlert(
            fragment: AgentRegisterFragment,
            title: String?,
            message: String?
        ) {
            val dialogBuilder = AlertDialog.Builder(fragment.activity)
            if (title != null) {
                dialogBuilder.setTitle(title)
            }
            if (message != null) {
                dialogBuilder.setMessage(message)
            }

            val dialog =
                dialogBuilder
                    .setNeutralButton(fragment.getString(R.string.ok), DialogDismissListener(1))
                    .show()

            // A title equal to that string resource selects CellRegular for the title and divider;
            // any other title, including null, selects Arc.
            val isErrorTitle = title == fragment.getString(R.string.f22)

            val colorResId = if (isErrorTitle) {
                R.color.CellRegular
            } else {
                R.color.Arc
            }

            try {

                val color = fragment.requireContext().getColor(colorResId)

                // Framework view ids are looked up by name. If a name is missing, the lookup gives
                // 0, the view is null, and the cast or !! throws; the catch logs it. The title may
                // already be colored when the divider step fails.
                val alertTitleId =
                    fragment.resources.getIdentifier("alertTitle", "id", "android")

                (dialog.window!!
                    .decorView
                    .findViewById<View>(alertTitleId) as TextView)
                    .setTextColor(color)

                val titleDividerId =
                    fragment.resources.getIdentifier("titleDivider", "id", "android")

                dialog.window!!
                    .decorView
                    .findViewById<View>(titleDividerId)!!
                    .setBackgroundColor(color)
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
            }
        }

        /**
         * Sets one field's error from the value passed as isValid. When it is true, the error is
         * cleared. When it is false and the field is empty, the error is also cleared, so
         * untouched fields show nothing. When it is false and the field has text, the function
         * waits 1300 ms and then shows errorRes. The text is checked before the delay, not after
         * it.
         */
        suspend fun updateErrorState(
            fragment: AgentRegisterFragment,
            inputLayout: TextInputLayout,
            inputField: TextInputEditText,
            @StringRes errorRes: Int,
            isValid: Boolean
        ) {
            if (!isValid) {

                if (!inputField.text.isNullOrEmpty()) {
                    // The delay suspends the errorChannel collector, so it is cancelled along with
                    // the view lifecycle scope.
                    delay(1300)

                    inputLayout.error = fragment.getString(errorRes)
                } else {
                    inputLayout.error = null
                }
            } else {
                inputLayout.error = null
            }
        }
    }
    // endregion
}
