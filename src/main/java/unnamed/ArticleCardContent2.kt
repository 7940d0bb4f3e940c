/*
 * Draws one article card as a composable function object. When Compose cannot skip it, it picks a
 * two-stop or three-stop gradient from the theme depending on the article type and layers that
 * gradient and a click handler onto a full-width modifier. It then hands the result, together with
 * a remembered ArticleCardBody, to CardContainer.render. Every start of a replace group must be
 * matched by its end, because the composer tracks its slots in call order.
 */
package unnamed

import android.content.Context

import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article

import java.util.ArrayList

import kotlin.jvm.functions.Function2

class ArticleCardContent2(
    val article: com.renvevik.objects.Article,
    val context: android.content.Context,
    val screenWidth: Float,
    val sectionItems: ArrayList<*>,
    val sectionTitle: String,
    val articleTitle: String,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val fragment: SectionPageFragmentCompose,
    val pageId: String
) : Function2<Any, Any, Any> {

    override fun invoke(composerValue: Any, changed: Any): Any {
        val composer = composerValue as androidx.compose.runtime.Composer
        // When the changed flags report no new inputs and the composer is allowed to skip, the
        // whole body is skipped and the previous output is kept; otherwise everything below
        // recomposes.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidthModifier = androidx.compose.foundation.layout.c_2.d(
                ui.ModifierCompanion.INSTANCE,
                1.0f,
            )
            // gradient stops of the card background, depending on the article type
            val bgColorBrushStops: List<*>
            // Type "290" gets a two-colour accent gradient, and every other type, null included,
            // gets the three-colour gradient. Each branch has its own group key, so the composer
            // can tell which branch ran last time.
            if (article.type == "290") {
                composer.startReplaceGroup(-1960502951)
                bgColorBrushStops = kotlin.collections.listOf(
                    graphics.ColorValue(AppTheme.colors(context, false, CardThemeContent.accentStartContent, composer, 2).palette.accentStart),
                    graphics.ColorValue(AppTheme.colors(context, false, CardThemeContent.accentEndContent, composer, 2).palette.accentEnd),
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1960200577)
                bgColorBrushStops = kotlin.collections.listOf(
                    graphics.ColorValue(AppTheme.colors(context, false, CardThemeContent.gradientStartContent, composer, 2).palette.gradientStart),
                    graphics.ColorValue(AppTheme.colors(context, false, CardThemeContent.gradientMiddleContent, composer, 2).palette.gradientMiddle),
                    graphics.ColorValue(AppTheme.colors(context, false, CardThemeContent.gradientEndContent, composer, 2).palette.gradientEnd),
                )
                composer.endReplaceGroup()
            }
            val bgColorBrush = brushes.GradientBrushes.fromColors(bgColorBrushStops)
            // The value 12 is used as the first, third and fourth argument of a_2.m and as the
            // corner size of both shapes below, so changing it moves all of them together.
            val padding = 12f
            val modifierPadding = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.a(fillWidthModifier, bgColorBrush),
                padding, 6f, padding, padding,
            )
            composer.startReplaceGroup(-340308792)
            val rememberedSource = composer.rememberedValue()
            val empty = runtime.ComposerConstants.EMPTY
            // The interaction source is read back from the slot table on recomposition; only when
            // the slot still holds the empty marker is a new one obtained.
            val interactionSource = (if (rememberedSource === empty) outlined.ComposeOutlines.rememberInteractionState(composer) else rememberedSource) as interaction.InteractionState
            var rememberedClick: Any? = outlined.ComposeOutlines.rememberInGroup(-340305692, composer, false)
            // The click action is built once and stored, so later recompositions pass the same
            // instance to a_2.e instead of a new object each time.
            if (rememberedClick === empty) {
                rememberedClick = components.SimpleActions(14)
                composer.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as Function0<*>
            composer.endReplaceGroup()

            val modifierClickable = androidx.compose.foundation.a_2.e(
                modifierPadding,
                interactionSource,
                null,
                false,
                null,
                onClick,
                28,
            )
            val cardShape = layouts.RoundedShapes.roundedShape(padding)
            // Widths above 375 get cornerShape(12) as the outer shape. For example, a width of 360
            // falls back to DEFAULT_SHAPE, while 411 gets the rounded corners.
            val outerShape = if (screenWidth > 375f) layouts.RoundedShapes.cornerShape(padding) else layouts.RoundedShapes.DEFAULT_SHAPE

            // The card body is remembered under a fixed key, so the same lambda survives
            // recompositions; it receives the article data plus the context, fragment and page id.
            layouts.CardContainer.render(
                modifierClickable,
                outerShape,
                cardShape,
                null,
                3,
                0,
                composables.ComposableLambdas.remember(830545839, ArticleCardBody(context, article, sectionItems, sectionTitle, articleTitle, horizontalPadding, verticalPadding, fragment, pageId, 1), composer),
                composer,
                1597824,
                40,
            )
        }
        return Unit
    }

}
