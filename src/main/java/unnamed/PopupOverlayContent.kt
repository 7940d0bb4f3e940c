/*
 * Composes a popup overlay made of a Box layout node and the content placed after it. The Box
 * holds the animated popup bubble and, while isVisible is true, a clickable close icon. After the
 * Box closes, the animated link teaser is emitted if a link exists; otherwise an info-mode body is
 * emitted in info mode. Every animated part shares the isVisible state: entry uses an 800 ms tween
 * and exit a 400 ms tween. The isVisible state is also stored into the remembered click action.
 */
package unnamed

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.animation.AnimationSpecs
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Link
import com.renvevik.objects.Popup
import composables.ComposableLambdas
import androidx.compose.runtime.Updater
import androidx.compose.foundation.Image
import androidx.compose.ui.node.ComposeUiNode
import res.PainterResources
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.MutableState
import runtime.SlotMarkers

import app.image.TeaserContent
import ui.Alignments
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier as Modifier2
import visibility.ComposableFunctions

/**
 * Popup overlay: the popup bubble with its close icon, followed by the link or
 * info-mode content, aligned according to [popupPosition].
 */
class PopupOverlayContent(
    val isInfoMode: Boolean,
    val popupPosition: Int,
    val imagePadding: Float,
    val link: Link?,
    val activity: NewMainActivity,
    val isVisible: MutableState<Boolean>,
    val generatedPopup: Popup,
) : Function2<Composer2, Int, Unit> {
    override fun invoke(composer: Composer2, changed: Int) {
        val composer2 = composer
        // The whole overlay is skipped when the change flags report no change and the composer can
        // skip.
        if ((changed and 0xB) != 2 || !composer2.skipping) {
            val modifier = Modifier2.Companion
            val wrapped = c_2.r(
                c_2.t(modifier),
                3
            )
            // The only value that changes here is the fourth number: 80f in info mode and 50f
            // otherwise.
            val containerPadding = a_2.n(
                wrapped,
                0.0f, 0.0f, 0.0f,
                if (isInfoMode) 80f else 50f,
                7
            )

            // Emit the Box layout node holding the popup and its close icon
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignments.defaultAlignment, false)
            // From startReusableNode onward, this sets up the Box node. It either creates or
            // reuses the node, then sets the measure policy, locals, key hash and modifier. The
            // end(true) call below closes the node, so everything emitted in between belongs to
            // the Box.
            val compoundKeyHash = composer2.compoundKeyHash
            val locals = composer2.currentCompositionLocalMap()
            val materialized = (composer2).materialize(containerPadding)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is being inserted or when the remembered
            // hash differs, which avoids redundant writes.
            if (composer2.inserting || composer2.rememberedValue() != compoundKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(compoundKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)

            val boxScope = androidx.compose.foundation.layout.b.a
            val popupAlignment = Alignments.popupAlignment
            val boxModifier = boxScope.a(modifier, popupAlignment)
            // In info mode, the bubble's modifier starts from a plain Modifier with 2 *
            // imagePadding and does not apply popupAlignment. In other modes it uses the
            // Box-aligned boxModifier.
            val horizontalPadding = if (isInfoMode) {
                a_2.n(modifier, 2 * imagePadding, 0.0f, 0.0f, 0.0f, 14)
            } else {
                boxModifier
            }

            ComposableFunctions.animatedVisibility(
                isVisible.value,
                horizontalPadding,
                androidx.compose.animation.c_2.e(AnimationSpecs.tween(800, 0, null, 6), 6),
                androidx.compose.animation.c_2.f(AnimationSpecs.tween(400, 0, null, 6)),
                null,
                ComposableLambdas.remember(
                    1019404099,
                    PopupBody(activity, generatedPopup, 2),
                    composer2
                ),
                composer2,
                200064,
                16
            )

            // This group wraps the optional close icon and is closed by the end(false) after the
            // if, whether or not the icon is drawn.
            composer2.startReplaceGroup(2054812589)
            if (isVisible.value) {
                val icon = PainterResources.painter(
                    ThemeProvider.icons(
                        activity,
                        false,
                        PopupTokens.dismissIcon,
                        composer2,
                        2
                    ).dismiss,
                    composer2
                )
                // The first value depends on the mode. For example, with imagePadding = 10 in info
                // mode it is 2 * 10 + 180 = 200. Outside info mode it is the fixed 205f.
                val iconModifier = a_2.n(
                    modifier,
                    if (isInfoMode) 2 * imagePadding + 180 else 205f,
                    15f, 0.0f, 0.0f, 12
                )
                val iconSize = 30f
                val sizedIcon = boxScope.a(c_2.p(c_2.f(iconModifier, iconSize), iconSize), popupAlignment)
                composer2.startReplaceGroup(2054833776)
                // The click action is created only when the slot is empty, on first composition.
                // Later recompositions reuse the same StateAction instance.
                var remembered = composer2.rememberedValue()
                if (remembered == SlotMarkers.EMPTY) {
                    remembered = StateAction(isVisible, 2)
                    composer2.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer2.end(false)
                val clickModifier = androidx.compose.foundation.a_2.f(sizedIcon, false, null, onClick, 7)
                Image(icon, "", clickModifier, null, null, 0.0f, null, composer2, 56, 120)
            }
            composer2.end(false)
            // This closes the Box node. The link or info content composed below is therefore a
            // sibling of the Box, not a child.
            composer2.end(true)
            // Info mode uses infoModeAlignment. Otherwise, positions 0 and 1 align to the start,
            // and any other value aligns to the end.
            val overlayModifier = if (isInfoMode) {
                boxScope.a(modifier, Alignments.infoModeAlignment)
            } else {
                if (popupPosition != 0 && popupPosition != 1) boxScope.a(
                    modifier,
                    Alignments.endAlignment
                ) else boxScope.a(modifier, Alignments.startAlignment)
            }
            // Position 1 puts imagePadding in the first slot, and position 3 puts it in the third
            // slot. Any other position, such as 0 or 2, takes the a_2.j path with 0f.
            val contentModifier = if (popupPosition == 1) {
                a_2.n(modifier, imagePadding, 0.0f, 0.0f, 0.0f, 14)
            } else {
                if (popupPosition == 3) a_2.n(
                    modifier,
                    0.0f, 0.0f, imagePadding, 0.0f, 11
                ) else a_2.j(modifier, 0f)
            }
            val popupLink = link
            // A non-null link takes precedence over info mode. With no link and info mode off, an
            // empty replace group is still emitted, so the group structure stays the same across
            // the three cases.
            if (popupLink != null) {
                composer2.startReplaceGroup(-932719503)
                ComposableFunctions.animatedVisibility(
                    isVisible.value,
                    overlayModifier,
                    androidx.compose.animation.c_2.e(AnimationSpecs.tween(800, 0, null, 6), 6),
                    androidx.compose.animation.c_2.f(AnimationSpecs.tween(400, 0, null, 6)),
                    null,
                    ComposableLambdas.remember(-1815950760, TeaserContent(contentModifier, activity, popupLink, 1), composer2),
                    composer2,
                    200064,
                    16
                )
                composer2.end(false)
            } else {
                if (isInfoMode) {
                    composer2.startReplaceGroup(-930071731)
                    ComposableFunctions.animatedVisibility(
                        isVisible.value,
                        overlayModifier,
                        androidx.compose.animation.c_2.e(AnimationSpecs.tween(800, 0, null, 6), 6),
                        androidx.compose.animation.c_2.f(AnimationSpecs.tween(400, 0, null, 6)),
                        null,
                        ComposableLambdas.remember(
                            -1579229375,
                            PopupBody(activity, isVisible, 3),
                            composer2
                        ),
                        composer2,
                        200064,
                        16
                    )
                    composer2.end(false)
                } else {
                    composer2.startReplaceGroup(-928747473)
                    composer2.end(false)
                }
            }
        } else {
            composer2.skipToGroupEnd()
        }
    }
}
