/*
 * Gson holder for one behaviour of a current-page event: a list of conditions joined by a
 * conditions operator, plus a code, an event operator, an ordinal and a uuid. Only the conditions,
 * their operator and the ordinal have getters.
 */
package com.ralsalix.android.currentPage;

import com.ralsalix.android.storage.definition.behaviour.EBehaviourOperator;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CurrentPageEventBehaviour {

    /**
     * Defaults to an immutable empty list when the key is absent, so callers can iterate without a
     * null check but cannot add to it.
     */
    @SerializedName("conditions")
    private List<CurrentPageEventBehaviourCondition> conditions =
            Collections.emptyList();

    @SerializedName("conditionsOperator")
    private EBehaviourOperator conditionsOperator;

    @SerializedName("code")
    private String code;

    @SerializedName("eventOperator")
    private ECurrentPageEventOperator eventOperator;

    @SerializedName("ordinalNum")
    private int ordinalNum;

    @SerializedName("uuid")
    private String uuid;

    public List<CurrentPageEventBehaviourCondition> getConditions() {
        return conditions;
    }

    public EBehaviourOperator getConditionsOperator() {
        return conditionsOperator;
    }

    public int getOrdinalNum() {
        return ordinalNum;
    }
}
