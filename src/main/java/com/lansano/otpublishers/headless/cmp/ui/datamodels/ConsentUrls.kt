package com.lansano.otpublishers.headless.cmp.ui.datamodels

import app.consent.state.ConsentStore

/**
 * The vendor details screen's texts as the stored vendor data (OT_CMP_VENDOR_DATA) gives them
 * (vendorListUIData.vendorDetailsUIData, its general part and appConfig's template type), with the
 * screen's styling in [consentStore] (CmpUiPropertyParser.loadVendorListData).
 */
data class ConsentUrls(
    val useRTL: Boolean,
    val isIabTemplate: Boolean,
    val vendorsPolicyText: String?,
    val legIntClaimPolicyText: String?,
    val consentPurposes: String?,
    val legitimateInterestPurposesText: String?,
    val specialPurposes: String?,
    val specialFeatures: String?,
    val features: String?,
    val lifespan: String?,
    val lifespanDay: String?,
    val lifespanDays: String?,
    val lifespanMonth: String?,
    val lifespanMonths: String?,
    val disclosureTitle: String?,
    val nonCookieUsageText: String?,
    val storagePurposes: String?,
    val storageDomain: String?,
    val storageIdentifierText: String?,
    val storageIdentifierType: String?,
    val dataRetentionText: String?,
    val dataDeclarationText: String?,
    val dataStdRetentionText: String?,
    val domainsUsed: String?,
    val domainUse: String?,
    val sdkListText: String?,
    val generalVendorsPolicyText: String?,
    val showTogglesForGeneralVendors: Boolean,
    val consentStore: ConsentStore?,
)
