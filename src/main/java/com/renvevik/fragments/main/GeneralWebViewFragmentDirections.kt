/*
 * Holder with a private constructor and an empty companion; it defines no navigation actions.
 */
package com.renvevik.fragments.main

public class GeneralWebViewFragmentDirections private constructor() {
    public companion object
}
