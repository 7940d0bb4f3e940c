package com.ralsalix.android.storage.database;

/**
 * How a state response is applied. REPLACE clears the stored definitions and events before the
 * response's are merged in; any other value (Gson reads unknown text as null) merges into what is
 * stored.
 */
public enum EDatabaseAction {
    REPLACE
}
