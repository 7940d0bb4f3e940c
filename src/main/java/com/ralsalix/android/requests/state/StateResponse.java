package com.ralsalix.android.requests.state;

import com.ralsalix.android.storage.database.EDatabaseAction;
import com.ralsalix.android.storage.definition.Definition;
import com.ralsalix.android.storage.event.Event;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Reply of the state and event requests: the user id and timestamp to send next, and the events
 * and definitions to store. The lists are empty, not null, when their keys are absent.
 */
public class StateResponse {
    @SerializedName("userId")
    public String userId;

    @SerializedName("lastModifiedTimestamp")
    public Long lastModifiedTimestamp;

    @SerializedName("action")
    public EDatabaseAction action;

    @SerializedName("events")
    public List<Event> events = Collections.emptyList();

    @SerializedName("definitions")
    public List<Definition> definitions = Collections.emptyList();

    @SerializedName("deletedDefinitionIds")
    public List<String> deletedDefinitionIds = Collections.emptyList();
}
