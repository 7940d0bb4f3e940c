package com.taboola.android;

/**
 * Stand-in for the Taboola SDK's entry point (not served by Maven Central). Taboola's
 * recommendation widgets show nothing here; init only records the publisher.
 */
public final class Taboola {
    private static TBLPublisherInfo publisherInfo;

    private static final TBLImpl IMPL = new TBLImpl();

    private Taboola() { }

    /** The SDK's implementation object (its global native endpoints). */
    public static TBLImpl getTBLImpl() {
        return IMPL;
    }

    public static synchronized void init(TBLPublisherInfo info) {
        if (info == null || info.getPublisherName() == null) {
            throw new IllegalArgumentException("Taboola needs a publisher name");
        }
        publisherInfo = info;
    }
}
