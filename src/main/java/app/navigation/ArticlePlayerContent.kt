/*
 * Builds the article video player section as a composable function object. One invoke call nests
 * layout nodes holding either the video surface or the article thumbnail, then a scrim, a header,
 * a paused play icon, a buffering indicator, two controls layers and a bottom progress bar. Each
 * pass reads showPlayer, controlsVisible, isPaused, isPlayRequested, isBuffering and showSeekBar
 * to choose which of these appear. The MutableState holders passed to the constructor are handed
 * on to the listener, effect and click objects built here, so a value one of them writes is what
 * the next pass reads. The player listener and several callbacks are built once, stored with
 * composer.i0 and reused on later passes.
 */
package app.navigation

import android.content.Context
import android.os.Build
import androidx.media3.exoplayer.ExoPlayer
import com.renvevik.objects.Article
import playback.PlaybackProgress

/**
 * Keeps every value the player section needs as constructor properties and implements Function2
 * over Composer and Int, so an instance can be passed where a two-argument function of that shape
 * is expected. The MutableState properties are references, not copies: the same holder objects go
 * to ArticlePlayerListener, the effect objects and the click objects, so each one reads and writes
 * the same holder. expandedBackground and collapsedBackground are chosen between by
 * controlsVisible for the header background. controlsBackground is passed only to
 * PlayerControlsContent.
 */
class ArticlePlayerContent(
    val player: ExoPlayer,
    val mediaKeyState: androidx.compose.runtime.MutableState,
    val seekRequestState: androidx.compose.runtime.MutableState,
    val suppressOverlay: Boolean,
    val showPlayer: androidx.compose.runtime.MutableState,
    val controlsVisible: androidx.compose.runtime.MutableState,
    val onPlayerEvent: () -> Unit,
    val article: Article,
    val playerEventState: androidx.compose.runtime.MutableState,
    val listenerRef: kotlin.jvm.internal.E_2,
    val isPlaybackReady: androidx.compose.runtime.MutableState,
    val seekPositionState: androidx.compose.runtime.MutableState,
    val playerHeight: Float,
    val mediaConfig: E2.C_2,
    val context: Context,
    val isPlayRequested: androidx.compose.runtime.MutableState,
    val isPaused: androidx.compose.runtime.MutableState,
    val expandedBackground: w0.z_2,
    val collapsedBackground: w0.z_2,
    val showPlayIcon: androidx.compose.runtime.MutableState,
    val isBuffering: androidx.compose.runtime.MutableState,
    val showSeekBar: androidx.compose.runtime.MutableState,
    val screenName: String,
    val isScrubbing: androidx.compose.runtime.MutableState,
    val progress: PlaybackProgress,
    val isAutoPlay: Boolean,
    val headers: HashMap<String, String>,
    val sectionName: String,
    val controlsBackground: w0.z_2,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val isDragging: androidx.compose.runtime.MutableState,
    val interactionState: androidx.compose.runtime.MutableState
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    // Runs one pass over the section. It first registers the player listener and hands the media
    // key and seek request objects to c0.b.f together with their key values. It then adds the
    // layers in order: video or thumbnail, scrim, header, paused icon, buffering indicator,
    // controls, overlay and bottom bar. Last, it hands over the dispose object.
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the changed value masked with 0xb equals 2 and composer.B() returns true, the body
        // only calls composer.R() and builds nothing. Any other combination runs the full layout
        // below.
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val outerModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                0.0f, unnamed.ArticleMedia.topPadding, 1
            )
            val black = w0.q_2.b
            val rectangleShape = androidx.compose.ui.graphics.RectangleShape
            val backgroundModifier = androidx.compose.foundation.a_2.b(outerModifier, black, rectangleShape)
            val topStart = p0.c_2.a
            val outerPolicy = J.r_2.d(topStart, false)
            // The key hash, locals and materialized modifier are read before the node is started.
            // They are then handed to the c0.b.z setters. The key hash goes to A1.c_2.r only when
            // composer.O is true or composer.L() differs from it. Every later node in this method
            // repeats this sequence with its own values.
            val outerKeyHash = composer.P
            val outerLocalMap = composer.m()
            val outerMaterialized = p0.a_2.c(composer, backgroundModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = O0.j_2.e
            c0.b.z(composer, outerLocalMap, setLocalMap)
            val setKeyHash = O0.j_2.g
            if (composer.O || composer.L() != outerKeyHash) {
                A1.c_2.r(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, outerMaterialized, setModifier)

            // The listener is built only when composer.L() returns Composer.Empty, and is then
            // stored with composer.i0. Later passes reuse the stored one, which keeps the article,
            // player and listenerRef it was first built with.
            var listener = composer.L()
            val listenerIsNew = listener == androidx.compose.runtime.Composer.Empty
            if (listenerIsNew) {
                listener = ArticlePlayerListener(
                    controlsVisible, onPlayerEvent, article, showPlayer, playerEventState, player, listenerRef
                )
                composer.i0(listener)
            }
            // Every effect and click object below receives this cast result rather than the
            // ExoPlayer property. A player of any other class makes the cast throw
            // ClassCastException at this point.
            val playerImpl = player as N2.D_2
            // Passing the listener to playerImpl.m.a depends on listenerIsNew. It therefore
            // happens only on the pass that built the listener, and not again while the stored
            // listener is reused.
            if (listenerIsNew) {
                playerImpl.m.a(listener as ArticlePlayerListener)
            }
            // mediaKeyState is read during this pass, and that value is passed to c0.b.f next to
            // MediaKeyEffect. MediaKeyEffect also holds the state itself, playerEventState and
            // isPlaybackReady.
            val mediaKey = mediaKeyState.value
            val mediaKeyEffect = MediaKeyEffect(mediaKeyState, playerImpl, playerEventState, isPlaybackReady, null)
            // isPlaybackReady is viewed here as androidx.compose.runtime.MutableState; its value is read only once the header is
            // reached.
            val readyState: androidx.compose.runtime.MutableState = isPlaybackReady
            c0.b.f(composer, mediaKey, mediaKeyEffect)
            // The seek request value is read before the stored seek effect is fetched. It is the
            // value passed to c0.b.f alongside that effect.
            val seekRequest = seekRequestState.value
            composer.X(-725725223)
            // The seek effect is built only when composer.L() yields the androidx.compose.runtime.Composer.Empty marker, and is
            // then stored with composer.i0. On later runs the stored object is reused, so it keeps
            // the seekRequestState and seekPositionState it was built with, even if this object is
            // created with new ones.
            var seekEffect = composer.L()
            val empty = androidx.compose.runtime.Composer.Empty
            if (seekEffect == empty) {
                seekEffect = SeekRequestEffect(seekRequestState, seekPositionState, null)
                composer.i0(seekEffect)
            }
            val seekBlock = seekEffect as Function2<*, *, *>
            composer.p(false)
            c0.b.f(composer, seekRequest, seekBlock)
            // Example: suppressOverlay false, showPlayer true and controlsVisible false give true.
            // Either suppressOverlay true or controlsVisible true gives false. The result is fixed
            // for this pass and is passed only to PlayerControlsContent.
            val autoHideEnabled = !suppressOverlay && showPlayer.value as Boolean && !(controlsVisible.value as Boolean)

            // Dimmed background while the controls are shown
            val playerBoxModifier = androidx.compose.foundation.a_2.b(
                modifier,
                if (controlsVisible.value as Boolean) w0.H_2.e(3004766489L) else w0.q_2.h,
                rectangleShape
            )
            val playerBoxPolicy = J.r_2.d(topStart, false)
            val playerKeyHash = composer.P
            val playerLocalMap = composer.m()
            val playerMaterialized = p0.a_2.c(composer, playerBoxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, playerBoxPolicy, setMeasurePolicy)
            c0.b.z(composer, playerLocalMap, setLocalMap)
            if (composer.O || composer.L() != playerKeyHash) {
                A1.c_2.r(playerKeyHash, composer, playerKeyHash, setKeyHash)
            }
            c0.b.z(composer, playerMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            // showPlayer is read once per pass. True puts the video surface in this layer and
            // false puts the thumbnail there.
            val playerShown = showPlayer.value as Boolean
            val center = p0.c_2.e
            // Video surface while playing, article thumbnail otherwise
            if (playerShown) {
                composer.X(1441091364)
                // Texture view up to Android 11, surface view on newer versions
                val surfaceType = if (Build.VERSION.SDK_INT <= 30) 2 else 1
                // PlayerStartEffect is given the constant key false. The media key and seek
                // request calls above are given state values read in this pass instead.
                c0.b.f(composer, false, PlayerStartEffect(playerImpl, null))
                // The surface and the thumbnail branch build the same modifier chain from
                // playerHeight; only the click object differs. PlayerSurfaceClick is constructed
                // on every pass with twelve values, both seek states and the current progress
                // object among them. Each instance therefore holds the progress object of the pass
                // that built it.
                v9.h_2.c(
                    playerImpl,
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), playerHeight
                        ),
                        false, null,
                        PlayerSurfaceClick(
                            controlsVisible, mediaKeyState, article, screenName, isPaused, isPlayRequested,
                            isScrubbing, progress, playerImpl, seekPositionState, seekRequestState, showPlayIcon
                        ),
                        7
                    ),
                    surfaceType, composer, 8, 0
                )
                // MediaConfigEffect is paired with mediaConfig as its key value and receives the
                // headers map, isAutoPlay, isScrubbing and progress. It is only reached while
                // showPlayer is true.
                c0.b.f(
                    composer, mediaConfig,
                    MediaConfigEffect(mediaConfig, playerImpl, article, isAutoPlay, isScrubbing, headers, progress, null)
                )
                composer.p(false)
            } else {
                composer.X(1448081058)
                // While the player is hidden, the thumbnail holds the click object. ThumbnailClick
                // is built with showPlayer and isPlayRequested. Its last argument is 0 here and 1
                // for the play icon below.
                unnamed.ArticleMedia.articleThumbnail(
                    context, article,
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), playerHeight
                        ),
                        false, null, ThumbnailClick(article, screenName, showPlayer, isPlayRequested, 0), 7
                    ),
                    true, 0, 0, composer,
                    (Article.`$stable` shl 3) or 0xc08, 48
                )
                // The play icon over the thumbnail is added only while controlsVisible is false.
                // It uses the same drawable id as the paused play icon further down, with
                // playIconSize passed to both size calls.
                if (!(controlsVisible.value as Boolean)) {
                    val playIcon = C6.b.p(2131231804, composer)
                    val playIconSize = 64f
                    q8.b.b(
                        playIcon, "",
                        androidx.compose.foundation.a_2.f(
                            boxScope.a(
                                androidx.compose.foundation.layout.c_2.p(
                                    androidx.compose.foundation.layout.c_2.f(modifier, playIconSize), playIconSize
                                ),
                                center
                            ),
                            false, null, ThumbnailClick(article, screenName, showPlayer, isPlayRequested, 1), 7
                        ),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                }
                composer.p(false)
            }
            // The scrim's visibility follows controlsVisible. Both calls built from C.f_2.q use
            // identical arguments, so showing and hiding are configured alike. ControlsScrim
            // receives playerHeight.
            Q9.u0_2.d(
                controlsVisible.value as Boolean, null,
                androidx.compose.animation.c_2.c(C.f_2.q(250, 0, null, 6), 2),
                androidx.compose.animation.c_2.d(C.f_2.q(250, 0, null, 6), 2), null,
                k0.h_2.e(287571497, ControlsScrim(playerHeight, 0), composer), composer, 200064, 18
            )
            // isPlaybackReady is read here, after MediaKeyEffect has been handed the same holder.
            // The header choice below uses the value as it stands in this pass.
            val ready = readyState.value as Boolean
            val centerVertically = p0.c_2.F
            val topCenter = p0.c_2.b

            // Header: article title or link row on top of the player
            if (ready && !article.linkText.isNullOrEmpty()) {
                composer.X(1451572123)
                // Header case one is taken when playback is ready and linkText has text. With
                // controls visible it shows only the title. With controls hidden it shows a row of
                // link icon and linkText, using LinkClick with 0. Example: ready true, linkText
                // "Watch" and controlsVisible false give the link row.
                if (controlsVisible.value as Boolean) {
                    composer.X(1451483308)
                    val titleBoxModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 100f
                        ),
                        topCenter
                    )
                    val titleBoxPolicy = J.r_2.d(topStart, false)
                    val titleKeyHash = composer.P
                    val titleLocalMap = composer.m()
                    val titleMaterialized = p0.a_2.c(composer, titleBoxModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, titleBoxPolicy, setMeasurePolicy)
                    c0.b.z(composer, titleLocalMap, setLocalMap)
                    if (composer.O || composer.L() != titleKeyHash) {
                        A1.c_2.r(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, titleMaterialized, setModifier)
                    val title = article.title
                    composer.X(-1678498701)
                    // A null title leaves this header node empty. An empty but non-null title is
                    // still passed to the text call.
                    if (title != null) {
                        val horizontalPadding = 28f
                        val titleModifier = androidx.compose.foundation.layout.a_2.n(
                            modifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8
                        )
                        val white = w0.q_2.e
                        val font = unnamed.Fonts.titleFont
                        W.u2_2.b(
                            title, titleModifier, white, FixedTextSize.fixedSp(18, composer), d1.t_2.v, font,
                            0L, null, null, 0L, 0, false, 3, 0, null, null, composer, 196992, 3072, 122768
                        )
                    }
                    A1.c_2.u(composer, false, true, false)
                } else {
                    composer.X(1452758400)
                    val linkBoxModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 100f
                        ),
                        topCenter
                    )
                    val linkBoxPolicy = J.r_2.d(topStart, false)
                    val linkKeyHash = composer.P
                    val linkLocalMap = composer.m()
                    val linkMaterialized = p0.a_2.c(composer, linkBoxModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, linkBoxPolicy, setMeasurePolicy)
                    c0.b.z(composer, linkLocalMap, setLocalMap)
                    if (composer.O || composer.L() != linkKeyHash) {
                        A1.c_2.r(linkKeyHash, composer, linkKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, linkMaterialized, setModifier)
                    val horizontalPadding = 28f
                    // LinkClick gets context and sectionName as well as screenName. The padded row
                    // is the click target, and the icon and label both sit inside it.
                    val linkRowModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.n(
                            modifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8
                        ),
                        false, null, LinkClick(article, screenName, context, sectionName, 0), 7
                    )
                    val rowPolicy = J.s0_2.a(J.l_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = p0.a_2.c(composer, linkRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, rowPolicy, setMeasurePolicy)
                    c0.b.z(composer, rowLocalMap, setLocalMap)
                    if (composer.O || composer.L() != rowKeyHash) {
                        A1.c_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, rowMaterialized, setModifier)
                    val iconPadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val linkIconSize = 19f
                    val iconModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(iconPadding, linkIconSize), linkIconSize
                    )
                    // Both link rows use this same drawable id, and both pass linkIconSize to the
                    // two size calls.
                    q8.b.b(C6.b.p(2131231793, composer), "", iconModifier, null, null, 0.0f, null, composer, 440, 120)
                    val linkLabel = article.linkText
                    composer.X(585011634)
                    if (linkLabel != null) {
                        val labelModifier = androidx.compose.foundation.layout.a_2.n(modifier, 6f, 0.0f, 0.0f, 0.0f, 14)
                        val white = w0.q_2.e
                        val font = unnamed.Fonts.titleFont
                        W.u2_2.b(
                            linkLabel, labelModifier, white, FixedTextSize.fixedSp(18, composer), d1.t_2.v, font,
                            0L, null, null, 0L, 0, false, 3, 0, null, null, composer, 197040, 3072, 122768
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.r()
                    composer.s()
                }
                composer.s()
            } else if (isPlayRequested.value as Boolean && !(isPaused.value as Boolean) && !(controlsVisible.value as Boolean)) {
                composer.X(1462913039)
                composer.s()
            } else {
                composer.X(1457016343)
                // Case three covers every other combination, such as a paused video or visible
                // controls. With a non-empty link the header is a row using LinkClick with 1;
                // without one it shows only the title. In both, the background is
                // expandedBackground while controls are visible and collapsedBackground otherwise.
                val link = article.link
                if (link != null && link.length != 0) {
                    composer.X(1458409235)
                    val headerModifier = androidx.compose.foundation.a_2.a(
                        boxScope.a(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.e(modifier), 180f
                            ),
                            topCenter
                        ),
                        if (controlsVisible.value as Boolean) expandedBackground else collapsedBackground
                    )
                    val headerPolicy = J.r_2.d(topStart, false)
                    val headerKeyHash = c0.b.s(composer)
                    val headerLocalMap = composer.m()
                    val headerMaterialized = p0.a_2.c(composer, headerModifier)
                    val headerNodeFactory = O0.j_2.a()
                    composer.b0()
                    if (composer.A()) {
                        composer.l(headerNodeFactory)
                    } else {
                        composer.l0()
                    }
                    val headerSetKeyHash = N9.j_2.g(composer, headerPolicy, composer, headerLocalMap)
                    if (composer.A() || composer.L() != headerKeyHash) {
                        A1.c_2.r(headerKeyHash, composer, headerKeyHash, headerSetKeyHash)
                    }
                    c0.b.z(composer, headerMaterialized, O0.j_2.d())
                    val horizontalPadding = 28f
                    val linkRowModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.n(
                            modifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8
                        ),
                        false, null, LinkClick(article, screenName, context, sectionName, 1), 7
                    )
                    val rowPolicy = J.s0_2.a(J.l_2.a, centerVertically, composer, 48)
                    val rowKeyHash = c0.b.s(composer)
                    val rowLocalMap = composer.x()
                    val rowMaterialized = p0.a_2.c(composer, linkRowModifier)
                    val rowNodeFactory = O0.j_2.a()
                    composer.b0()
                    if (composer.A()) {
                        composer.l(rowNodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, rowPolicy, O0.j_2.c())
                    c0.b.z(composer, rowLocalMap, O0.j_2.e())
                    val rowSetKeyHash = O0.j_2.b()
                    if (composer.A() || composer.L() != rowKeyHash) {
                        A1.c_2.r(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    c0.b.z(composer, rowMaterialized, O0.j_2.d())
                    composer.X(585181518)
                    // Unlike case one, this row shows the link icon only while controls are
                    // hidden. It keeps the label in both states.
                    if (!(controlsVisible.value as Boolean)) {
                        val iconPadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                        val linkIconSize = 19f
                        val iconModifier = androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.c_2.f(iconPadding, linkIconSize), linkIconSize
                        )
                        q8.b.b(C6.b.p(2131231793, composer), "", iconModifier, null, null, 0.0f, null, composer, 440, 120)
                    }
                    composer.s()
                    composer.X(585200418)
                    // Title, then link text, then a default label
                    val title = article.title
                    // Example: a title of "  " is blank, so a linkText of "Read more" is shown. If
                    // linkText is also null or blank, the text from the string resource is used.
                    // The !! reads fetch article.title and article.linkText a second time after
                    // their checks.
                    val displayTitle: String
                    if (title != null && !title.isBlank()) {
                        displayTitle = article.title!!
                    } else {
                        val linkLabel = article.linkText
                        if (linkLabel != null && !linkLabel.isBlank()) {
                            displayTitle = article.linkText!!
                        } else {
                            displayTitle = Dc.g_2.s(2131953336, composer)
                        }
                    }
                    composer.s()
                    val labelModifier = androidx.compose.foundation.layout.a_2.n(modifier, 6f, 0.0f, 0.0f, 0.0f, 14)
                    val white = w0.H_2.q()
                    val font = unnamed.Fonts.titleFont
                    val textSize = FixedTextSize.fixedSp(18, composer)
                    W.u2_2.b(
                        displayTitle, labelModifier, white, textSize, m6.g_2.l(), font,
                        0L, null, null, 0L, 0, false, 3, 0, null, null, composer, 197040, 3072, 122768
                    )
                    composer.r()
                    composer.r()
                    composer.s()
                } else {
                    composer.X(1456924707)
                    // Without a link there is no click object. A null title leaves this header
                    // with only its background.
                    val headerModifier = androidx.compose.foundation.a_2.a(
                        boxScope.a(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.e(modifier), 180f
                            ),
                            topCenter
                        ),
                        if (controlsVisible.value as Boolean) expandedBackground else collapsedBackground
                    )
                    val headerPolicy = J.r_2.d(topStart, false)
                    val headerKeyHash = c0.b.s(composer)
                    val headerLocalMap = composer.x()
                    val headerMaterialized = p0.a_2.c(composer, headerModifier)
                    val headerNodeFactory = O0.j_2.a()
                    composer.b0()
                    if (composer.A()) {
                        composer.l(headerNodeFactory)
                    } else {
                        composer.l0()
                    }
                    val headerSetKeyHash = N9.j_2.g(composer, headerPolicy, composer, headerLocalMap)
                    if (composer.A() || composer.L() != headerKeyHash) {
                        A1.c_2.r(headerKeyHash, composer, headerKeyHash, headerSetKeyHash)
                    }
                    c0.b.z(composer, headerMaterialized, O0.j_2.d())
                    val title = article.title
                    composer.X(-1678319948)
                    if (title != null) {
                        val horizontalPadding = 28f
                        val titleModifier = androidx.compose.foundation.layout.a_2.n(
                            modifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8
                        )
                        val white = w0.H_2.q()
                        val font = unnamed.Fonts.titleFont
                        val textSize = FixedTextSize.fixedSp(18, composer)
                        W.u2_2.b(
                            title, titleModifier, white, textSize, m6.g_2.l(), font,
                            0L, null, null, 0L, 0, false, 3, 0, null, null, composer, 196992, 3072, 122768
                        )
                    }
                    composer.s()
                    composer.r()
                    composer.s()
                }
                composer.s()
            }

            // Play icon while paused
            composer.X(-91355336)
            // The paused icon needs all three conditions: isPaused true, controlsVisible false and
            // showPlayIcon true. Example: paused with controls hidden but showPlayIcon false shows
            // nothing, so showPlayIcon acts as a switch separate from the pause state.
            if (isPaused.value as Boolean && !(controlsVisible.value as Boolean) && showPlayIcon.value as Boolean) {
                val iconBoxModifier = boxScope.a(modifier, center)
                val iconBoxPolicy = J.r_2.d(topStart, false)
                val iconKeyHash = c0.b.s(composer)
                val iconLocalMap = composer.x()
                val iconMaterialized = p0.a_2.c(composer, iconBoxModifier)
                val iconNodeFactory = O0.j_2.a()
                composer.b0()
                if (composer.A()) {
                    composer.l(iconNodeFactory)
                } else {
                    composer.l0()
                }
                val iconSetKeyHash = N9.j_2.g(composer, iconBoxPolicy, composer, iconLocalMap)
                if (composer.A() || composer.L() != iconKeyHash) {
                    A1.c_2.r(iconKeyHash, composer, iconKeyHash, iconSetKeyHash)
                }
                c0.b.z(composer, iconMaterialized, O0.j_2.d())
                val playIcon = C6.b.p(2131231804, composer)
                val playIconSize = 64f
                q8.b.b(
                    playIcon, "",
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, playIconSize), playIconSize
                    ),
                    null, null, 0.0f, null, composer, 440, 120
                )
                composer.r()
            }
            composer.s()

            // Loading indicator while buffering
            composer.X(-91332939)
            // The indicator is added while isBuffering is true and is added after the paused icon.
            // Both can be present in the same pass.
            if (isBuffering.value as Boolean) {
                val loaderBoxModifier = boxScope.a(modifier, center)
                val loaderBoxPolicy = J.r_2.d(topStart, false)
                val loaderKeyHash = c0.b.s(composer)
                val loaderLocalMap = composer.x()
                val loaderMaterialized = p0.a_2.c(composer, loaderBoxModifier)
                val loaderNodeFactory = O0.j_2.a()
                composer.b0()
                if (composer.A()) {
                    composer.l(loaderNodeFactory)
                } else {
                    composer.l0()
                }
                val loaderSetKeyHash = N9.j_2.g(composer, loaderBoxPolicy, composer, loaderLocalMap)
                if (composer.A() || composer.L() != loaderKeyHash) {
                    A1.c_2.r(loaderKeyHash, composer, loaderKeyHash, loaderSetKeyHash)
                }
                c0.b.z(composer, loaderMaterialized, O0.j_2.d())
                val indicatorSize = 64f
                val indicatorModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.c_2.f(modifier, indicatorSize), indicatorSize
                        ),
                        12f
                    ),
                    center
                )
                composer.X(-1678100582)
                // The indicator's click action is StateAction built with isBuffering and 14. It is
                // created only when composer.L() returns Composer.Empty and is reused afterwards,
                // so it keeps the isBuffering holder of that first pass.
                var bufferingAction = composer.L()
                if (bufferingAction == empty) {
                    bufferingAction = unnamed.StateAction(isBuffering, 14)
                    composer.i0(bufferingAction)
                }
                val onIndicatorClick = bufferingAction as Function0<*>
                composer.s()
                W.S0_2.a(
                    androidx.compose.foundation.a_2.f(indicatorModifier, false, null, onIndicatorClick, 7),
                    w0.H_2.q(), 0.0f, black, 2, composer, 3120, 4
                )
                composer.r()
            }
            composer.s()

            // PlayerControlsContent receives nineteen values, among them autoHideEnabled from this
            // pass and coroutineScope. It is added on every pass, whatever controlsVisible holds.
            val controlsLocal = P0.t0_2.c().c(unnamed.PlayerLocals.forControls())
            c0.b.a(
                controlsLocal,
                k0.h_2.e(
                    -1421558463,
                    PlayerControlsContent(
                        controlsVisible, expandedBackground, controlsBackground, isPlayRequested, mediaKeyState,
                        progress, playerImpl, isPaused, isScrubbing, showPlayIcon, seekPositionState,
                        seekRequestState, showSeekBar, article, autoHideEnabled, isBuffering, screenName, context,
                        coroutineScope
                    ),
                    composer
                ),
                composer, 56
            )
            composer.X(-90552100)
            // ControlsOverlayContent is added only while controlsVisible is true, in a node placed
            // with the center value. It also receives showPlayer, sectionName and the coroutine
            // scope.
            if (controlsVisible.value as Boolean) {
                val overlayBoxModifier = boxScope.a(modifier, center)
                val overlayBoxPolicy = J.r_2.d(topStart, false)
                val overlayKeyHash = c0.b.s(composer)
                val overlayLocalMap = composer.x()
                val overlayMaterialized = p0.a_2.c(composer, overlayBoxModifier)
                val overlayNodeFactory = O0.j_2.a()
                composer.b0()
                if (composer.A()) {
                    composer.l(overlayNodeFactory)
                } else {
                    composer.l0()
                }
                val overlaySetKeyHash = N9.j_2.g(composer, overlayBoxPolicy, composer, overlayLocalMap)
                if (composer.A() || composer.L() != overlayKeyHash) {
                    A1.c_2.r(overlayKeyHash, composer, overlayKeyHash, overlaySetKeyHash)
                }
                c0.b.z(composer, overlayMaterialized, O0.j_2.d())
                c0.b.a(
                    P0.t0_2.c().c(unnamed.PlayerLocals.forOverlay()),
                    k0.h_2.e(
                        -2723770,
                        ControlsOverlayContent(
                            article, progress, playerImpl, controlsVisible, showPlayer, isPlayRequested, isPaused,
                            mediaKeyState, screenName, isBuffering, context, coroutineScope, sectionName
                        ),
                        composer
                    ),
                    composer, 56
                )
                composer.r()
            }
            composer.s()

            // Bottom bar: full seek bar or a thin progress line
            val barModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.e(boxScope.a(modifier, p0.c_2.v)),
                if (showSeekBar.value as Boolean) 48f else 16f
            )
            val barPolicy = J.r_2.d(topStart, false)
            val barKeyHash = c0.b.s(composer)
            val barLocalMap = composer.x()
            val barMaterialized = p0.a_2.c(composer, barModifier)
            val barNodeFactory = O0.j_2.a()
            composer.b0()
            if (composer.A()) {
                composer.l(barNodeFactory)
            } else {
                composer.l0()
            }
            val barSetKeyHash = N9.j_2.g(composer, barPolicy, composer, barLocalMap)
            if (composer.A() || composer.L() != barKeyHash) {
                A1.c_2.r(barKeyHash, composer, barKeyHash, barSetKeyHash)
            }
            c0.b.z(composer, barMaterialized, O0.j_2.d())
            // showSeekBar was read once for the bar height and is read again here to pick the bar.
            // Example: true gives 48 and the seek bar; false gives 16 and the thin line.
            val seekBarShown = showSeekBar.value as Boolean
            if (seekBarShown) {
                composer.X(-445773006)
                val sliderModifier = androidx.compose.foundation.layout.c_2.c(modifier)
                // position, buffered and duration come from the progress object given to this
                // instance. The seek bar therefore shows that snapshot and does not query the
                // player here.
                val position = progress.position
                val buffered = progress.bufferedPosition.f()
                val duration = progress.duration
                val scrubbing = isScrubbing.value as Boolean
                val dragging = isDragging.value as Boolean
                // SeekFinishedAction is built on every pass, so it holds the current progress
                // object. The drag update below is stored once. The scrub update is rebuilt only
                // when composer.g(isScrubbing) returns true.
                val onSeekFinished = SeekFinishedAction(progress, interactionState, 0)
                composer.X(-1676926081)
                var dragUpdate = composer.L()
                if (dragUpdate == empty) {
                    dragUpdate = SeekBarFlagUpdate(isDragging, interactionState, 0)
                    composer.i0(dragUpdate)
                }
                val onDragChange = dragUpdate as Function1<*, *>
                composer.s()
                composer.X(-1676919285)
                // Example: on the first pass composer.L() returns Composer.Empty, so a
                // SeekBarFlagUpdate with isScrubbing and 1 is stored. After that, it is replaced
                // only when composer.g(isScrubbing) returns true.
                val scrubbingChanged = composer.g(isScrubbing)
                var scrubUpdate = composer.L()
                if (scrubbingChanged || scrubUpdate == empty) {
                    scrubUpdate = SeekBarFlagUpdate(isScrubbing, interactionState, 1)
                    composer.i0(scrubUpdate)
                }
                val onScrubChange = scrubUpdate as Function1<*, *>
                composer.s()
                SeekBars.playerSeekBar(
                    sliderModifier, 0L, 0L, 0L, 0L, position, buffered, duration, scrubbing, onSeekFinished,
                    onDragChange, onScrubChange, true, dragging, composer, 6
                )
                composer.s()
            } else {
                composer.X(-444569865)
                // Example: position 30000 and duration 120000 give 0.25. A duration of 0 or less
                // gives 0.0, so no division by zero produces NaN or infinity. The value is not
                // clamped, so a position past the duration gives more than 1.
                val fraction = if (progress.duration > 0L) progress.position.toFloat() / progress.duration else 0.0f
                val lineModifier = androidx.compose.foundation.layout.c_2.c(modifier)
                composer.X(-1676891847)
                // The interaction source from p6.i_2.b is stored once and reused. The clickable
                // line keeps the same source across passes.
                var source = composer.L()
                if (source == empty) {
                    source = p6.i_2.b()
                    composer.i0(source)
                }
                val interactionSource = source as H.l_2
                composer.s()
                composer.X(-1676887561)
                var lineClick = composer.L()
                if (lineClick == empty) {
                    // ProgressLineClick holds showSeekBar and interactionState and is stored once.
                    // Within this bar, it is the only callback that receives showSeekBar.
                    lineClick = ProgressLineClick(showSeekBar, interactionState, 0)
                    composer.i0(lineClick)
                }
                val onLineClick = lineClick as Function0<*>
                composer.s()
                ProgressLines.progressLine(
                    fraction,
                    androidx.compose.foundation.a_2.e(lineModifier, interactionSource, null, false, null, onLineClick, 28),
                    composer, 384
                )
                composer.s()
            }
            composer.r()
            composer.r()
            // PlayerDisposeEffect is paired with the constant key Unit and receives playerImpl and
            // mediaKeyState. It is handed over after the bar and player nodes close and before the
            // outer node closes.
            c0.b.d(Unit, PlayerDisposeEffect(playerImpl, mediaKeyState, 0), composer)
            composer.r()
        }
    }
}
