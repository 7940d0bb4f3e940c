package com.ralsalix.android.currentPage;

/**
 * Test of one page condition against the event field its path names. EQUALS and LIST_CONTAINS
 * need the field's text among the values, NOT_EQUALS and LIST_NOT_CONTAINS need it absent,
 * CONTAINS and NOT_CONTAINS look for a value inside the text, IN_SEGMENT always matches,
 * IN_GEO_AREA takes the values as lat1, lon1, lat2, lon2 of a box and IN_GEO_RADIUS as lat, lon,
 * meters.
 */
public enum ECurrentPageEventCondition {
    EQUALS,
    NOT_EQUALS,
    CONTAINS,
    NOT_CONTAINS,
    LIST_CONTAINS,
    LIST_NOT_CONTAINS,
    IN_SEGMENT,
    IN_GEO_AREA,
    IN_GEO_RADIUS
}
