/*
 * Draws the per-article action strip: an alert toggle icon and a remove-from-reading-list icon,
 * pushed to the end and bottom of the row. Whether the article has an alert is read from the
 * fragment's comma-separated alertArticleId state. If it has one, the icon calls onPrimaryAction;
 * if not, a different icon calls onSecondaryAction. The removal icon always calls onTertiaryAction
 * with the same article.
 */
package com.renvevik.fragments.main

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renvevik.objects.Article
import unnamed.ThemeHost

@Composable
internal fun ReadingListFragment.AlertAndDeleteContent(
    article: Article,
    onPrimaryAction: ReadingListActionHandler,
    onSecondaryAction: ReadingListActionHandler,
    onTertiaryAction: ReadingListRemoveHandler
) {
        // Captured once per composition so that all three ThemeHost.icons lookups below use the
        // same context.
        val context: Context = LocalContext.current
        // IntrinsicSize.Min gives the row a finite height, namely its tallest child's, so the
        // inner column's fillMaxHeight has a bound and Arrangement.Bottom can push the icons down.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom,
        ) {
            // A fixed 75dp width holds both 16dp icons plus the 32dp spacer.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(75.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // the alert icon switches with the article's alert state
                    if (alertArticleId.value.split(",").contains(article.id!!)) {
                        // The id must match a whole comma-separated entry: with "12,34", id "34"
                        // matches but "3" does not. article.id!! throws if the id is null.
                        val mod =Modifier

                            .height(16.dp)
                            .width(16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Reached only when the article id is already in the alert list.
                                onPrimaryAction.invoke(article)
                            }
                        CardLike(
                            iconPainter(ThemeHost.icons(context) {}.removeAlertIcon),
                            "הסר התראה",
                            modifier = mod,
                        )
                    } else
                    {
                        val mod =Modifier

                            .height(16.dp)
                            .width(16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Reached only when the id is absent from the alert list.
                                onSecondaryAction.invoke(article)
                            }
                        CardLike(
                            iconPainter(ThemeHost.icons(context) {}.addAlertIcon),
                            "הוסף התראה",
                            modifier = mod,
                        )
                    }
                    // Keeps the alert icon and the removal icon 32dp apart.
                    Spacer(
                        modifier = Modifier
                            .width(32.dp),
                    )
                    // Like the alert icons, this one has no ripple (indication = null), and its
                    // remembered interaction source persists across recompositions.
                    val mod =Modifier
                        .height(16.dp)
                        .width(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Runs regardless of the alert state.
                            onTertiaryAction.invoke(article)
                        }
                    CardLike(
                        iconPainter(ThemeHost.icons(context) {}.removeFromReadingListIcon),
                        "ההסר מרשימת קריאה",
                        modifier = mod)
                }
            }
        }
}
