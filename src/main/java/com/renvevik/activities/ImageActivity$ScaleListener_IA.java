/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package com.renvevik.activities;

public final class ImageActivity$ScaleListener_IA {}
