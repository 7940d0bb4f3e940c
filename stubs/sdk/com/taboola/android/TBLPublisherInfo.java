package com.taboola.android;

/** Stand-in for the Taboola SDK's TBLPublisherInfo (not served by Maven Central): the publisher name Taboola is set up with. */
public class TBLPublisherInfo {
    private final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherName() {
        return publisherName;
    }
}
