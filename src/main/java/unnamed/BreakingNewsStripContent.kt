package unnamed

import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.BreakingNews

import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt

/**
 * Compose content for the breaking-news strip. Tapping the text runs NewMainMenuAction case 0
 * (open the article), and tapping the icon runs case 1 (dismiss).
 */
class BreakingNewsStripContent(
    val activity: NewMainActivity,
    val breakingNewsState: runtime.StateHolder
) : Function2<Any, Any, Any> {

    override fun invoke(composerValue: Any, changed: Any): Any {
        val composer = composerValue as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ui.ModifierCompanion.INSTANCE
            // Full width, horizontally padded by StripDimens.horizontalPadding and clipped to
            // radius 16. The 1-wide border is added after clipping.
            val stripModifier = shared.SharedHelpers.clip(
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        3
                    ),
                    StripDimens.horizontalPadding,
                    0.0f,
                    2
                ),
                corners.CornerShapes.rounded(16)
            )
            val borderContent = StripThemeContent.borderContent
            val borderColor = AppTheme.colors(activity, false, borderContent, composer, 2).borderColor
            val plainShape = graphics.BasicShapes.PLAIN
            val borderedModifier = borders.BorderModifiers.border(stripModifier, 1f, borderColor, plainShape)

            // outer box of the strip
            val outerPolicy = layouts.BoxPolicies.measurePolicy(ui.Alignments.STRIP_CONTAINER, false)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = ui.ModifierMaterializer.materialize(composer, borderedModifier)
            val nodeConstructor = nodes.NodeOps.CONSTRUCTOR
            // A new node is created only while inserting; otherwise the existing one is reused.
            // This node is closed by endGroup(true) at the end, after the inner box closes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = nodes.NodeOps.SET_MEASURE_POLICY
            runtime.Updaters.set(composer, outerPolicy, setMeasurePolicy)
            val setLocals = nodes.NodeOps.SET_LOCALS
            runtime.Updaters.set(composer, outerLocals, setLocals)
            val setKeyHash = nodes.NodeOps.SET_KEY_HASH
            // The key hash is written only on insert or when the stored value differs, which
            // avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                outlined.ComposeOutlines.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = nodes.NodeOps.SET_MODIFIER
            runtime.Updaters.set(composer, outerModifier, setModifier)

            val boxScope = androidx.compose.foundation.layout.b.a
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.r(modifier, 3),
                AppTheme.colors(activity, false, StripThemeContent.backgroundContent, composer, 2).stripBackground,
                plainShape
            )
            // The text box is padded 12 at start, 11 top and bottom, and 30 at the end.
            val verticalPadding = 11f
            val sidePadding = 12f
            val textBoxModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.m(backgroundModifier, sidePadding, verticalPadding, 30f, verticalPadding),
                ui.Alignments.STRIP_TEXT
            )
            composer.startReplaceGroup(1103925860)
            val rememberedSource = composer.rememberedValue()
            val empty = runtime.ComposerConstants.EMPTY
            val textInteraction = (if (rememberedSource === empty) outlined.ComposeOutlines.rememberInteractionState(composer) else rememberedSource) as interaction.InteractionState
            composer.endReplaceGroup()
            val textClickModifier = androidx.compose.foundation.a_2.e(
                textBoxModifier,
                textInteraction,
                null,
                false,
                null,
                NewMainMenuAction(breakingNewsState, activity, 0),
                28
            )

            // inner box holding the clickable kicker and title
            val innerPolicy = layouts.BoxPolicies.measurePolicy(ui.Alignments.STRIP_CONTENT, false)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerModifier = ui.ModifierMaterializer.materialize(composer, textClickModifier)
            // The inner box is nested in the outer one and must be closed by its own
            // endGroup(true) before the close icon is added.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            runtime.Updaters.set(composer, innerPolicy, setMeasurePolicy)
            runtime.Updaters.set(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                outlined.ComposeOutlines.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            runtime.Updaters.set(composer, innerModifier, setModifier)

            val textBuilder = richtext.StyledTextBuilder()
            // This throws when the holder is null or not a BreakingNews, so the strip must only be
            // composed while a news item is present.
            val value = breakingNewsState.value!!
            if ((value as BreakingNews).kicker != null) {
                val kicker = (breakingNewsState.value!! as BreakingNews).kicker!!
                // The kicker and its bullet are added only when the kicker is non-null and g0 of
                // it is not empty.
                if (StringsKt.g0(kicker).toString() != "") {
                    val styleIndex = textBuilder.pushStyle(
                        richtext.SpanStyleSpec(0L, 0L, fonts.FontWeights.STRONG, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65531)
                    )
                    // The finally block pops the style even if append throws, which keeps the
                    // builder's style stack balanced.
                    try {
                        val kickerText = (breakingNewsState.value!! as BreakingNews).kicker!!
                        textBuilder.append(kickerText)
                        textBuilder.append(" \u2022 ")
                    } finally {
                        textBuilder.pop(styleIndex)
                    }
                }
            }
            // Example: kicker "A" and title "B" give "A • B ", with "A • " in the STRONG weight.
            // Without a kicker the text is just "B ".
            textBuilder.append((breakingNewsState.value!! as BreakingNews).title + " ")
            val text = textBuilder.build()
            val textAlign = AppTheme.stripTextAlign
            val textColor = graphics.ColorValue.FOREGROUND
            val fontFamily = AppFonts.textFamily
            // 14 is scaled before use, so the final size follows the helper's scaling.
            val fontSize = helpers.TextSizes.scaledSp(14f, composer)
            val textStyle = richtext.TextStyleSpec(textColor, fontSize, null, fontFamily, 0L, null, 0, textAlign, 0L, 16711644)
            material.TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null, null, textStyle,
                composer, 0, 3072, 122878)
            composer.endNode()

            // dismiss icon of the strip
            val closePainter = resources.ResourcePainters.painter(2131231208, composer)
            val closeModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.s(modifier, null, 3),
                    0.0f,
                    sidePadding,
                    sidePadding,
                    0.0f,
                    9
                ),
                ui.Alignments.STRIP_CLOSE
            )
            // Remembered separately from the text's interaction source, so the two clickable areas
            // do not share press state.
            composer.startReplaceGroup(1104057412)
            val rememberedCloseSource = composer.rememberedValue()
            val closeInteraction = (if (rememberedCloseSource === empty) outlined.ComposeOutlines.rememberInteractionState(composer) else rememberedCloseSource) as interaction.InteractionState
            composer.endReplaceGroup()
            images.ImageComposables.image(
                closePainter,
                "",
                androidx.compose.foundation.a_2.e(closeModifier, closeInteraction, null, false, null,
                    NewMainMenuAction(breakingNewsState, activity, 1), 28),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
            composer.endNode()
        }
        return Unit
    }
}
