/*
 * Draws one article row from a composer and a changed-flags number. An outer node holds a nested
 * node with an optional video icon and an optional action icon, then a weighted node whose content
 * comes from ArticleRowContent. The constructor fields go to three handlers. ArticleActions gets
 * the article, selectedState, context and navigator. MuteToggleAction gets the player, the
 * isFavorite, like, read, save, volume, mute and progress states, and the article.
 * ArticleRowContent gets the title and subtitle states, hasExtraInfo, paddingState, context and
 * sourceLabel.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.media3.exoplayer.ExoPlayer
import com.renvevik.objects.Article
import app.player.PlayerController
import kotlin.jvm.functions.Function2

/**
 * showActions, hasExtraInfo and sourceLabel are fixed at construction. Of the MutableState fields,
 * only isFavorite and paddingState are read here, and their values when invoke runs pick the
 * branches.
 */
class ArticleVideoRowLambda(
    val paddingState: androidx.compose.runtime.MutableState<Boolean?>,
    val article: Article,
    val showActions: Boolean,
    val isFavorite: androidx.compose.runtime.MutableState<Boolean>,
    val selectedState: androidx.compose.runtime.MutableState<String?>,
    val context: Context,
    val navigator: kotlinx.coroutines.CoroutineScope,
    val likeState: androidx.compose.runtime.MutableState<Boolean?>,
    val actionHandler: PlayerController,
    val readState: androidx.compose.runtime.MutableState<Boolean>,
    val saveState: androidx.compose.runtime.MutableState<Boolean>,
    val player: ExoPlayer,
    val volumeState: androidx.compose.runtime.MutableState<Float>,
    val muteState: androidx.compose.runtime.MutableState<Boolean>,
    val progressState: androidx.compose.runtime.MutableState<Float?>,
    val titleState: androidx.compose.runtime.MutableState<String?>,
    val hasExtraInfo: Boolean,
    val subtitleState: androidx.compose.runtime.MutableState<String?>,
    val sourceLabel: String,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a androidx.compose.runtime.Composer and p2 a Number, or the casts throw. The mask is applied once here, so the
     * test below sees only bits 0, 1 and 3. For example, 10 (0b1010) stays 0b1010 and runs the
     * body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt() and 0b1011
        // Recomposition is skipped when the inputs are unchanged and the composer allows skipping.
        if (changed != 0b0010 || !composer.B()) {
            val baseModifier = androidx.compose.ui.Modifier
            val layoutModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            val verticalAlignment = p0.c_2.H
            // The same verticalAlignment object also builds the VerticalAlignElement for the
            // nested node, so the outer policy and the nested node's alignment stay tied to one
            // value.
            val rowLayoutPolicy = J.s0_2.a(J.l_2.f, verticalAlignment, composer, 54)
            // P is captured before m() and p0.a_2.c run. Once the node is started, it is compared
            // with composer.L() to decide whether A1.c_2.r runs.
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val modifier = p0.a_2.c(composer, layoutModifier)
            // nodeFactory and the four values read from O0.j_2 are fetched once and reused by all
            // three nodes. Each node repeats the same order: b0(), then l(nodeFactory) when O is
            // true or l0() otherwise, then the c0.b.z and A1.c_2.r calls.
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, rowLayoutPolicy, setMeasurePolicy)
            val setLocalMap = O0.j_2.e
            c0.b.z(composer, localMap, setLocalMap)
            val setCompositeKeyHash = O0.j_2.g
            // A1.c_2.r runs when O is true or when L() differs from the captured hash. With O
            // false and an unchanged hash it is skipped.
            if (composer.O || composer.L() != compositeKeyHash) {
                A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, modifier, setModifier)
            // The 60f here is a constant, unlike the values chosen below from showActions and
            // paddingState.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(VerticalAlignElement(verticalAlignment), 0.0f, 0.0f, 0.0f, 60f, 7)
            val columnLayoutPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val compositeKeyHash2 = composer.P
            val requestManager = composer.m()
            val modifiedColumn = p0.a_2.c(composer, paddedModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnLayoutPolicy, setMeasurePolicy)
            c0.b.z(composer, requestManager, setLocalMap)
            if (composer.O || composer.L() != compositeKeyHash2) {
                A1.c_2.r(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
            }
            c0.b.z(composer, modifiedColumn, setModifier)
            val articleLocal = article
            val videoUrl = articleLocal.getVideoUrl()
            // X(-138938783) is matched by the p(false) after the if, so the pair runs whether or
            // not videoUrl is null. The action icon uses the same pattern with -138805519.
            composer.X(-138938783)
            if (videoUrl != null) {
                val painterResource = C6.b.p(2131231800, composer)
                // The fourth value is 20f when showActions is true and the action icon follows,
                // and 2f otherwise. For example, showActions=false gives 2f.
                val resizedModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, if (showActions) 20f else 2f, 7)
                // The same 34f goes to both c_2.f and c_2.p, and the action icon below repeats it.
                val iconSize = 34f
                val aspectRatioModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.f(resizedModifier, iconSize),
                    iconSize
                )
                val textResId = ArticleActions(articleLocal, selectedState, context, navigator)
                val boxModifier = androidx.compose.foundation.a_2.f(aspectRatioModifier, false, null, textResId, 7)
                q8.b.b(painterResource, "", boxModifier, null, null, 0.0f, null, composer, 56, 120)
            }
            composer.p(false)
            composer.X(-138805519)
            if (showActions) {
                val favoritesHolder = isFavorite
                val painterResource2: B0.c_2
                // Each favourite branch picks one of two drawables under its own X key, paired
                // with p(false), so both paths make the same number of calls.
                if (favoritesHolder.getValue() as Boolean) {
                    composer.X(-138803897)
                    painterResource2 = C6.b.p(2131231802, composer)
                    composer.p(false)
                } else {
                    composer.X(-138798839)
                    painterResource2 = C6.b.p(2131231806, composer)
                    composer.p(false)
                }
                val iconSize = 34f
                val actionsModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.f(baseModifier, iconSize),
                    iconSize
                )
                val playerControllerLocal = actionHandler
                val playerLocal = player
                val volumeLocal = volumeState
                val likeStateLocal = likeState
                val readStateLocal = readState
                val saveStateLocal = saveState
                val muteLocal = muteState
                val progressLocal = progressState
                // The click handler is rebuilt on every invocation that reaches this branch. It
                // gets isFavorite under its local name favoritesHolder.
                val onClickAction = MuteToggleAction(likeStateLocal, favoritesHolder, playerControllerLocal, readStateLocal, saveStateLocal, playerLocal, volumeLocal, muteLocal, progressLocal, articleLocal)
                q8.b.b(
                    painterResource2,
                    "",
                    androidx.compose.foundation.a_2.f(actionsModifier, false, null, onClickAction, 7),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
            }
            composer.p(false)
            composer.p(true)
            val paddingHolder = paddingState
            // paddingState is MutableState<Boolean?>, so a null value makes the Boolean cast
            // throw. true gives 36f and false gives 16f.
            val contentModifier = androidx.compose.foundation.layout.a_2.n(
                baseModifier,
                0.0f,
                0.0f,
                0.0f,
                if (paddingHolder.getValue() as Boolean) 36f else 16f,
                7
            )
            // The weight must be greater than zero. With the constant 1.0 the check passes and
            // K.a_2.a is not called.
            if (!(1.0f > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero")
            }
            val weightedModifier = contentModifier.e(LayoutWeightElement(1.0f, true))
            val alignedColumnPolicy = J.r_2.d(p0.c_2.f, false)
            val compositeKeyHash3 = composer.P
            val composersLocal = composer.m()
            val weightModifier = p0.a_2.c(composer, weightedModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, alignedColumnPolicy, setMeasurePolicy)
            c0.b.z(composer, composersLocal, setLocalMap)
            if (composer.O || composer.L() != compositeKeyHash3) {
                A1.c_2.r(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash)
            }
            c0.b.z(composer, weightModifier, setModifier)
            val localTypography = P0.t0_2.n.a(unnamed.M3_2.d)
            // paddingHolder is the same state read just above for the 36f/16f choice. It is also
            // handed to the content, so one flag drives both.
            val scope = ArticleRowContent(titleState, articleLocal, hasExtraInfo, paddingHolder, subtitleState, context, sourceLabel)
            // The content lambda is wrapped under key -370148427 and passed with localTypography
            // to c0.b.a. This branch has three b0() calls and three p(true) calls, and the last
            // two follow here.
            val composableLambda = k0.h_2.e(-370148427, scope, composer)
            c0.b.a(localTypography, composableLambda, composer, 56)
            composer.p(true)
            composer.p(true)
        } else {
            // On the skipped path only R() runs, so no node, icon or click handler is created. The
            // method returns Unit either way.
            composer.R()
        }
        return Unit
    }
}
