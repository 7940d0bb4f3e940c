/*
 * Non-instantiable class with an empty companion object; it defines no navigation actions.
 */
package com.renvevik.fragments.main

class ReadingListFragmentDirections private constructor() {
    companion object {
    }
}
