/*
 * Draws one article's text, preceded by a podcast image only when the article link contains
 * "ty-article-podcast". The invoke method works as a composable body and reads its inputs only
 * from the constructor values. The image, when present, is wrapped in its own replace group. The
 * text is drawn after that group whether or not the image was shown. Both elements take the
 * modifier from modifierRef.element at the moment of each composition, so swapping the ref's
 * element changes both of them.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.animation.core.Animatable
import com.renvevik.objects.Article
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import kotlin.jvm.internal.Ref
import material.TextComposable
import res.PainterResources
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier as Modifier2
import units.TextUnits

/**
 * Article text block, preceded by a podcast icon when the article links to a podcast.
 */
class ArticleBodyContent(
    val article: Article,
    val context: Context,
    val modifierRef: Ref.ObjectRef<Modifier2>,
    val useCustomColor: Boolean,
    val customColor: Long,
    val colorState: Animatable,
    val textSize: Float,
    val highlighted: Boolean,
    val textMeasurer: AnnotatedString,
    val tags: Map<*, *>,
) : Function2<Composer2, Int, Unit> {
    override fun invoke(composer: Composer2, changed: Int) {
        val composer2 = composer
        // The body runs unless the change flags report nothing changed and the composer allows
        // skipping. In that case the else branch keeps the previous output.
        if ((changed and 0xB) != 2 || !composer2.skipping) {
            // This group brackets the optional image, so the slot layout stays the same whether or
            // not the image is emitted. It is closed by the end call after the if, on both paths.
            composer2.startReplaceGroup(-32897105)
            // A null link gives no image. The match is a substring test, so any link that contains
            // the marker qualifies.
            if (article.link != null && article.link!!.contains("ty-article-podcast")) {
                val podcastIconId = ColorTokens.podcastIcon
                val resolved = ThemeProvider.icons(context, false, podcastIconId, composer2, 2)
                Image(
                    PainterResources.painter(resolved.podcast, composer2),
                    "Podcast",
                    a_2.n(
                        c_2.p(c_2.f(modifierRef.element, 16f), 16f),
                        0.0f, 0.0f, 4f, 0.0f, 11
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer2,
                    56,
                    120
                )
            }
            composer2.end(false)
            // When useCustomColor is false, the animated colour's current value is read and cast
            // to Color, so colorState must hold Color values.
            val textColor = if (useCustomColor) {
                customColor
            } else {
                (colorState.currentValue() as Color).value
            }
            val fontFamily = AppFonts.articleFont
            val boldSize = TextUnits.toSp(textSize, composer2)
            val fontWeight = if (highlighted) FontWeight.bold else FontWeight.normal
            // Only the type string "14" allows two lines. Every other value, including null, gives
            // one line. For example, type "14" gives 2 and type "3" gives 1.
            val maxLines = if (article.type != "14") 1 else 2
            val horizontalPadding = TextUnits.toSp(20f, composer2)
            TextComposable.text(
                textMeasurer,
                modifierRef.element,
                textColor,
                boldSize,
                fontWeight,
                fontFamily,
                0L,
                null,
                horizontalPadding,
                2,
                false,
                maxLines,
                0,
                tags,
                null,
                null,
                composer2,
                0,
                48,
                218000
            )
        } else {
            // Skipping reuses what was emitted before, so the link check and the colour choice are
            // not evaluated again.
            composer2.skipToGroupEnd()
        }
    }
}
