/*
 * Lays out one chip per entry of the fragment's categories state in a wrapping FlowRow, below a
 * 36dp top padding.
 */
package com.renvevik.fragments.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ReadingListFragment.CategoryChipsContent(
    onCategorySelected: ReadingListActionHandler
) {
    Column(
        modifier = Modifier
            .padding(top = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FlowRow {
            // Reading categories.value during composition makes this content recompose when the
            // list changes.
            for (item in categories.value) {
                chip(
                    item.value,
                    item.label,
                    item.value,
                    remember(item, onCategorySelected) {
                        { onCategorySelected.invoke(item) }
                    }
                )
            }
        }
    }
}
