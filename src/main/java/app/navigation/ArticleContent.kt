/*
 * Composes an article's video area as a root box filled with backgroundColor around an inner layer
 * box. The layer shows either the ExoPlayer surface, with the thumbnail still emitted until the
 * video is ready, or a clickable thumbnail with a play icon, depending on playerVisible. Overlays
 * for the paused icon and loading indicator follow, then the controls under a right-to-left layout
 * direction. After the layer closes come a bottom progress area that switches between a control
 * bar and a thin line on expanded, and an optional label. Effects tied to the player, mediaState
 * and hideTrigger surround this tree, ending with PlayerDisposeEffect.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.renvevik.objects.Article
import playback.PlaybackProgress
import unnamed.ArticleMedia
import unnamed.StateSetter
import java.util.HashMap

/**
 * Article video area: player or thumbnail, overlays, controls and progress bar.
 */
class ArticleContent(
    val player: ExoPlayer,
    val mediaState: MutableState<*>,
    val hideTrigger: MutableState<*>,
    val suppressControls: Boolean,
    val playerVisible: MutableState<Boolean>,
    val expanded: MutableState<Boolean>,
    val showLabel: Boolean,
    val videoReady: MutableState<Boolean>,
    val onPlayerEvent: () -> Unit,
    val article: Article,
    val playbackState: MutableState<*>,
    val loadingState: MutableState<*>,
    val thumbnailHeight: Float,
    val effectKey: E2.C_2,
    val showThumbnail: Boolean,
    val context: Context,
    val showPlayIcon: MutableState<Boolean>,
    val isPaused: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val interaction: MutableState<*>,
    val muted: MutableState<Boolean>,
    val progress: PlaybackProgress,
    val playerStatus: MutableState<*>,
    val playerMap: HashMap<*, *>,
    val backdrop: w0.z_2,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val controlsState: MutableState<*>,
    val settingsState: MutableState<*>,
    val controlsText: String,
    val isDragging: MutableState<Boolean>,
    val interactionTime: MutableState<*>
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Every layout box here follows the same sequence: a policy from defaultAlignment, the
     * composer's P and m() values, a materialized modifier, then l(nodeFactory) or l0() chosen by
     * composer.O, then the policy, locals, key and modifier setters, closed later by a matching
     * composer.p(true). A new box must keep that order and its own closing call, or the nesting of
     * everything after it shifts.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When changed masked with 0xb equals 2 and composer.B() is true, only composer.R() runs,
        // so no content is emitted and none of the effects below are registered on that pass.
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val backgroundColor = w0.q_2.b
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            // backgroundColor is kept in a local because the loading indicator passes it again
            // further down.
            val rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangle)
            val defaultAlignment = p0.c_2.a
            val rootPolicy = J.r_2.d(defaultAlignment, false)
            val rootKey = composer.P
            val rootLocals = composer.m()
            val rootMaterialized = p0.a_2.c(composer, rootModifier)
            // nodeFactory and the four setters taken from O0.j_2 are reused unchanged for every
            // nested box in this method.
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setPolicy = O0.j_2.f
            c0.b.z(composer, rootPolicy, setPolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, rootLocals, setLocals)
            val setKey = O0.j_2.g
            // The key setter runs whenever composer.O is true or the value from composer.L()
            // differs from rootKey; otherwise it is not called.
            if (composer.O || composer.L() != rootKey) {
                A1.c_2.r(rootKey, composer, rootKey, setKey)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, rootMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a

            // PlayerListenerEffect shares videoReady and playerVisible with the branches below,
            // which read those same states to choose between player and thumbnail and to set the
            // player view's value.
            val listenerEffect = PlayerListenerEffect(player, videoReady, onPlayerEvent, article, playerVisible, playbackState, 1)
            c0.b.d(player, listenerEffect, composer)
            // The current mediaState value is read here and passed next to MediaLoadEffect, which
            // holds mediaState, the player, playbackState and loadingState.
            val mediaKey = mediaState.value
            c0.b.f(composer, mediaKey, MediaLoadEffect(mediaState, player, playbackState, loadingState, null))
            val hideKey = hideTrigger.value
            composer.X(-795334710)
            // HideTriggerEffect is built only when composer.L() returns Composer.Empty, and is
            // then stored with i0; on other passes whatever L() returns is used, and it must be a
            // Function2 or the cast below throws.
            var hideEffect = composer.L()
            val empty = androidx.compose.runtime.Composer.Empty
            if (hideEffect === empty) {
                hideEffect = HideTriggerEffect(hideTrigger, null)
                composer.i0(hideEffect)
            }
            val hideBlock = hideEffect as Function2<*, *, *>
            composer.p(false)
            c0.b.f(composer, hideKey, hideBlock)
            // Example: suppressControls false and playerVisible true give true; either
            // suppressControls true or playerVisible false gives false. Only PlayerControlsContent
            // receives this value.
            val showControls = !suppressControls && playerVisible.value

            // The layer uses the bare modifier instead of fillMaxSize and w0.q_2.h instead of
            // backgroundColor. The player or thumbnail, both overlays and the controls are emitted
            // inside it, and the progress area and label come after its closing p(true).
            val layerModifier = androidx.compose.foundation.a_2.b(modifier, w0.q_2.h, rectangle)
            val layerPolicy = J.r_2.d(defaultAlignment, false)
            val layerKey = composer.P
            val layerLocals = composer.m()
            val layerMaterialized = p0.a_2.c(composer, layerModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, layerPolicy, setPolicy)
            c0.b.z(composer, layerLocals, setLocals)
            if (composer.O || composer.L() != layerKey) {
                A1.c_2.r(layerKey, composer, layerKey, setKey)
            }
            c0.b.z(composer, layerMaterialized, setModifier)
            val visible = playerVisible.value
            val iconAlignment = p0.c_2.e

            // Player surface, or the article thumbnail with a play icon
            if (visible) {
                composer.X(-839624823)
                // PlayerViewFactory mode 1 builds the PlayerView from a Context. G0.c_2.i gets
                // 1.0f only once videoReady is true and 0.0f before that. PlayerClickHandler
                // receives the player and eleven other values, including hideTrigger, isPaused and
                // muted.
                androidx.compose.ui.viewinterop.a_2.a(
                    PlayerViewFactory(player, 1),
                    androidx.compose.foundation.a_2.f(
                        G0.c_2.i(modifier, if (videoReady.value) 1.0f else 0.0f).e(fillMaxSize),
                        false,
                        null,
                        PlayerClickHandler(
                            showLabel, article, mediaState, showPlayIcon, interaction, muted, progress,
                            playerStatus, player, hideTrigger, isPaused, context
                        ),
                        7
                    ),
                    null,
                    composer,
                    0,
                    4
                )
                // effectKey is passed both beside PlayerSetupEffect and as its first argument; the
                // effect also gets playerMap, progress, muted and showThumbnail.
                c0.b.f(
                    composer,
                    effectKey,
                    PlayerSetupEffect(effectKey, player, article, playerStatus, showThumbnail, muted, playerMap, progress, null)
                )
                // Example: showThumbnail true and videoReady false emit the thumbnail, at
                // thumbnailHeight, after the player view in the same layer; once videoReady turns
                // true this block is skipped on the next pass.
                if (showThumbnail && !videoReady.value) {
                    ArticleMedia.thumbnail(
                        context,
                        article,
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            thumbnailHeight
                        ),
                        true,
                        0,
                        0,
                        composer,
                        Article.`$stable` shl 3 or 0xc08,
                        48
                    )
                }
                composer.p(false)
            } else {
                // With the player hidden, the thumbnail and the play icon each get a
                // ThumbnailClickHandler over the same article, playerVisible and interaction,
                // differing only in the last argument: 0 for the thumbnail, 1 for the icon.
                composer.X(-832708475)
                ArticleMedia.thumbnail(
                    context,
                    article,
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            thumbnailHeight
                        ),
                        false,
                        null,
                        ThumbnailClickHandler(article, playerVisible, interaction, 0),
                        7
                    ),
                    true,
                    0,
                    0,
                    composer,
                    Article.`$stable` shl 3 or 0xc08,
                    48
                )
                // The same icon resource is drawn by the paused overlay below; here it is 64f in
                // both dimensions, aligned by iconAlignment, with an empty description string.
                val playIcon = C6.b.p(2131231804, composer)
                val iconSize = 64f
                q8.b.b(
                    playIcon,
                    "",
                    androidx.compose.foundation.a_2.f(
                        boxScope.a(
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.layout.c_2.f(modifier, iconSize),
                                iconSize
                            ),
                            iconAlignment
                        ),
                        false,
                        null,
                        ThumbnailClickHandler(article, playerVisible, interaction, 1),
                        7
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
                composer.p(false)
            }

            // Play icon overlay
            composer.X(804503271)
            // This check runs after whichever branch ran above, so the paused icon can appear with
            // either the player or the thumbnail. Both flags must hold: showPlayIcon true with
            // isPaused false draws nothing.
            if (showPlayIcon.value && isPaused.value) {
                val iconBoxModifier = boxScope.a(modifier, iconAlignment)
                val policy = J.r_2.d(defaultAlignment, false)
                val key = composer.P
                val locals = composer.m()
                val materialized = p0.a_2.c(composer, iconBoxModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, policy, setPolicy)
                c0.b.z(composer, locals, setLocals)
                if (composer.O || composer.L() != key) {
                    A1.c_2.r(key, composer, key, setKey)
                }
                c0.b.z(composer, materialized, setModifier)
                val playIcon = C6.b.p(2131231804, composer)
                val iconSize = 64f
                q8.b.b(
                    playIcon,
                    "",
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, iconSize),
                        iconSize
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
                composer.p(true)
            }
            composer.p(false)

            // Loading indicator
            composer.X(804525079)
            // While isLoading is true an indicator box aligned by iconAlignment is emitted; its
            // click handler StateSetter(isLoading, 21) is created only when composer.L() returns
            // Composer.Empty and is stored with i0.
            if (isLoading.value) {
                val loadingBoxModifier = boxScope.a(modifier, iconAlignment)
                val policy = J.r_2.d(defaultAlignment, false)
                val key = composer.P
                val locals = composer.m()
                val materialized = p0.a_2.c(composer, loadingBoxModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, policy, setPolicy)
                c0.b.z(composer, locals, setLocals)
                if (composer.O || composer.L() != key) {
                    A1.c_2.r(key, composer, key, setKey)
                }
                c0.b.z(composer, materialized, setModifier)
                val iconSize = 64f
                val indicatorModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.c_2.f(modifier, iconSize),
                            iconSize
                        ),
                        12f
                    ),
                    iconAlignment
                )
                composer.X(-414811652)
                var loadingHandler = composer.L()
                if (loadingHandler === empty) {
                    loadingHandler = StateSetter(isLoading, 21)
                    composer.i0(loadingHandler)
                }
                val onLoadingClick = loadingHandler as Function0<*>
                composer.p(false)
                // The indicator gets w0.q_2.e, the same value passed to the label text, and
                // backgroundColor from the root box.
                W.S0_2.a(
                    androidx.compose.foundation.a_2.f(indicatorModifier, false, null, onLoadingClick, 7),
                    w0.q_2.e,
                    0.0f,
                    backgroundColor,
                    2,
                    composer,
                    3120,
                    4
                )
                composer.p(true)
            }
            composer.p(false)

            // Controls are laid out right-to-left
            c0.b.a(
                P0.t0_2.n.a(m1.m_2.Rtl),
                k0.h_2.e(
                    2053674331,
                    PlayerControlsContent(
                        backdrop, mediaState, progress, player, showPlayIcon, muted, isPaused, hideTrigger,
                        interaction, expanded, article, showControls, isLoading, context, coroutineScope,
                        playerStatus, controlsState, showLabel, settingsState, controlsText
                    ),
                    composer
                ),
                composer,
                56
            )
            // This p(true) closes the inner layer, so the progress area and label below are
            // siblings of the layer inside the root box.
            composer.p(true)

            // Progress area: full control bar when expanded, thin progress line otherwise
            val barModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, p0.c_2.v), 1.0f),
                if (expanded.value) 48f else 16f
            )
            val barPolicy = J.r_2.d(defaultAlignment, false)
            val barKey = composer.P
            val barLocals = composer.m()
            val barMaterialized = p0.a_2.c(composer, barModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, barPolicy, setPolicy)
            c0.b.z(composer, barLocals, setLocals)
            if (composer.O || composer.L() != barKey) {
                A1.c_2.r(barKey, composer, barKey, setKey)
            }
            c0.b.z(composer, barMaterialized, setModifier)
            val expandedNow = expanded.value
            val position = progress.position
            val duration = progress.duration
            // The expanded branch converts position, buffered and duration with f() and hands
            // them, with the current mute and drag flags, to PlayerControls.controlBar.
            if (expandedNow) {
                composer.X(-805661657)
                val positionMs = position.f()
                val bufferedMs = progress.buffered.f()
                val durationMs = duration.f()
                val isMuted = muted.value
                val dragging = isDragging.value
                // ProgressHandler is created anew on every pass, unlike the drag handler below,
                // which is built only when composer.L() returns Composer.Empty.
                val onProgress = ProgressHandler(progress, interactionTime, 1)
                composer.X(805315126)
                var dragHandler = composer.L()
                if (dragHandler === empty) {
                    dragHandler = StateToggleHandler(isDragging, interactionTime, 2)
                    composer.i0(dragHandler)
                }
                val onDrag = dragHandler as Function1<*, *>
                composer.p(false)
                composer.X(805321410)
                // The mute handler is rebuilt whenever composer.g(muted) returns true or nothing
                // is stored yet, so it tracks the muted state object it was given.
                val mutedChanged = composer.g(muted)
                var muteHandler = composer.L()
                if (mutedChanged || muteHandler === empty) {
                    muteHandler = StateToggleHandler(muted, interactionTime, 3)
                    composer.i0(muteHandler)
                }
                val onMute = muteHandler as Function1<*, *>
                composer.p(false)
                PlayerControls.controlBar(
                    fillMaxSize, 0L, 0L, 0L, 0L, positionMs, bufferedMs, durationMs, isMuted,
                    onProgress, onDrag, onMute, true, dragging, composer, 6
                )
                composer.p(false)
            } else {
                composer.X(-804545440)
                // Example: position 30000 and duration 120000 give 0.25. A duration of zero or
                // less gives 0.0f, which keeps the division from producing NaN or infinity.
                val fraction = if (duration.f() > 0L) position.f().toFloat() / duration.f() else 0.0f
                composer.X(805346684)
                val cached = composer.L()
                // The cast to H.l_2 throws if composer.L() returns something that is neither
                // Composer.Empty nor an H.l_2.
                val interactionSource = (if (cached === empty) A1.c_2.h(composer) else cached) as H.l_2
                var expandHandler = A1.c_2.k(805350702, composer, false)
                if (expandHandler === empty) {
                    // ExpandHandler holds expanded and interactionTime and becomes the click
                    // action of the thin line, together with interactionSource.
                    expandHandler = ExpandHandler(expanded, interactionTime, 1)
                    composer.i0(expandHandler)
                }
                val onExpand = expandHandler as Function0<*>
                composer.p(false)
                PlayerProgress.progressLine(
                    fraction,
                    androidx.compose.foundation.a_2.e(fillMaxSize, interactionSource, null, false, null, onExpand, 28),
                    composer,
                    384
                )
                composer.p(false)
            }
            composer.p(true)

            // Label at the top of the player
            composer.X(-794156238)
            // The label is emitted only when showLabel is true; its box is aligned by
            // defaultAlignment and offset with 46f in a_2.n, with a fixed background value and 12f
            // and 6f given to a_2.k.
            if (showLabel) {
                val labelModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.r(
                                androidx.compose.foundation.layout.c_2.t(boxScope.a(modifier, defaultAlignment)),
                                3
                            ),
                            0.0f,
                            46f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        w0.H_2.e(4290583687L),
                        rectangle
                    ),
                    12f,
                    6f
                )
                val policy = J.r_2.d(defaultAlignment, false)
                val key = composer.P
                val locals = composer.m()
                val materialized = p0.a_2.c(composer, labelModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, policy, setPolicy)
                c0.b.z(composer, locals, setLocals)
                if (composer.O || composer.L() != key) {
                    A1.c_2.r(key, composer, key, setKey)
                }
                c0.b.z(composer, materialized, setModifier)
                // The text comes from a string resource and is sized with TextSizes.size(15,
                // composer).
                W.u2_2.b(
                    Dc.g_2.s(2131952471, composer), null, w0.q_2.e, TextSizes.size(15, composer), null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 384, 3072, 122866
                )
                composer.p(true)
            }
            composer.p(false)
            // This p(true) closes the root box, so the dispose effect below is registered after
            // the whole tree.
            composer.p(true)
            // PlayerDisposeEffect gets the player and mediaState and is passed with Unit, a value
            // that is the same on every pass.
            c0.b.d(Unit, PlayerDisposeEffect(player, mediaState, 1), composer)
        }
    }
}
