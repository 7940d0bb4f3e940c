package com.taboola.android.tblnative;

/** Stand-in for the Taboola SDK's TBLItemModel: one recommendation as the server describes it. */
public class TBLItemModel {
}
