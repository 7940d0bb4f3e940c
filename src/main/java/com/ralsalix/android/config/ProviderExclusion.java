/*
 * Read-only Gson holder for one provider exclusion: an expression string, its exclusion type and a
 * uuid, each null when its key is absent.
 */
package com.ralsalix.android.config;

import com.google.gson.annotations.SerializedName;

public class ProviderExclusion {
    @SerializedName("expression")
    private String expression;

    @SerializedName("type")
    private EProviderExclusionType type;

    @SerializedName("uuid")
    private String uuid;

    public String getExpression() {
        return expression;
    }

    public EProviderExclusionType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }
}
