package com.pushwoosh.firebase.internal.registrar;

/** Stand-in for the Pushwoosh FCM registrar (the stand-in SDK registers with no push server). */
public class FcmRegistrar {
    public void unregisterPW() {
    }

    /** Registers for FCM pushes; the stand-in has no push server, so there is nothing to do. */
    public void init() {
    }
}
