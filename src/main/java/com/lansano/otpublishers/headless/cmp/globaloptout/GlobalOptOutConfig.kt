package com.lansano.otpublishers.headless.cmp.globaloptout

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration

/**
 * Configuration data class for the Global Opt-Out dialog.
 *
 * @property onClose Called when the dialog is closed with the back key.
 */
data class GlobalOptOutConfig(
    // Text content
    val titleText: String = "",
    val descriptionText: String = "",
    val cancelButtonText: String = "Cancel",
    val submitButtonText: String = "Submit request",
    val emailHint: String = "name@email.com",
    val closeLabelText: String = "Close",
    val closeButtonAriaLabel: String? = null,

    // Colors
    val dialogBgColor: String? = null,
    val textColor: String? = null,
    val inputError: String? = null,
    val submitButtonBgColor: String? = null,
    val submitButtonTextColor: String? = null,
    val focusBgColor: String? = null,
    val focusTextColor: String? = null,

    val titleTextProperty: LabelProperty? = null,
    val descriptionTextProperty: LabelProperty? = null,

    val otConfiguration: OTConfiguration? = null,

    // Callbacks
    val onSubmit: ((email: String) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
    val onClose: (() -> Unit)? = null,
    val onDismissWithAction: (() -> Unit)? = null,
) {
    // The same values under the names GlobalOptOutDialog reads them by.
    val title: String get() = titleText
    val description: String get() = descriptionText
    val secondaryButtonText: String get() = cancelButtonText
    val primaryButtonText: String get() = submitButtonText
    val inputHint: String get() = emailHint
    val closeButtonDescription: String? get() = closeButtonAriaLabel
    val closeButtonText: String get() = closeLabelText
    val backgroundColor: String? get() = dialogBgColor
    val primaryButtonColor: String? get() = submitButtonBgColor
    val primaryButtonTextColor: String? get() = submitButtonTextColor
    val titleProperty: LabelProperty? get() = titleTextProperty
    val descriptionProperty: LabelProperty? get() = descriptionTextProperty
    val fontConfiguration: OTConfiguration? get() = otConfiguration

    // And under the names the opt-out dialog's focus listener reads: the submit (right) button's
    // colour, and the close button's, which is drawn in the text colour.
    val rightButtonColor: String? get() = submitButtonBgColor
    val closeButtonColor: String? get() = textColor
}
