package com.ralsalix.android.config;

/**
 * How a ProviderExclusion's expression is tested against an event: URL_CONTAINS as a regex inside
 * the URL, URL_EXACTLY_MATCH and CATEGORY_EQUALS as text equal after lower-casing and trimming.
 */
public enum EProviderExclusionType {
    URL_CONTAINS,
    URL_EXACTLY_MATCH,
    CATEGORY_EQUALS
}
