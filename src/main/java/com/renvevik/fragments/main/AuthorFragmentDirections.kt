/*
 * Empty holder with a private constructor; it defines no navigation actions.
 */
package com.renvevik.fragments.main

public class AuthorFragmentDirections private constructor() {
    public companion object
}
