/*
 * Immutable holder of profile sync settings that can only be made through its nested builder.
 * newInstance gives an empty builder, each setter stores one value and returns the same builder
 * for chaining, and build copies the values into a new object whose getters hand them back
 * unchanged. Any value never set stays null.
 */
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Profile sync settings passed with OTSdkParams: whether to sync the consent profile, the data
 * subject's identifier and type, the sync token, tenant and group.
 */
public final class OTProfileSyncParams {
    private final String syncProfile;
    private final String identifier;
    private final String identifierType;
    private final String syncProfileAuth;
    private final String tenantId;
    private final String syncGroupId;

    /**
     * Each builder field is read once here, so setter calls on the builder after build leave this
     * object as it was, and one builder can yield several differently filled instances.
     */
    private OTProfileSyncParams(OTProfileSyncParamsBuilder builder) {
        syncProfile = builder.syncProfile;
        identifier = builder.identifier;
        identifierType = builder.identifierType;
        syncProfileAuth = builder.syncProfileAuth;
        tenantId = builder.tenantId;
        syncGroupId = builder.syncGroupId;
    }

    public String getSyncProfile() {
        return syncProfile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIdentifierType() {
        return identifierType;
    }

    public String getSyncProfileAuth() {
        return syncProfileAuth;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getSyncGroupId() {
        return syncGroupId;
    }

    /**
     * Holds no locks, so filling one builder from several threads at once can mix their values.
     */
    public static final class OTProfileSyncParamsBuilder {
        private String syncProfile;
        private String identifier;
        private String identifierType;
        private String syncProfileAuth;
        private String tenantId;
        private String syncGroupId;

        /**
         * The private constructor leaves newInstance as the only way to get a builder.
         */
        private OTProfileSyncParamsBuilder() {
        }

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        /**
         * Stores the text as given, with no check; a second call replaces the first value, and
         * null clears it.
         */
        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifierType(String identifierType) {
            this.identifierType = identifierType;
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String syncProfileAuth) {
            this.syncProfileAuth = syncProfileAuth;
            return this;
        }

        public OTProfileSyncParamsBuilder setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncGroupId(String syncGroupId) {
            this.syncGroupId = syncGroupId;
            return this;
        }

        /**
         * Does no validation: a builder with nothing set yields an instance whose getters all
         * return null.
         */
        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(this);
        }
    }
}
