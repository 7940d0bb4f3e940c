/*
 * Caches the user id and timestamp from SharedPreferences and keeps memory and storage in step.
 * Each setter writes both at once and persists with apply. The installation id is not cached: it
 * is read from storage on each call and generated only when the stored value is empty.
 */
package com.ralsalix.android.common;

import android.content.SharedPreferences;

import java.util.UUID;

public class UserState {
    private final SharedPreferences sharedPreferences;

    private String userId;

    private long ts;

    public UserState(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // The defaults "" and 0 make a first launch look the same as the state after
        // resetUserState.
        this.userId = this.sharedPreferences.getString("userId", "");
        this.ts = this.sharedPreferences.getLong("ts", 0);
    }

    public String getOrCreateInstallationId() {
        String installationId = this.sharedPreferences.getString("installationId", "");
        // An empty stored value triggers a new random UUID, which is saved so that later calls
        // return the same id.
        if (installationId.isEmpty()) {
            installationId = UUID.randomUUID().toString();
            SharedPreferences.Editor pref = this.sharedPreferences.edit();
            pref.putString("installationId", installationId);
            pref.apply();
        }
        return installationId;
    }

    public long getTs() {
        return this.ts;
    }

    public String getUserId() {
        return this.userId;
    }

    public void resetUserState() {
        this.userId = "";
        this.ts = 0;

        SharedPreferences.Editor pref = this.sharedPreferences.edit();
        // The keys are removed rather than overwritten, so a later constructor reads the same ""
        // and 0 defaults that were just set in memory.
        pref.remove("userId");
        pref.remove("ts");
        pref.apply();
    }

    public void setTs(long ts) {
        this.ts = ts;

        SharedPreferences.Editor pref = this.sharedPreferences.edit();
        pref.putLong("ts", ts);
        pref.apply();
    }

    public void setUserId(String userId) {
        this.userId = userId;

        SharedPreferences.Editor pref = this.sharedPreferences.edit();
        pref.putString("userId", userId);
        pref.apply();
    }

    /**
     * ts must not be null, because it unboxes into the long field. Both keys go into one editor,
     * so apply commits them together.
     */
    public void setUserState(String userId, Long ts) {
        this.userId = userId;
        this.ts = ts;

        SharedPreferences.Editor pref = this.sharedPreferences.edit();
        pref.putString("userId", userId);
        pref.putLong("ts", ts);
        pref.apply();
    }
}
