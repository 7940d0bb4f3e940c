package com.ralsalix.android.config;

/**
 * One entry of the config's fieldExtractions. The list is read with the config, but nothing here
 * uses its entries, so no field of them is mapped.
 */
public class FieldExtractionConfig {
}
