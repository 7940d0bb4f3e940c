/*
 * Shows a modal email-entry dialog that cannot be cancelled and is styled from the config field,
 * and sizes it to fit the screen. onStart and onConfigurationChanged set the window width to a
 * fraction of the display and then call updateDialogHeight, which measures the fixed rows and the
 * scrolling content and limits the scroll view's height. onViewCreated reads config once to bind
 * texts, colors and fonts, then wires clicks, the Enter key, focus and inset changes. Showing or
 * clearing an error changes the measured height, so each of those paths calls updateDialogHeight
 * again.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.service.ColorUtils.parseColor
import textstyle.applyFont
import textstyle.applyTextAlignment
import textstyle.applyTextSize

class GlobalOptOutDialog : DialogFragment() {
    /**
     * Read once in onViewCreated and again on submit and validation, so it has to be assigned
     * before the view is created. Later changes do not restyle views that already exist.
     */
    var config = GlobalOptOutConfig()

    /**
     * Sizes the scrollable content so that the whole dialog fits into the
     * space left by the system bars and the keyboard.
     */
    fun updateDialogHeight() {
        val window = dialog?.window ?: return
        // Returns early until the view is inflated. The content measured below is the scroll
        // view's first child.
        val rootLayout = view?.findViewById<LinearLayout>(2131362727) ?: return
        val scrollView = view?.findViewById<ScrollView>(2131362730) ?: return
        val content = scrollView.getChildAt(0) as? ViewGroup ?: return
        val displayMetrics = resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        // Uses the same width rule as onStart and onConfigurationChanged, minus the root padding,
        // so content is measured at the width it will really get. A 1080x2340 portrait display
        // gives 972 px before padding, and a 2340x1080 landscape display gives 1755 px.
        val contentWidth = (widthPixels * (if (widthPixels > displayMetrics.heightPixels) 0.75 else 0.9)).toInt() -
            rootLayout.paddingLeft - rootLayout.paddingRight
        // Stops if the padding uses up the whole width, since no exact measure spec can be built.
        if (contentWidth <= 0) return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY)
        // An unspecified height lets each child report its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Height taken by everything except the scroll view
        var fixedHeight = rootLayout.paddingBottom + rootLayout.paddingTop
        for (index in 0 until rootLayout.childCount) {
            val child = rootLayout.getChildAt(index)
            // The scroll view is left out because its height is what is being computed here. Gone
            // children take no space, and children without LinearLayout params are not counted.
            if (child != scrollView && child.visibility != View.GONE) {
                val params = child.layoutParams as? LinearLayout.LayoutParams
                if (params != null) {
                    child.measure(widthSpec, heightSpec)
                    fixedHeight += child.measuredHeight + params.topMargin + params.bottomMargin
                }
            }
        }
        content.measure(widthSpec, heightSpec)
        val contentHeight = content.measuredHeight

        // Before the view is attached there are no insets, so the whole display height is used.
        val insets = ViewCompat.getRootWindowInsets(rootLayout)
        val availableHeight = if (insets != null) {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            (resources.displayMetrics.heightPixels - systemBars.top - systemBars.bottom - ime.bottom)
                .coerceAtLeast(0)
        } else {
            resources.displayMetrics.heightPixels
        }
        val maxHeight = (availableHeight * 0.8).toInt()
        val minScrollHeight = (48 * resources.displayMetrics.density).toInt()
        // Reserves at least 48 dp for scrolling even when the fixed rows alone exceed 80% of the
        // available height.
        val maxScrollHeight = maxOf(maxOf(maxHeight - fixedHeight, 0), minScrollHeight)
        val totalHeight = minOf(contentHeight, maxScrollHeight) + fixedHeight
        // Clamps the total to the available height. For example, 2340 px minus 100 top bars and
        // 130 bottom bars gives 2110 available and 1688 max. With 600 fixed, 1500 content and
        // density 2.75, the minimum is 132 and the max scroll is 1088. The total is then 1688 and
        // the scroll height is 1088.
        val scrollHeight = maxOf(minOf(totalHeight, availableHeight) - fixedHeight, 0)
        val attributes = window.attributes
        scrollView.layoutParams.height =
            if (contentHeight <= scrollHeight) ViewGroup.LayoutParams.WRAP_CONTENT else scrollHeight
        // The window wraps the root layout, so the new scroll height sets the dialog's height.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        rootLayout.requestLayout()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Returns true for every back key event, consuming it, so the dialog closes only through
        // its own buttons.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        dialog.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Without decor fitting, window insets reach the root layout's listener, and the IME
            // inset is then counted in updateDialogHeight.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        return dialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialog?.window ?: return
        val attributes = window.attributes
        val displayMetrics = resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        // 75% of the width in landscape and 90% in portrait. This must stay in step with onStart
        // and updateDialogHeight.
        attributes.width = (widthPixels * (if (widthPixels > displayMetrics.heightPixels) 0.75 else 0.9)).toInt()
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        updateDialogHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so config, when the activity is recreated.
        retainInstance = true
        setStyle(STYLE_NO_TITLE, 2132017531)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558658, container, false)
    }

    override fun onDestroyView() {
        if (retainInstance) {
            // For a retained instance, clears the dialog's dismiss message so tearing down the
            // view does not send a dismiss notification.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val attributes = window.attributes
        val displayMetrics = resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        attributes.width = (widthPixels * (if (widthPixels > displayMetrics.heightPixels) 0.75 else 0.9)).toInt()
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        updateDialogHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootLayout = view.findViewById<LinearLayout>(2131362727)
        val titleView = view.findViewById<TextView>(2131362729)
        val descriptionView = view.findViewById<TextView>(2131362723)
        val inputField = view.findViewById<EditText>(2131362724)
        val errorView = view.findViewById<TextView>(2131362725)
        val secondaryButton = view.findViewById<Button>(2131362720)
        val primaryButton = view.findViewById<Button>(2131362728)
        val closeButton = view.findViewById<ImageButton>(2131362721)
        val noteView = view.findViewById<TextView>(2131362722)

        titleView.text = config.title
        ViewCompat.setAccessibilityHeading(titleView, true)
        descriptionView.text = config.description
        secondaryButton.text = config.secondaryButtonText
        primaryButton.text = config.primaryButtonText
        inputField.hint = config.inputHint
        noteView.visibility = View.GONE
        // Uses the dedicated description if there is one, else the visible close text.
        closeButton.contentDescription = config.closeButtonDescription ?: config.closeButtonText

        val backgroundColor = parseColor(-1, config.backgroundColor)
        rootLayout.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
        }

        val textColor = parseColor(-16777216, config.textColor)
        // A per-element color from the title or description property wins over the general text
        // color.
        val titleColor = config.titleProperty?.textColor ?: config.textColor
        val bodyColor = config.descriptionProperty?.textColor ?: config.textColor
        titleView.setTextColor(parseColor(-16777216, titleColor))
        descriptionView.setTextColor(parseColor(-16777216, bodyColor))
        noteView.setTextColor(textColor)
        closeButton.drawable?.setTint(textColor)
        inputField.setHintTextColor(parseColor(-16777216, bodyColor))
        inputField.setTextColor(parseColor(-16777216, bodyColor))

        val primaryColorHex = config.primaryButtonColor ?: "#1A1A1A"
        val primaryTextColor = parseColor(-1, config.primaryButtonTextColor)

        // Outlined secondary button
        secondaryButton.setTextColor(textColor)
        // Both buttons share a 4 dp corner radius, and the outline is 1 dp wide.
        val outlineRadius = resources.displayMetrics.density * 4.0f
        val strokeWidth = (resources.displayMetrics.density * 1.0f).toInt()
        // Alpha 30 of 255 gives a faint wash of the text color behind a pressed outline.
        val pressedOutlineColor = ColorUtils.setAlphaComponent(textColor, 30)
        val secondaryBackground = StateListDrawable()
        secondaryBackground.addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = outlineRadius
            setColor(pressedOutlineColor)
            setStroke(strokeWidth, textColor)
        })
        // The empty state set matches every state, so it must come after the pressed state or the
        // pressed drawable would never show.
        secondaryBackground.addState(IntArray(0), GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = outlineRadius
            setColor(0)
            setStroke(strokeWidth, textColor)
        })
        secondaryButton.background = secondaryBackground
        // Clears any tint list so the state drawable's own colors are shown.
        secondaryButton.backgroundTintList = null

        // Filled primary button
        primaryButton.setTextColor(primaryTextColor)
        val primaryColor = parseColor(-16777216, primaryColorHex)
        // A disabled button keeps the primary color at alpha 200 of 255. The pressed state mixes
        // in 20% of the fixed second color.
        val disabledColor = ColorUtils.setAlphaComponent(primaryColor, 200)
        val pressedColor = ColorUtils.blendARGB(primaryColor, -16777216, 0.2f)
        val fillRadius = resources.displayMetrics.density * 4.0f
        val primaryBackground = StateListDrawable()
        // The negative attribute matches "not enabled". The first matching entry wins, so the
        // order is disabled, then pressed, then the catch-all default.
        primaryBackground.addState(intArrayOf(-android.R.attr.state_enabled), GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = fillRadius
            setColor(disabledColor)
        })
        primaryBackground.addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = fillRadius
            setColor(pressedColor)
        })
        primaryBackground.addState(IntArray(0), GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = fillRadius
            setColor(primaryColor)
        })
        primaryButton.background = primaryBackground
        primaryButton.backgroundTintList = null

        // Only switches to right-to-left. Otherwise the layout keeps its inherited direction.
        if (view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        val titleConfig = config
        // With no title property, the title keeps its layout defaults for size, alignment and
        // font.
        titleConfig.titleProperty?.let { property ->
            applyTextSize(titleView, property.fontProperty.textSize)
            applyTextAlignment(titleView, property.textAlignment)
            applyFont(titleView, property.fontProperty, titleConfig.fontConfiguration)
        }
        val descriptionConfig = config
        descriptionConfig.descriptionProperty?.let { property ->
            applyTextSize(descriptionView, property.fontProperty.textSize)
            applyTextAlignment(descriptionView, property.textAlignment)
            applyFont(descriptionView, property.fontProperty, descriptionConfig.fontConfiguration)
        }

        // Any edit hides a shown error and re-measures, even when no error was visible.
        inputField.doAfterTextChanged { clearError(inputField, errorView) }
        val closeAction = { dismiss() }
        // Close and the secondary button both only dismiss.
        val secondaryAction = { dismiss() }
        val submitAction = {
            if (inputField.text.isNullOrBlank()) {
                val message = config.inputError ?: "Please enter a valid email address."
                errorView.text = message
                // Puts the message into the field's description so accessibility reads it together
                // with the field.
                inputField.contentDescription = message
                errorView.visibility = View.VISIBLE
                // The error line now takes space, so the heights are computed again.
                updateDialogHeight()
            } else {
                dismiss()
            }
        }

        // Runs the given action when Enter is released on a focused control
        fun onEnterKey(action: () -> Unit) = View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                action()
                true
            } else {
                false
            }
        }

        closeButton.setOnClickListener { closeAction() }
        closeButton.setOnKeyListener(onEnterKey(closeAction))
        secondaryButton.setOnClickListener { secondaryAction() }
        secondaryButton.setOnKeyListener(onEnterKey(secondaryAction))
        primaryButton.setOnClickListener { submitAction() }
        primaryButton.setOnKeyListener(onEnterKey(submitAction))
        inputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) updateDialogHeight()
        }
        // Posted so focus is requested after the view is attached to the window.
        inputField.post { inputField.requestFocus() }
        // Re-measures whenever insets change, such as the keyboard opening. Returns the insets
        // unchanged so dispatch continues.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { _, insets ->
            updateDialogHeight()
            insets
        }
    }

    fun clearError(inputField: EditText, errorView: TextView) {
        // Restores the field's normal background and drops any compound drawables the error state
        // may have added.
        inputField.setBackgroundResource(2131231634)
        inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        errorView.visibility = View.GONE
        inputField.contentDescription = null
        updateDialogHeight()
    }

    /**
     * Checks the typed address as it changes (EmailInputWatcher): a valid one clears a shown error;
     * another shows the input error (config.inputError, else a default text) under the field, reads
     * it out with the field and re-measures the dialog.
     */
    fun validateEmail(inputField: EditText, errorView: TextView) {
        // Trims before matching, so surrounding spaces do not make an address fail. Null text
        // becomes an empty string.
        val text = inputField.text?.toString()?.trim() ?: ""
        // A match against the platform email pattern clears the error and skips the rest.
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            clearError(inputField, errorView)
            return
        }
        val message = config.inputError ?: "Please enter a valid email address."
        errorView.text = message
        errorView.visibility = View.VISIBLE
        inputField.contentDescription = message
        updateDialogHeight()
    }

    /**
     * The field took focus (FocusChangeHandler): it gets its plain look back and the error hides,
     * as OptOutDialogFragment.resetTextInput does for the TV dialog.
     */
    fun updateTextInput(inputField: EditText, errorView: TextView) {
        // Simply delegates to clearError, which also re-measures the dialog.
        clearError(inputField, errorView)
    }
}
