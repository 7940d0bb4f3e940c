/*
 * Shows each snackbar queued on the given SnackbarHostState using the default Material 3 Snackbar
 * for its data.
 */
package com.renvevik.fragments.main

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun ReadingListSnackbarHost(it: SnackbarHostState) {
    SnackbarHost(hostState = it) { snackbarData ->
        Snackbar(snackbarData)
    }
}
