/*
 * A function that throws a NullPointerException whenever it is called.
 */
package com.renvevik.fragments.main

internal fun ConstraintLayoutEmptyContent() {
    throw NullPointerException()
}
