package com.ralsalix.android.storage.definition;

/**
 * Server-side state of a definition. Only stored and read back; nothing here acts on it.
 */
public enum EDefinitionStatus {
    INDEXING,
    ACTIVATED
}
