package com.facebook.internal;

/** Stand-in for the Facebook SDK's DialogFeature: a native dialog feature and the action it needs. */
public interface DialogFeature {
    String getAction();

    int getMinVersion();

    String name();
}
