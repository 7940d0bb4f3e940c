package com.lansano.otpublishers.headless.cmp.globaloptout

import android.content.Context

import ui.consent.ConsentUtils

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.GroupIdMapper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties

import app.label.LabelChecks
import app.consent.GlobalOptOutUtils
import optoutparser.GlobalOptOutDataParser

/**
 * Helper for UI configuration, parsing, and linked group utilities.
 */
object GlobalOptOutHelper {

    /**
     * Build UI configuration from parsed response.
     */
    fun buildProperties(
        data: GlobalOptOutData,
        linkedGroupId: String? = null,
        fallbackTitle: String = ""
    ): GlobalOptOutConfig {
        // Determine title using linkedCategories
        val title = if (linkedGroupId != null) {
            // Prefer the groupName of this specific linkedGroupId, else the first category's
            data.linkedCategories.firstOrNull { it.id == linkedGroupId }?.groupName
                ?: data.linkedCategories.firstOrNull()?.groupName ?: fallbackTitle
        } else {
            // With no linked categories, the title is fallbackTitle, which is empty by default.
            data.linkedCategories.firstOrNull()?.groupName ?: fallbackTitle
        }

        return GlobalOptOutConfig(
            titleText = title,
            descriptionText = data.instructionalMessage,
            cancelButtonText = data.cancelButtonText,
            submitButtonText = data.submitButtonText,
            emailHint = data.emailFieldPlaceholderText,
            closeLabelText = data.closeButtonText,
            closeButtonAriaLabel = data.closeButtonAriaLabel,
            inputError = data.inputValidationError
        )
    }

    /**
     * Load and parse saved global opt-out data from local storage.
     */
    fun loadOptOutData(context: Context?): GlobalOptOutData? {
        // A null context returns null. Any parsing exception is logged and also returns null, so
        // callers cannot tell missing data from unreadable data.
        return try {
            context?.let { GlobalOptOutDataParser.parseSavedData(it) }
        } catch (e: Exception) {
            ConsentUtils.z("Error parsing global opt-out data: ", e.message, "GlobalOptOutTriggerHelper")
            null
        }
    }

    /**
     * Resolve the proper group id from a toggled id using parsed linkedCategories or a saved mapping.
     */
    fun resolveGroupId(
        toggledGroupId: String,
        data: GlobalOptOutData,
        savedMapping: GroupIdMapper?
    ): String? {
        // The toggled id is returned as is when it is a linked category. Otherwise a mapped id is
        // accepted only if it is linked. For example, with linked A and B, C mapped to B returns
        // B, and C mapped to D returns null. An empty list always returns null.
        val linkedIds = data.linkedCategories
        if (linkedIds.isNotEmpty()) {
            linkedIds.firstOrNull { it.id == toggledGroupId }?.let { return toggledGroupId }
        }
        val mapped = savedMapping?.invoke(toggledGroupId)
        val valid = mapped != null && linkedIds.any { it.id == mapped }
        return if (valid) mapped else null
    }

    /**
     * Check if global opt-out is available.
     * Returns true if the global opt-out UI may be shown and either no DSAR API response is saved
     * or a category has changed from ON to OFF.
     */
    fun isOptOutAvailable(
        context: Context,
        purposeIds: List<String>
    ): Boolean {
        val savedApiResponse = GlobalOptOutUtils.getSavedDsarApiResponse(context)
        val shouldShowGlobalOptOut = GlobalOptOutUtils.hasCategoryChangedFromOnToOff(context, purposeIds)
        val hasDataSubject = GlobalOptOutUtils.getShouldShowGlobalOptOutUi(context)
        // The UI flag is required in every case. Then either no DSAR response is saved or a
        // category went from ON to OFF.
        return (savedApiResponse == null || shouldShowGlobalOptOut) && hasDataSubject
    }

    /**
     * Returns the background colour of the first enabled opt-out button, else of the secondary one.
     */
    fun getGroupName(uiProperties: UiProperties?): String? {
        val props = uiProperties ?: return null
        return when {
            // Precedence is primary, then secondary, then tertiary. If none is enabled, the
            // secondary colour is returned anyway.
            isGroupEnabled(props.primaryButton) -> props.primaryButton.backgroundColor
            isGroupEnabled(props.secondaryButton) -> props.secondaryButton.backgroundColor
            isGroupEnabled(props.tertiaryButton) -> props.tertiaryButton.backgroundColor
            else -> props.secondaryButton.backgroundColor
        }
    }

    fun isGroupEnabled(buttonProperty: ButtonProperty?): Boolean {
        if (buttonProperty == null) return false
        val button = buttonProperty
        // Visibility 0 equals View.VISIBLE. toBoolean is true only for "true", ignoring case.
        return button.visibility == 0 && button.enabled.toBoolean()
    }

    /**
     * Returns the text colour of the first enabled opt-out button, else of the secondary one.
     */
    fun getGroupCode(uiProperties: UiProperties?): String? {
        val props = uiProperties ?: return null
        return when {
            isGroupEnabled(props.primaryButton) -> props.primaryButton.textColor
            isGroupEnabled(props.secondaryButton) -> props.secondaryButton.textColor
            isGroupEnabled(props.tertiaryButton) -> props.tertiaryButton.textColor
            else -> props.secondaryButton.textColor
        }
    }

    /**
     * Build GlobalOptOutConfig for a specific linkedGroupId
     */
    fun buildPropertiesForGroup(
        linkedGroupId: String,
        data: GlobalOptOutData,
        uiProperties: UiProperties?,
        otConfiguration: OTConfiguration?,
        onSubmit: (String) -> Unit
    ): GlobalOptOutConfig {
        // Null styling values pass through, and the fragment then uses its defaults: white
        // background, black text, a "#1A1A1A" submit background and white submit text. Title and
        // description properties are kept only when LabelChecks.isDefined accepts them.
        val baseProperties = buildProperties(data, linkedGroupId)
        val dialogBgColor = uiProperties?.backgroundColor
        val textColor = uiProperties?.titleProperty?.textColor
        val submitButtonBgColor = getGroupName(uiProperties)
        val submitButtonTextColor = getGroupCode(uiProperties)

        // Extract title and description styling from uiProperties
        val titleTextProperty = uiProperties?.titleProperty?.takeIf { LabelChecks.isDefined(it) }
        val descriptionTextProperty = uiProperties?.descriptionProperty?.takeIf { LabelChecks.isDefined(it) }

        return baseProperties.copy(
            dialogBgColor = dialogBgColor,
            textColor = textColor,
            submitButtonBgColor = submitButtonBgColor,
            submitButtonTextColor = submitButtonTextColor,
            titleTextProperty = titleTextProperty,
            descriptionTextProperty = descriptionTextProperty,
            otConfiguration = otConfiguration,
            onSubmit = onSubmit
        )
    }
}
