/*
 * Declares no members; implementing it only tags a type.
 */
package com.renvevik.activities;

public interface MarkerInterface {
}
