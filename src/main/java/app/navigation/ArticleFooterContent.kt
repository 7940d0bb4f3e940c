/*
 * Emits a vertical footer for one article as a composable body: a play-video row, a second row
 * and, when article.link is not null, a link row, each an icon followed by one line of text. Each
 * row gets its own click action object (VideoControlAction, ArticleStateAction or
 * ArticleLinkAction), and that object receives the player, shared flags, context or URL it needs.
 * The footer itself only passes the state holders on and never writes their values. Every row
 * opens its node with the same sequence of calls as the column, reuses the column's setter values,
 * and ends with composer.p(true) before the next row begins.
 */
package app.navigation

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import app.appFontFamily
import app.player.PlaybackController
import com.jalrevel.obradex.R
import com.renvevik.objects.Article

import kotlinx.coroutines.CoroutineScope

class ArticleFooterContent(
	val article: Article,
	val controller: PlaybackController,
	val player: ExoPlayer,
	val expandedState: MutableState<Boolean>,
	val loadingState: MutableState<Boolean>,
	val playingState: MutableState<Boolean>,
	val pausedState: MutableState<Boolean>,
	val fullscreenState: MutableState<Boolean>,
	val sectionTitle: String,
	val linkState: MutableState<Boolean>,
	val context: Context,
	val scope: CoroutineScope,
	val linkUrl: String
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The footer is built only in the else branch. When the masked change bits equal 2 and
        // composer.B() returns true, only composer.R() runs. For example, changed = 2 gives 2 and
        // 0xb = 2, so B() is consulted, while changed = 3 gives 3 and always builds.
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            // Column holding the footer rows, 20dp apart
            val spacing = J.l_2.g(20f)
            val modifier = androidx.compose.ui.Modifier
            val columnPolicy = J.y_2.a(spacing, p0.c_2.I, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = p0.a_2.c(composer, modifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            // These four setters are read once here and reused by every row below, always applied
            // in the order measure policy, locals, hash, modifier.
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, columnLocals, setLocals)
            val setHash = O0.j_2.g
            // The hash setter is skipped only when the node already exists and composer.L() equals
            // the composer.P value saved before the node was opened; each row saves its own copy
            // in the same way.
            if (composer.O || (composer.L() != columnHash)) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, columnModifier, setModifier)

            // Video row
            val videoRowClickable = androidx.compose.foundation.a_2.f(
                modifier,
                false,
                null,
                VideoControlAction(
                    controller,
                    player,
                    expandedState,
                    loadingState,
                    playingState,
                    pausedState,
                    fullscreenState,
                    article,
                    sectionTitle
                ),
                7
            )
            val rowAlignment = p0.c_2.G
            val rowArrangement = J.l_2.a
            val videoRowPolicy = J.s0_2.a(rowArrangement, rowAlignment, composer, 48)
            val videoRowHash = composer.P
            val videoRowLocals = composer.m()
            val videoRowModifier = p0.a_2.c(composer, videoRowClickable)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, videoRowPolicy, setMeasurePolicy)
            c0.b.z(composer, videoRowLocals, setLocals)
            if (composer.O || (composer.L() != videoRowHash)) {
                A1.c_2.r(videoRowHash, composer, videoRowHash, setHash)
            }
            c0.b.z(composer, videoRowModifier, setModifier)
            val videoIcon = C6.b.p(2131231805, composer)
            // One 28f size is passed to both size modifiers around the icon, and the same value is
            // reused for the icons of the second and link rows.
            val iconSize = 28f
            q8.b.b(
                videoIcon,
                "",
                androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier, iconSize), iconSize),
                null,
                null,
                0f,
                null,
                composer,
                440,
                120
            )
            // textPadding is the first of four padding values, with the rest 0f, and is shared by
            // the text of every row; the color, font family, size and weight below are shared the
            // same way.
            val textPadding = 8f
            val videoTextModifier = androidx.compose.foundation.layout.a_2.n(modifier, textPadding, 0f, 0f, 0f, 14)
            val videoText = Dc.g_2.s(R.string.footer_video_play, composer)
            val textColor = w0.q_2.e
            val fontFamily = appFontFamily
            val textSize = 16f
            // The 16f base goes through scaledTextSize; the second and link rows call it again
            // instead of reusing fontSize.
            val fontSize = scaledTextSize(textSize, composer)
            val fontWeight = d1.t_2.v
            W.u2_2.b(
                videoText,
                videoTextModifier,
                textColor,
                fontSize,
                fontWeight,
                fontFamily,
                0L,
                null,
                k1.k_2(3),
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                composer,
                197040,
                3072,
                122256
            )
            // This p(true) ends the video row's sequence, after its text; the second and link rows
            // end the same way, and a final p(true) ends the column's.
            composer.p(true)

            // Second row
            val stateRowClickable = androidx.compose.foundation.a_2.f(
                modifier,
                false,
                null,
                ArticleStateAction(article, linkState, sectionTitle, context, scope, 2),
                7
            )
            val stateRowPolicy = J.s0_2.a(rowArrangement, rowAlignment, composer, 48)
            val stateRowHash = composer.P
            val stateRowLocals = composer.m()
            val stateRowModifier = p0.a_2.c(composer, stateRowClickable)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, stateRowPolicy, setMeasurePolicy)
            c0.b.z(composer, stateRowLocals, setLocals)
            if (composer.O || (composer.L() != stateRowHash)) {
                A1.c_2.r(stateRowHash, composer, stateRowHash, setHash)
            }
            c0.b.z(composer, stateRowModifier, setModifier)
            q8.b.b(
                C6.b.p(R.drawable.ic_title_w, composer),
                "",
                androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier, iconSize), iconSize),
                null,
                null,
                0f,
                null,
                composer,
                440,
                120
            )
            val stateTextModifier = androidx.compose.foundation.layout.a_2.n(modifier, textPadding, 0f, 0f, 0f, 14)
            W.u2_2.b(
                Dc.g_2.s(R.string.footer_like_to_watch, composer),
                stateTextModifier,
                textColor,
                scaledTextSize(textSize, composer),
                fontWeight,
                fontFamily,
                0L,
                null,
                k1.k_2(3),
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                composer,
                197040,
                3072,
                122256
            )
            composer.p(true)

            // Link row, only when the article has a link
            val link = article.link
            // This X call and the p(false) after the if form one pair that runs whether or not
            // link is null, so the sequence of calls has the same shape in both cases.
            composer.X(646754727)
            if (link != null) {
                val linkRowClickable = androidx.compose.foundation.a_2.f(
                    modifier,
                    false,
                    null,
                    ArticleLinkAction(article, sectionTitle, context, linkUrl, 2),
                    7
                )
                val linkRowPolicy = J.s0_2.a(rowArrangement, rowAlignment, composer, 48)
                val linkRowHash = composer.P
                val linkRowLocals = composer.m()
                val linkRowModifier = p0.a_2.c(composer, linkRowClickable)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, linkRowPolicy, setMeasurePolicy)
                c0.b.z(composer, linkRowLocals, setLocals)
                if (composer.O || (composer.L() != linkRowHash)) {
                    A1.c_2.r(linkRowHash, composer, linkRowHash, setHash)
                }
                c0.b.z(composer, linkRowModifier, setModifier)
                q8.b.b(
                    C6.b.p(R.drawable.ic_next, composer),
                    "",
                    androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier, iconSize), iconSize),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120
                )
                // A nested X and p(false) pair wraps only the label choice, which may read a
                // string resource through the composer.
                composer.X(-2087570201)
                val linkText = article.linkText
                // Uses linkText unless it is null or blank. For example, null, "" or "   " all
                // fall back to the footer_full_article string, while "Read more" is shown as is.
                val text = if (!(linkText == null || linkText.isBlank())) {
                    article.linkText!!
                } else {
                    Dc.g_2.s(R.string.footer_full_article, composer)
                }
                composer.p(false)
                W.u2_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.n(modifier, textPadding, 0f, 0f, 0f, 14),
                    textColor,
                    scaledTextSize(textSize, composer),
                    fontWeight,
                    fontFamily,
                    0L,
                    null,
                    k1.k_2(3),
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    197040,
                    3072,
                    122256
                )
                composer.p(true)
            }
            composer.p(false)
            // Ends the column; it follows the link group's p(false) whether or not the link row
            // was emitted.
            composer.p(true)
        }
    }
}
