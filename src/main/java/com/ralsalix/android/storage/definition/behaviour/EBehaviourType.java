package com.ralsalix.android.storage.definition.behaviour;

/**
 * Type of a behaviour as the server sends it. No code reads it, so no value is named here; Gson
 * reads any text as null.
 */
public enum EBehaviourType {
}
