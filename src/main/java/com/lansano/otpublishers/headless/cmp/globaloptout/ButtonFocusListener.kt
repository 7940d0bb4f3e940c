/*
 * Focus listener that restyles one dialog button as it gains or loses focus, with mode picking the
 * button: 0 for a text button using the dialog's left-button styling, 1 for a text button using
 * its right-button styling, and any other value for an image close button. On focus it builds a
 * new background and applies the dialog's focus text or tint colour. On losing focus it restores
 * the text or tint colour and the background the dialog stored for that button. Colours and stored
 * drawables are read from the OptOutDialogFragment at every event.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import app.service.ColorUtils

class ButtonFocusListener(
    val view: View,
    val dialog: OptOutDialogFragment,
    val mode: Int
) : View.OnFocusChangeListener {

    /**
     * The v argument is not used; styling goes to the view passed to the constructor. That view
     * must be a Button for modes 0 and 1 and an ImageButton otherwise, or the cast throws.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val button = view as Button
                if (hasFocus) {
                    button.background = dialog.createButtonBackground(dialog.focusTextColor)
                    button.setTextColor(dialog.focusTextColor)
                } else {
                    button.setTextColor(dialog.primaryColor)
                    // If the dialog holds no stored left background, the background set on focus
                    // stays in place.
                    dialog.leftButtonBackground?.let { button.background = it }
                }
            }
            1 -> {
                val button = view as Button
                if (hasFocus) {
                    button.setTextColor(dialog.focusTextColor)

                    // When no right-button colour is configured, the hex "#1A1A1A" is parsed
                    // instead.
                    val rightButtonColor =
                        ColorUtils.parseColor(Color.BLACK, dialog.uiProperties.rightButtonColor ?: "#1A1A1A")

                    // Mixes 20 percent black into the base colour, so each RGB channel keeps about
                    // 80 percent of its value (0x1A, or 26, drops to about 20). An opaque colour
                    // stays opaque.
                    val rightPressColor =
                        androidx.core.graphics.ColorUtils.blendARGB(rightButtonColor, Color.BLACK, 0.2f)

                    // Converts 4 dp to pixels; a density of 2.0 gives 8 px.
                    val radius = 4f * dialog.resources.displayMetrics.density

                    // StateListDrawable uses the first entry whose states match, so pressed wins
                    // over focused. The empty catch-all set must be added last or it would match
                    // every state.
                    val sl = StateListDrawable().apply {
                        addState(
                            intArrayOf(android.R.attr.state_pressed),
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = radius
                                setColor(rightPressColor)
                            }
                        )
                        addState(
                            intArrayOf(android.R.attr.state_focused),
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = radius
                                setColor(dialog.focusBackgroundColor)
                            }
                        )
                        addState(
                            IntArray(0),
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = radius
                                setColor(rightButtonColor)
                            }
                        )
                    }
                    button.background = sl
                } else {
                    button.setTextColor(dialog.rightButtonTextColor)
                    // A null stored right background likewise leaves the focus drawable on the
                    // button.
                    dialog.rightButtonBackground?.let { button.background = it }
                }
            }
            else -> {
                val imageButton = view as ImageButton
                if (hasFocus) {
                    val radius = 4f * dialog.resources.displayMetrics.density
                    val color =
                        ColorUtils.parseColor(Color.BLACK, dialog.uiProperties.closeButtonColor)
                    // An alpha of 30 out of 255 turns the close colour into a faint wash of about
                    // 12 percent opacity for the pressed state.
                    val pressedColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 30)

                    val sl = StateListDrawable().apply {
                        addState(
                            intArrayOf(android.R.attr.state_pressed),
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                cornerRadius = radius
                                setColor(pressedColor)
                            }
                        )
                        addState(
                            intArrayOf(android.R.attr.state_focused),
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                cornerRadius = radius
                                setColor(dialog.focusBackgroundColor)
                            }
                        )
                        // The transparent default means the circle shows only while the button is
                        // pressed or focused.
                        addState(
                            IntArray(0),
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                cornerRadius = radius
                                setColor(Color.TRANSPARENT)
                            }
                        )
                    }
                    imageButton.background = sl
                    // The tint is applied to the icon drawable; a button with no drawable skips
                    // this step.
                    imageButton.drawable?.setTint(dialog.focusTextColor)
                } else {
                    dialog.closeButtonBackground?.let { imageButton.background = it }
                    imageButton.drawable?.setTint(dialog.accentColor)
                }
            }
        }
    }
}
