/*
 * Plain data holder for one definition, read and written field by field through getters and
 * setters. The @SerializedName keys fix the JSON property names Gson uses, so renaming a Java
 * field keeps its JSON key. The DAO implementation maps each field to a column of the Definition
 * table. It stores the two enums as their constant names, debugEnabled as 0 or 1, and both lists
 * as JSON text.
 */
package com.ralsalix.android.storage.definition;

import androidx.annotation.NonNull;

import com.ralsalix.android.storage.definition.behaviour.Behaviour;
import com.ralsalix.android.storage.definition.behaviour.EBehaviourOperator;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Definition {
    @NonNull
    @SerializedName("defId")
    private String defId;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName(value = "code")
    private String code;

    /**
     * A primitive, so an unset revision is 0 and is stored as that number.
     */
    @SerializedName(value = "revision")
    private int revision;

    @SerializedName(value = "type")
    private EDefinitionType type;

    /**
     * Stored as integer 1 or 0 and read back as true for any nonzero value.
     */
    @SerializedName("debugEnabled")
    private boolean debugEnabled;

    @SerializedName("status")
    private EDefinitionStatus status;

    /**
     * Kept in one text column as JSON through DatabaseConverter; a null list is written as the
     * text null.
     */
    @SerializedName("behaviours")
    private List<Behaviour> behaviours;

    @SerializedName("behaviourOperators")
    private List<EBehaviourOperator> behaviourOperators;

    /**
     * Held as plain text; neither this class nor the DAO parses it as a date.
     */
    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;

    @NonNull
    public String getDefId() {
        return defId;
    }

    public void setDefId(@NonNull String defId) {
        this.defId = defId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public EDefinitionType getType() {
        return type;
    }

    public void setType(EDefinitionType type) {
        this.type = type;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public EDefinitionStatus getStatus() {
        return status;
    }

    public void setStatus(EDefinitionStatus status) {
        this.status = status;
    }

    public List<Behaviour> getBehaviours() {
        return behaviours;
    }

    public void setBehaviours(List<Behaviour> behaviours) {
        this.behaviours = behaviours;
    }

    public List<EBehaviourOperator> getBehaviourOperators() {
        return behaviourOperators;
    }

    public void setBehaviourOperators(List<EBehaviourOperator> behaviourOperators) {
        this.behaviourOperators = behaviourOperators;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
}
