/*
 * Gson-mapped record of one behaviour rule: its identity and order, a type and code, a duration
 * condition (operator, unit, value and min/max dates) and a frequency condition (operator, value,
 * min and max). Both date bounds pass through BehaviourTimestampAdapter, so they are held here as
 * epoch milliseconds but exchanged in JSON as formatted date strings. Getters and setters read and
 * write the fields directly.
 */
package com.ralsalix.android.storage.definition.behaviour;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Behaviour {
    /**
     * Package-private, unlike every other field, so classes in this package can read or set it
     * without the accessors.
     */
    @SerializedName("uuid")
    String uuid;

    /**
     * Like every int field here, stays 0 when the key is missing from the JSON, because Gson keeps
     * the default left by the no-argument constructor.
     */
    @SerializedName("ordinalNum")
    private int ordinalNum;

    /**
     * With Gson's default enum handling, a name matching no constant leaves null here; the same
     * holds for the operator and unit enums below.
     */
    @SerializedName("behaviourType")
    private EBehaviourType behaviourType;

    @SerializedName("code")
    private String code;

    /**
     * Epoch milliseconds after parsing; a date string that fails to parse becomes 0, and 0 is
     * written back out as JSON null.
     */
    @JsonAdapter(BehaviourTimestampAdapter.class)
    @SerializedName("durationMinDate")
    private long durationMinDate;

    /**
     * Uses the same adapter and the same 0 handling as durationMinDate.
     */
    @JsonAdapter(BehaviourTimestampAdapter.class)
    @SerializedName("durationMaxDate")
    private long durationMaxDate;

    @SerializedName("durationOperator")
    private EDurationOperator durationOperator;

    @SerializedName("durationUnit")
    private EDateTimeUnit durationUnit;

    @SerializedName("durationValue")
    private int durationValue;

    @SerializedName("frequencyMin")
    private int frequencyMin;

    @SerializedName("frequencyMax")
    private int frequencyMax;

    @SerializedName("frequencyOperator")
    private EFrequencyOperator frequencyOperator;

    @SerializedName("frequencyValue")
    private int frequencyValue;

    public EBehaviourType getBehaviourType() {
        return behaviourType;
    }

    public String getCode() {
        return code;
    }

    public long getDurationMaxDate() {
        return durationMaxDate;
    }

    public long getDurationMinDate() {
        return durationMinDate;
    }

    public EDurationOperator getDurationOperator() {
        return durationOperator;
    }

    public EDateTimeUnit getDurationUnit() {
        return durationUnit;
    }

    public int getDurationValue() {
        return durationValue;
    }

    public int getFrequencyMax() {
        return frequencyMax;
    }

    public int getFrequencyMin() {
        return frequencyMin;
    }

    public EFrequencyOperator getFrequencyOperator() {
        return frequencyOperator;
    }

    public int getFrequencyValue() {
        return frequencyValue;
    }

    public int getOrdinalNum() {
        return ordinalNum;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setters store values as given with no range or null checks, so nothing ties min to max or an
     * operator to its value.
     */
    public void setBehaviourType(EBehaviourType behaviourType) {
        this.behaviourType = behaviourType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDurationMaxDate(long durationMaxDate) {
        this.durationMaxDate = durationMaxDate;
    }

    public void setDurationMinDate(long durationMinDate) {
        this.durationMinDate = durationMinDate;
    }

    public void setDurationOperator(EDurationOperator durationOperator) {
        this.durationOperator = durationOperator;
    }

    public void setDurationUnit(EDateTimeUnit durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setDurationValue(int durationValue) {
        this.durationValue = durationValue;
    }

    public void setFrequencyMax(int frequencyMax) {
        this.frequencyMax = frequencyMax;
    }

    public void setFrequencyMin(int frequencyMin) {
        this.frequencyMin = frequencyMin;
    }

    public void setFrequencyOperator(EFrequencyOperator frequencyOperator) {
        this.frequencyOperator = frequencyOperator;
    }

    public void setFrequencyValue(int frequencyValue) {
        this.frequencyValue = frequencyValue;
    }

    public void setOrdinalNum(int ordinalNum) {
        this.ordinalNum = ordinalNum;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
