/*
 * A composable that throws a NullPointerException whenever it is composed.
 */
package com.renvevik.fragments.main

import androidx.compose.runtime.Composable

@Composable
internal fun ConstraintLayoutContent() {
    throw NullPointerException()
}
