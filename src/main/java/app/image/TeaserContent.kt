/*
 * Supplies composable bodies for several screens behind one three-argument function: kind chooses
 * the body, and argA, argB and argC are cast to that body's inputs. Kind 0 builds an image request
 * from a model provider and a request-builder lambda. Kind 1 emits a clickable navigation item
 * with an icon and an optional label, kinds 2 and 3 emit interest chips into a flow row, kind 4
 * shows blocker content, and any other kind shows the paywall. Callers must pass arguments whose
 * runtime types match the chosen kind, or the casts throw ClassCastException. p2 is the Composer
 * in every branch and p3 the caller's change flags, though kinds 1, 4 and the paywall branch
 * ignore p3.
 */
package app.image

import android.content.Context
import app.article.ui.AnimatedVisibilityScope
import clip.ClipModifier
import com.bumptech.glide.RequestBuilder
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.activities.PaywallCloseLambda
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.objects.Article
import com.renvevik.objects.Blocker
import com.renvevik.objects.Interest
import com.renvevik.objects.Link
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.PaywallState
import composehelpers.ComposeUtils
import constraints.PackedConstraints
import corner.CornerShapes
import androidx.compose.ui.text.font.FontWeight
import functions.ComposeContentFunction
import glideimage.GlideImages
import graphics.Shapes
import imageoptions.ListenerHolder
import imageoptions.StableHolder
import imagerequest.ImageRequestContent
import interaction.MutableInteractionSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import layout.Arrangements
import layout.BoxMeasure
import layout.ColumnMeasure
import ui.callbacks.FlowRowScope
import material.TextComposable
import measure.ContentScales
import node.ComposeSetters
import paywall.PaywallScreen
import runtime.ComposeState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.MutableState
import runtime.StateValue
import runtime.Updater
import ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierFactory
import units.TextUnits
import unnamed.ColorTokens
import unnamed.ConsentLock
import unnamed.Fonts
import unnamed.InterestChips
import unnamed.LinkClickLambda
import unnamed.LinkIconSlots
import unnamed.ScaledUnits
import unnamed.ThemeColorSets
import unnamed.ThemeHost

/**
 * Teaser content dispatched by [kind].
 */
class TeaserContent(@JvmField val argA: Any?, @JvmField val argB: Any?, @JvmField val argC: Any?, @JvmField val kind: Int) : ComposeContentFunction {
    /**
     * p1 is cast to the kind's expected scope or constraints type even where it goes unused, so a
     * wrong argument type fails at once.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = ModifierCompanion
        when (kind) {
            0 -> {
                // The packed constraints value is taken out of its wrapper so it can be compared
                // and forwarded as a plain value.
                val constraints = (p1 as PackedConstraints).packed
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left the constraints bits empty, they are filled with 4 when the
                // value changed since the last composition and with 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(constraints)) 4 else 2
                }
                // Skipping happens only when the bits under 0x13 equal 18 and the composer permits
                // a skip. 18 means constraints unchanged (2), bit 16 set and the force bit clear.
                if ((changed and 0x13) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // argA is invoked twice, once for the model holder and once for the request
                    // builder, so each use gets its own call result.
                    val imageModel = argA as Function0<Any?>
                    val model = StableHolder(imageModel.invoke())
                    // argC is called as a composable with the composer and zero flags, and it must
                    // return a RequestBuilder.
                    val requestBuilder = ((argC as Function2<Any?, Any?, Any?>).invoke(composer, 0) as RequestBuilder<*>)
                        .B(imageModel.invoke()) as RequestBuilder<Any>
                    val builderHolder = StableHolder(requestBuilder)
                    // Only the constraints' change bits, changed and 0xe, are forwarded to the
                    // renderer.
                    ImageRequestContent.render(constraints, model, argB as ListenerHolder, builderHolder, composer, changed and 0xe)
                }
            }
            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The caller's Modifier from argA is extended and then clipped to
                // CornerShapes.rounded, so the background drawn next stays inside the rounded
                // outline.
                val clipped = ClipModifier.clip(
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.m(argA as Modifier, 80f), 0.0f, 18f, 1),
                    CornerShapes.rounded
                )
                val navigationColors = ThemeColorSets.navigationBarColors
                val activity = argB as NewMainActivity
                // Colors come from the activity's theme through the navigation bar color set. That
                // background color is drawn under a rectangle shape on the already clipped
                // modifier.
                val colorSet = ThemeHost.colors(activity, false, navigationColors, composer, 2).navigationBar
                val shape = Shapes.rectangle
                val background = androidx.compose.foundation.a_2.b(clipped, colorSet.background, shape)
                composer.startReplaceGroup(2054886585)
                val remembered = composer.rememberedValue()
                val empty = ComposerEmpty.Empty
                // An interaction source already in the slot table is reused; on first composition
                // a new one is created.
                val interactionSource = (if (remembered === empty) ComposeUtils.newInteractionSource(composer) else remembered) as MutableInteractionSource
                // The click handler ActionLambda(10) is stored under group 2054890676, so the same
                // instance is kept across recompositions instead of a new one per pass.
                var onClick = ComposeUtils.startGroupAndRemember(2054890676, composer, false)
                if (onClick === empty) {
                    onClick = ActionLambda(10)
                    composer.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as Function0<*>
                composer.end(false)
                val clickable = androidx.compose.foundation.a_2.e(background, interactionSource, null, false, null, onClickAction, 28)

                // Box node wrapping the navigation item
                val boxPolicy = BoxMeasure.boxMeasurePolicy(Alignment.topStart, false)
                // The key hash, locals and materialized modifier are captured before startNode,
                // because the updaters below apply them to the created or reused node.
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxModifier = ModifierFactory.materialize(composer, clickable)
                val nodeFactory = ComposeSetters.nodeFactory
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and the updaters set only the properties that changed.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeSetters.setMeasurePolicy
                Updater.update(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = ComposeSetters.setLocalMap
                Updater.update(composer, boxLocals, setLocalMap)
                val setCompositeKeyHash = ComposeSetters.setCompositeKeyHash
                // The key hash is written when inserting or when the stored value differs, which
                // avoids a redundant set on ordinary recompositions.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeSetters.setModifier
                Updater.update(composer, boxModifier, setModifier)

                // Column node with the icon and the label
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 15f, 0.0f, 0.0f, 13
                )
                val horizontalAlignment = Alignment.centerHorizontally
                // The Column centers its children with Arrangements.centered and
                // centerHorizontally, and 48 is passed as the flags argument.
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.centered, horizontalAlignment, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierFactory.materialize(composer, columnModifier)
                // The Column node is started while the Box node is still open, so it becomes the
                // Box's child.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.update(composer, columnPolicy, setMeasurePolicy)
                Updater.update(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                Updater.update(composer, columnMaterialized, setModifier)

                val iconModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3), 24f
                )
                val contentScale = ContentScales.defaultScale
                val link = argC as Link
                val name = link.name
                val imageOptions = ListenerHolder(name, contentScale, 121)
                // The icon goes through GlideImages.glideImage with LinkClickLambda(5, activity,
                // link) in the first position, the size-limited modifier and imageOptions built
                // from the link name and default content scale.
                GlideImages.glideImage(
                    LinkClickLambda(5, activity, link), iconModifier, null, null, LinkIconSlots.iconSlot, null, imageOptions,
                    null, null, null, null, composer, 48, 0, 16236
                )
                val linkName = link.name
                composer.startReplaceGroup(276064161)
                // A null link name leaves out the label, so the column holds only the icon. The
                // surrounding group is still opened and closed, keeping the slots aligned.
                if (linkName != null) {
                    val fontWeight = FontWeight.medium
                    val fontFamily = Fonts.primary
                    val fontSize = TextUnits.sp(10)
                    // The label uses a 10 sp medium weight primary font and the theme's navigation
                    // text color, looked up through ThemeHost on each pass.
                    TextComposable.text(
                        linkName, null, ThemeHost.colors(activity, false, ThemeColorSets.navigationTextColors, composer, 2).navigationText,
                        fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962
                    )
                }
                // The label group, the Column node and the Box node are all still open when this
                // call runs with one false and two true flags.
                ComposeUtils.endGroups(composer, false, true, true)
            }
            2 -> {
                p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skipping happens only when the bits under 0x51 equal exactly 16 and the composer
                // permits it.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The value of argA's state must be an InterestActionResponse. Each user
                    // interest has follow set to true on the list element itself before its chip
                    // is emitted.
                    for (interest in ((argA as ComposeState<*>).value as InterestActionResponse).userInterests) {
                        interest.follow = true
                        // The stability flags of Interest and MySectionViewModel are shifted into
                        // their slots and merged with 0xc08. For example, with both at 0 the value
                        // is 3080, and with Interest at 1 it becomes 3080 or 8, which is still
                        // 3080.
                        val flags = (Interest.`$stable` shl 3) or 0xc08 or (MySectionViewModel.`$stable` shl 6)
                        // These chips get the prefix string "manage ", while the teaser list below
                        // passes "on teaser ".
                        InterestChips.interestChip(argB as Context, interest, argC as MySectionViewModel, "manage ", composer, flags)
                    }
                }
            }
            3 -> {
                p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null interests list emits nothing inside the row.
                    val interests = (argA as Article).interests
                    if (interests != null) {
                        for (interest in interests) {
                            // Blank means empty after trimming, so a content id made only of
                            // spaces also takes the plain-text path.
                            val blankContentId = interest.contentId.trim().equals("")
                            val context = argB as Context
                            if (blankContentId) {
                                // Interests without a content id are shown as plain text
                                composer.startReplaceGroup(-1432535572)
                                // A null name still opens and closes the replace group but emits
                                // nothing.
                                val name = interest.name
                                if (name != null) {
                                    val labelModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 5f, 7f)
                                    // A Column with top arrangement and start alignment holds the
                                    // single label, and 6 is the flags argument.
                                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 6)
                                    val keyHash = composer.compoundKeyHash
                                    val locals = composer.currentLocalMap()
                                    val materialized = ModifierFactory.materialize(composer, labelModifier)
                                    val nodeFactory = ComposeSetters.nodeFactory
                                    composer.startNode()
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory)
                                    } else {
                                        composer.useNode()
                                    }
                                    Updater.update(composer, columnPolicy, ComposeSetters.setMeasurePolicy)
                                    Updater.update(composer, locals, ComposeSetters.setLocalMap)
                                    val setCompositeKeyHash = ComposeSetters.setCompositeKeyHash
                                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                                        ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                                    }
                                    Updater.update(composer, materialized, ComposeSetters.setModifier)
                                    val textColor = ThemeHost.colors(context, false, ColorTokens.interestColors, composer, 2).interestText
                                    val fontFamily = Fonts.primary
                                    TextComposable.text(
                                        name, null, textColor, ScaledUnits.scaledSp(14, composer), null, fontFamily, 0L, null, null,
                                        0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122802
                                    )
                                    // end(true) closes the Column node, and the following end
                                    // closes the replace group.
                                    composer.end(true)
                                }
                                composer.end(false)
                                // continue skips the chip path, so an interest with a blank id
                                // yields a label or nothing, never a chip.
                                continue
                            }
                            // Interests with a content id get a chip in a group whose key differs
                            // from the text group's, so a position switching between the two does
                            // not reuse the other's slots.
                            composer.startReplaceGroup(-1431637936)
                            val flags = (Interest.`$stable` shl 3) or 0xc08 or (MySectionViewModel.`$stable` shl 6)
                            InterestChips.interestChip(context, interest, argC as MySectionViewModel, "on teaser ", composer, flags)
                            composer.end(false)
                        }
                    }
                }
            }
            4 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // argA, argB and argC are passed on as Context, Blocker and String. The incoming
                // flags are ignored and 8 is passed instead.
                ConsentLock.blockerContent(argA as Context, argB as Blocker, argC as String, composer, 8)
            }
            else -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // argC must be a MutableState holding a PaywallState. Each field is read through
                // state.value, which also registers this composition as a reader of that state.
                val state: StateValue<*> = argC as MutableState<*>
                val purchaseValues = (state.value as PaywallState).purchaseValues
                val articleId = (state.value as PaywallState).articleId
                val articleUrl = (state.value as PaywallState).articleUrl
                val biData = (state.value as PaywallState).biData
                val activity = argA as PaywallActivity
                // The close callback is a PaywallCloseLambda bound to the paywall activity with 0
                // as its second argument.
                val onClose = PaywallCloseLambda(activity, 0)
                // argB is forwarded as a MutableState together with the four paywall fields, the
                // close callback and the flags value 262712.
                PaywallScreen.Paywall(activity, argB as MutableState<*>, purchaseValues, articleId, articleUrl, biData, onClose, composer, 262712)
            }
        }
        return Unit
    }
}
