/*
 * Turns consent-management JSON into UI property objects for a banner, a preference center, vendor
 * and purpose details, a filter screen, a search bar and custom preferences. Some methods take
 * JSON from the caller, while loadVendorListData, parseBannerUIProperty and loadUcpData read a
 * stored JSON string from SharedPreferences, switching to an ActiveProfilePreferences store when
 * the OT_ENABLE_MULTI_PROFILE check passes. Colors go through ColorUtils.getColorForMode with the
 * instance's colorMode plus a light and a dark key. Small helpers for text, back button, close
 * button and links feed the larger methods. parsePurposeDetailProperty returns nothing and writes
 * into a PCData such as parsePcUiData produces.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import ui.consent.ConsentUtils
import app.service.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.HeaderProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LinkProperty
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentOptionModel
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentPurposeModel
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentUrls
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposesOptionsModel
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCloseButtonParser
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BannerUIProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ImageViewProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LogoProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PCDetailProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty
import jsonhelpers.JsonUtils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import menu.GroupColors
import parser.Databases
import purpose.PurposeDataParser
import search.SearchBarProperty
import storage.ConsentTimestampReader
import ucp.CustomPrefsData
import app.consent.state.ConsentStore
import org.json.JSONException
import org.json.JSONObject
import java.util.TimeZone

// CmpUiPropertyParser — parses CMP UI property JSON from banner/PC/vendor data.
class CmpUiPropertyParser(context: Context, colorMode: Int, variant: Int = 0) {

    /**
     * Used to open SharedPreferences, to build ConsentUtils instances and to read the consent
     * timestamp; it is handed on unchanged to the extra parser instances made in
     * parseBannerUIProperty and parsePcUiProperty.
     */
    val context: Context
    /**
     * Passed as the mode to every ColorUtils.getColorForMode call and compared with 11 where a
     * light or dark value is picked by hand; it is fixed at construction, so one parser serves one
     * color mode.
     */
    val colorMode: Int

    /**
     * Both branches of the variant switch store the same context and colorMode, so a parser built
     * with variant 1, as parseBannerUIProperty and parsePcUiProperty do, reads JSON exactly like
     * one built with the default 0.
     */
    init {
        when (variant) {
            1 -> {
                this.context = context
                this.colorMode = colorMode
            }
            else -> {
                this.context = context
                this.colorMode = colorMode
            }
        }
    }

    /**
     * Without an alwaysActiveLabel key the result is a fresh LabelProperty with its defaults; with
     * one, show becomes "true" and text, fontSize and a mode-picked color come from the nested
     * object. getJSONObject throws JSONException if the key maps to something other than an
     * object.
     */
    @Throws(JSONException::class)
    fun parseAlwaysActiveLabel(jsonObj: JSONObject): LabelProperty {
        if (!jsonObj.has("alwaysActiveLabel")) {
            return LabelProperty()
        }
        val innerJson = jsonObj.getJSONObject("alwaysActiveLabel")
        val labelProp = LabelProperty()
        labelProp.show = "true"
        labelProp.text = innerJson.optString("text")
        val lightColor = innerJson.optString("color")
        val darkColor = innerJson.optString("colorDark")
        labelProp.textColor = ColorUtils.getColorForMode(colorMode, lightColor, darkColor)
        labelProp.fontSize = innerJson.optString("fontSize")
        return labelProp
    }

    /**
     * Builds a ConsentStore from vendorListUIData, taking label styles from vendorDetailsUIData
     * and colors from general. A missing vendorListUIData or vendorDetailsUIData returns the store
     * with only what ConsentStore(2) sets; a missing general or buttons skips just those parts.
     * loadVendorListData calls it with useTitleOverride false and no PCData.
     */
    @Throws(JSONException::class)
    fun parseVendorDetailsProperty(jsonObj: JSONObject, useTitleOverride: Boolean, pcData: PCData?): ConsentStore {
        val consentStore = ConsentStore(2)
        if (jsonObj.has("vendorListUIData")) {
            val jSONObject = jsonObj.getJSONObject("vendorListUIData")
            val optJSONObject = jSONObject.optJSONObject("vendorDetailsUIData")
            if (optJSONObject != null) {
                val parseTextProperty = parseTextProperty("title", optJSONObject)
                // The title text is replaced by pcData.illustrationsTitleText only when the caller
                // asks for it and passes a PCData with a non-null value; color, size and alignment
                // still come from vendorDetailsUIData.title.
                if (useTitleOverride && pcData != null) {
                    val string = pcData.illustrationsTitleText
                    if (string != null) {
                        parseTextProperty.text = string
                    }
                }
                consentStore.vendor = parseTextProperty
                // category and pvc are two separate LabelProperty objects parsed from the same
                // description key, so changing one later does not touch the other.
                consentStore.category = parseTextProperty("description", optJSONObject)
                consentStore.pvc = parseTextProperty("description", optJSONObject)
                // The two toggle labels reuse the description styling and swap in their own text;
                // a missing consentToggleText or legitInterestToggleText leaves an empty string,
                // not the description text.
                val parseTextProperty2 = parseTextProperty("description", optJSONObject)
                parseTextProperty2.text = optJSONObject.optString("consentToggleText")
                consentStore.labelProperty = parseTextProperty2
                val parseTextProperty3 = parseTextProperty("description", optJSONObject)
                parseTextProperty3.text = optJSONObject.optString("legitInterestToggleText")
                consentStore.toggleConfig = parseTextProperty3
                // ads_buttons gets a LinkProperty from the link key of vendorDetailsUIData;
                // parsePolicyLink hides its label when that object is absent or empty.
                consentStore.ads_buttons = parsePolicyLink("link", optJSONObject)
                val optJSONObject2 = jSONObject.optJSONObject("general")
                if (optJSONObject2 != null) {
                    val string2 = optJSONObject2.optString("backgroundColor")
                    val string3 = optJSONObject2.optString("backgroundColorDark")
                    // The three general colors land in eventBus for the background, feeds for the
                    // active toggle and bindPersonalization for the inactive toggle.
                    val mode2 = colorMode
                    consentStore.eventBus = ColorUtils.getColorForMode(mode2, string2, string3)
                    consentStore.feeds = ColorUtils.getColorForMode(
                        mode2,
                        optJSONObject2.optString("toggleActiveColor"),
                        optJSONObject2.optString("toggleActiveColorDark")
                    )
                    consentStore.bindPersonalization = ColorUtils.getColorForMode(
                        mode2,
                        optJSONObject2.optString("toggleInactiveColor"),
                        optJSONObject2.optString("toggleInactiveColorDark")
                    )
                    val string4 = optJSONObject2.optString("lineBreakColor")
                    if (string4 != null && string4.length != 0) {
                        ColorUtils.getColorForMode(
                            mode2,
                            optJSONObject2.optString("lineBreakColor"),
                            optJSONObject2.optString("lineBreakColorDark")
                        )
                    }
                    // Only buttons.backButton is read from general; its mode-picked color and
                    // voice-over text end up in vendorConsents through parseBackButton.
                    val optJSONObject3 = optJSONObject2.optJSONObject("buttons")
                    if (optJSONObject3 != null) {
                        val jSONObject2 = optJSONObject3.optJSONObject("backButton")
                        if (jSONObject2 != null) {
                            consentStore.vendorConsents = parseBackButton(jSONObject2)
                        }
                    }
                }
            }
        }
        return consentStore
    }

    /**
     * Reads pcUIData and appConfig from p0 into a UiProperties and wraps it, with a handful of
     * general values, in a PCData. jSONObject starts as an empty object and is replaced only when
     * pcUIData has general, so without it the booleans passed to PCData are false and the strings
     * empty. isTv skips the focus colors, layout, filter, menu and extra label block.
     */
    @Throws(JSONException::class)
    fun parsePcUiData(p0: JSONObject?, isTv: Boolean): PCData {
        val uIProperty = UiProperties()
        var jSONObject = JSONObject()
        // Becomes true only when appConfig.templateType equals IAB2V2 ignoring case, so "iab2v2"
        // also counts; any other value or a missing appConfig leaves it false.
        var isIabTemplate = false
        if (!JsonUtils.isEmpty(p0)) {
            val optJSONObject = p0?.optJSONObject("pcUIData")
            if (!JsonUtils.isEmpty(optJSONObject) && optJSONObject != null && optJSONObject.has("general")) {
                jSONObject = optJSONObject.getJSONObject("general")
                val mode = colorMode
                // Background, active toggle and inactive toggle colors are stored in navBarColor,
                // backButton and toggleInactiveColor of the UiProperties.
                uIProperty.navBarColor = ColorUtils.getColorForMode(
                    mode,
                    jSONObject.optString("backgroundColor"),
                    jSONObject.optString("backgroundColorDark")
                )
                uIProperty.backButton = ColorUtils.getColorForMode(
                    mode,
                    jSONObject.optString("toggleActiveColor"),
                    jSONObject.optString("toggleActiveColorDark")
                )
                uIProperty.toggleInactiveColor = ColorUtils.getColorForMode(
                    mode,
                    jSONObject.optString("toggleInactiveColor"),
                    jSONObject.optString("toggleInactiveColorDark")
                )
                // A lineBreakColor key with an empty value acts like no key: showAlertNotice is
                // set to "true" and navBarTextColor filled only when the light value is non-empty.
                if (jSONObject.has("lineBreakColor")) {
                    val s = jSONObject.optString("lineBreakColor")
                    if (s != null && s.length != 0) {
                        uIProperty.showAlertNotice = "true"
                        uIProperty.navBarTextColor = ColorUtils.getColorForMode(
                            mode,
                            jSONObject.optString("lineBreakColor"),
                            jSONObject.optString("lineBreakColorDark")
                        )
                    }
                }
                uIProperty.showLabelsInvertColor = jSONObject.optString("consentText")
                // The boolean sdkLevelOptOutShow is stored as the text "true" or "false" in
                // checkBoxImageColor; a missing key gives "false".
                uIProperty.checkBoxImageColor = jSONObject.optBoolean("sdkLevelOptOutShow").toString()
                uIProperty.sdkConsentNotice = jSONObject.optBoolean("useRTL")
                uIProperty.vendorsTitle = jSONObject.optString("regionAriaLabel")
                // purposeTree.styling.headerTitle is walked with optJSONObject at each level, so
                // any missing level leaves optJSONObject5 null and the header-based labels keep
                // their defaults instead of throwing.
                val optJSONObject3 = optJSONObject.optJSONObject("purposeTree")
                val optJSONObject4 = if (optJSONObject3 != null) {
                    optJSONObject3.optJSONObject("styling")
                } else {
                    null
                }
                val optJSONObject5 = if (optJSONObject4 != null) {
                    optJSONObject4.optJSONObject("headerTitle")
                } else {
                    null
                }
                // applyTextStyle returns early on null, so without headerTitle this label keeps
                // its default style and text.
                val labelProperty = LabelProperty()
                applyTextStyle(optJSONObject5, labelProperty)
                if (optJSONObject5 != null) {
                    val optString = optJSONObject5.optString("text")
                    if (optString != null) {
                        labelProperty.text = optString
                    }
                }
                uIProperty.updatedActiveNotice = labelProperty
                // othersActiveCount and navBarAriaLabel start as two separate copies of the header
                // styling; the dsIdDetails branch below overwrites their text or hides them.
                uIProperty.othersActiveCount = parseTextColorProperty(optJSONObject5)
                uIProperty.navBarAriaLabel = parseTextColorProperty(optJSONObject5)
                val labelProperty2 = LabelProperty()
                // The vendor list label is styled and filled only when vendorsListLabel is a
                // non-empty string, otherwise its visibility is set to 8. This value is replaced
                // again further down if styling has itemTitle.
                if (jSONObject.has("vendorsListLabel") && !jSONObject.optString("vendorsListLabel").isNullOrEmpty()) {
                    applyTextStyle(optJSONObject5, labelProperty2)
                    labelProperty2.text = jSONObject.optString("vendorsListLabel")
                } else {
                    labelProperty2.visibility = 8
                }
                uIProperty.rightLabel.c = labelProperty2
                // The manage-services label needs a non-empty sdkListManageServicesLabel and
                // either sdkListShow true or a rightLabel.c visibility of 0, so it depends on the
                // vendor label step above running first. When the condition fails, privacyPrefText
                // keeps its UiProperties default.
                if (jSONObject.has("sdkListManageServicesLabel")) {
                    val string2 = jSONObject.optString("sdkListManageServicesLabel")
                    if (string2 != null && string2.length != 0 &&
                        (jSONObject.optBoolean("sdkListShow") || (uIProperty.rightLabel.c as LabelProperty).visibility == 0)
                    ) {
                        val labelProperty3 = LabelProperty()
                        labelProperty3.text = jSONObject.optString("sdkListManageServicesLabel")
                        applyTextStyle(optJSONObject5, labelProperty3)
                        labelProperty3.show = "true"
                        uIProperty.privacyPrefText = labelProperty3
                    }
                }
                // The sdkListLabel text is always copied, but the style is applied only when
                // sdkListShow is true; otherwise visibility 8 is set and the text stays.
                val labelProperty4 = LabelProperty()
                labelProperty4.text = jSONObject.optString("sdkListLabel")
                if (jSONObject.has("sdkListShow") && jSONObject.optBoolean("sdkListShow")) {
                    applyTextStyle(optJSONObject5, labelProperty4)
                } else {
                    labelProperty4.visibility = 8
                }
                uIProperty.updatedActiveNoticeAndText.c = labelProperty4
                uIProperty.adTechList = jSONObject.optBoolean("showOTLogo")
                // These accessibility strings fall back to fixed English defaults when the key is
                // absent; the default filter label keeps its <X> and <Y> placeholders as literal
                // text.
                uIProperty.removeBannerBox =
                    jSONObject.optString("clearButtonAnnouncement", "Filters cleared, no items selected")
                uIProperty.updatingPrefsTitlePadding =
                    jSONObject.optString("alphabeticFilterAriaLabel", "Filter <X> through <Y>")
                uIProperty.productAndService =
                    jSONObject.optString("copyConfirmationAriaLabel", "Data copied to clipboard")
                uIProperty.updateSelectionIcon = jSONObject.optString("openNewViewAriaLabel", "")
                uIProperty.refreshDataList = jSONObject.optString("pcLinkScreenReaderAriaLabel", "")
                uIProperty.consentStatusText = jSONObject.optString("linkRoleLabel", "")
                // alwaysActiveLabel is looked up on the purposeTree styling object, not under
                // general.
                if (optJSONObject4 != null && optJSONObject4.has("alwaysActiveLabel")) {
                    uIProperty.alwaysActiveLabel = parseAlwaysActiveLabel(optJSONObject4)
                }
                // vendor takes summary.title; categoryList and confirmationText both parse
                // summary.description, and confirmationText's text is later replaced or hidden in
                // the dsIdDetails branch.
                if (optJSONObject.has("summary")) {
                    val jSONObject2 = optJSONObject.getJSONObject("summary")
                    uIProperty.vendor = parseTextProperty("title", jSONObject2)
                    uIProperty.categoryList = parseTextProperty("description", jSONObject2)
                    uIProperty.confirmationText = parseTextProperty("description", jSONObject2)
                }
                // Everything in this block needs styling.itemTitle: its color fills
                // vendorServicesTitle, the dsIdDetails labels are built from it, and the vendor
                // list and SDK list labels are rebuilt with its styling.
                if (optJSONObject4 != null && optJSONObject4.has("itemTitle")) {
                    val jSONObject3 = optJSONObject4.getJSONObject("itemTitle")
                    val itemTitleLabel = parseTextColorProperty(jSONObject3)
                    uIProperty.consentSdkLabelsText = itemTitleLabel
                    // vendorServicesTitle is written only when the parsed textColor is non-null;
                    // otherwise it keeps its UiProperties default.
                    val str = itemTitleLabel.textColor
                    if (str != null) {
                        uIProperty.vendorServicesTitle = str
                    }
                    // With dsIdDetails, the identifier, title, timestamp, not-consented and
                    // description labels get their text from it; without it, each of those labels
                    // and the timeline card get visibility 8 instead.
                    val hasDsIdDetails = optJSONObject.has("dsIdDetails")
                    val timelineCard = uIProperty.timelineCard
                    if (hasDsIdDetails) {
                        uIProperty.deviceStorageDisclosureUrl = "true"
                        val jSONObject4 = optJSONObject.getJSONObject("dsIdDetails")
                        uIProperty.spHeader = parseTextColorProperty(jSONObject3)
                        uIProperty.spHeader.text = jSONObject4.optString("dsidText")
                        uIProperty.legalNameText = parseTextColorProperty(jSONObject3)
                        uIProperty.legalEntityText = parseTextColorProperty(jSONObject3)
                        uIProperty.othersActiveCount.text = jSONObject4.optString("titleText")
                        // An empty timestampTitleText hides both the timestamp title and
                        // legalNameText, even though legalNameText.text is still filled below.
                        val string3 = jSONObject4.optString("timestampTitleText")
                        if (string3 != null && string3.length != 0) {
                            uIProperty.navBarAriaLabel.text = string3
                        } else {
                            uIProperty.navBarAriaLabel.visibility = 8
                            uIProperty.legalNameText.visibility = 8
                        }
                        uIProperty.callForPurposes = jSONObject4.optBoolean("showDividerBar")
                        uIProperty.legalEntityText.text = jSONObject4.optString("notYetConsentedText")
                        val string4 = jSONObject4.optString("descriptionText")
                        if (string4 != null && string4.length != 0) {
                            uIProperty.confirmationText.text = string4
                        } else {
                            uIProperty.confirmationText.visibility = 8
                        }
                        timelineCard.contentDescription = jSONObject4.optString("copyButtonVoiceOverLabel")
                        // The stored consent time is read through a ConsentUtils on the
                        // .OT_CMP_DEFAULT_USER store, not through the multi-profile lookup the
                        // loader methods of this class use.
                        val consentTimestamp = ConsentTimestampReader.readTimestamp(
                            ConsentUtils(context, ".OT_CMP_DEFAULT_USER")
                        )
                        // A zero timestamp counts as no consent yet, so the value shown is
                        // notYetConsentedText; any non-zero value is formatted by
                        // OTStringUtils.formatTimestamp in the device's default time zone.
                        val consentDate = if (consentTimestamp != 0L) {
                            OTStringUtils.formatTimestamp(consentTimestamp, true, TimeZone.getDefault())
                        } else {
                            jSONObject4.optString("notYetConsentedText")
                        }
                        uIProperty.legalNameText.text = consentDate
                    } else {
                        // Without dsIdDetails, deviceStorageDisclosureUrl keeps its default
                        // instead of "true", and each dsId label plus the timeline card gets
                        // visibility 8.
                        uIProperty.spHeader.visibility = 8
                        uIProperty.legalNameText.visibility = 8
                        val legalEntityLabel = uIProperty.legalEntityText
                        legalEntityLabel.visibility = 8
                        val othersActiveLabel = uIProperty.othersActiveCount
                        val navBarAriaLabel = uIProperty.navBarAriaLabel
                        othersActiveLabel.visibility = 8
                        navBarAriaLabel.visibility = 8
                        legalEntityLabel.visibility = 8
                        uIProperty.confirmationText.visibility = 8
                        timelineCard.visibility = 8
                    }
                    // These two blocks rebuild the vendor list and SDK list labels with itemTitle
                    // styling instead of headerTitle, replacing the rightLabel.c and
                    // updatedActiveNoticeAndText.c values set earlier. The privacyPrefText check
                    // above has already run against the earlier rightLabel.c.
                    val labelProperty6 = LabelProperty()
                    if (jSONObject.has("vendorsListLabel") && !jSONObject.optString("vendorsListLabel").isNullOrEmpty()) {
                        applyTextStyle(jSONObject3, labelProperty6)
                        labelProperty6.text = jSONObject.optString("vendorsListLabel")
                    } else {
                        labelProperty6.visibility = 8
                    }
                    uIProperty.rightLabel.c = labelProperty6
                    val labelProperty7 = LabelProperty()
                    labelProperty7.text = jSONObject.optString("sdkListLabel")
                    if (jSONObject.has("sdkListShow") && jSONObject.optBoolean("sdkListShow")) {
                        applyTextStyle(jSONObject3, labelProperty7)
                    } else {
                        labelProperty7.visibility = 8
                    }
                    uIProperty.updatedActiveNoticeAndText.c = labelProperty7
                }
            }
            // This runs whenever p0 is non-empty. With pcUIData.logo the property gets show
            // "true", visibility 0, and url and voice-over text defaulting to empty; with pcUIData
            // but no logo it gets visibility 8; with no pcUIData it keeps the VisualProperty(2)
            // defaults.
            val visualProperty: VisualProperty
            if (optJSONObject == null) {
                visualProperty = VisualProperty(2)
            } else {
                visualProperty = VisualProperty(2)
                if (optJSONObject.has("logo")) {
                    visualProperty.show = "true"
                    visualProperty.visibility = 0
                    val jSONObject5 = optJSONObject.getJSONObject("logo")
                    visualProperty.url = jSONObject5.optString("url", "")
                    visualProperty.contentDescription = jSONObject5.optString("logoVoiceOverText", "")
                } else {
                    visualProperty.visibility = 8
                }
            }
            uIProperty.getInternalVariant = visualProperty
            // acceptAll, rejectAll and savePreferencesButton go through parseButtonProperty, so a
            // missing key still yields a ButtonProperty with visibility 8 rather than no object;
            // the close button follows parseCloseButton's three cases.
            if (optJSONObject != null && optJSONObject.has("buttons")) {
                val jSONObject6 = optJSONObject.getJSONObject("buttons")
                uIProperty.enableImportantControls = parseButtonProperty("acceptAll", jSONObject6)
                uIProperty.box_style = parseButtonProperty("rejectAll", jSONObject6)
                uIProperty.call_status = parseButtonProperty("savePreferencesButton", jSONObject6)
                uIProperty.hasEnoughPurposes = parseCloseButton(jSONObject6)
                if (jSONObject6.has("backButton")) {
                    val jSONObject7 = jSONObject6.getJSONObject("backButton")
                    uIProperty.enableViewPurposes = parseBackButton(jSONObject7)
                }
            }
            if (optJSONObject != null && optJSONObject.has("links")) {
                val jSONObject8 = optJSONObject.getJSONObject("links")
                uIProperty.policyLink = parsePolicyLink("policyLink", jSONObject8)
            }
            // Off TV, an empty layout falls back to "right", and focus colors are pushed onto the
            // four buttons built above, so this block must run after the buttons step.
            if (!isTv) {
                val string6 = jSONObject.optString("layout")
                uIProperty.color_ripple = if (string6 == null || string6.isEmpty()) "right" else string6
                val optBoolean = jSONObject.optBoolean("buttonBorderShow")
                // buttonFocusColor is copied to the save, accept all, reject all and close text
                // buttons; reaching the close text button casts recommendationListener to
                // ButtonProperty, which throws ClassCastException for any other type.
                if (jSONObject.has("buttonFocusColor")) {
                    val string7 = jSONObject.optString("buttonFocusColor")
                    uIProperty.call_status.focusColor = string7
                    uIProperty.enableImportantControls.focusColor = string7
                    uIProperty.box_style.focusColor = string7
                    (uIProperty.hasEnoughPurposes.recommendationListener as ButtonProperty).focusColor = string7
                }
                if (jSONObject.has("buttonFocusTextColor")) {
                    val string8 = jSONObject.optString("buttonFocusTextColor")
                    val saveButton = uIProperty.call_status
                    saveButton.focusTextColor = string8
                    val acceptAllButton = uIProperty.enableImportantControls
                    acceptAllButton.focusTextColor = string8
                    val rejectAllButton = uIProperty.box_style
                    rejectAllButton.focusTextColor = string8
                    val closeTextButton = uIProperty.hasEnoughPurposes.recommendationListener as ButtonProperty
                    closeTextButton.focusTextColor = string8
                    // With buttonBorderShow true, the focus text color also becomes each focus
                    // border, and each button's own text color becomes its active outline.
                    // Example: acceptAll textColor "#111111" gives activeOutlineColor "#111111"; a
                    // null text color leaves the outline unchanged.
                    if (optBoolean) {
                        saveButton.focusBorderColor = string8
                        acceptAllButton.focusBorderColor = string8
                        rejectAllButton.focusBorderColor = string8
                        closeTextButton.focusBorderColor = string8
                        val str2 = saveButton.textColor
                        if (str2 != null) {
                            saveButton.activeOutlineColor = str2
                        }
                        val str3 = acceptAllButton.textColor
                        if (str3 != null) {
                            acceptAllButton.activeOutlineColor = str3
                        }
                        val str4 = rejectAllButton.textColor
                        if (str4 != null) {
                            rejectAllButton.activeOutlineColor = str4
                        }
                        // For the close text button an empty text color is turned into null and
                        // skipped, so only a non-empty value becomes its active outline color.
                        var str5: String? = closeTextButton.textColor
                        if (str5 != null) {
                            if (str5.length <= 0) {
                                str5 = null
                            }
                            if (str5 != null) {
                                (uIProperty.hasEnoughPurposes.recommendationListener as ButtonProperty).activeOutlineColor =
                                    str5
                            }
                        }
                    }
                }
                val optJSONObject6 = if (optJSONObject != null) {
                    optJSONObject.optJSONObject("filter")
                } else {
                    null
                }
                // filterClearText is copied only when pcUIData.filter exists and JsonUtils.isEmpty
                // reports it as not empty.
                if (!JsonUtils.isEmpty(optJSONObject6)) {
                    uIProperty.toggleCount = optJSONObject6?.optString("filterClearText")
                }
                // The menu colors are copied as raw strings with no dark-mode counterpart, unlike
                // most colors in this method.
                if (optJSONObject != null && optJSONObject.has("menu")) {
                    val optJSONObject7 = optJSONObject.getJSONObject("menu")
                    val groupColors = GroupColors(10)
                    uIProperty.ps_tabs = groupColors
                    groupColors.navBarColor = optJSONObject7.optString("color")
                    groupColors.navBarTextColor = optJSONObject7.optString("textColor")
                    groupColors.itemBorderColor = optJSONObject7.optString("focusColor")
                    groupColors.itemTextColor = optJSONObject7.optString("focusTextColor")
                    groupColors.tabBackgroundColor = optJSONObject7.optString("activeColor")
                    groupColors.tabTextColor = optJSONObject7.optString("activeTextColor")
                }
                // The IAB and Google vendor labels are copied only when their keys exist, so the
                // UiProperties defaults survive otherwise.
                if (jSONObject.has("iabVendorsLabel")) {
                    uIProperty.updatedActiveNoticeText = jSONObject.optString("iabVendorsLabel")
                }
                if (jSONObject.has("googleVendorsLabel")) {
                    uIProperty.checkboxStatusText = jSONObject.optString("googleVendorsLabel")
                }
                // More accessibility labels, read only off TV, each with an English default when
                // its key is absent.
                uIProperty.horizontalSeparator = jSONObject.optString("qrCodeAriaLabel", "QR Code Image")
                uIProperty.headingTitle = jSONObject.optString("headingAriaLabel", "")
                uIProperty.enableOptionHints = jSONObject.optString("filterAriaLabel", "Filter")
                uIProperty.horizontalSeparatorColor = jSONObject.optString("selectedAriaLabel", "Selected")
            }
        }
        // These reads sit outside the pcUIData block and use whatever jSONObject holds: the
        // general object if one was found, otherwise the empty JSONObject, which yields false and
        // empty strings.
        val jSONObject9 = if (p0 != null) {
            p0.optJSONObject("appConfig")
        } else {
            null
        }
        val optBoolean2 = jSONObject.optBoolean("useRTL")
        val string9 = jSONObject.optString("consentText")
        val string10 = jSONObject.optString("legitInterestText")
        val string11 = jSONObject.optString("illustrationsTitleText")
        val string12 = jSONObject.optString("allowAllConsentText")
        val optBoolean3 = jSONObject.optBoolean("showOTLogo")
        val string13 = jSONObject.optString("sdkListLabel")
        val optBoolean4 = jSONObject.optBoolean("sdkLevelOptOutShow")
        val optBoolean5 = jSONObject.optBoolean("buttonBorderShow")
        if (jSONObject9 != null) {
            val templateType = jSONObject9.optString("templateType", "")
            if (templateType != null && templateType.equals("IAB2V2", ignoreCase = true)) {
                isIabTemplate = true
            }
        }
        // The eleven arguments are positional, so their order must follow the PCData constructor:
        // general values, the template flag, then the filled UiProperties last.
        return PCData(
            optBoolean2, isIabTemplate, string9, string10, string11, string12, optBoolean4, string13,
            optBoolean5, optBoolean3, uIProperty
        )
    }

    /**
     * Loads the vendor list JSON stored under OT_CMP_VENDOR_DATA and turns vendorDetailsUIData,
     * general and appConfig into a ConsentUrls. Returns null when the stored string is empty or
     * when vendorListUIData, vendorDetailsUIData, general or appConfig is missing; a malformed
     * string makes the JSONObject constructor throw JSONException to the caller.
     */
    fun loadVendorListData(): ConsentUrls? {
        val context = this.context
        // Mode 0 is Context.MODE_PRIVATE. This default store is also where OT_ACTIVE_PROFILE_ID is
        // read and the base that ActiveProfilePreferences is built on.
        val cmpPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        var sharedPreferences: SharedPreferences? = cmpPreferences
        val useCmpDefaultUser = ConsentUtils.useCmpDefaultUser
        // Switch to the active profile's preferences when multi-profile is enabled
        var isMultiProfile = true
        var profilePreferences: SharedPreferences? = null
        var activeProfilePreferences: SharedPreferences? = null
        var profileResolved = false
        // Traced outcomes: useCmpDefaultUser true with the ConsentUtils.w check true gives
        // profilePreferences built with last argument 0; useCmpDefaultUser false with the check
        // true gives activeProfilePreferences built with 1; a false check keeps cmpPreferences.
        // Inside this branch the conditional always takes the .OT_CMP_DEFAULT_USER name.
        if (useCmpDefaultUser) {
            val defaultPreferences = (if (useCmpDefaultUser) {
                ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                ConsentUtils(context, "OTT_DEFAULT_USER", 0)
            }).sharedPreferences()
            if (ConsentUtils.w(false, defaultPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
                profilePreferences = ActiveProfilePreferences(context, cmpPreferences, profileId, 0)
                profileResolved = true
            }
        }
        // Reached when the first block resolved no profile; it repeats the check against the store
        // named by the current useCmpDefaultUser, and a failing check clears isMultiProfile so the
        // default store is kept.
        if (!profileResolved) {
            val defaultPreferences = (if (ConsentUtils.useCmpDefaultUser) {
                ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                ConsentUtils(context, "OTT_DEFAULT_USER", 0)
            }).sharedPreferences()
            if (ConsentUtils.w(false, defaultPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                activeProfilePreferences = ActiveProfilePreferences(context, cmpPreferences, profileId, 1)
            } else {
                isMultiProfile = false
            }
        }
        // The final choice reads ConsentUtils.useCmpDefaultUser again rather than the local copy,
        // and picks profilePreferences only while that flag is true.
        if (ConsentUtils.useCmpDefaultUser && isMultiProfile) {
            sharedPreferences = profilePreferences
        } else if (isMultiProfile) {
            sharedPreferences = activeProfilePreferences
        }
        // An empty string means nothing is stored and the method returns null without parsing.
        val vendorData = sharedPreferences!!.getString("OT_CMP_VENDOR_DATA", "")
        if (vendorData != null && vendorData.length != 0) {
            val vendorJson = JSONObject(vendorData)
            // The vendor details block is parsed before the presence checks below, with no title
            // override, and becomes the last ConsentUrls argument.
            val vendorDetailsProperty = parseVendorDetailsProperty(vendorJson, false, null)
            if (vendorJson.has("vendorListUIData")) {
                val vendorListUIData = vendorJson.getJSONObject("vendorListUIData")
                val vendorDetailsUIData = vendorListUIData.optJSONObject("vendorDetailsUIData")
                val appConfig = vendorJson.optJSONObject("appConfig")
                val general = vendorListUIData.optJSONObject("general")
                // All three objects must be present; if any is missing the method falls through to
                // return null even though stored data exists.
                if (general != null && vendorDetailsUIData != null && appConfig != null) {
                    val useRTL = general.optBoolean("useRTL")
                    val consentPurposes = vendorDetailsUIData.optString("consentPurposes")
                    val legitimateInterestPurposesText = vendorDetailsUIData.optString("legitimateInterestPurposesText")
                    val features = vendorDetailsUIData.optString("features")
                    val specialFeatures = vendorDetailsUIData.optString("specialFeatures")
                    val specialPurposes = vendorDetailsUIData.optString("specialPurposes")
                    val lifespan = vendorDetailsUIData.optString("lifespan")
                    val lifespanDay = vendorDetailsUIData.optString("lifespanDay")
                    val lifespanDays = vendorDetailsUIData.optString("lifespanDays")
                    val lifespanMonth = vendorDetailsUIData.optString("lifespanMonth")
                    val lifespanMonths = vendorDetailsUIData.optString("lifespanMonths")
                    val vendorsPolicyText = vendorDetailsUIData.optString("vendorsPolicyText")
                    val legIntClaimPolicyText = vendorDetailsUIData.optString("legIntClaimPolicyText")
                    val disclosureTitle = vendorDetailsUIData.optString("disclosureTitle")
                    val nonCookieUsageText = vendorDetailsUIData.optString("nonCookieUsageText")
                    val storageIdentifierText = vendorDetailsUIData.optString("storageIdentifierText")
                    val storageIdentifierType = vendorDetailsUIData.optString("storageIdentifierType")
                    val storagePurposes = vendorDetailsUIData.optString("storagePurposes")
                    val storageDomain = vendorDetailsUIData.optString("storageDomain")
                    val dataDeclarationText = vendorDetailsUIData.optString("dataDeclarationText")
                    val dataRetentionText = vendorDetailsUIData.optString("dataRetentionText")
                    val dataStdRetentionText = vendorDetailsUIData.optString("dataStdRetentionText")
                    val domainsUsed = vendorDetailsUIData.optString("domainsUsed")
                    val domainUse = vendorDetailsUIData.optString("domainUse")
                    // Same IAB2V2 test as in parsePcUiData: case-insensitive, with an empty
                    // default when templateType is missing.
                    val isIabTemplate = appConfig.optString("templateType", "").equals("IAB2V2", ignoreCase = true)
                    val sdkListText = vendorDetailsUIData.optString("sdkListText")
                    val generalVendorsPolicyText = general.optString("generalVendorsPolicyText")
                    // showTogglesForGeneralVendors defaults to false; each string read here is
                    // empty when its key is absent.
                    val showTogglesForGeneralVendors = general.optBoolean("showTogglesForGeneralVendors", false)
                    // Twenty-nine positional arguments whose order, not the variable names,
                    // decides which field each value fills; the order differs from the read order
                    // above, so a new field must be inserted at the matching constructor position.
                    return ConsentUrls(
                        useRTL, isIabTemplate, vendorsPolicyText, legIntClaimPolicyText, consentPurposes,
                        legitimateInterestPurposesText, specialPurposes, specialFeatures, features, lifespan,
                        lifespanDay, lifespanDays, lifespanMonth, lifespanMonths, disclosureTitle,
                        nonCookieUsageText, storagePurposes, storageDomain, storageIdentifierText,
                        storageIdentifierType, dataRetentionText, dataDeclarationText, dataStdRetentionText,
                        domainsUsed, domainUse, sdkListText, generalVendorsPolicyText,
                        showTogglesForGeneralVendors, vendorDetailsProperty
                    )
                }
            }
        }
        return null
    }

    /**
     * Builds the vendor list screen's UiProperty from pcUIData (colors, filter, buttons, item
     * title styling) and vendorListUIData (titles, search bar, tabs). It uses getJSONObject for
     * general and purposeTree.styling, so a pcUIData without them throws JSONException; a null
     * pcUIData or vendorListUIData just skips that half. uiProperties only carries the item title
     * label into the build helpers.
     */
    fun parseUiProperty(pcData: JSONObject, vendorData: JSONObject, isTv: Boolean): UiProperty {
        val uiProperty = UiProperty()
        val pcUIData = pcData.optJSONObject("pcUIData")
        val vendorListUIData = vendorData.optJSONObject("vendorListUIData")
        val uiProperties = UiProperties()
        val mode = colorMode
        if (pcUIData != null) {
            val general = pcUIData.getJSONObject("general")
            uiProperty.backgroundColor = ColorUtils.getColorForMode(
                mode,
                general.optString("backgroundColor"),
                general.optString("backgroundColorDark")
            )
            uiProperty.lineBreakColor = ColorUtils.getColorForMode(
                mode,
                general.optString("lineBreakColor"),
                general.optString("lineBreakColorDark")
            )
            uiProperty.toggleActiveColor = ColorUtils.getColorForMode(
                mode,
                general.optString("toggleActiveColor"),
                general.optString("toggleActiveColorDark")
            )
            uiProperty.toggleInactiveColor = ColorUtils.getColorForMode(
                mode,
                general.optString("toggleInactiveColor"),
                general.optString("toggleInactiveColorDark")
            )
            uiProperty.filterTitleLabel = general.optString("filterTitleLabel", "Filter List")
            // Both purposeTree and its styling are required here; getJSONObject throws
            // JSONException if either is absent.
            val styling = pcUIData.getJSONObject("purposeTree").getJSONObject("styling")
            val itemTitleColor: String
            if (styling.has("itemTitle")) {
                val itemTitle = styling.getJSONObject("itemTitle")
                val itemTitleLabel: LabelProperty
                if (itemTitle == null) {
                    itemTitleLabel = LabelProperty()
                } else {
                    itemTitleLabel = LabelProperty()
                    itemTitleLabel.textColor = ColorUtils.getColorForMode(
                        mode,
                        itemTitle.optString("textColor"),
                        itemTitle.optString("textColorDark")
                    )
                    itemTitleLabel.textAlignment = ConsentHelper.parseTextAlign(itemTitle.optString("textAlign"))
                    itemTitleLabel.fontSize = itemTitle.optString("fontSize")
                }
                uiProperties.consentSdkLabelsText = itemTitleLabel
                // itemTitleColor holds the parsed text color as a string and is reused for the
                // filter items, vendor items and close label below; without itemTitle it is the
                // empty string.
                itemTitleColor = itemTitleLabel.textColor.toString()
                // allowAllConsentLabel is shown and given text only when allowAllConsentText is
                // non-empty, as buildLabeledTextProperty checks.
                val allowAllConsentText = general.optString("allowAllConsentText")
                uiProperty.allowAllConsentLabel = buildLabeledTextProperty(uiProperties, itemTitleColor, allowAllConsentText)
                general.optString("allowAllConsentText")
            } else {
                itemTitleColor = ""
            }
            val filter = pcUIData.optJSONObject("filter")
            if (filter != null) {
                uiProperty.filterOnColor = ColorUtils.getColorForMode(
                    mode,
                    filter.optString("onColor"),
                    filter.optString("onColorDark")
                )
                uiProperty.filterColor = ColorUtils.getColorForMode(
                    mode,
                    filter.optString("color"),
                    filter.optString("colorDark")
                )
                // The buttons are read only inside the filter block, so a pcUIData without filter
                // gets no save, apply, close label or back button from here.
                val buttons = pcUIData.optJSONObject("buttons")
                if (buttons != null) {
                    if (buttons.has("savePreferencesButton")) {
                        // saveButton is the nested object of the caller's pcData and put changes
                        // it in place. Order matters: saveButton is built from the original text,
                        // applyButton after text becomes filterApplyText (default "Apply"),
                        // closeLabel after text becomes filterCloseText, and the caller's JSON
                        // keeps that last text.
                        val saveButton = buttons.getJSONObject("savePreferencesButton")
                        uiProperty.saveButton = Databases.buildButtonProperty(mode, saveButton)
                        saveButton.put("text", filter.optString("filterApplyText", "Apply"))
                        uiProperty.applyButton = Databases.buildButtonProperty(mode, saveButton)
                        saveButton.put("text", filter.optString("filterCloseText"))
                        uiProperty.closeLabel = buildTextPropertyFromJson(uiProperties, itemTitleColor, saveButton)
                    }
                    if (buttons.has("backButton")) {
                        val backButton = buttons.getJSONObject("backButton")
                        val backButtonProperty = ImageViewProperty()
                        backButtonProperty.color = ColorUtils.getColorForMode(
                            mode,
                            backButton.optString("color"),
                            backButton.optString("colorDark")
                        )
                        backButtonProperty.contentDescription = backButton.optString("backBtnVoiceOverText")
                        uiProperty.backButton = backButtonProperty
                    }
                }
            }
            uiProperty.itemTitleColor = itemTitleColor
            uiProperty.filterItemTextColor = itemTitleColor
            uiProperty.filterItemLabel = buildTextProperty(uiProperties, itemTitleColor)
            uiProperty.vendorItemLabel = buildTextProperty(uiProperties, itemTitleColor)
            uiProperty.vendorTitleColor = itemTitleColor
            // The page header label takes consentSdkLabelsText.color, which without itemTitle is
            // whatever the fresh UiProperties holds; its text is filled in the vendorListUIData
            // block.
            val pageHeader = HeaderProperty(4)
            val pageHeaderLabel = LabelProperty()
            val headerColor = uiProperties.consentSdkLabelsText.color
            if (headerColor != null) {
                pageHeaderLabel.textColor = headerColor
            }
            pageHeader.b = pageHeaderLabel
            uiProperty.pageHeader = pageHeader
            uiProperty.vendorsTypeHeader = general.optString("vendorsTypeHeader", "Vendor's Type")
            uiProperty.purposesHeader = general.optString("purposesHeader", "Purposes")
        }
        if (vendorListUIData != null) {
            // general is required inside vendorListUIData; getJSONObject throws JSONException if
            // it is missing.
            val general = vendorListUIData.getJSONObject("general")
            val searchBar = general.optJSONObject("searchBar")
            if (searchBar != null) {
                // The search bar's colors are picked by parseSearchBarProperty; only the
                // no-results text is added here.
                val searchBarProperty = parseSearchBarProperty(mode, searchBar)
                uiProperty.searchBar = searchBarProperty
                searchBarProperty.noResultsText = searchBar.optString("searchNoResultsFoundText")
            }
            uiProperty.pageHeaderTitle = general.optString("pageHeaderTitle")
            (uiProperty.pageHeader.b as LabelProperty).text = general.optString("pageHeaderTitle")
            uiProperty.iabVendorsTitle = general.optString("iabVendorsTitle")
            uiProperty.googleVendorsTitle = general.optString("googleVendorsTitle")
            uiProperty.generalVendorsTitle = general.optString("generalVendorsTitle")
            uiProperty.showTabs = general.optBoolean("showTabs", true)
            // These optional values overwrite UiProperty's own defaults only when the string is
            // non-empty; an empty or missing key keeps the default.
            general.optString("confirmMyChoiceText").takeIf { it.isNotEmpty() }?.let { uiProperty.confirmMyChoiceText = it }
            general.optString("toggleTrackColor").takeIf { it.isNotEmpty() }?.let { uiProperty.colorKey = it }
            general.optJSONObject("tabs")?.let { tabs ->
                tabs.optString("textColor").takeIf { it.isNotEmpty() }?.let { uiProperty.tabTextColor = it }
                tabs.optString("selectedTextColor").takeIf { it.isNotEmpty() }?.let { uiProperty.tabSelectedTextColor = it }
                tabs.optString("activeBackgroundColor").takeIf { it.isNotEmpty() }?.let { uiProperty.tabActiveBackgroundColor = it }
            }
            if (!isTv) {
                uiProperty.filterVendorListTitle = general.optString("filterVendorListTitle", "Filter Vendor List")
                // showFilterIcon true gives visibility 0; false or a missing key gives 8.
                val filterIconVisibility = if (general.optBoolean("showFilterIcon")) 0 else 8
                uiProperty.filterIcon.visibility = filterIconVisibility
            }
        }
        return uiProperty
    }

    /**
     * Reads one button by key. A missing key returns a ButtonProperty with visibility 8 and other
     * fields at defaults; a present key gives visibility 0, show "true", text, mode-picked
     * background and text colors, radius and font size. The key must map to an object, or
     * getJSONObject throws.
     */
    @Throws(JSONException::class)
    fun parseButtonProperty(key: String, obj: JSONObject): ButtonProperty {
        val buttonProperty = ButtonProperty()
        val hasButton = obj.has(key)
        buttonProperty.visibility = 8
        if (hasButton) {
            val jSONObject = obj.getJSONObject(key)
            buttonProperty.visibility = 0
            buttonProperty.show = "true"
            // Position precedence: a non-zero positionAfterPurpose wins and is shifted by 10, else
            // positionBeforePurpose, else position. Example: position 1, positionBeforePurpose 3,
            // positionAfterPurpose 2 gives 12; with positionAfterPurpose 0 it gives 3. getInt
            // throws if a value is not numeric.
            if (jSONObject.has("position")) {
                buttonProperty.position = jSONObject.getInt("position")
            }
            if (jSONObject.has("positionBeforePurpose")) {
                buttonProperty.position = jSONObject.getInt("positionBeforePurpose")
            }
            if (jSONObject.has("positionAfterPurpose")) {
                var int2 = jSONObject.getInt("positionAfterPurpose")
                if (int2 != 0) {
                    int2 += 10
                    buttonProperty.position = int2
                }
            }
            buttonProperty.text = jSONObject.optString("text")
            val string = jSONObject.optString("color")
            val string2 = jSONObject.optString("colorDark")
            val mode8 = colorMode
            buttonProperty.backgroundColor = ColorUtils.getColorForMode(mode8, string, string2)
            buttonProperty.textColor = ColorUtils.getColorForMode(
                mode8,
                jSONObject.optString("textColor"),
                jSONObject.optString("textColorDark")
            )
            // borderRadius is stored in border_top_width and fontSize in visualProperty.url, so
            // readers of this ButtonProperty find those values there.
            buttonProperty.border_top_width = jSONObject.optString("borderRadius")
            buttonProperty.visualProperty.url = jSONObject.optString("fontSize")
        }
        return buttonProperty
    }

    /**
     * Reads OT_CMP_BANNER_DATA from the profile-resolved preferences and builds the banner's
     * buttons, links, colors, logo and summary texts. Returns null when nothing is stored or the
     * string is one character or shorter; otherwise returns a BannerUIProperty, left at defaults
     * if bannerUIData is absent. JSONExceptions in the TV close button, vendor list link and
     * policy link are caught and handed to ConsentUtils.z, leaving that property at its default.
     */
    fun parseBannerUIProperty(isTv: Boolean): BannerUIProperty? {
        val bannerUIProperty = BannerUIProperty()
        val context = this.context
        val cmpPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        var sharedPreferences: SharedPreferences? = cmpPreferences
        val useCmpDefaultUser = ConsentUtils.useCmpDefaultUser
        // Starts empty and is replaced only by a non-empty light or dark value below, so the
        // banner background stays "" when the chosen variant is missing.
        var backgroundColor = ""
        // Switch to the active profile's preferences when multi-profile is enabled
        var isMultiProfile = true
        var profilePreferences: SharedPreferences? = null
        var activeProfilePreferences: SharedPreferences? = null
        var profileResolved = false
        // Same three-way store choice as in loadVendorListData: profilePreferences,
        // activeProfilePreferences or the default store.
        if (useCmpDefaultUser) {
            val defaultPreferences = (if (useCmpDefaultUser) {
                ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                ConsentUtils(context, "OTT_DEFAULT_USER", 0)
            }).sharedPreferences()
            if (ConsentUtils.w(false, defaultPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
                profilePreferences = ActiveProfilePreferences(context, cmpPreferences, profileId, 0)
                profileResolved = true
            }
        }
        if (!profileResolved) {
            val defaultPreferences = (if (ConsentUtils.useCmpDefaultUser) {
                ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                ConsentUtils(context, "OTT_DEFAULT_USER", 0)
            }).sharedPreferences()
            if (ConsentUtils.w(false, defaultPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                activeProfilePreferences = ActiveProfilePreferences(context, cmpPreferences, profileId, 1)
            } else {
                isMultiProfile = false
            }
        }
        if (ConsentUtils.useCmpDefaultUser && isMultiProfile) {
            sharedPreferences = profilePreferences
        } else if (isMultiProfile) {
            sharedPreferences = activeProfilePreferences
        }
        // The default here is null, so both an absent key and a string of length 0 or 1 skip
        // parsing and return null.
        val bannerData = sharedPreferences!!.getString("OT_CMP_BANNER_DATA", null)
        if (bannerData != null && bannerData.length > 1) {
            val bannerUIData = JSONObject(bannerData).optJSONObject("bannerUIData")
            if (bannerUIData != null) {
                val hasButtons = bannerUIData.has("buttons")
                val mode = colorMode
                // For acceptAll, rejectAll and showPreferences, show is set to "true" or "false"
                // from key presence; visibility 8 for a missing button is set only off TV, so TV
                // keeps the default visibility.
                if (hasButtons) {
                    val buttons = bannerUIData.getJSONObject("buttons")
                    val hasAcceptAll: Boolean
                    if (buttons.has("acceptAll")) {
                        bannerUIProperty.acceptAllButtonProperty =
                            Databases.buildButtonProperty(mode, buttons.getJSONObject("acceptAll"))
                        hasAcceptAll = true
                    } else {
                        if (!isTv) {
                            bannerUIProperty.acceptAllButtonProperty.visibility = 8
                        }
                        hasAcceptAll = false
                    }
                    bannerUIProperty.acceptAllButtonProperty.show = hasAcceptAll.toString()
                    val hasRejectAll: Boolean
                    if (buttons.has("rejectAll")) {
                        bannerUIProperty.rejectAllButtonProperty =
                            Databases.buildButtonProperty(mode, buttons.getJSONObject("rejectAll"))
                        hasRejectAll = true
                    } else {
                        if (!isTv) {
                            bannerUIProperty.rejectAllButtonProperty.visibility = 8
                        }
                        hasRejectAll = false
                    }
                    bannerUIProperty.rejectAllButtonProperty.show = hasRejectAll.toString()
                    val hasShowPreferences: Boolean
                    if (buttons.has("showPreferences")) {
                        val showPreferences = buttons.getJSONObject("showPreferences")
                        // The showPreferences button comes from Databases.buildButtonProperty;
                        // showAsLink is copied as "true" or "false" only when that key exists.
                        val showPreferencesButton = Databases.buildButtonProperty(mode, showPreferences)
                        if (showPreferences.has("showAsLink")) {
                            showPreferencesButton.showAsLink = showPreferences.optBoolean("showAsLink").toString()
                        }
                        // The text color is picked by hand and on TV becomes the button's
                        // activeOutlineColor. Example: mode 11 with textColorDark "" yields "",
                        // not the light value.
                        var textColor = showPreferences.optString("textColor")
                        val textColorDark = showPreferences.optString("textColorDark")
                        // 11 selects the dark-mode variant
                        if (mode == 11) {
                            textColor = if (!OTStringUtils.isNullOrEmpty(textColorDark)) textColorDark else ""
                        } else if (OTStringUtils.isNullOrEmpty(textColor)) {
                            textColor = ""
                        }
                        if (isTv) {
                            showPreferencesButton.activeOutlineColor = textColor
                        }
                        bannerUIProperty.showPreferencesButtonProperty = showPreferencesButton
                        // When vendorList exists its button starts as a build of the
                        // showPreferences JSON; the vendorList block below then overwrites text,
                        // textColor, background and position, and any other styling stays from
                        // showPreferences.
                        if (buttons.has("vendorList")) {
                            bannerUIProperty.vendorListButtonProperty = Databases.buildButtonProperty(mode, showPreferences)
                        } else {
                            bannerUIProperty.vendorListButtonProperty.visibility = 8
                        }
                        hasShowPreferences = true
                    } else {
                        if (!isTv) {
                            bannerUIProperty.showPreferencesButtonProperty.visibility = 8
                        }
                        hasShowPreferences = false
                    }
                    bannerUIProperty.showPreferencesButtonProperty.show = hasShowPreferences.toString()
                    if (buttons.has("vendorList")) {
                        val vendorList = buttons.getJSONObject("vendorList")
                        val vendorListButton = bannerUIProperty.vendorListButtonProperty
                        // These are raw strings with no dark-mode variant; optInt gives 0 when
                        // position is missing.
                        vendorListButton.text = vendorList.optString("text")
                        vendorListButton.textColor = vendorList.optString("textColor")
                        vendorListButton.backgroundColor = vendorList.optString("color")
                        vendorListButton.position = vendorList.optInt("position")
                    }
                    // On TV the close button comes from TvCloseButtonParser, nativeListener is
                    // forced to "true", and the imgcolor pair colors both the property and its
                    // icon. If the text button's showAsLink parses as true, that button is marked
                    // show "false" and the whole close property gets visibility 8.
                    if (isTv) {
                        if (buttons.has("closeButton")) {
                            val closeButton = buttons.getJSONObject("closeButton")
                            try {
                                val closeButtonProperty = TvCloseButtonParser.parseCloseButtonProperty(mode, closeButton)
                                closeButtonProperty.nativeListener = "true"
                                val imageColor = ColorUtils.getColorForMode(
                                    mode,
                                    closeButton.optString("imgcolor"),
                                    closeButton.optString("imgcolorDark")
                                )
                                closeButtonProperty.imageColor = imageColor
                                val closeText = closeButton.optString("text")
                                (closeButtonProperty.itemModelCreator as ButtonProperty).text = closeText
                                val closeIcon = closeButtonProperty.closeIconProperty as ImageViewProperty
                                closeIcon.color = imageColor
                                closeIcon.contentDescription = closeButton.optString("closeBtnVoiceOverText")
                                if (java.lang.Boolean.parseBoolean((closeButtonProperty.itemModelCreator as ButtonProperty).showAsLink)) {
                                    (closeButtonProperty.itemModelCreator as ButtonProperty).show = "false"
                                    closeButtonProperty.visibility = 8
                                } else {
                                    (closeButtonProperty.itemModelCreator as ButtonProperty).show = "true"
                                }
                                bannerUIProperty.closeButtonProperty = closeButtonProperty
                            } catch (e: JSONException) {
                                ConsentUtils.z("Error parsing close button property: ", e.message, "OneTrust")
                            }
                        }
                    } else {
                        // Off TV the close button comes from parseCloseButton on a parser with the
                        // same context and colorMode, so it follows that method's three cases.
                        bannerUIProperty.closeButtonProperty = CmpUiPropertyParser(context, mode, 1).parseCloseButton(buttons)
                        if (!buttons.has("vendorList")) {
                            bannerUIProperty.vendorListButtonProperty.visibility = 8
                        }
                    }
                    // The vendor list link text is textNonIAB, or text when textNonIAB is empty;
                    // example: textNonIAB "" and text "Vendors" shows "Vendors". A show key is
                    // applied first, and any non-empty link text then forces show to "true".
                    if (buttons.has("vendorList")) {
                        val vendorList = buttons.getJSONObject("vendorList")
                        try {
                            val vendorListLink = LinkProperty()
                            if (vendorList.has("url")) {
                                vendorListLink.url = vendorList.getString("url")
                            }
                            if (vendorList.has("show")) {
                                vendorListLink.show = vendorList.optBoolean("show").toString()
                            }
                            vendorListLink.linkTextProperty = Databases.parseLinkText(mode, vendorList)
                            var vendorListText = vendorList.optString("textNonIAB", "")
                            val text = vendorList.optString("text", "")
                            if (OTStringUtils.isNullOrEmpty(vendorListText)) {
                                vendorListText = text
                            }
                            vendorListLink.linkTextProperty.text = vendorListText
                            if (!OTStringUtils.isNullOrEmpty(vendorListText)) {
                                vendorListLink.show = "true"
                            }
                            bannerUIProperty.vendorListLinkProperty = vendorListLink
                        } catch (e: JSONException) {
                            ConsentUtils.z("Error parsing vendor list link property: ", e.message, "OneTrust")
                        }
                    }
                }
                val general = bannerUIData.optJSONObject("general")
                if (general != null) {
                    val lightColor = general.optString("backgroundColor")
                    val darkColor = general.optString("backgroundColorDark")
                    // Example: mode 11 with backgroundColorDark "" and backgroundColor "#FFFFFF"
                    // leaves the background empty, since the light value is not a fallback; any
                    // other mode uses the light value when it is non-empty.
                    if (mode == 11) {
                        if (!OTStringUtils.isNullOrEmpty(darkColor)) {
                            backgroundColor = darkColor
                        }
                    } else if (!OTStringUtils.isNullOrEmpty(lightColor)) {
                        backgroundColor = lightColor
                    }
                    bannerUIProperty.backgroundColor = backgroundColor
                    // These string keys are copied only when present, so the BannerUIProperty
                    // defaults survive otherwise.
                    if (general.has("layoutHeight")) {
                        bannerUIProperty.bannerHeight = general.optString("layoutHeight")
                    }
                    if (general.has("bannerLinkScreenReaderAriaLabel")) {
                        bannerUIProperty.bannerLinkScreenReaderAriaLabel =
                            general.getString("bannerLinkScreenReaderAriaLabel")
                    }
                    if (general.has("openNewViewAriaLabel")) {
                        bannerUIProperty.openNewViewAriaLabel = general.getString("openNewViewAriaLabel")
                    }
                    if (general.has("bannerLandingDescription")) {
                        bannerUIProperty.bannerLandingDescription = general.getString("bannerLandingDescription")
                    }
                    if (general.has("linkRoleLabel")) {
                        bannerUIProperty.linkRoleLabel = general.getString("linkRoleLabel")
                    }
                    if (!isTv) {
                        val buttonBorderShow = general.optBoolean("buttonBorderShow")
                        if (general.has("layout")) {
                            bannerUIProperty.bannerLayout = general.optString("layout")
                        }
                        // Focus colors reach five buttons, including the close button's text
                        // button through a cast of itemModelCreator, so the buttons section above
                        // must already have run.
                        if (general.has("buttonFocusColor")) {
                            val focusColor = general.optString("buttonFocusColor")
                            bannerUIProperty.acceptAllButtonProperty.focusColor = focusColor
                            bannerUIProperty.rejectAllButtonProperty.focusColor = focusColor
                            bannerUIProperty.showPreferencesButtonProperty.focusColor = focusColor
                            bannerUIProperty.vendorListButtonProperty.focusColor = focusColor
                            (bannerUIProperty.closeButtonProperty.itemModelCreator as ButtonProperty).focusColor = focusColor
                        }
                        if (general.has("buttonFocusTextColor")) {
                            val focusTextColor = general.optString("buttonFocusTextColor")
                            val acceptAllButton = bannerUIProperty.acceptAllButtonProperty
                            acceptAllButton.focusTextColor = focusTextColor
                            val rejectAllButton = bannerUIProperty.rejectAllButtonProperty
                            rejectAllButton.focusTextColor = focusTextColor
                            val showPreferencesButton = bannerUIProperty.showPreferencesButtonProperty
                            showPreferencesButton.focusTextColor = focusTextColor
                            val closeTextButton = bannerUIProperty.closeButtonProperty.itemModelCreator as ButtonProperty
                            closeTextButton.focusTextColor = focusTextColor
                            val vendorListButton = bannerUIProperty.vendorListButtonProperty
                            vendorListButton.focusTextColor = focusTextColor
                            // With buttonBorderShow, focusTextColor also becomes every focus
                            // border, and each button's own textColor becomes its
                            // activeOutlineColor; the close button needs a non-empty text color,
                            // the others only a non-null one.
                            if (buttonBorderShow) {
                                acceptAllButton.focusBorderColor = focusTextColor
                                rejectAllButton.focusBorderColor = focusTextColor
                                showPreferencesButton.focusBorderColor = focusTextColor
                                closeTextButton.focusBorderColor = focusTextColor
                                vendorListButton.focusBorderColor = focusTextColor
                                val acceptAllTextColor = acceptAllButton.textColor
                                if (acceptAllTextColor != null) {
                                    acceptAllButton.activeOutlineColor = acceptAllTextColor
                                }
                                val rejectAllTextColor = rejectAllButton.textColor
                                if (rejectAllTextColor != null) {
                                    rejectAllButton.activeOutlineColor = rejectAllTextColor
                                }
                                val showPreferencesTextColor = showPreferencesButton.textColor
                                if (showPreferencesTextColor != null) {
                                    showPreferencesButton.activeOutlineColor = showPreferencesTextColor
                                }
                                val closeTextColor = closeTextButton.textColor
                                if (closeTextColor != null && closeTextColor.length != 0) {
                                    (bannerUIProperty.closeButtonProperty.itemModelCreator as ButtonProperty).activeOutlineColor =
                                        closeTextColor
                                }
                                val currentVendorListButton = bannerUIProperty.vendorListButtonProperty
                                val vendorListTextColor = currentVendorListButton.textColor
                                if (vendorListTextColor != null) {
                                    currentVendorListButton.activeOutlineColor = vendorListTextColor
                                }
                            }
                        }
                        if (general.has("additionalDescriptionPlacement")) {
                            bannerUIProperty.additionalDescriptionPlacement =
                                general.getString("additionalDescriptionPlacement")
                        }
                    }
                }
                // show becomes "true" only for a non-empty url, but the url string is stored
                // either way; a logo object without url keeps the LogoProperty defaults.
                if (bannerUIData.has("logo")) {
                    val logo = bannerUIData.getJSONObject("logo")
                    val logoProperty = LogoProperty()
                    if (logo.has("url")) {
                        val url = logo.getString("url")
                        if (!OTStringUtils.isNullOrEmpty(url)) {
                            logoProperty.show = "true"
                        }
                        logoProperty.url = url
                    }
                    bannerUIProperty.logoProperty = logoProperty
                }
                // Each summary text is optional and parsed by Databases.parseBannerTextProperty
                // with the current mode; an absent key keeps that property's default.
                val summary = bannerUIData.optJSONObject("summary")
                if (summary != null) {
                    if (summary.has("title")) {
                        bannerUIProperty.titleProperty =
                            Databases.parseBannerTextProperty(mode, summary.getJSONObject("title"))
                    }
                    if (summary.has("description")) {
                        bannerUIProperty.descriptionProperty =
                            Databases.parseBannerTextProperty(mode, summary.getJSONObject("description"))
                    }
                    if (summary.has("dpdTitle")) {
                        bannerUIProperty.dpdTitle =
                            Databases.parseBannerTextProperty(mode, summary.getJSONObject("dpdTitle"))
                    }
                    if (summary.has("dpdDescription")) {
                        bannerUIProperty.dpdDescription =
                            Databases.parseBannerTextProperty(mode, summary.getJSONObject("dpdDescription"))
                    }
                    if (summary.has("additionalDescription")) {
                        bannerUIProperty.additionalDescriptionProperty =
                            Databases.parseBannerTextProperty(mode, summary.getJSONObject("additionalDescription"))
                    }
                }
                if (bannerUIData.has("links")) {
                    val links = bannerUIData.getJSONObject("links")
                    // A parsed policy link also passes its non-null text alignment to the vendor
                    // list link's label; on a JSONException neither property is changed.
                    if (links.has("policyLink")) {
                        val policyLinkJson = links.getJSONObject("policyLink")
                        try {
                            val policyLink = parsePolicyLinkProperty(mode, policyLinkJson)
                            bannerUIProperty.policyLinkProperty = policyLink
                            val textAlign = policyLink.linkTextProperty.textAlignment
                            if (textAlign != null) {
                                bannerUIProperty.vendorListLinkProperty.linkTextProperty.textAlignment = textAlign
                            }
                        } catch (e: JSONException) {
                            ConsentUtils.z("Error parsing policy link property: ", e.message, "OneTrust")
                        }
                    }
                }
            }
            return bannerUIProperty
        }
        return null
    }

    /**
     * Builds the filter screen's FilterProperties from pcUIData: colors, labels, search bar,
     * checkbox texts, apply button and back button. Nothing is filled unless pcUIData has general;
     * past that, purposeTree.styling is required through getJSONObject, and with itemTitle present
     * so are headerTitle and its text, or JSONException is thrown.
     */
    fun parsePcUiProperty(pcData: JSONObject): FilterProperties {
        val filterProps = FilterProperties()
        val pcUIData = pcData.optJSONObject("pcUIData")
        val mode9 = colorMode
        // A second parser with the same context and colorMode; its parseTextColorProperty,
        // applyTextStyle and parseBackButton give the same results as calling them on this
        // instance.
        val cmpUiParser = CmpUiPropertyParser(context, mode9, 1)
        val uiProperties = UiProperties()
        if (pcUIData != null && pcUIData.has("general")) {
            val generalObj = pcUIData.getJSONObject("general")
            filterProps.navBarColor = ColorUtils.getColorForMode(
                mode9,
                generalObj.optString("backgroundColor"),
                generalObj.optString("backgroundColorDark")
            )
            filterProps.navBarTextColor = ColorUtils.getColorForMode(
                mode9,
                generalObj.optString("lineBreakColor"),
                generalObj.optString("lineBreakColorDark")
            )
            filterProps.vendorServicesTitle = generalObj.optString("filterSDKListTitle", "Filter SDK List")
            filterProps.updatedActiveNotice = generalObj.optString("purposesHeader", "Purposes")
            val filterAriaLbl = generalObj.optString("filterAriaLabel")
            // disclosureTextProperty carries the filter accessibility texts: show holds
            // filterAriaLabel, and url and contentDescription receive the selected and unselected
            // labels in the filter block below.
            val filterAriaProperty = filterProps.disclosureTextProperty
            filterAriaProperty.show = filterAriaLbl
            val searchObj = pcUIData.optJSONObject("searchBar")
            if (searchObj != null) {
                val parsedSearchProp = parseSearchBarProperty(mode9, searchObj)
                filterProps.disclosure = parsedSearchProp
                parsedSearchProp.noResultsText = searchObj.optString("searchNoResultsFoundText")
            }
            filterProps.spHeader = generalObj.optString("filterTitleLabel", "Filter List")
            val purposeTreeObj = pcUIData.getJSONObject("purposeTree")
            val purposeTreeStylingObj = if (purposeTreeObj != null) {
                purposeTreeObj.getJSONObject("styling")
            } else {
                null
            }
            val checkboxGroupColor: String
            if (purposeTreeStylingObj != null && purposeTreeStylingObj.has("itemTitle")) {
                val itemTitleText = cmpUiParser.parseTextColorProperty(purposeTreeStylingObj.getJSONObject("itemTitle"))
                uiProperties.consentSdkLabelsText = itemTitleText
                // checkboxGroupColor is the item title's color as a string and colors the
                // checkbox, legal name and list item labels; without itemTitle it is empty.
                checkboxGroupColor = itemTitleText.color.toString()
                val headerTitleObj = purposeTreeStylingObj.getJSONObject("headerTitle")
                val parsedLabel = LabelProperty()
                if (headerTitleObj != null) {
                    cmpUiParser.applyTextStyle(headerTitleObj, parsedLabel)
                }
                if (headerTitleObj != null) {
                    val headerTitleStr = headerTitleObj.getString("text")
                    if (headerTitleStr != null) {
                        parsedLabel.text = headerTitleStr
                    }
                }
                // sdkListLabel uses the header title's color, while vendorListLabel uses the item
                // title color and is shown only when allowAllConsentText is non-empty.
                filterProps.sdkListLabel = buildTextProperty(uiProperties, parsedLabel.color.toString())
                val allowAllConsentText = generalObj.optString("allowAllConsentText")
                filterProps.vendorListLabel = buildLabeledTextProperty(uiProperties, checkboxGroupColor, allowAllConsentText)
            } else {
                checkboxGroupColor = ""
            }
            if (purposeTreeStylingObj != null && purposeTreeStylingObj.has("itemDetailsLinks")) {
                val itemDetailsLinksObj = purposeTreeStylingObj.getJSONObject("itemDetailsLinks")
                // sdkListText and the three checkbox texts are copied only when their styling
                // sub-objects exist, so FilterProperties defaults survive otherwise.
                filterProps.deviceStorageDisclosureUrl = itemDetailsLinksObj?.optString("sdkListText")
            }
            if (purposeTreeStylingObj != null && purposeTreeStylingObj.has("itemDetailsConsentCheckboxInfo")) {
                val checkboxInfoObj = purposeTreeStylingObj.getJSONObject("itemDetailsConsentCheckboxInfo")
                filterProps.legalNameText = checkboxInfoObj?.optString("interactionChoiceText")
                filterProps.activeText = checkboxInfoObj?.optString("activeText")
                filterProps.inactiveText = checkboxInfoObj?.optString("inActiveText")
            }
            val filterObj = pcUIData.optJSONObject("filter")
            if (filterObj != null) {
                // The filter on and off colors are mode-picked like the general colors and stored
                // in checkBoxImageColor and toggleCount.
                filterProps.checkBoxImageColor = ColorUtils.getColorForMode(
                    mode9,
                    filterObj.optString("onColor"),
                    filterObj.optString("onColorDark")
                )
                filterProps.toggleCount = ColorUtils.getColorForMode(
                    mode9,
                    filterObj.optString("color"),
                    filterObj.optString("colorDark")
                )
                filterAriaProperty.url = filterObj.optString("filterSelectedAriaLabel")
                filterAriaProperty.contentDescription = filterObj.optString("filterUnSelectedAriaLabel")
            }
            val buttonsObj = pcUIData.optJSONObject("buttons")
            if (buttonsObj != null) {
                if (buttonsObj.has("savePreferencesButton")) {
                    val saveBtnObj = buttonsObj.getJSONObject("savePreferencesButton")
                    // put changes the caller's pcData. With no filter, filterObj?.optString yields
                    // null and put with null removes text, so applyButton is built without text
                    // and buildTextPropertyFromJson leaves dsidText's text unset; with a filter
                    // but no filterApplyText, the text becomes empty.
                    saveBtnObj.put("text", filterObj?.optString("filterApplyText"))
                    filterProps.applyButton = Databases.buildButtonProperty(mode9, saveBtnObj)
                    saveBtnObj.put("text", filterObj?.optString("filterCloseText"))
                    filterProps.dsidText = buildTextPropertyFromJson(uiProperties, checkboxGroupColor, saveBtnObj)
                }
                // A backButton that JsonUtils.isEmpty reports as empty is skipped, keeping
                // vendorListLink's default.
                if (buttonsObj.has("backButton") && !JsonUtils.isEmpty(buttonsObj.getJSONObject("backButton"))) {
                    val backBtnObj = buttonsObj.getJSONObject("backButton")
                    filterProps.vendorListLink = cmpUiParser.parseBackButton(backBtnObj)
                }
            }
            filterProps.checkBoxImageElement = checkboxGroupColor
            filterProps.legalNameElement = checkboxGroupColor
            filterProps.sdkItemLabel = buildTextProperty(uiProperties, checkboxGroupColor)
            filterProps.filterItemLabel = buildTextProperty(uiProperties, checkboxGroupColor)
        }
        return filterProps
    }

    /**
     * Overwrites color, show, alignment and font size of the given label from
     * textColor/textColorDark, show, textAlign and fontSize, leaving its text alone. A missing
     * show key yields "false"; a null object leaves the label untouched.
     */
    fun applyTextStyle(jsonObj: JSONObject?, labelProperty: LabelProperty) {
        if (jsonObj == null) {
            return
        }
        val lightColor = jsonObj.optString("textColor")
        val darkColor = jsonObj.optString("textColorDark")
        labelProperty.textColor = ColorUtils.getColorForMode(colorMode, lightColor, darkColor)
        labelProperty.show = jsonObj.optBoolean("show").toString()
        labelProperty.textAlignment = ConsentHelper.parseTextAlign(jsonObj.optString("textAlign"))
        labelProperty.fontSize = jsonObj.optString("fontSize")
    }

    /**
     * Fills a PCDetailProperty for one purpose from pcUIData styling plus the purpose JSON, parses
     * the purpose with PurposeDataParser, and stores both in pcData. It returns nothing, so with a
     * null pcData the parsed results are not kept anywhere.
     */
    @Throws(JSONException::class)
    fun parsePurposeDetailProperty(pcJson: JSONObject?, purposeJson: JSONObject?, pcData: PCData?, isTv: Boolean) {
        val detailProperty = PCDetailProperty()
        val pcUIData = if (pcJson != null) {
            pcJson.optJSONObject("pcUIData")
        } else {
            null
        }
        if (pcUIData != null && pcUIData.has("general")) {
            val general = pcUIData.getJSONObject("general")
            // The back button taken from general here is replaced later when pcUIData.buttons has
            // a non-empty backButton.
            if (general.has("backButton")) {
                detailProperty.backButton = parseBackButton(general.getJSONObject("backButton"))
            }
            val lightColor = general.optString("backgroundColor")
            val darkColor = general.optString("backgroundColorDark")
            val mode = colorMode
            detailProperty.backgroundColor = ColorUtils.getColorForMode(mode, lightColor, darkColor)
            detailProperty.toggleActiveColor = ColorUtils.getColorForMode(
                mode,
                general.optString("toggleActiveColor"),
                general.optString("toggleActiveColorDark")
            )
            detailProperty.toggleInactiveColor = ColorUtils.getColorForMode(
                mode,
                general.optString("toggleInactiveColor"),
                general.optString("toggleInactiveColorDark")
            )
        }
        // The styling objects start as empty JSON so the opt reads below yield empty strings when
        // purposeTree, styling or a sub-object is absent, instead of failing.
        var itemDetailsLinks = JSONObject()
        var itemTitle = JSONObject()
        var itemDescription = JSONObject()
        var checkboxInfo = JSONObject()
        if (pcUIData != null && pcUIData.has("purposeTree")) {
            val styling = pcUIData.getJSONObject("purposeTree").optJSONObject("styling")
            if (styling != null) {
                val itemTitleJson = styling.optJSONObject("itemTitle")
                if (itemTitleJson != null) {
                    itemTitle = itemTitleJson
                }
                val itemDetailsLinksJson = styling.optJSONObject("itemDetailsLinks")
                if (itemDetailsLinksJson != null) {
                    itemDetailsLinks = itemDetailsLinksJson
                }
                val itemDescriptionJson = styling.optJSONObject("itemDescription")
                if (itemDescriptionJson != null) {
                    itemDescription = itemDescriptionJson
                }
                checkboxInfo = styling.optJSONObject("itemDetailsConsentCheckboxInfo") ?: JSONObject()
            }
            val groupNameLabel = parseTextColorProperty(itemTitle)
            // groupName becomes "" when purposeJson is null, so both title labels still receive
            // text.
            val groupName = if (purposeJson != null) {
                purposeJson.optString("groupName")
            } else {
                null
            }
            groupNameLabel.text = groupName ?: ""
            // The title label borrows pcData.pcUIProperty.vendor.contentLayout when that whole
            // chain is present; otherwise it gets a new VisualProperty(1). The cast throws if the
            // layout is another type.
            var titleLayout = pcData?.pcUIProperty?.vendor?.contentLayout as VisualProperty?
            if (titleLayout == null) {
                titleLayout = VisualProperty(1)
            }
            groupNameLabel.contentLayout = titleLayout
            detailProperty.groupNameLabel = groupNameLabel
            val groupNameHeaderLabel = parseTextColorProperty(itemTitle)
            groupNameHeaderLabel.text = groupName ?: ""
            detailProperty.groupNameHeaderLabel = groupNameHeaderLabel
            val descriptionLabel = parseTextColorProperty(itemDescription)
            var description = if (purposeJson != null) {
                purposeJson.optString("groupDescription")
            } else {
                null
            }
            // A non-empty descriptionLegal replaces groupDescription. Example: groupDescription
            // "Ads" with descriptionLegal "Legal ads text" shows the legal text; descriptionLegal
            // "" keeps "Ads".
            val descriptionLegal = if (purposeJson != null) {
                purposeJson.optString("descriptionLegal")
            } else {
                null
            }
            if (descriptionLegal != null && descriptionLegal.length != 0) {
                description = descriptionLegal
            }
            descriptionLabel.text = description ?: ""
            detailProperty.descriptionLabel = descriptionLabel
            val buttons = pcUIData.optJSONObject("buttons")
            if (buttons != null && !JsonUtils.isEmpty(buttons.optJSONObject("backButton"))) {
                val backButton = buttons.optJSONObject("backButton")
                detailProperty.backButton = parseBackButton(backButton)
            }
            // With no styling an empty object is passed, so parseAlwaysActiveLabel returns a
            // default label.
            detailProperty.alwaysActiveLabel = parseAlwaysActiveLabel(styling ?: JSONObject())
            val generalData = pcUIData.optJSONObject("general")
            // consentLabel and legitInterestLabel share itemDescription styling; their texts come
            // from general.consentText and general.legitInterestText when general exists.
            val consentLabel = parseTextColorProperty(itemDescription)
            if (generalData != null) {
                consentLabel.text = generalData.optString("consentText")
            }
            detailProperty.consentLabel = consentLabel
            val legitInterestLabel = parseTextColorProperty(itemDescription)
            if (generalData != null) {
                legitInterestLabel.text = generalData.optString("legitInterestText")
            }
            detailProperty.legitInterestLabel = legitInterestLabel
        }
        // All three links are parsed from the same policyLink object and share its url, colors and
        // alignment; only each .c label gets its own text from itemDetailsLinks, visibility 0 when
        // non-empty and 8 otherwise. Without purposeTree, itemDetailsLinks is empty and all three
        // get 8.
        if (pcUIData != null && pcUIData.has("links")) {
            val links = pcUIData.getJSONObject("links")
            val sdkListLink = parsePolicyLink("policyLink", links)
            val vendorListLink = parsePolicyLink("policyLink", links)
            val fullLegalTextLink = parsePolicyLink("policyLink", links)
            val sdkListText = itemDetailsLinks.optString("sdkListText")
            val sdkListLabel = sdkListLink.c as LabelProperty
            if (sdkListText != null && sdkListText.length != 0) {
                sdkListLabel.visibility = 0
            } else {
                sdkListLabel.visibility = 8
            }
            (sdkListLink.c as LabelProperty).text = sdkListText
            val vendorListText = itemDetailsLinks.optString("vendorListText")
            val vendorListLabel = vendorListLink.c as LabelProperty
            vendorListLabel.text = vendorListText
            if (vendorListText != null && vendorListText.length != 0) {
                vendorListLabel.visibility = 0
            } else {
                vendorListLabel.visibility = 8
            }
            val fullLegalText = itemDetailsLinks.optString("fullLegalText")
            val fullLegalTextLabel = fullLegalTextLink.c as LabelProperty
            fullLegalTextLabel.text = fullLegalText
            if (fullLegalText != null && fullLegalText.length != 0) {
                fullLegalTextLabel.visibility = 0
            } else {
                fullLegalTextLabel.visibility = 8
            }
            detailProperty.sdkListLink = sdkListLink
            detailProperty.vendorListLink = vendorListLink
            detailProperty.fullLegalTextLink = fullLegalTextLink
        }
        // Checkbox texts are set only off TV; without itemDetailsConsentCheckboxInfo they are
        // empty strings.
        if (!isTv) {
            detailProperty.activeText = checkboxInfo.optString("activeText")
            detailProperty.inactiveText = checkboxInfo.optString("inActiveText")
            detailProperty.interactionChoiceText = checkboxInfo.optString("interactionChoiceText")
            detailProperty.subCategoryHeaderText = checkboxInfo.optString("subCategoryHeaderText")
        }
        // PurposeDataParser.parse runs only for a non-null purposeJson; the position,
        // descriptionDetails and generalVendorListText values from itemDetailsLinks are then
        // attached to its result.
        val purposeData = if (purposeJson != null) {
            PurposeDataParser.parse(purposeJson)
        } else {
            null
        }
        if (purposeData != null) {
            purposeData.groupDescriptionPosition = itemDetailsLinks.optString("position")
        }
        if (purposeData != null) {
            purposeData.descriptionType = itemDetailsLinks.optString("descriptionDetails")
        }
        if (purposeData != null) {
            purposeData.generalVendorLinkText = itemDetailsLinks.optString("generalVendorListText", "")
        }
        // A non-null pcData receives the detail property, then purposeData, which is null when
        // purposeJson was null.
        if (pcData != null) {
            pcData.pcDetailProperty = detailProperty
        }
        if (pcData == null) {
            return
        }
        pcData.purposeData = purposeData
    }

    /**
     * Reads obj[key] as a link. When JsonUtils.isEmpty reports it as not empty, show becomes
     * "true" and url, voice-over text and a label with text, mode-picked color, alignment and font
     * size are filled; otherwise the default linkTextProperty gets visibility 8 and show keeps its
     * default.
     */
    fun parsePolicyLink(key: String, obj: JSONObject): LinkProperty {
        val s_2Obj = LinkProperty()
        val jSONObj = obj.optJSONObject(key)
        if (!JsonUtils.isEmpty(jSONObj)) {
            s_2Obj.show = "true"
            s_2Obj.url = if (jSONObj != null) {
                jSONObj.optString("url")
            } else {
                null
            }
            s_2Obj.linkVoiceOverText = if (jSONObj != null) {
                jSONObj.optString("linkVoiceOverText")
            } else {
                null
            }
            val labelTextProp = LabelProperty()
            if (jSONObj != null) {
                val str = jSONObj.optString("text")
                if (str != null) {
                    labelTextProp.text = str
                }
            }
            val str2 = jSONObj.optString("textColor")
            val str3 = jSONObj.optString("textColorDark")
            labelTextProp.textColor = ColorUtils.getColorForMode(colorMode, str2, str3)
            labelTextProp.textAlignment = ConsentHelper.parseTextAlign(jSONObj.optString("textAlign"))
            val str5 = jSONObj.optString("fontSize")
            if (str5 != null) {
                labelTextProp.fontSize = str5
            }
            s_2Obj.linkTextProperty = labelTextProp
            return s_2Obj
        }
        s_2Obj.linkTextProperty.visibility = 8
        return s_2Obj
    }

    /**
     * Three outcomes from buttons.closeButton: absent gives visibility 8 to the property, its text
     * button and its icon; showText true returns a styled text button with the icon hidden;
     * otherwise the icon is shown with imgcolor and voice-over text and the text button hidden.
     * nativeListener is "false" only for a text button shown as a link.
     */
    @Throws(JSONException::class)
    fun parseCloseButton(buttonData: JSONObject): CloseButtonProperty {
        val closeBtnProp = CloseButtonProperty()
        closeBtnProp.nativeListener = "true"
        if (buttonData.has("closeButton")) {
            val innerJsonObj = buttonData.getJSONObject("closeButton")
            val showTextBool = innerJsonObj.optBoolean("showText")
            val showAsLinkBool = innerJsonObj.optBoolean("showAsLink")
            val mode4 = colorMode
            if (showTextBool) {
                val btnProp = ButtonProperty()
                btnProp.text = innerJsonObj.optString("text")
                btnProp.textColor = ColorUtils.getColorForMode(
                    mode4,
                    innerJsonObj.optString("textColor"),
                    innerJsonObj.optString("textColorDark")
                )
                btnProp.fontSize = innerJsonObj.optString("fontSize")
                // Shown as a link, the text button keeps its text color and size but gets no
                // background or radius and is itself given visibility 8.
                if (showAsLinkBool) {
                    closeBtnProp.showAsLink = true
                    btnProp.visibility = 8
                    closeBtnProp.nativeListener = "false"
                } else {
                    btnProp.backgroundColor = ColorUtils.getColorForMode(
                        mode4,
                        innerJsonObj.optString("color"),
                        innerJsonObj.optString("colorDark")
                    )
                    btnProp.border_top_width = innerJsonObj.optString("borderRadius")
                }
                closeBtnProp.itemModelCreator = btnProp
                (closeBtnProp.closeIconProperty as ImageViewProperty).visibility = 8
                return closeBtnProp
            }
            val imgProp = ImageViewProperty()
            imgProp.visibility = 0
            (closeBtnProp.itemModelCreator as ButtonProperty).visibility = 8
            imgProp.color = ColorUtils.getColorForMode(
                mode4,
                innerJsonObj.optString("imgcolor"),
                innerJsonObj.optString("imgcolorDark")
            )
            imgProp.contentDescription = innerJsonObj.optString("closeBtnVoiceOverText")
            closeBtnProp.closeIconProperty = imgProp
            return closeBtnProp
        }
        closeBtnProp.visibility = 8
        (closeBtnProp.itemModelCreator as ButtonProperty).visibility = 8
        (closeBtnProp.closeIconProperty as ImageViewProperty).visibility = 8
        return closeBtnProp
    }

    /**
     * show mirrors whether obj has key, as "true" or "false"; only a present key sets visibility 0
     * and fills text, font size, mode-picked color and alignment. A present key mapping to a
     * non-object throws JSONException.
     */
    @Throws(JSONException::class)
    fun parseTextProperty(key: String, obj: JSONObject): LabelProperty {
        val labelProperty = LabelProperty()
        val hasKey = obj.has(key)
        labelProperty.show = hasKey.toString()
        if (hasKey) {
            val jSONObject = obj.getJSONObject(key)
            labelProperty.visibility = 0
            labelProperty.text = jSONObject.optString("text")
            labelProperty.fontSize = jSONObject.optString("fontSize")
            val lightColor = jSONObject.optString("textColor")
            val darkColor = jSONObject.optString("textColorDark")
            labelProperty.textColor = ColorUtils.getColorForMode(colorMode, lightColor, darkColor)
            labelProperty.textAlignment = ConsentHelper.parseTextAlign(jSONObject.optString("textAlign"))
        }
        return labelProperty
    }

    /**
     * Maps color and colorDark through the current mode and copies backBtnVoiceOverText into
     * contentDescription; missing keys pass empty strings to getColorForMode.
     */
    fun parseBackButton(backBtnData: JSONObject): ImageViewProperty {
        val imgObj = ImageViewProperty()
        val lightColor = backBtnData.optString("color")
        val darkColor = backBtnData.optString("colorDark")
        imgObj.color = ColorUtils.getColorForMode(colorMode, lightColor, darkColor)
        imgObj.contentDescription = backBtnData.optString("backBtnVoiceOverText")
        return imgObj
    }

    /**
     * Like applyTextStyle but on a fresh label and without show: color, alignment and font size
     * only, with callers setting text afterwards. A null object returns a plain LabelProperty.
     */
    fun parseTextColorProperty(jsonObj: JSONObject?): LabelProperty {
        if (jsonObj == null) {
            return LabelProperty()
        }
        val labelProperty = LabelProperty()
        val lightColor = jsonObj.optString("textColor")
        val darkColor = jsonObj.optString("textColorDark")
        labelProperty.textColor = ColorUtils.getColorForMode(colorMode, lightColor, darkColor)
        labelProperty.textAlignment = ConsentHelper.parseTextAlign(jsonObj.optString("textAlign"))
        labelProperty.fontSize = jsonObj.optString("fontSize")
        return labelProperty
    }

    companion object {

        /**
         * Makes a label with the given color and a VisualProperty(1) layout whose url is copied
         * from uiProperties.consentSdkLabelsText.visualProperty.url when non-null. The next two
         * builders repeat this setup and differ only in where the text comes from.
         */
        @JvmStatic
        fun buildTextProperty(uiProperties: UiProperties, color: String): LabelProperty {
            val labelProperty = LabelProperty()
            labelProperty.textColor = color
            val layout = VisualProperty(1)
            val fontSize = uiProperties.consentSdkLabelsText.visualProperty.url
            if (fontSize != null) {
                layout.url = fontSize
            }
            labelProperty.contentLayout = layout
            return labelProperty
        }

        /**
         * Text and show "true" are set only when text is non-empty by OTStringUtils.isNullOrEmpty;
         * an empty text keeps the label's defaults.
         */
        @JvmStatic
        fun buildLabeledTextProperty(uiProperties: UiProperties, color: String, text: String): LabelProperty {
            val labelProperty = LabelProperty()
            labelProperty.textColor = color
            val layout = VisualProperty(1)
            val fontSize = uiProperties.consentSdkLabelsText.visualProperty.url
            if (fontSize != null) {
                layout.url = fontSize
            }
            labelProperty.contentLayout = layout
            if (!OTStringUtils.isNullOrEmpty(text)) {
                labelProperty.show = "true"
                labelProperty.text = text
            }
            return labelProperty
        }

        /**
         * Text comes from jsonObj's text key only when that key exists; a key removed by put with
         * null, as in parsePcUiProperty, leaves the default text.
         */
        @JvmStatic
        fun buildTextPropertyFromJson(uiProperties: UiProperties, color: String, jsonObj: JSONObject): LabelProperty {
            val labelProperty = LabelProperty()
            labelProperty.textColor = color
            val layout = VisualProperty(1)
            val fontSize = uiProperties.consentSdkLabelsText.visualProperty.url
            if (fontSize != null) {
                layout.url = fontSize
            }
            labelProperty.contentLayout = layout
            if (jsonObj.has("text")) {
                labelProperty.text = jsonObj.optString("text", "")
            }
            return labelProperty
        }

        /**
         * show defaults to "true" when the key is absent, unlike parsePolicyLink, which goes by
         * whether the link object is empty. A JSONException from Databases.parseLinkText is caught
         * and handed to ConsentUtils.z, leaving linkTextProperty at its default.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePolicyLinkProperty(colorMode: Int, policyLinkData: JSONObject): LinkProperty {
            val linkProperty = LinkProperty()
            if (policyLinkData.has("url")) {
                linkProperty.url = policyLinkData.getString("url")
            }
            if (policyLinkData.has("show")) {
                linkProperty.show = policyLinkData.optBoolean("show").toString()
            } else {
                linkProperty.show = "true"
            }
            try {
                linkProperty.linkTextProperty = Databases.parseLinkText(colorMode, policyLinkData)
            } catch (e: JSONException) {
                ConsentUtils.z("Error parsing link text property: ", e.message, "OneTrust")
            }
            linkProperty.linkVoiceOverText = policyLinkData.optString("linkVoiceOverText")
            return linkProperty
        }

        /**
         * Reads OT_CMP_UCP_DATA from the same profile-resolved preferences as the instance loaders
         * and fills a CustomPrefsData from ucPurposesData: page header, options title, summary
         * title and description, and purposes with their custom preferences and options. An empty
         * store returns a blank CustomPrefsData; selectedAll becomes "true" as soon as
         * ucPurposesData exists.
         */
        @JvmStatic
        fun loadUcpData(context: Context): CustomPrefsData {
            val customPrefsData = CustomPrefsData()
            // The concatenated name equals the store name used by loadVendorListData and
            // parseBannerUIProperty.
            val cmpPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                0
            )
            var preferenceManager: SharedPreferences? = cmpPreferences
            val useCmpDefaultUser = ConsentUtils.useCmpDefaultUser
            // Switch to the active profile's preferences when multi-profile is enabled
            var isMultiProfile = true
            var profilePreferences: SharedPreferences? = null
            var activeProfilePreferences: SharedPreferences? = null
            var profileResolved = false
            // Same three-way store choice as the instance loaders: profilePreferences,
            // activeProfilePreferences or the default store.
            if (useCmpDefaultUser) {
                val defaultPreferences = (if (useCmpDefaultUser) {
                    ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    ConsentUtils(context, "OTT_DEFAULT_USER", 0)
                }).sharedPreferences()
                if (ConsentUtils.w(false, defaultPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
                    profilePreferences = ActiveProfilePreferences(context, cmpPreferences, profileId, 0)
                    profileResolved = true
                }
            }
            if (!profileResolved) {
                val defaultPreferences = (if (ConsentUtils.useCmpDefaultUser) {
                    ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    ConsentUtils(context, "OTT_DEFAULT_USER", 0)
                }).sharedPreferences()
                if (ConsentUtils.w(false, defaultPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    activeProfilePreferences = ActiveProfilePreferences(context, cmpPreferences, profileId, 1)
                } else {
                    isMultiProfile = false
                }
            }
            if (ConsentUtils.useCmpDefaultUser && isMultiProfile) {
                preferenceManager = profilePreferences
            } else if (isMultiProfile) {
                preferenceManager = activeProfilePreferences
            }
            // An empty string means nothing is stored, and the blank CustomPrefsData is returned;
            // malformed JSON makes the JSONObject constructor throw.
            val string3 = preferenceManager!!.getString("OT_CMP_UCP_DATA", "")
            if (string3 != null && string3.length != 0) {
                val jSONObject = JSONObject(string3)
                if (jSONObject.has("ucPurposesData")) {
                    val jSONObject2 = jSONObject.getJSONObject("ucPurposesData")
                    customPrefsData.selectedAll = "true"
                    if (jSONObject2.has("general")) {
                        val jSONObject3 = jSONObject2.getJSONObject("general")
                        customPrefsData.spaNoticeTitle = jSONObject3.optString("pageHeader")
                        customPrefsData.purposesListLabel = jSONObject3.optString("cpOptionsTitle")
                    }
                    if (jSONObject2.has("summary")) {
                        val jSONObject4 = jSONObject2.getJSONObject("summary")
                        val optJSONObject = jSONObject4.optJSONObject("title")
                        val optJSONObject2 = jSONObject4.optJSONObject("description")
                        // A title or description that JsonUtils.isEmpty reports as empty sets show
                        // "false"; otherwise show is "true" and the text is copied into the labels
                        // already held by customPrefsData.
                        val titleMissing = JsonUtils.isEmpty(optJSONObject)
                        val titleLabel = customPrefsData.spacerHeight
                        if (!titleMissing) {
                            if (optJSONObject != null) {
                                val string2 = optJSONObject.optString("text")
                                if (string2 != null) {
                                    titleLabel.text = string2
                                }
                            }
                            titleLabel.show = "true"
                        } else {
                            titleLabel.show = "false"
                        }
                        val descriptionMissing = JsonUtils.isEmpty(optJSONObject2)
                        val descriptionLabel = customPrefsData.spaNoticeDescription
                        if (!descriptionMissing) {
                            descriptionLabel.text = optJSONObject2.optString("text")
                            descriptionLabel.show = "true"
                        } else {
                            descriptionLabel.show = "false"
                        }
                    }
                    if (jSONObject2.has("purposes")) {
                        val jSONArray = jSONObject2.getJSONArray("purposes")
                        val arrayList = ArrayList<ConsentPurposeModel>()
                        val length = jSONArray.length()
                        // Purposes keep array order; missing numeric fields become "0" through
                        // optInt and optLong, so a purpose with no version gets position "0".
                        for (i in 0 until length) {
                            val jSONObject5 = jSONArray.getJSONObject(i)
                            val arrayList2 = ArrayList<ConsentOptionModel>()
                            val consentPurposeModel = ConsentPurposeModel()
                            consentPurposeModel.id = jSONObject5.optString("id")
                            consentPurposeModel.optionTitle = jSONObject5.optString("label")
                            consentPurposeModel.description = jSONObject5.optString("description")
                            consentPurposeModel.consentStatus = jSONObject5.optInt("consentStatus").toString()
                            // categoryName starts as the consentStatus number and becomes "OPT_IN"
                            // once the purpose has at least one custom preference entry.
                            consentPurposeModel.categoryName = jSONObject5.optInt("consentStatus").toString()
                            consentPurposeModel.position = jSONObject5.optInt("version").toString()
                            consentPurposeModel.at_value = jSONObject5.optLong("consentLifeSpan").toString()
                            if (jSONObject5.has("customPreferences")) {
                                val jSONArray2 = jSONObject5.getJSONArray("customPreferences")
                                val length2 = jSONArray2.length()
                                for (j in 0 until length2) {
                                    val jSONObject6 = jSONArray2.getJSONObject(j)
                                    val consentOptionModel = ConsentOptionModel()
                                    consentOptionModel.options = ArrayList()
                                    consentOptionModel.id = jSONObject6.optString("id")
                                    consentOptionModel.optionTitle = jSONObject6.optString("name")
                                    consentOptionModel.description = jSONObject6.optString("description")
                                    consentOptionModel.displayAs = jSONObject6.optString("displayAs")
                                    consentPurposeModel.categoryName = "OPT_IN"
                                    jSONObject5.optString("id")
                                    if (jSONObject6.has("options")) {
                                        val jSONArray3 = jSONObject6.getJSONArray("options")
                                        val arrayList3 = ArrayList<PurposesOptionsModel>()
                                        val length3 = jSONArray3.length()
                                        for (k in 0 until length3) {
                                            val jSONObject7 = jSONArray3.getJSONObject(k)
                                            val purposesOptionsModel = PurposesOptionsModel()
                                            purposesOptionsModel.ctCPOptionId = jSONObject7.optString("id")
                                            // The purpose's consentStatus is overwritten by each
                                            // option it contains, so the last option of the last
                                            // custom preference wins. Example: options with
                                            // consentStatus 1 then 0 leave the purpose at "0";
                                            // each option also keeps its own status and the
                                            // purpose and preference ids.
                                            consentPurposeModel.consentStatus =
                                                jSONObject7.optInt("consentStatus").toString()
                                            purposesOptionsModel.userConsentStatus =
                                                jSONObject7.optInt("consentStatus").toString()
                                            purposesOptionsModel.label = jSONObject7.optString("label")
                                            purposesOptionsModel.order = jSONObject7.optInt("order").toString()
                                            purposesOptionsModel.isDefault =
                                                jSONObject7.optBoolean("isDefault").toString()
                                            purposesOptionsModel.ctPurposeId = jSONObject5.optString("id")
                                            purposesOptionsModel.customPrefId = jSONObject6.optString("id")
                                            arrayList3.add(purposesOptionsModel)
                                        }
                                        consentOptionModel.options = arrayList3
                                    }
                                    arrayList2.add(consentOptionModel)
                                }
                                consentPurposeModel.customPreferences = arrayList2
                            }
                            arrayList.add(consentPurposeModel)
                            // The same list object is assigned on each pass, so after the loop
                            // spaNoticePurposeTitle holds every purpose; an empty array never
                            // assigns it.
                            customPrefsData.spaNoticePurposeTitle = arrayList
                        }
                    }
                    OTLogger.log(3, "OTCMP", "UCP Data : $customPrefsData")
                }
            }
            return customPrefsData
        }

        /**
         * Picks colors by hand instead of through ColorUtils. Text, icon, close icon and
         * placeholder colors share one value, set only when textColor exists; background is set
         * only when backgroundColorDark exists. Example: colorMode 11, textColor "#000000",
         * textColorDark "" gives "" for all four.
         */
        @JvmStatic
        fun parseSearchBarProperty(colorMode: Int, searchbarPropertyData: JSONObject): SearchBarProperty {
            val searchBarProperty = SearchBarProperty()
            val hasTextColor = searchbarPropertyData.has("textColor")
            var backgroundColor = ""
            if (hasTextColor) {
                var textColor = searchbarPropertyData.optString("textColor")
                val textColorDark = searchbarPropertyData.optString("textColorDark")
                // 11 selects the dark-mode variant
                if (colorMode == 11) {
                    textColor = if (!OTStringUtils.isNullOrEmpty(textColorDark)) textColorDark else ""
                } else if (OTStringUtils.isNullOrEmpty(textColor)) {
                    textColor = ""
                }
                searchBarProperty.textColor = textColor
                searchBarProperty.iconColor = textColor
                searchBarProperty.closeIconColor = textColor
                searchBarProperty.placeholderTextColor = textColor
            }
            // Keyed on the dark value's presence: JSON with only backgroundColor leaves the
            // SearchBarProperty background at its default in every mode, and mode 11 with an empty
            // dark value gives "".
            if (searchbarPropertyData.has("backgroundColorDark")) {
                val lightColor = searchbarPropertyData.optString("backgroundColor")
                val darkColor = searchbarPropertyData.optString("backgroundColorDark")
                if (colorMode == 11) {
                    if (!OTStringUtils.isNullOrEmpty(darkColor)) {
                        backgroundColor = darkColor
                    }
                } else if (!OTStringUtils.isNullOrEmpty(lightColor)) {
                    backgroundColor = lightColor
                }
                searchBarProperty.backgroundColor = backgroundColor
            }
            searchBarProperty.placeholderText = searchbarPropertyData.optString("searchPlaceholderText")
            return searchBarProperty
        }
    }
}
