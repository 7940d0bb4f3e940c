package com.ralsalix.android.storage.definition;

/**
 * Kind of an audience definition. CURRENT_PAGE definitions skip the behaviour check in Audience,
 * and their events are removed after each processed event. DefinitionDao_Impl stores the constant
 * name as text.
 */
public enum EDefinitionType {
    STANDARD,
    CURRENT_PAGE
}
