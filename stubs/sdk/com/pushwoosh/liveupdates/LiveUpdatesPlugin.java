package com.pushwoosh.liveupdates;

/** Stand-in for Pushwoosh's live-updates plugin: live update notifications are not shown here. */
public class LiveUpdatesPlugin {
    public void init() {
    }
}
