package com.ralsalix.android.currentPage;

/**
 * Event operator of a page-audience behaviour as the server sends it. No code reads it, so no
 * value is named here; Gson reads any text as null.
 */
public enum ECurrentPageEventOperator {
}
