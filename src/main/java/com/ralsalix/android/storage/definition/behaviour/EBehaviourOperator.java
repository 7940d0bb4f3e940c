package com.ralsalix.android.storage.definition.behaviour;

/**
 * Joins a behaviour's result to the result of the behaviours before it, in ordinal order. AND
 * needs both to match; OR lets a match so far stand, or the behaviour itself decide.
 */
public enum EBehaviourOperator {
    AND,
    OR
}
