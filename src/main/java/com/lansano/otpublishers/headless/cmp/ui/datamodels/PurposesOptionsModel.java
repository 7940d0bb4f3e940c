/*
 * Holds one purpose option as plain serializable string fields with no validation; the two getters
 * expose the option and purpose ids, and toString renders the fields in a fixed layout.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public final class PurposesOptionsModel implements java.io.Serializable {
	public String ctCPOptionId;
	public String ctPurposeId;
	public String customPrefId;
	public String isDefault;
	public String label;
	public String order;
	public String userConsentStatus;

	/** The option id (ctCPOptionId). */
	public String getOptionId() {
		return ctCPOptionId;
	}

	/** The purpose id (ctPurposeId). */
	public String getPurposeId() {
		return ctPurposeId;
	}

	@Override
	public final String toString() {
		// Prints ctCPOptionId under the key id and ctPurposeId under purposeId; keys with no
		// backing field show the fixed text 'null', and unset fields also print as null.
		return "OTUCPurposesOptionsModel{" +
				"id='" + ctCPOptionId + '\'' +
				", canDelete='null'" +
				", name='null'" +
				", integrationKey='null'" +
				", label='" + label + '\'' +
				", order='" + order + '\'' +
				", isDefault='" + isDefault + '\'' +
				", userConsentStatus='" + userConsentStatus + '\'' +
				", purposeOptionId='null'" +
				", purposeId='" + ctPurposeId + '\'' +
				", customPrefId='" + customPrefId + '\'' +
				", purposeTopicId='null'" +
				'}';
	}
}
