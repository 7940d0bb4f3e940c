/*
 * Gson holder for one condition of a behaviour: a field, a comparison operator and the values to
 * compare against, plus an ordinal and a uuid that have no getters.
 */
package com.ralsalix.android.currentPage;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CurrentPageEventBehaviourCondition {

    @SerializedName("field")
    private CurrentPageEventBehaviourConditionField field;

    @SerializedName("operator")
    private ECurrentPageEventCondition operator;

    @SerializedName("ordinalNum")
    private int ordinalNum;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Stays an immutable empty list when "values" is absent, but an explicit JSON null still sets
     * it to null.
     */
    @SerializedName("values")
    private List<String> values =
            Collections.emptyList();


    public CurrentPageEventBehaviourConditionField getField() {
        return field;
    }

    public ECurrentPageEventCondition getOperator() {
        return operator;
    }

    public List<String> getValues() {
        return values;
    }
}
