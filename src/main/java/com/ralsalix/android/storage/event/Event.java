/*
 * Gson-mapped record linking a definition id and a behaviour code to a list of long timestamps;
 * EventDao_Impl stores it as one row with the list encoded as a JSON string.
 */
package com.ralsalix.android.storage.event;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {
    @NonNull
    @SerializedName("defId")
    private String defId;

    @NonNull
    @SerializedName("behaviourCode")
    private String behaviourCode;

    /**
     * May be null; no default list is created, and a null column read back from the table stays
     * null unless the converter returns otherwise.
     */
    @SerializedName("timestamps")
    private List<Long> timestamps;

    @NonNull
    public String getBehaviourCode() {
        return behaviourCode;
    }

    @NonNull
    public String getDefId() {
        return defId;
    }

    public List<Long> getTimestamps() {
        return timestamps;
    }

    public void setBehaviourCode(@NonNull String behaviourCode) {
        this.behaviourCode = behaviourCode;
    }

    public void setDefId(@NonNull String definition_id) {
        this.defId = definition_id;
    }

    public void setTimestamps(List<Long> timestamps) {
        this.timestamps = timestamps;
    }
}
