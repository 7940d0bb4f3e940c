/*
 * Composes the breaking news strip as a function object: an outer clipped and bordered box holds a
 * clickable text box and a close icon aligned to the top end. Nodes are emitted by hand in a fixed
 * sequence: start a reusable node, create or reuse it, set measure policy, composition locals, key
 * hash and modifier, emit children, then end the node. Both click targets share breakingNewsState
 * with NewMainMenuAction, which reads the BreakingNews in it and clears it. The strip therefore
 * expects a non-null BreakingNews in that state whenever it composes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.BreakingNews

import kotlin.jvm.functions.Function2

class BreakingNewsStripContent(
    val activity: NewMainActivity,
    val breakingNewsState: androidx.compose.runtime.MutableState<Any?>
) : Function2<Any, Any, Any> {

    override fun invoke(composerValue: Any, changed: Any): Any {
        val composer = composerValue as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
            // RoundedCornerShape with an Int takes a percentage of the shorter side, so the
            // corners scale with the strip's height. The clip comes before the border, so the
            // border is cut to the same rounded outline.
            val stripModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
                .padding(horizontal = StripDimens.horizontalPadding.dp)
                .clip(RoundedCornerShape(16))
            val borderContent = StripThemeContent.borderContent
            val borderColor = ThemeHost.colors(activity, false, borderContent, composer, 2).borderColor
            val plainShape = androidx.compose.ui.graphics.RectangleShape
            val borderedModifier = stripModifier.border(1.dp, borderColor, plainShape)

            // outer box of the strip
            val outerPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = composer.materialize(borderedModifier)
            val nodeConstructor = ComposeNodes.Constructor
            // Inserting means first composition, so a new node is created; on recomposition the
            // existing node is reused and only the values set below are updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
            androidx.compose.runtime.Updater<Any>(composer).set(outerPolicy, setMeasurePolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(composer).set(outerLocals, setLocals)
            val setKeyHash = ComposeNodes.SetCompositeKeyHash
            // The key hash is written on first insert, or when it differs from the stored value,
            // which avoids a redundant update on ordinary recompositions.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                androidx.compose.runtime.Updater<Any>(composer).set(outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(composer).set(outerModifier, setModifier)

            val boxScope = ComposeNodes.boxScope
            val backgroundModifier = modifier.wrapContentHeight().background(
                ThemeHost.colors(activity, false, StripThemeContent.backgroundContent, composer, 2).stripBackground,
                plainShape
            )
            val verticalPadding = 11f
            val sidePadding = 12f
            val textBoxModifier = with(boxScope) {
                // Padding is 12 at the start, 11 top and bottom, and 30 at the end; the wider end
                // side leaves room for the close icon placed at the top end of the same outer box.
                backgroundModifier.padding(sidePadding.dp, verticalPadding.dp, 30f.dp, verticalPadding.dp)
                    .align(androidx.compose.ui.Alignment.CenterStart)
            }
            composer.startReplaceGroup(1103925860)
            val rememberedSource = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Kept in its own replace group, so each recomposition reuses the same interaction
            // source instead of creating a fresh one.
            val textInteraction = (if (rememberedSource === empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else rememberedSource) as MutableInteractionSource
            composer.endReplaceGroup()
            // Tapping the text runs case 0 of NewMainMenuAction, which opens the article and then
            // clears the strip state.
            val textClickModifier = textBoxModifier.clickable(
                textInteraction,
                null,
                onClick = NewMainMenuAction(breakingNewsState, activity, 0) as () -> Unit
            )

            // inner box holding the clickable kicker and title
            val innerPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.CenterStart, false)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerModifier = composer.materialize(textClickModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                androidx.compose.runtime.Updater<Any>(composer).set(innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(innerModifier, setModifier)

            val textBuilder = androidx.compose.ui.text.AnnotatedString.Builder()
            // The state is dereferenced with !! several times below, so it must hold a
            // BreakingNews for the whole composition; a null value throws here.
            val value = breakingNewsState.value!!
            if ((value as BreakingNews).kicker != null) {
                val kicker = (breakingNewsState.value!! as BreakingNews).kicker!!
                // A blank kicker such as "   " is skipped, so no bold prefix or bullet appears.
                // For example, kicker "Live" and title "Storm" produce "Live • Storm ", with "Live
                // • " in bold.
                if (kicker.trim().toString() != "") {
                    val styleIndex = textBuilder.pushStyle(
                        androidx.compose.ui.text.SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    )
                    try {
                        val kickerText = (breakingNewsState.value!! as BreakingNews).kicker!!
                        textBuilder.append(kickerText)
                        textBuilder.append(" \u2022 ")
                    } finally {
                        // Popping in finally keeps the style stack balanced even if an append
                        // throws, so the bold span cannot extend onto the title.
                        textBuilder.pop(styleIndex)
                    }
                }
            }
            textBuilder.append((breakingNewsState.value!! as BreakingNews).title + " ")
            val text = textBuilder.toAnnotatedString()
            val textAlign = androidx.compose.ui.text.style.TextAlign.Start
            val textColor = ThemeHost.colors(activity).textColor
            val fontFamily = AppFonts.primary
            val fontSize = TextUnits.scaledSp(14f, composer)
            val textStyle = androidx.compose.ui.text.TextStyle(color = textColor, fontSize = fontSize, fontFamily = fontFamily, textAlign = textAlign)
            // The text is capped at three lines, drawn at 14 scaled sp in the primary font with
            // the theme's text colour.
            callComposable(composer) { androidx.compose.material.Text(text, maxLines = 3, style = textStyle) }
            // Closes the inner text box, so the close icon below becomes a second child of the
            // outer box.
            composer.endNode()

            // dismiss icon of the strip
            val closePainter = callComposable(composer) { androidx.compose.ui.res.painterResource(R.drawable.ic_close_14) }
            val closeModifier = with(boxScope) {
                modifier.wrapContentSize().padding(top = sidePadding.dp, end = sidePadding.dp)
                    .align(androidx.compose.ui.Alignment.TopEnd)
            }
            composer.startReplaceGroup(1104057412)
            val rememberedCloseSource = composer.rememberedValue()
            val closeInteraction = (if (rememberedCloseSource === empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else rememberedCloseSource) as MutableInteractionSource
            composer.endReplaceGroup()
            // Tapping the icon runs case 1 of NewMainMenuAction, which marks the item clicked and
            // clears the state without navigating.
            callComposable(composer) {
                androidx.compose.foundation.Image(
                    closePainter,
                    "",
                    closeModifier.clickable(closeInteraction, null,
                        onClick = NewMainMenuAction(breakingNewsState, activity, 1) as () -> Unit)
                )
            }
            // Closes the outer box; the two endNode calls must match the two startReusableNode
            // calls.
            composer.endNode()
        }
        return Unit
    }
}
