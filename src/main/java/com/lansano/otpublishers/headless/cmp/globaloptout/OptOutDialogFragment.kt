/*
 * Shows the opt-out dialog in which the user enters an email, with its texts, colours and
 * callbacks taken from the GlobalOptOutConfig in uiProperties. onViewCreated reads that
 * configuration once to bind texts, paint backgrounds, set focus order and attach click, key and
 * focus handlers, keeping the buttons and derived colours in fields for those handlers.
 * resizeDialog sizes the window from the screen, the system insets and the keyboard, and is rerun
 * from onStart, configuration changes and resetTextInput. Close, cancel and the back key call the
 * configuration's onClose or onCancel and then dismiss. uiProperties must be assigned before the
 * view is created.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import app.backpress.BackPressCallback
import app.common.CommonHelpers
import androidx.activity.ComponentDialog
import app.dispatch.ActionDispatcher
import app.positioning.ScrollPositionTask
import app.scroll.DeferredTask
import app.service.ColorUtils
import androidx.core.view.ViewCompat
import viewcompat.ViewCompatHelper
import app.webclient.ClickListener

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.lansano.otpublishers.headless.R
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent

class OptOutDialogFragment : DialogFragment() {

    /**
     * Filled in onViewCreated and null before it; setupButtonFocusManagement does nothing unless
     * all three are set.
     */
    var leftButton: Button? = null
    var rightButton: Button? = null
    var closeButton: ImageButton? = null
    /**
     * Captured right after onViewCreated assigns the custom drawables, so the left and right
     * entries hold the state lists, while the close entry holds the layout's own background.
     */
    var leftButtonBackground: Drawable? = null
    var rightButtonBackground: Drawable? = null
    var closeButtonBackground: Drawable? = null

    /**
     * Texts and colours are read from this once, in onViewCreated, so later changes don't reach
     * the views. LayoutTask and DialogKeyListener read onClose and onCancel from it when they run,
     * so callbacks swapped in later do take effect.
     */
    var uiProperties: GlobalOptOutConfig = GlobalOptOutConfig()

    /**
     * Defaults until onViewCreated overwrites them; primaryColor and accentColor both receive the
     * dialog's text colour there.
     */
    var primaryColor: Int = Color.BLACK
    var primaryTextColor: Int = Color.WHITE
    var accentColor: Int = Color.BLACK
    /**
     * createButtonBackground reads this field, so it must be set before that call, as
     * onViewCreated does.
     */
    var focusBackgroundColor: Int = Color.BLACK
    var focusTextColor: Int = Color.WHITE

    /** The submit (right) button's text colour, as ButtonFocusListener restores it. */
    val rightButtonTextColor: Int get() = primaryTextColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the fragment across configuration changes; onDestroyView checks this flag before
        // clearing the dismiss message.
        retainInstance = true
        setStyle(STYLE_NO_TITLE, 2132017532)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view IDs looked up in onViewCreated and resizeDialog must all exist in this layout;
        // attachToRoot is false because the dialog adds the view itself.
        return inflater.inflate(2131558658, container, false)
    }

    /** Hides the soft keyboard before the dialog goes, so it doesn't stay over the screen below. */
    fun prepareDismiss() {
        // Uses the dialog's focused view, else a focused view inside the fragment's tree; with no
        // focus anywhere there is no keyboard to hide, so it returns.
        val focused = dialog?.currentFocus ?: view?.findFocus() ?: return
        val imm = context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** The back key's close: the keyboard goes, then the dialog. */
    fun dismissDialog() {
        // The keyboard is hidden first, while the focused view's window token is still valid.
        prepareDismiss()
        dismiss()
    }

    override fun onDestroyView() {
        // Clearing the dismiss message keeps a retained fragment from being dismissed when only
        // its view is torn down, as on rotation.
        if (retainInstance && dialog != null) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelling and outside touches off, the dialog closes only through the close,
        // cancel and submit handlers or the back key, so the configuration's callbacks are always
        // told.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this, 1))

        // Requires super.onCreateDialog to return a ComponentDialog; otherwise this cast throws
        // ClassCastException.
        val backAwareDialog = dialog as ComponentDialog
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        backAwareDialog.onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this, false, 3)
        )

        dialog.window?.apply {
            // Pan mode shifts the window instead of resizing it for the keyboard; resizeDialog
            // subtracts the keyboard height itself.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            CommonHelpers.setLightStatusBars(this, false)
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            val screenWidth = resources.displayMetrics.widthPixels
            // Width is 70% of screen width, e.g. 1080 px gives 756 px; resizeDialog and
            // onConfigurationChanged use the same factor and must stay in step with it.
            params.width = (screenWidth * 0.7).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // The view exists by onStart, so resizeDialog can find the layout it measures.
            resizeDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootLayout = view.findViewById<LinearLayout>(R.id.dialog_root_layout)
        val titleText = view.findViewById<TextView>(R.id.title_text)
        val descText = view.findViewById<TextView>(R.id.description_text)
        val emailInput = view.findViewById<EditText>(R.id.email_input)
        val errorText = view.findViewById<TextView>(R.id.error_text)
        val leftBtn = view.findViewById<Button>(R.id.left_button)
        val rightBtn = view.findViewById<Button>(R.id.right_button)
        val closeBtn = view.findViewById<ImageButton>(R.id.close_button)
        val closeLabel = view.findViewById<TextView>(R.id.close_label)
        val scrollView = view.findViewById<ScrollView>(R.id.dialog_content_scroll)

        leftButton = leftBtn
        rightButton = rightBtn
        closeButton = closeBtn

        titleText.text = uiProperties.titleText
        // Marks the title as a heading, so screen readers can jump to it.
        ViewCompatHelper.setAccessibilityHeading(titleText, true)
        descText.text = uiProperties.descriptionText
        leftBtn.text = uiProperties.cancelButtonText
        rightBtn.text = uiProperties.submitButtonText
        emailInput.hint = uiProperties.emailHint
        closeLabel.text = uiProperties.closeLabelText
        closeLabel.visibility = View.VISIBLE
        // When no aria label is configured, the visible close label text is what gets announced.
        closeBtn.contentDescription = uiProperties.closeButtonAriaLabel ?: uiProperties.closeLabelText

        // dialogBgColor may be null, as buildPropertiesForGroup fills it from a nullable
        // backgroundColor.
        val bg = ColorUtils.parseColor(Color.WHITE, uiProperties.dialogBgColor)
        val bgDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bg)
        }
        rootLayout.background = bgDrawable

        // This one colour is reused for the close label and icon, the email text and hint, the
        // cancel button, primaryColor and accentColor.
        val defaultInputTextColor = ColorUtils.parseColor(Color.BLACK, uiProperties.textColor)
        val baseDialogTextColor = uiProperties.textColor

        // Title and description prefer their own text property's colour, then the dialog text
        // colour; buildPropertiesForGroup sets those properties only when LabelChecks.isDefined
        // passes.
        val titleColorStr = uiProperties.titleTextProperty?.textColor ?: baseDialogTextColor
        val descColorStr = uiProperties.descriptionTextProperty?.textColor ?: baseDialogTextColor
        titleText.setTextColor(ColorUtils.parseColor(Color.BLACK, titleColorStr))
        descText.setTextColor(ColorUtils.parseColor(Color.BLACK, descColorStr))
        closeLabel.setTextColor(defaultInputTextColor)
        val mCloseIcon = closeBtn.drawable
        mCloseIcon?.setTint(defaultInputTextColor)
        closeButtonBackground = closeBtn.background
        emailInput.setHintTextColor(defaultInputTextColor)
        emailInput.setTextColor(defaultInputTextColor)

        // A null submit colour falls back to the literal "#1A1A1A" here, before parsing.
        val submitBg = uiProperties.submitButtonBgColor ?: "#1A1A1A"
        val submitTxt = ColorUtils.parseColor(Color.WHITE, uiProperties.submitButtonTextColor)

        primaryColor = defaultInputTextColor
        primaryTextColor = submitTxt
        accentColor = defaultInputTextColor
        // Set before createButtonBackground is called below, since that method paints its focused
        // state with this field.
        focusBackgroundColor = ColorUtils.parseColor(Color.BLACK, uiProperties.focusBgColor)
        focusTextColor = ColorUtils.parseColor(Color.WHITE, uiProperties.focusTextColor)

        leftBtn.setTextColor(defaultInputTextColor)
        leftBtn.background = createButtonBackground(defaultInputTextColor)
        // Clearing the tint list stops the theme's button tint from recolouring the custom
        // drawable.
        leftBtn.backgroundTintList = null
        leftButtonBackground = leftBtn.background

        rightBtn.setTextColor(submitTxt)
        val ff = ColorUtils.parseColor(Color.BLACK, submitBg)
        // Alpha 200 of 255 makes the disabled fill about 78% opaque, e.g. 0xFF1A1A1A becomes
        // 0xC81A1A1A.
        val ffDisabled = androidx.core.graphics.ColorUtils.setAlphaComponent(ff, 200)
        // Moves each channel 20% toward black, e.g. 0x80 (128) becomes 128 × 0.8 = 102.4,
        // truncated to 0x66.
        val ffPressed = androidx.core.graphics.ColorUtils.blendARGB(ff, Color.BLACK, 0.2f)
        val focusBgColor = focusBackgroundColor
        val d = resources.displayMetrics.density
        // A StateListDrawable draws the first entry whose states match, so the disabled entry is
        // placed before the pressed one.
        rightBtn.background = StateListDrawable().apply {
            // Disabled state
            addState(intArrayOf(-android.R.attr.state_enabled), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Corner radius is 4 dp in pixels, e.g. 11 px at density 2.75.
                cornerRadius = (4f * d)
                setColor(ffDisabled)
            })
            // Pressed state
            addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = (4f * d)
                setColor(ffPressed)
            })
            // Default (enabled) state
            addState(intArrayOf(), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = (4f * d)
                setColor(ff)
            })
            // Focused state
            addState(intArrayOf(android.R.attr.state_focused), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = (4f * d)
                setColor(focusBgColor)
            })
        }
        rightBtn.backgroundTintList = null
        rightButtonBackground = rightBtn.background

        val accessibilityManager =
            view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // With accessibility on, title and description take focus only when visible, and an
        // explicit chain runs close, title, description, email, cancel; otherwise the
        // ScrollPositionTask is posted to run after the current layout pass.
        if (accessibilityManager?.isEnabled == true) {
            val hasTitle = titleText.visibility == View.VISIBLE
            titleText.isFocusable = hasTitle
            titleText.isFocusableInTouchMode = hasTitle

            val hasDescription = descText.visibility == View.VISIBLE
            descText.isFocusable = hasDescription
            descText.isFocusableInTouchMode = hasDescription

            closeBtn.nextFocusDownId = R.id.title_text
            titleText.nextFocusUpId = R.id.close_button
            titleText.nextFocusDownId = R.id.description_text
            descText.nextFocusUpId = R.id.title_text
            descText.nextFocusDownId = R.id.email_input
            emailInput.nextFocusUpId = R.id.description_text
            emailInput.nextFocusDownId = R.id.left_button
        } else {
            emailInput.post(ScrollPositionTask(this, scrollView, closeBtn, emailInput, 7))
        }

        // Mirrors the layout when the device configuration is right-to-left.
        if (view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL

        emailInput.addTextChangedListener(EmailInputWatcher(emailInput, errorText, this, 1))

        // Kind 1 is close and kind 0 is cancel in LayoutTask; each handler object is shared by a
        // button's click and key listener, so both paths act the same way.
        val closeHandler = LayoutTask(this, 1)
        val cancelHandler = LayoutTask(this, 0)
        // The submit handler receives the email field and error view.
        val submitHandler = DeferredTask(
            emailInput,
            errorText,
            this,
            11,
        )

        closeBtn.setOnClickListener(ClickListener(closeHandler, 14))
        closeBtn.setOnKeyListener(ButtonKeyHandler(3, this, closeHandler))

        leftBtn.setOnClickListener(ClickListener(cancelHandler, 15))
        leftBtn.setOnKeyListener(ButtonKeyHandler(4, this, cancelHandler))

        rightBtn.setOnClickListener(ClickListener(submitHandler, 16))
        rightBtn.setOnKeyListener(ButtonKeyHandler(5, this, submitHandler))

        emailInput.onFocusChangeListener =
            FocusChangeHandler(this, emailInput, errorText, 1)

        emailInput.post(app.ripple.DeferredTask(emailInput, 15))

        val a11y =
            emailInput.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // The 200 ms delay lets the focus chain and layout settle before MultiTaskRunnable moves
        // focus to the email field.
        if (a11y?.isEnabled == true) {
            emailInput.postDelayed(MultiTaskRunnable(0, emailInput, this), 200)
        }

        ViewCompat.setOnApplyWindowInsetsListener(
            rootLayout,
            ActionDispatcher(this, 27)
        )

        // Must run after leftButton, rightButton and closeButton are assigned above, or it returns
        // without adding listeners.
        setupButtonFocusManagement()
    }

    /**
     * Builds an outlined button: each state draws a 1 dp stroke in buttonColor with 4 dp corners,
     * a fill of buttonColor at alpha 30 (about 12%) when pressed, focusBackgroundColor when
     * focused, and transparent otherwise. Pressed is listed first, so a pressed and focused button
     * shows the pressed fill.
     */
    fun createButtonBackground(buttonColor: Int): StateListDrawable {
        val d = resources.displayMetrics.density
        val cr = 4f * d
        // toInt truncates, so density 1.5 gives a 1 px stroke and density 0.75 gives 0 px.
        val sw = (1f * d).toInt()
        val pAlpha = 30
        val pfColor = androidx.core.graphics.ColorUtils.setAlphaComponent(buttonColor, pAlpha)

        return StateListDrawable().apply {
            // Pressed state
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = cr
                    setColor(pfColor)
                    setStroke(sw, buttonColor)
                }
            )
            // Focused state
            addState(
                intArrayOf(android.R.attr.state_focused),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = cr
                    setColor(focusBackgroundColor)
                    setStroke(sw, buttonColor)
                }
            )
            // Default state
            addState(
                intArrayOf(),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = cr
                    setColor(Color.TRANSPARENT)
                    setStroke(sw, buttonColor)
                }
            )
        }
    }

    /**
     * Each button gets its own ButtonFocusListener, told apart by the index 0, 1 or 2.
     */
    private fun setupButtonFocusManagement() {
        val leftBtn = leftButton ?: return
        val rightBtn = rightButton ?: return
        val closeBtn = closeButton ?: return

        leftBtn.onFocusChangeListener =
            ButtonFocusListener(leftBtn, this, 0)
        rightBtn.onFocusChangeListener =
            ButtonFocusListener(rightBtn, this, 1)
        closeBtn.onFocusChangeListener =
            ButtonFocusListener(closeBtn, this, 2)
    }


    /**
     * Returns silently until the dialog, its window, the view and the scroll view's first child
     * all exist.
     */
    fun resizeDialog() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val mainLayout =
            view?.findViewById<android.widget.LinearLayout>(R.id.dialog_root_layout) ?: return
        val scrollView =
            view?.findViewById<android.widget.ScrollView>(R.id.dialog_content_scroll) ?: return

        val scrollContentLayout =
            scrollView.getChildAt(0) as? android.view.ViewGroup ?: return

        val screenWidth = resources.displayMetrics.widthPixels
        val dialogWidth = (screenWidth * 0.7).toInt()

        // E.g. a 756 px dialog with 24 px padding on each side measures content at 708 px.
        val dialogPadding = mainLayout.paddingLeft + mainLayout.paddingRight
        val targetContentWidth = dialogWidth - dialogPadding

        // Guards against very narrow screens where padding leaves no width to measure.
        if (targetContentWidth <= 0)
            return

        // EXACTLY width makes text wrap as it will on screen; UNSPECIFIED height yields each
        // view's full natural height.
        val widthSpec =
            android.view.View.MeasureSpec.makeMeasureSpec(targetContentWidth, android.view.View.MeasureSpec.EXACTLY)
        val heightSpec =
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)

        // Fixed height is the vertical padding plus each visible non-scroll child's height and
        // vertical margins; children without LinearLayout params aren't counted.
        var fixedContentHeight = mainLayout.paddingTop + mainLayout.paddingBottom

        for (i in 0 until mainLayout.childCount) {
            val child = mainLayout.getChildAt(i)

            // Skip scroll content
            if (child == scrollView)
                continue

            if (child.visibility == android.view.View.GONE)
                continue

            val layoutParams =
                child.layoutParams as? android.widget.LinearLayout.LayoutParams
                    ?: continue

            child.measure(widthSpec, heightSpec)
            fixedContentHeight +=
                (child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin)
        }

        scrollContentLayout.measure(widthSpec, heightSpec)
        val scrollContentHeight = scrollContentLayout.measuredHeight

        // Get device height
        val deviceHeight = resources.displayMetrics.heightPixels
        // 53% of device height as maximum dialog height
        val maxDialogHeight = (deviceHeight * 0.53).toInt()

        // Use 53% of device height, but shrink to the space left beside the keyboard when it is shown
        val insetsCompat = ViewCompat.getRootWindowInsets(mainLayout)
        val imeInsets = insetsCompat?.getInsets(8)
        // The keyboard counts as 0 when no root insets are available yet, such as before the view
        // is attached.
        val keyboardHeight =
            if (insetsCompat == null ||
                imeInsets == null
            )
                0
            else
                imeInsets.bottom

        // Without insets the whole screen height is used; otherwise the top and bottom bar insets
        // and the keyboard are subtracted, floored at 0.
        var available = deviceHeight
        if (insetsCompat != null) {
            val systemBarsInsets = insetsCompat.getInsets(519)
            available = (deviceHeight - systemBarsInsets.top - systemBarsInsets.bottom - keyboardHeight)
                .coerceAtLeast(0)
        }

        // E.g. with the 1272 px cap, 150 px of bars and a 900 px keyboard, available is 1350 and
        // the cap stays; with a 1200 px keyboard, available is 1050 and is used.
        val availableHeightForDialog =
            if (keyboardHeight > 0 && maxDialogHeight > available)
                available
            else
                maxDialogHeight

        // The scroll area gets what the fixed children leave, e.g. 1050 − 400 = 650 px, never
        // below 0.
        val scrollHeight =
            maxOf(0, availableHeightForDialog - fixedContentHeight)

        val params = window.attributes

        // Content that fits keeps WRAP_CONTENT; taller content gets the fixed height and scrolls.
        scrollView.layoutParams.height =
            if (scrollContentHeight <= scrollHeight)
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            else
                scrollHeight

        // The window stays WRAP_CONTENT, so its height follows the content as capped through the
        // scroll view.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // The layout params height was changed in place without setLayoutParams, so a layout pass
        // must be requested.
        mainLayout.requestLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.let { window ->
            val params = window.attributes
            val screenWidth = resources.displayMetrics.widthPixels
            // Screen width changes on rotation, so the 70% width is recomputed before resizing.
            params.width = (screenWidth * 0.7).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            resizeDialog()
        }
    }

    /**
     * Resets the email text input to its default appearance.
     *
     * @param textInput The EditText input field to reset.
     * @param errorText The error text view to hide.
     */
    fun resetTextInput(textInput: EditText, errorText: TextView) {
        textInput.setBackgroundResource(2131231634)
        // Clears every relative compound drawable from the field.
        textInput.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
            null,
            null,
            null)
        errorText.visibility = View.GONE
        textInput.contentDescription = null
        // Hiding the error view changes the content height, so the size limits are recomputed.
        resizeDialog()
    }
}

/**
 * The opt-out dialog's key listener: the back key (on release) closes it, telling the
 * configuration's onClose first. Other keys go on to the views. [kind] is the value R8's merged
 * listener carried.
 */
class DialogKeyListener(private val fragment: OptOutDialogFragment, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Both the down and up events of the back key are consumed, but the dialog closes only on
        // the up event, so one press closes it once.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            // onClose runs before dismiss, while the fragment is still added.
            fragment.uiProperties.onClose?.invoke()
            fragment.dismiss()
        }
        return true
    }
}

/**
 * The opt-out dialog's close (kind 1) and cancel (kind 0) actions, shared by the buttons' click and
 * key listeners: the configuration's onClose or onCancel is told, then the dialog closes.
 */
class LayoutTask(private val fragment: OptOutDialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 1 reports onCancel.
        if (kind == 1) fragment.uiProperties.onClose?.invoke() else fragment.uiProperties.onCancel?.invoke()
        fragment.dismiss()
    }
}

/**
 * Posted when accessibility is on: moves accessibility focus to the email field, so a screen
 * reader announces it once the dialog has settled. [kind] is the value R8's merged runnable
 * carried.
 */
class MultiTaskRunnable(private val kind: Int, private val view: View, private val fragment: OptOutDialogFragment) : Runnable {
    override fun run() {
        // The runnable is posted 200 ms ahead; if the dialog has been dismissed by then, focus
        // isn't requested.
        if (!fragment.isAdded) return
        view.requestFocus()
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
