/*
 * Gson holder for one page audience in the current-page response, holding its behaviours, the
 * operators listed with them, a code, a revision number and a uuid.
 */
package com.ralsalix.android.currentPage;

import com.ralsalix.android.storage.definition.behaviour.EBehaviourOperator;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CurrentPageEventConfig {
    /**
     * Both lists default to immutable empty lists when their keys are missing, so in that case the
     * getters return an unmodifiable empty list rather than null.
     */
    @SerializedName("behaviours")
    private List<CurrentPageEventBehaviour> behaviours =
            Collections.emptyList();

    @SerializedName("behaviourOperators")
    private List<EBehaviourOperator> behaviourOperators =
            Collections.emptyList();

    @SerializedName("code")
    private String code;

    @SerializedName("currentRevision")
    private int currentRevision;

    @SerializedName("uuid")
    private String uuid;

    public List<EBehaviourOperator> getBehaviourOperators() {
        return behaviourOperators;
    }

    public List<CurrentPageEventBehaviour> getBehaviours() {
        return behaviours;
    }

    public String getCode() {
        return code;
    }
}
