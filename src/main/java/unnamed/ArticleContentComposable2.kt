package unnamed

import android.content.Context

import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.VideoPlayers

import screens.ArticleComposableDispatcher
import screens.TextSizes

/**
 * Draws the video player, then a column with the themed title and controls, a play row with an
 * optional video title, and an optional divider.
 */
class ArticleContentComposable2(val article: Article,
                                val context: Context,
                                val fragment: SectionPageFragmentCompose,
                                val videoUrl: String,
                                val currentVolumeKoef: c0.W_2,
                                val playbackCallbackState: c0.W_2,
                                val playbackSecondsState: c0.W_2,
                                val showPadding: kotlin.jvm.internal.E_2,
                                val playerSizeState: c0.W_2,
                                val showDivider: kotlin.jvm.internal.E_2,
                                val hasFooter: Boolean,
                                val videoTitleRef: kotlin.jvm.internal.I_2,
): Function2<c0.o, Int, Unit> {

    override fun invoke(composer: c0.o, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.B()) {
            composer.R()
        } else {
            val player = VideoPlayers.player
            val playerSize = (playerSizeState.getValue() as m1.h_2).a
            val playerState = PlayerStates.d
            val flags = 0x6d80040 or Article.`$stable` or (SectionPageFragmentCompose.R shl 6)
            player.Content(article, context, fragment, videoUrl, playerSize, playerState, currentVolumeKoef,
                    playbackCallbackState, playbackSecondsState, composer, flags)
            val baseModifier = p0.m_2.a
            val largeSpacing = 20f
            val sideSpacing = 16f
            val columnModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(baseModifier, sideSpacing, largeSpacing, sideSpacing,
                            if (showPadding.a) largeSpacing else 0f), 1.0f), 3)
            val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, columnModifier)
            val nodeFactory = O0.j_2.b
            // When the composer is inserting, a new node is built from nodeFactory. Otherwise the
            // existing node is reused.
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, columnLocals, setLocals)
            val setKeyHash = O0.j_2.g
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a redundant update.
            if (composer.O || composer.L() != columnKeyHash) {
                A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, columnMaterialized, setModifier)
            val providedLocal = P0.t0_2.n
            // Each provided value applies only to the content composed inside its own call.
            c0.b.a(providedLocal.a(ThemeColors.titleProvidedValue),
                    k0.h_2.e(1833295078, ArticleComposableDispatcher(article, context, 9), composer), composer, 56)
            c0.b.a(providedLocal.a(ThemeColors.controlsProvidedValue),
                    k0.h_2.e(1568731997, ArticleControlsContent(article, context, fragment, 0), composer), composer, 56)
            val rowModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.s(baseModifier, null, 3), 0.0f, largeSpacing, 0.0f, 0.0f, 13),
                    false, null, FragmentArticleAction(fragment, article, 1), 7)
            val centerVertically = p0.c_2.G
            val rowPolicy = J.s0_2.a(J.l_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, rowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            c0.b.z(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                A1.c_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            c0.b.z(composer, rowMaterialized, setModifier)
            q8.b.b(C6.b.p(ThemeColors.drawables(context, false, ColorKey.PLAY_ICON, composer, 2).playIcon, composer), "Play",
                    D5.c_2.k(centerVertically, androidx.compose.foundation.layout.c_2.m(baseModifier, 28f)), null, null, 0.0f, null,
                    composer, 56, 120)
            val labelSpacing = 4f
            val labelModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.s(baseModifier, null, 3), labelSpacing, 0.0f, 0.0f, 0.0f, 14)
            val playLabel = Dc.g_2.s(2131952938, composer)
            val labelColor = ThemeColors.colors(context, false, ColorKey.PLAY_LABEL, composer, 2).labelColor
            val fontFamily = AppFonts.primaryFamily
            W.u2_2.b(playLabel, labelModifier, labelColor, TextSizes.sp(14f, composer), d1.t_2.v, fontFamily, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 196656, 3072, 122768)
            val videoTitle = videoTitleRef.a as String?
            composer.X(-1210566203)
            // The title text is composed only when the reference holds a non-null string.
            if (videoTitle != null) {
                val titleModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.s(baseModifier, null, 3), labelSpacing, 0.0f, 0.0f, 0.0f, 14)
                val titleColors = ThemeColors.colors(context, false, ColorKey.VIDEO_TITLE, composer, 2).secondaryText
                val titleWeight = d1.t_2.f
                val titleSize = TextSizes.sp(12f, composer)
                val titleLineHeight = TextSizes.sp(largeSpacing, composer)
                val titleAlign = k1.k_2(6)
                W.u2_2.b(videoTitle, titleModifier, titleColors.color, titleSize, titleWeight, fontFamily, 0L, null, titleAlign,
                        titleLineHeight, 0, false, 1, 0, null, null, composer, 196656, 3072, 121232)
            }
            composer.p(false)
            // Closes the row node opened above. The next close ends the column.
            composer.p(true)
            composer.X(-1777911212)
            // The divider shows when either showDivider.a or hasFooter is true.
            if (showDivider.a || hasFooter) {
                v6.t_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                        0.0f, largeSpacing, 0.0f, 0.0f, 13),
                        ThemeColors.colors(context, false, ColorKey.DIVIDER, composer, 2).dividerColor, labelSpacing, 0.0f,
                        composer, 390, 8)
            }
            composer.p(false)
            composer.p(true)
        }
    }
}
