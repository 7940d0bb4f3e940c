/*
 * Draws one of two purchase-related pieces, chosen by mode. Mode 0 gives a status-bar-high strip
 * painted in a color. Any other mode gives a row holding a price and a subscription duration from
 * a LimitedOfferState. purchaseState is typed MutableState<*>, so the caller must match the value
 * to the mode: a Color for 0, a LimitedOfferState otherwise. A mismatch throws ClassCastException
 * at the cast during composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import ThemeColorSets
import ThemeHost
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvevik.activities.PrimaryButtonStyles
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.viewmodel.LimitedOfferState
import dpToSp

/**
 * mode is fixed per instance; purchaseState is read during composition, so a new value assigned to
 * it recomposes the content.
 */
class PurchaseInfoContent(
    val mode: Int,
    val context: Context,
    val purchaseState: MutableState<*>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 is special-cased; every other value, negatives included, takes the text row.
        when (mode) {
            0 -> {
                // Status bar sized strip filled with the state's color
                Spacer(
                    with(BoxScopeInstance) {
                        // The status bar height comes from Utils in pixels, goes through
                        // HtzAppUtils.pxToDp with the context and is used as a dp height. `align`
                        // again uses BoxScopeInstance and only applies under a Box parent.
                        Modifier
                            .height(
                                HtzAppUtils.pxToDp(
                                    Utils.getStatusBarHeight(context),
                                    context
                                ).dp
                            )
                            .fillMaxWidth(1f)
                            .align(Alignment.TopCenter)
                    }.background(purchaseState.value as Color, RectangleShape)
                )
            }
            else -> {
                Row {
                    // The flag is read once so both texts agree on order and size within the same
                    // composition.
                    val isLargeLayout = ThemeHost.isLargeLayout
                    // Large layouts show the price first, others the duration first
                    val firstValue = if (isLargeLayout) {
                        (purchaseState.value as LimitedOfferState).purchaseValues["price"] ?: ""
                    } else {
                        (purchaseState.value as LimitedOfferState).purchaseValues["subDuration"] ?: ""
                    }
                    // A missing key shows an empty string instead of failing. On large layouts
                    // this text is the price at 28 units, otherwise the duration at 18, always
                    // bold and always in the tabStyle text color.
                    Text(
                        firstValue,
                        color = ThemeHost.colors(
                            context,
                            false,
                            PrimaryButtonStyles.tabStyle
                        ).LimitedTextColor,
                        fontSize = (if (isLargeLayout) 28f else 18f).dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = ThemeColorSets.darkScheme,
                        maxLines = 1,
                        style = TextStyle(textDirection = ThemeHost.textDirection)
                    )
                    val secondValue = if (isLargeLayout) {
                        (purchaseState.value as LimitedOfferState).purchaseValues["subDuration"] ?: ""
                    } else {
                        (purchaseState.value as LimitedOfferState).purchaseValues["price"] ?: ""
                    }
                    // The trailing text takes the other key in toastStyle color: the duration at
                    // 14 units on large layouts, the price at 18 otherwise. Bottom alignment keeps
                    // the smaller 14-unit text level with the bottom of the larger one.
                    Text(
                        secondValue,
                        Modifier.align(Alignment.Bottom),
                        color = ThemeHost.colors(
                            context,
                            false,
                            PrimaryButtonStyles.toastStyle
                        ).LimitedTextColor,
                        fontSize = (if (isLargeLayout) 14f else 18f).dpToSp(),
                        fontFamily = ThemeColorSets.darkScheme,
                        maxLines = 1,
                        style = TextStyle(textDirection = ThemeHost.textDirection)
                    )
                }
            }
        }
    }
}
