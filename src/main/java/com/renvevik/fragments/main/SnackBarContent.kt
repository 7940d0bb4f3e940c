/*
 * Renders the snackbar message under a forced left-to-right layout direction. This overrides
 * whatever direction the surrounding composition supplies.
 */
package com.renvevik.fragments.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun ReadingListFragment.SnackBarContent(
    modifier: Modifier,
    message: String,
    fontSize: TextUnit
) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        SnackBarMessageContent(modifier, message, fontSize)
    }
}
