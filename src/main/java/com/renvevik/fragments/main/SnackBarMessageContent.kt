/*
 * Centers the message text inside a Box that uses the caller's modifier. The text takes the
 * caller's font size and centered alignment, and its fontFamily comes from
 * ThemeColorSets.lightScheme.
 */
package com.renvevik.fragments.main

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import unnamed.ThemeColorSets

@Composable
internal fun SnackBarMessageContent(
    modifier: Modifier,
    message: String,
    fontSize: TextUnit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            fontSize = fontSize,
            fontFamily = ThemeColorSets.lightScheme,
            textAlign = TextAlign.Center)
    }
}
