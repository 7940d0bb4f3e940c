/*
 * Renders a video article block by hand through the Compose composer. It first draws the shared
 * player with the article and the playback states. It then opens a column node holding two
 * provided content lambdas and a row, which holds a play icon, a play label and an optional video
 * title, followed by an optional divider. Nodes are opened and closed directly, so each
 * startReusableNode must be matched by an endNode in reverse order. The row sits inside the column
 * because the column is closed last.
 */
package unnamed

import android.content.Context

import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.VideoPlayers

import screens.ArticleComposableDispatcher
import screens.TextSizes; import androidx.compose.ui.materialize

/**
 * Every constructor value is captured once and read on each invoke. The MutableState fields are
 * passed on to the player, except playerSizeState, whose value is read here on every call.
 */
class ArticleContentComposable2(val article: Article,
                                val context: Context,
                                val fragment: SectionPageFragmentCompose,
                                val videoUrl: String,
                                val currentVolumeKoef: androidx.compose.runtime.MutableState<Any?>,
                                val playbackCallbackState: androidx.compose.runtime.MutableState<Any?>,
                                val playbackSecondsState: androidx.compose.runtime.MutableState<Any?>,
                                val showPadding: kotlin.jvm.internal.E_2,
                                val playerSizeState: androidx.compose.runtime.MutableState<Any?>,
                                val showDivider: kotlin.jvm.internal.E_2,
                                val hasFooter: Boolean,
                                val videoTitleRef: kotlin.jvm.internal.I_2,
): Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            // Skipping keeps every node emitted by the last composition as it is, so none of the
            // player, column or row code below runs.
            composer.skipToGroupEnd()
        } else {
            val player = VideoPlayers.player
            // playerSizeState must hold a DpSize; any other value, including null, makes this cast
            // throw. Only its a field reaches the player.
            val playerSize = (playerSizeState.getValue() as androidx.compose.ui.unit.DpSize).a
            val playerState = PlayerStates.d
            // The changed-bit argument for Content is a fixed constant combined with Article's
            // stability flag and SectionPageFragmentCompose.R shifted six bits left.
            val flags = 0x6d80040 or Article.`$stable` or (SectionPageFragmentCompose.R shl 6)
            // The player is emitted before the column node is opened, so it comes ahead of all
            // other content in this composable's output.
            player.Content(article, context, fragment, videoUrl, playerSize, playerState, currentVolumeKoef,
                    playbackCallbackState, playbackSecondsState, composer, flags)
            val baseModifier = androidx.compose.ui.Modifier
            val largeSpacing = 20f
            val sideSpacing = 16f
            // The column modifier starts from the bare Modifier. The four spacing values given to
            // a_2.m are 16, 20 and 16, then 20 when showPadding.a is true or 0 when it is false.
            val columnModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(baseModifier, sideSpacing, largeSpacing, sideSpacing,
                            if (showPadding.a) largeSpacing else 0f), 1.0f), 3)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            // The modifier is materialized against this composer before the node is opened, so the
            // result can be written to the node through SetModifier further down.
            val columnMaterialized = (composer).materialize(columnModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Opens the column node. While inserting, a new node is built from
            // ComposeUiNode.Constructor; otherwise the node already at this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Measure policy, composition locals, key hash and modifier are written in this order.
            // Updater.set applies a value only when inserting or when it differs from the
            // remembered one, so unchanged values cost no node update.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val providedLocal = androidx.compose.ui.platform.LocalLayoutDirection
            // Each provider gets the value returned by LocalLayoutDirection.a for a ThemeColors
            // value. composableLambda with a fixed key and tracking on lets the composer keep each
            // body's identity across recompositions.
            androidx.compose.runtime.CompositionLocalProvider(providedLocal.a(ThemeColors.titleProvidedValue),
                    androidx.compose.runtime.internal.composableLambda(composer, 1833295078, true, ArticleComposableDispatcher(article, context, 9)), composer, 56)
            // ArticleControlsContent is emitted right after the ArticleComposableDispatcher body,
            // inside the same column.
            androidx.compose.runtime.CompositionLocalProvider(providedLocal.a(ThemeColors.controlsProvidedValue),
                    androidx.compose.runtime.internal.composableLambda(composer, 1568731997, true, ArticleControlsContent(article, context, fragment, 0)), composer, 56)
            // The row modifier starts from the bare Modifier and gets a spacing call with 0, 20,
            // 0, 0 and mask 13. It is then wrapped together with FragmentArticleAction(fragment,
            // article, 1).
            val rowModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.s(baseModifier, null, 3), 0.0f, largeSpacing, 0.0f, 0.0f, 13),
                    false, null, FragmentArticleAction(fragment, article, 1), 7)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            // Children are placed from the start edge and centred vertically.
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(rowModifier)
            // The row node opens while the column is still open, so the row becomes the column's
            // child after the two provided bodies.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // The icon painter comes from the ThemeColors drawable set for ColorKey.PLAY_ICON, and
            // 28f is passed into its modifier.
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(ThemeColors.drawables(context, false, ColorKey.PLAY_ICON, composer, 2).playIcon, composer, 0), "Play",
                    D5.c_2.k(centerVertically, androidx.compose.foundation.layout.c_2.m(baseModifier, 28f)), null, null, 0.0f, null,
                    composer, 56, 120)
            val labelSpacing = 4f
            val labelModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.s(baseModifier, null, 3), labelSpacing, 0.0f, 0.0f, 0.0f, 14)
            // The label text is looked up from a string resource on each composition. fontFamily
            // is reused for the title below.
            val playLabel = androidx.compose.ui.res.stringResource(2131952938, composer, 0)
            val labelColor = ThemeColors.colors(context, false, ColorKey.PLAY_LABEL, composer, 2).labelColor
            val fontFamily = AppFonts.primaryFamily
            W.u2_2.b(playLabel, labelModifier, labelColor, TextSizes.sp(14f, composer), androidx.compose.ui.text.font.FontWeight.v, fontFamily, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 196656, 3072, 122768)
            // videoTitleRef.a is cast to String?, so null leaves out the title, while any
            // non-string value throws.
            val videoTitle = videoTitleRef.a as String?
            composer.startReplaceGroup(-1210566203)
            if (videoTitle != null) {
                val titleModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.s(baseModifier, null, 3), labelSpacing, 0.0f, 0.0f, 0.0f, 14)
                val titleColors = ThemeColors.colors(context, false, ColorKey.VIDEO_TITLE, composer, 2).secondaryText
                val titleWeight = androidx.compose.ui.text.font.FontWeight.Normal
                val titleSize = TextSizes.sp(12f, composer)
                // largeSpacing doubles as the title line height, so the 12 sp title gets a 20 sp
                // line.
                val titleLineHeight = TextSizes.sp(largeSpacing, composer)
                val titleAlign = k1.k_2(6)
                W.u2_2.b(videoTitle, titleModifier, titleColors.color, titleSize, titleWeight, fontFamily, 0L, null, titleAlign,
                        titleLineHeight, 0, false, 1, 0, null, null, composer, 196656, 3072, 121232)
            }
            composer.endReplaceGroup()
            // Closes the row node; anything emitted after this belongs to the column again.
            composer.endNode()
            composer.startReplaceGroup(-1777911212)
            // The divider is drawn when showDivider.a or hasFooter is true; with both false the
            // group stays empty. labelSpacing (4f) is reused as one of its arguments.
            if (showDivider.a || hasFooter) {
                v6.t_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                        0.0f, largeSpacing, 0.0f, 0.0f, 13),
                        ThemeColors.colors(context, false, ColorKey.DIVIDER, composer, 2).dividerColor, labelSpacing, 0.0f,
                        composer, 390, 8)
            }
            composer.endReplaceGroup()
            // Closes the column node. Together with the endNode above, this matches the two
            // startReusableNode calls.
            composer.endNode()
        }
    }
}
