/*
 * Builds an article's author line as an annotated string, optionally followed by a blinking live
 * marker, and lays it out with review stars. The marker is an inline placeholder keyed "liveImage"
 * that renders LiveDot with an animated alpha. While building the string, Content writes whether
 * the marker was shown into the shared liveShown ref, and the star layout reads that ref
 * afterward, so the string must be built before the Column. Text direction is forced from
 * ThemeHost.layoutDirection rather than taken from the surrounding composition.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.navigation.floatToSp
import com.renvevik.objects.Article
import kotlin.jvm.internal.Ref

/**
 * liveShown and linkStyle are Ref boxes, so writes to liveShown.element reach whoever passed in
 * the same ref.
 */
class ArticleRowContent(
    
    val context: Context,
    
    val showAuthor: Boolean,
    
    val textColor: Color,
    
    val colorState: Animatable<Color, AnimationVector4D>,
    
    val spacing: Float,
    
    val isRightAligned: Boolean,
    
    val allowLive: Boolean,
    
    val article: Article,
    
    val liveShown: Ref.BooleanRef,
    
    val showTop: Boolean,
    
    val showBottom: Boolean,
    
    val linkStyle: Ref.ObjectRef<TextLinkStyles?>
) {
    @Composable
    fun Content() {
        // Alpha of the blinking live indicator
        val liveAlpha = remember { mutableFloatStateOf(0f) }
        // liveAlpha starts at 0 and is set to 1 by the LaunchedEffect below when showAuthor is
        // true; animatedLiveAlpha follows it with a repeating 2000 ms tween and feeds LiveDot.
        val animatedLiveAlpha by animateFloatAsState(
            targetValue = liveAlpha.value,
            animationSpec = infiniteRepeatable(tween(durationMillis = 2000))
        )
        val newAuthorSize = floatToSp(12f)
        val newTimeSize = floatToSp(6f)
        // Reserves a vertically centered slot in the text for the dot, floatToSp(12f) wide and
        // floatToSp(6f) tall.
        val ic_live = InlineTextContent(
            Placeholder(
                width = newAuthorSize,
                height = newTimeSize,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            LiveDot(
                context = context,
                alpha = animatedLiveAlpha
            )
        }
        // The key must match the id given to appendInlineContent in both branches, or the reserved
        // slot stays blank.
        val inlineContent = mapOf(
            "liveImage" to ic_live
        )
        val authorText = buildAnnotatedString {
            if (ThemeHost.isLtr) {
                // When showAuthor is false the author takes the animated colorState color instead
                // of textColor; isRightAligned makes it bold, and a null author appends nothing.
                withStyle(
                    SpanStyle(
                        color = if (!showAuthor) colorState.value else textColor,
                        fontSize = floatToSp(spacing),
                        fontWeight = if (isRightAligned) FontWeight.Bold else FontWeight.Normal
                    )
                ) {
                    append(
                        if (article.author != null) "${article.author}" else ""
                    )
                }
                if (showAuthor) {
                    // Left-to-right layout suppresses the marker only for type "410", and this
                    // branch sets liveShown to true but never to false.
                    if (allowLive && article.hasLive && article.type != "410") {
                        liveShown.element = true
                        val colors = ThemeHost.colors(context) {}
                        withStyle(
                            SpanStyle(
                                color = colors.text.accent,
                                fontSize = floatToSp(12f),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            appendInlineContent("liveImage")
                            append(" ")
                            append(stringResource(2131952488))
                        }
                    }
                    // Keyed on Unit, so it runs once while this stays in composition; it starts
                    // the blink whenever showAuthor is true, even if no marker was appended.
                    LaunchedEffect(Unit) {
                        liveAlpha.value = 1f
                    }
                }
            } else {
                withStyle(
                    SpanStyle(
                        color = if (!showAuthor) colorState.value else textColor,
                        fontSize = floatToSp(spacing),
                        fontWeight = if (isRightAligned) FontWeight.Bold else FontWeight.Normal
                    )
                ) {
                    // Right-to-left mark
                    append("\u200f")
                    append(
                        if (article.author != null) "${article.author}" else ""
                    )
                }
                if (showAuthor) {
                    // Right-to-left layout suppresses the marker for five types and clears
                    // liveShown for them; other types set it only when the marker is actually
                    // appended.
                    if (article.type != "210" && article.type != "410"
                        && article.type != "710" && article.type != "103"
                        && article.type != "610"
                    ) {
                        if (allowLive && article.hasLive) {
                            liveShown.element = true
                            // Here the dot is appended before the accent span, so it gets no
                            // accent style, and the label follows an RTL mark with no space.
                            appendInlineContent("liveImage")
                            val colors = ThemeHost.colors(context) {}
                            withStyle(
                                SpanStyle(
                                    color = colors.text.accent,
                                    fontSize = floatToSp(12f),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append("\u200f")
                                append(stringResource(2131952488))
                            }
                        }
                    } else {
                        liveShown.element = false
                    }
                    LaunchedEffect(Unit) {
                        liveAlpha.value = 1f
                    }
                }
            }
        }
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null author no text or marker is drawn, although liveShown may already
                // have been set while building the string.
                if (article.author != null) {
                    CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection) {
                        Text(
                            modifier = Modifier,
                            text = authorText,
                            inlineContent = inlineContent
                        )
                    }
                }
                // Stars sit beside the author when showTop is false and below the row when it is
                // true; both need showAuthor and showBottom and are hidden once liveShown is true.
                // Example: showTop false, showAuthor true, showBottom true and a live marker shown
                // gives no stars at all.
                if (!showTop && showAuthor && showBottom && !liveShown.element) {
                    ReviewStars(
                        context = context,
                        article = article,
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterVertically)
                            .padding(start = 2.dp)
                    )
                }
            }
            if (showTop && showAuthor && showBottom && !liveShown.element) {
                // Unlike the inline stars, these are fixed at 16 dp tall and shifted by -2 dp
                // horizontally.
                ReviewStars(
                    context = context,
                    article = article,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 4.dp)
                        .height(16.dp)
                        .offset(x = (-2).dp)
                )
            }
        }
    }
}
