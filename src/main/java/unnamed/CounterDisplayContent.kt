/*
 * Composable counter that lays out in one of two ways depending on variant. Variant 0 builds a
 * themed row: a rounded box holding hours, minutes and seconds from counterState, then the counter
 * title in white when the article has one. Any other variant delegates to counterLayoutContent
 * inside a ConstraintLayout. Both paths read counterState, so each new CounterDisplay value
 * recomposes the counter.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renvevik.objects.Article
import com.renvevik.objects.CounterDisplay
import common.fixedSp

class CounterDisplayContent(
    val context: Context,
    val article: Article,
    val counterState: MutableState<CounterDisplay>,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val background = themeColors(context, CounterContents.backgroundContent).background
                val large = isTablet
                // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that
                // order. Tablets therefore round the two start corners by 8dp, while phones round
                // the two end corners by 8dp.
                Row(
                    modifier = Modifier
                        .background(
                            background,
                            RoundedCornerShape(
                                if (large) 8.dp else 0.dp,
                                if (large) 0.dp else 8.dp,
                                if (large) 0.dp else 8.dp,
                                if (large) 8.dp else 0.dp
                            )
                        )
                        .padding(start = if (large) 14.dp else 8.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val counterColors = themeColors(context, CounterContents.digitsContent).counterColors
                    Box(modifier = Modifier.background(counterColors.surface, RoundedCornerShape(4.dp))) {
                        // The digits get 5dp of horizontal inset on tablets and 4dp elsewhere.
                        val textModifier = Modifier.padding(horizontal = if (large) 5.dp else 4.dp)
                        val counterText = buildAnnotatedString {
                            // The units are appended exactly as the CounterDisplay holds them;
                            // this code adds no padding or formatting.
                            append(counterState.value.hoursUnits)
                            // The -2sp letter spacing applies only inside the separator spans,
                            // which tightens the " : " while the digits keep their normal spacing.
                            withStyle(SpanStyle(letterSpacing = (-2).sp)) {
                                append(" : ")
                            }
                            append(counterState.value.minutesUnits)
                            withStyle(SpanStyle(letterSpacing = (-2).sp)) {
                                append(" : ")
                            }
                            append(counterState.value.secondsUnits)
                        }
                        // The digits always read left to right.
                        val counterStyle = TextStyle(textDirection = TextDirection.Ltr)
                        val textColors = themeColors(context, CounterContents.textContent).textColors
                        val fontSize = fixedSp(16f)
                        val lineHeight = fixedSp(24f)
                        Text(
                            text = counterText,
                            modifier = textModifier,
                            color = textColors.primary,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = brandFontFamily,
                            lineHeight = lineHeight,
                            style = counterStyle
                        )
                    }
                    // The title is shown only when the article has a counter and that counter has
                    // a non-null title.
                    val counterTitle = article.counter?.title
                    if (counterTitle != null) {
                        Text(
                            counterTitle,
                            color = Color.White,
                            fontSize = fixedSp(16f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = brandFontFamily,
                            lineHeight = fixedSp(24f)
                        )
                    }
                }
            }
            else -> {
                // Merging descendants makes accessibility services treat the whole constraint
                // layout as a single node.
                ConstraintLayout(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                    counterLayoutContent(context, article, counterState)
                }
            }
        }
    }
}
