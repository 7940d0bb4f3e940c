package com.ralsalix.android.storage.definition.behaviour;

/**
 * How many counted timestamps a behaviour needs: any number (NOT_DEFINED), EXACTLY
 * frequencyValue, BETWEEN frequencyMin and frequencyMax, AT_MOST frequencyMax or AT_LEAST
 * frequencyMin (bounds included). A bound of 0 means unset and never matches.
 */
public enum EFrequencyOperator {
    NOT_DEFINED,
    EXACTLY,
    BETWEEN,
    AT_MOST,
    AT_LEAST
}
