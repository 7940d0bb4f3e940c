package com.taboola.android.tblweb;

/** Stand-in for the Taboola SDK's preloaded web view entry (R8 name): c marks a failed load. */
public class l_2 {
    public boolean c;
}
