package com.ralsalix.android.structs;

import java.util.List;

/**
 * Definition ids the user has just entered and just left, as Audience works them out.
 */
public class EnterAndExitDefinitionIds {
    private final List<String> enterIds;
    private final List<String> exitIds;

    public EnterAndExitDefinitionIds(List<String> enterIds, List<String> exitIds) {
        this.enterIds = enterIds;
        this.exitIds = exitIds;
    }

    public List<String> getEnterIds() {
        return enterIds;
    }

    public List<String> getExitIds() {
        return exitIds;
    }
}
