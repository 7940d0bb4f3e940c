/*
 * Declares a class with a private constructor and an empty companion object.
 */
package com.renvevik.fragments

class LastReadFragmentDirections private constructor() {
    companion object {
    }
}
