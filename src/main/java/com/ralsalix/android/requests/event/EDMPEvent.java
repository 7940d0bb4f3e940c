package com.ralsalix.android.requests.event;

/**
 * Event type of an EventRequest. Gson writes the constant name.
 */
public enum EDMPEvent {
    PAGE_VIEW
}
