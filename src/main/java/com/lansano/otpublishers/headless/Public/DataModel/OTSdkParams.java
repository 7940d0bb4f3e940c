/*
 * Immutable startSDK options, assembled with the nested SdkParamsBuilder in the same way as
 * OTProfileSyncParams. Each builder setter stores one value and returns the builder, and build
 * copies the values into the final object. Values never set stay null. Three extra getters only
 * delegate to the plain ones. The universal consent flag has no field or setter behind it.
 */
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Optional startSDK settings: profile sync, whether to create a profile, the API version and a
 * country and region code that override the geolocation.
 */
public final class OTSdkParams {
    /**
     * Kept by reference; OTProfileSyncParams has only final fields, so later changes to its
     * builder cannot reach it.
     */
    private final OTProfileSyncParams otProfileSyncParams;
    private final String createProfile;
    private final String apiVersion;
    private final String otRegionCode;
    private final String otCountryCode;

    /**
     * Copies the builder's five fields; afterwards the builder and this object change
     * independently.
     */
    private OTSdkParams(SdkParamsBuilder builder) {
        otProfileSyncParams = builder.otProfileSyncParams;
        createProfile = builder.createProfile;
        apiVersion = builder.apiVersion;
        otRegionCode = builder.otRegionCode;
        otCountryCode = builder.otCountryCode;
    }

    public OTProfileSyncParams getOtProfileSyncParams() {
        return otProfileSyncParams;
    }

    public String getCreateProfile() {
        return createProfile;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getOtRegionCode() {
        return otRegionCode;
    }

    public String getOtCountryCode() {
        return otCountryCode;
    }

    // The getters under the names the network layer calls them by.
    public String getOTSdkAPIVersion() {
        // Delegates, so it returns exactly what getApiVersion does, null included.
        return getApiVersion();
    }

    public String getOTCountryCode() {
        return getOtCountryCode();
    }

    public String getOTRegionCode() {
        return getOtRegionCode();
    }

    /** Whether the universal consent purposes flow is on ("true"/"false"); null when not set. */
    public String getUCPurposeFlowEnabled() {
        return null;
    }

    public static final class SdkParamsBuilder {
        private OTProfileSyncParams otProfileSyncParams;
        private String createProfile;
        private String apiVersion;
        private String otRegionCode;
        private String otCountryCode;

        private SdkParamsBuilder() {
        }

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams otProfileSyncParams) {
            this.otProfileSyncParams = otProfileSyncParams;
            return this;
        }

        /**
         * Takes the value as a string and stores it without parsing; null clears an earlier value.
         */
        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public SdkParamsBuilder setOTRegionCode(String otRegionCode) {
            this.otRegionCode = otRegionCode;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String otCountryCode) {
            this.otCountryCode = otCountryCode;
            return this;
        }

        /**
         * Builds without checks, so an empty builder gives an instance whose getters all return
         * null.
         */
        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
