/*
 * Bundles a mutable drawable resource ID for the warning icon.
 */
package com.renvevik.ui

class AppResources(
    var warningIcon: Int,
)
