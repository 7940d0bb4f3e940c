package com.daimajia.swipe.util;

/** Stand-in for AndroidSwipeLayout's Attributes (the library is not served by Maven Central). */
public class Attributes {
    /** How many rows of a swipe adapter may be open at once. */
    public enum Mode {
        Single, Multiple
    }
}
