/*
 * Draws one of three Compose screens, chosen by the kind field: audio player controls (kind 0), a
 * reset password dialog (kind 1) or an article card (any other kind). It runs as a two-argument
 * function that takes a composer and a flags number. The eight Any? fields hold captured values
 * whose types depend on kind, and each branch casts them back before use. invoke copies every
 * field into a local first and then dispatches. Kind 1 has a typed constructor that fixes its
 * kind, while the other constructor takes kind as an argument and serves any branch.
 */
package app.navigation

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.ArticleItemContainers
import com.renvevik.viewmodel.ResetPasswordState
import dialog.ResetPasswordDialogContent
import kotlin.text.Regex
import unnamed.AppFonts
import unnamed.AppTheme
import unnamed.CommonComposables
import unnamed.PlayerAction
import unnamed.PlayerActionInvoker
import unnamed.PlayerController
import unnamed.PlayerControllerAction
import unnamed.SeekAction
import unnamed.StateUpdateAction
import unnamed.ThemeSelectors

/**
 * Both invoke parameters are typed Any?, so nothing checks the argument types at compile time. A
 * wrong composer or flags value only fails at the casts inside the branch that runs.
 */
class ScreenLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. 0 is the player, 1 is the reset dialog, and every other value,
     * such as 2 or -1, falls to the article card, because the when has no further cases and no
     * range check.
     */
    val kind: Int
    /**
     * Each field's role depends on kind. Kind 0: context NewMainActivity, article
     * MutableFloatState, owner and text PlayerController, viewModel CoroutineScope, state, label
     * and callback PlayerAction. Kind 1: context and article MutableState, owner Context, state
     * ResetPasswordState, viewModel CoroutineScope, label and text String, callback Function1.
     * Other kinds: context Context, article Article, viewModel SectionPageFragmentCompose, owner
     * String, state, label, callback and text MutableState. A value of the wrong type throws
     * ClassCastException at its cast.
     */
    val context: Any?
    val article: Any?
    val owner: Any?
    val state: Any?
    val viewModel: Any?
    val label: Any?
    val callback: Any?
    val text: Any?

    constructor(
        viewModel: kotlinx.coroutines.CoroutineScope,
        owner: Context,
        context: androidx.compose.runtime.MutableState<*>,
        article: androidx.compose.runtime.MutableState<*>,
        state: ResetPasswordState,
        label: String,
        text: String,
        callback: Function1<*, *>,
    ) {
        // This constructor always builds kind 1, so its parameter types match exactly the casts in
        // the reset password branch. Here context and article are both androidx.compose.runtime.MutableState, while the article
        // item branch casts context to Context instead.
        kind = 1
        // Each argument lands in the field of the same name. The kind 1 branch reads label and
        // text back as String and callback as Function1, exactly as they were passed here.
        this.context = context
        this.article = article
        this.owner = owner
        this.state = state
        this.viewModel = viewModel
        this.label = label
        this.callback = callback
        this.text = text
    }

    /**
     * In every branch, composerValue must be a androidx.compose.runtime.Composer and changedFlags a Number. Every branch
     * returns Unit.
     */
    override fun invoke(
        composerValue: Any?,
        changedFlags: Any?,
    ): Any? {
        // Acts as a sentinel. Whenever composer.L() returns this exact object (checked with ===),
        // the code builds a fresh handler or interaction source instead of reusing the returned
        // value.
        val empty = androidx.compose.runtime.Composer.Empty
        // Used twice: to align the player's control row with p0.c_2.e, and to place the article
        // card's position badge with p0.c_2.i.
        val boxScope = androidx.compose.foundation.layout.b.a
        val callback = this.callback
        val owner = this.owner
        val viewModel = this.viewModel
        val label = this.label
        val state = this.state
        val text = this.text
        val article = this.article
        val context = this.context
        // Branches 0 and 1 match exactly. Anything else, including negative kinds, renders the
        // article card.
        return when (kind) {
            // Audio player: seek bar, time labels, speed and playback buttons
            0 -> {
                val composer = composerValue as androidx.compose.runtime.Composer
                // The body is skipped only when the flags masked with 0xb equal 2 and composer.B()
                // is true. For example, flags 2 give 2 and 0xb = 2, so B() decides, while flags 3
                // give 3 and the whole body runs. Branches 1 and else start with the same check.
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val centerHorizontally = p0.c_2.J
                    val modifier = androidx.compose.ui.Modifier
                    // The outer column's modifier is full width passed through c_2.r with 3. The
                    // same full-width modifier is also the base of the time row, the speed box and
                    // the slider.
                    val fullWidth = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        3,
                    )
                    // The same 27 is passed twice to a_2.n, together with 0 and 38, so the
                    // column's two side insets stay equal if this value is changed.
                    val sidePadding = 27f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        fullWidth,
                        sidePadding,
                        0.0f,
                        sidePadding,
                        38f,
                        2,
                    )
                    // A column policy from J.l_2.c and the horizontal alignment. The 48 is a flags
                    // value for this call.
                    val columnPolicy = J.y_2.a(J.l_2.c, centerHorizontally, composer, 48)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnContent = p0.a_2.c(composer, columnModifier)
                    val createNode = O0.j_2.b
                    // Every layout node in this file follows this same sequence: b0, then l with
                    // createNode when composer.O is true or l0 otherwise, then z with the policy,
                    // locals and content, each paired with its setter. The key-hash setter runs
                    // only when O is true or L() differs from the key read from composer.P before
                    // the node began. Later nodes in this branch reuse the setter values read
                    // here.
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, columnLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != columnKey) {
                        A1.c_2.r(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, columnContent, setModifier)
                    val sliderModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The slider gets three theme colours: the thumb and active track take
                    // accentColor and the inactive track takes textColor. Each comes from
                    // AppTheme.colors with the activity and its own PlayerThemeSelectors entry,
                    // and the remaining colour slots are passed as 0L.
                    val thumbSelector = PlayerThemeSelectors.sliderThumb
                    val activity = context as NewMainActivity
                    val sliderColors = Dc.g_2.g(
                        AppTheme.colors(activity, false, thumbSelector, composer, 2).accentColor,
                        0L,
                        AppTheme.colors(activity, false, PlayerThemeSelectors.sliderActiveTrack, composer, 2).accentColor,
                        AppTheme.colors(activity, false, PlayerThemeSelectors.sliderInactiveTrack, composer, 2).textColor,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        0,
                        1010,
                    )
                    val sliderTextColor = y6.f_2.j(2131100679, composer)
                    // article holds the slider's own float state. Seek callbacks and the finish
                    // action receive this same object, so the drag value and the displayed elapsed
                    // time share one source.
                    val sliderState = article as androidx.compose.runtime.MutableFloatState
                    // The slider float read through f() is divided by 1000 with integer division
                    // and then formatted by DateUtils.formatElapsedTime as seconds. For example,
                    // 65000 and 65999 both become 65, shown as 01:05.
                    val elapsedText = DateUtils.formatElapsedTime((sliderState.f().toInt() / 1000).toLong())
                    val seekingState = activity.isSeeking
                    // While activity.isSeeking is false the slider follows the player's position.
                    // During a drag it shows the slider's own value instead, so player updates do
                    // not move the thumb under the finger.
                    val position = if (!(seekingState.value as Boolean)) activity.playerPosition.f() else sliderState.f()
                    val duration = (activity.playerDuration.value as Number).toFloat()
                    // The slider range runs from 0 to the activity's duration read as a float. A
                    // duration of 0 gives the range 0 to 0.
                    val range = Je.f_2(0.0f, duration)
                    val isSeeking = seekingState.value as Boolean
                    // onSeek and the finish action both get the activity and sliderState. The
                    // finish action also takes the coroutine scope from viewModel and the
                    // controller from owner.
                    val onSeek = SeekAction(3, activity, sliderState)
                    val controller = owner as PlayerController
                    val scope = viewModel as kotlinx.coroutines.CoroutineScope
                    // isSeeking is read a second time from the same seekingState and passed as the
                    // slider's own flag. The 6 is this call's flags value.
                    PlayerSliderKt.PlayerSlider(
                        sliderModifier,
                        position,
                        elapsedText,
                        onSeek,
                        0.0f,
                        false,
                        range,
                        SeekFinishedAction(scope, controller, activity, sliderState, 1),
                        null,
                        sliderColors,
                        0L,
                        sliderTextColor,
                        isSeeking,
                        composer,
                        6,
                    )
                    val timeRowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val horizontalPadding = 8f
                    // The time row is full width, inset by 8 through a_2.l and moved by 0 and -10
                    // through a_2.g. This places it relative to the slider above it.
                    val timeRowPadded = androidx.compose.foundation.layout.a_2.l(timeRowWidth, horizontalPadding, 0.0f, 2)
                    val noOffset = 0f
                    val timeRowModifier = androidx.compose.foundation.layout.a_2.g(timeRowPadded, noOffset, -10f)
                    val timeRowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
                    val timeRowKey = composer.P
                    val timeRowLocals = composer.m()
                    val timeRowContent = p0.a_2.c(composer, timeRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, timeRowPolicy, setMeasurePolicy)
                    c0.b.z(composer, timeRowLocals, setLocals)
                    if (composer.O || composer.L() != timeRowKey) {
                        A1.c_2.r(timeRowKey, composer, timeRowKey, setKeyHash)
                    }
                    c0.b.z(composer, timeRowContent, setModifier)
                    // The current time and duration labels use the same main font family, weight
                    // d1.t_2.f, size 12 and line height 18. Both sizes pass through
                    // CommonComposables.fixedSp.
                    val currentTime = activity.currentTimeText.value as String
                    val currentTimeColor = AppTheme.colors(activity, false, PlayerThemeSelectors.currentTime, composer, 2).textColor
                    val fontFamily = AppFonts.mainFontFamily
                    val fontWeight = d1.t_2.f
                    val fontSize = 12f
                    val currentTimeSize = CommonComposables.fixedSp(fontSize, composer)
                    val lineHeight = 18f
                    val currentTimeLineHeight = CommonComposables.fixedSp(lineHeight, composer)
                    W.u2_2.b(
                        currentTime, null, currentTimeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Z0.M_2(0L, currentTimeSize, fontWeight, fontFamily, 0L, null, 0, 0, currentTimeLineHeight, 16646105),
                        composer, 0, 0, 65530,
                    )
                    if (!(1.0f > 0.0)) {
                        K.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Between the two time texts sits a LayoutWeightElement with weight 1 and fill
                    // true, passed to J.d_2.d. This separates the current time from the duration
                    // in the row.
                    J.d_2.d(composer, LayoutWeightElement(1.0f, true))
                    // The duration comes from activity.durationText as a ready-made String. This
                    // branch does not derive it from playerDuration.
                    val durationText = activity.durationText.value as String
                    val durationColor = AppTheme.colors(activity, false, PlayerThemeSelectors.duration, composer, 2).textColor
                    val durationSize = CommonComposables.fixedSp(fontSize, composer)
                    val durationLineHeight = CommonComposables.fixedSp(lineHeight, composer)
                    W.u2_2.b(
                        durationText, null, durationColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Z0.M_2(0L, durationSize, fontWeight, fontFamily, 0L, null, 0, 0, durationLineHeight, 16646105),
                        composer, 0, 0, 65530,
                    )
                    composer.p(true)
                    // The speed box repeats the column's full-width plus c_2.r(…, 3) base and the
                    // same 8 horizontal inset used by the time row.
                    val speedBoxModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            3,
                        ),
                        horizontalPadding,
                        0.0f,
                        2,
                    )
                    val speedBoxPolicy = J.r_2.d(p0.c_2.a, false)
                    val speedBoxKey = composer.P
                    val speedBoxLocals = composer.m()
                    val speedBoxContent = p0.a_2.c(composer, speedBoxModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, speedBoxPolicy, setMeasurePolicy)
                    c0.b.z(composer, speedBoxLocals, setLocals)
                    if (composer.O || composer.L() != speedBoxKey) {
                        A1.c_2.r(speedBoxKey, composer, speedBoxKey, setKeyHash)
                    }
                    c0.b.z(composer, speedBoxContent, setModifier)
                    // The speed label is moved by 0 and -5 before its click handler is attached in
                    // speedModifier.
                    val speedOffset = androidx.compose.foundation.layout.a_2.g(modifier, noOffset, -5f)
                    composer.X(-1090644361)
                    val speedAction = state as PlayerAction
                    val speedActionChanged = composer.g(speedAction)
                    var speedClick = composer.L()
                    // A new PlayerActionInvoker for the speed action is built only when composer.g
                    // reports the action as changed or L() returned Empty. It is then handed to
                    // composer.i0. Otherwise the earlier handler from L() is reused as
                    // onSpeedClick.
                    if (speedActionChanged || speedClick === empty) {
                        speedClick = PlayerActionInvoker(speedAction, 11)
                        composer.i0(speedClick)
                    }
                    val onSpeedClick = speedClick as Function0<Unit>
                    composer.p(false)
                    val speedModifier = androidx.compose.foundation.a_2.f(speedOffset, false, null, onSpeedClick, 7)
                    var speedText: String? = (activity.playbackSpeed.value as Number).toFloat().toString()
                    if (speedText != null) {
                        try {
                            // The speed float becomes trimmed text. For example, 1.0 gives "1.0",
                            // then "1." after trailing zeros are cut, then "1" after the dot is
                            // removed. 1.5 stays "1.5" and 1.25 stays "1.25". The indexOf check
                            // limits trimming to text that has a decimal point.
                            if (speedText.length != 0) {
                                // Drop trailing zeros and a dangling decimal point from the speed
                                if (speedText.indexOf(".") >= 0) {
                                    val trimmed = Regex("0*$").replace(speedText, "")
                                    speedText = Regex("\\.$").replace(trimmed, "")
                                }
                            } else {
                                speedText = ""
                            }
                        } catch (e: Exception) {
                            speedText = ""
                        }
                    } else {
                        speedText = ""
                    }
                    // The label is "x" plus the trimmed speed, so 1.5 shows as "x1.5". It uses
                    // weight d1.t_2.v, unlike d1.t_2.f on the time labels, and the same 12 and 18
                    // sizes.
                    val speedLabel = "x" + speedText
                    val speedColor = AppTheme.colors(activity, false, PlayerThemeSelectors.speed, composer, 2).textColor
                    val speedFontFamily = AppFonts.mainFontFamily
                    val speedFontWeight = d1.t_2.v
                    val speedSize = CommonComposables.fixedSp(fontSize, composer)
                    val speedLineHeight = CommonComposables.fixedSp(lineHeight, composer)
                    W.u2_2.b(
                        speedLabel, speedModifier, speedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Z0.M_2(0L, speedSize, speedFontWeight, speedFontFamily, 0L, null, 5, 0, speedLineHeight, 16613337),
                        composer, 0, 0, 65528,
                    )
                    // The control row starts from modifier passed through c_2.t and c_2.r with 3.
                    // It is then aligned by boxScope with p0.c_2.e, and its children are centred
                    // vertically through p0.c_2.G.
                    val controlsModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.t(modifier),
                            3,
                        ),
                        p0.c_2.e,
                    )
                    val centerVertically = p0.c_2.G
                    val controlsPolicy = J.s0_2.a(J.l_2.a, centerVertically, composer, 48)
                    val controlsKey = composer.P
                    val controlsLocals = composer.m()
                    val controlsContent = p0.a_2.c(composer, controlsModifier)
                    // This reads O0.j_2.b again, the same field that createNode holds. The control
                    // row's z calls also read the O0.j_2 setters directly rather than through the
                    // earlier locals.
                    val createControlsNode = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(createControlsNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, controlsPolicy, O0.j_2.f)
                    c0.b.z(composer, controlsLocals, O0.j_2.e)
                    val setControlsKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != controlsKey) {
                        A1.c_2.r(controlsKey, composer, controlsKey, setControlsKeyHash)
                    }
                    c0.b.z(composer, controlsContent, O0.j_2.d)
                    val backIcon = C6.b.p(2131231666, composer)
                    val iconSize = 32f
                    // The back button is 32 by 32, built from the same iconSize passed to both
                    // c_2.f and c_2.p. The forward button repeats this sizing.
                    val backModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, iconSize),
                        iconSize,
                    )
                    composer.X(-951196663)
                    // The back button's interaction source is the value from L() unless that value
                    // is Empty, in which case A1.c_2.h(composer) supplies one. Either result is
                    // cast to H.l_2.
                    val rememberedBackSource = composer.L()
                    val backInteraction = (if (rememberedBackSource === empty) A1.c_2.h(composer) else rememberedBackSource) as H.l_2
                    composer.p(false)
                    composer.X(-951194441)
                    val backAction = label as PlayerAction
                    val backActionChanged = composer.g(backAction)
                    var backClick = composer.L()
                    // The back handler is cached the same way as the speed handler, but wraps the
                    // label action. A new invoker is made only when g reports a change or L() is
                    // Empty.
                    if (backActionChanged || backClick === empty) {
                        backClick = PlayerActionInvoker(backAction, 12)
                        composer.i0(backClick)
                    }
                    val onBackClick = backClick as Function0<Unit>
                    composer.p(false)
                    // The back icon is made clickable by a_2.e with its remembered interaction
                    // source and onBackClick. The 28 is the flags argument for that call.
                    q8.b.b(
                        backIcon, "\u05d0\u05d7\u05d5\u05e8\u05d4",
                        androidx.compose.foundation.a_2.e(backModifier, backInteraction, null, false, null, onBackClick, 28), null,
                        null, 0.0f, null, composer, 56, 120,
                    )
                    // A spacer of 20 through c_2.p sits on each side of the middle control, with
                    // the same value at both places.
                    val buttonSpacing = 20f
                    J.d_2.d(composer, androidx.compose.foundation.layout.c_2.p(modifier, buttonSpacing))
                    // While activity.isBuffering is true, a 36-sized progress indicator in the
                    // loading colour takes the place of the play/pause button. The button is not
                    // drawn at all in that case.
                    if (activity.isBuffering.value as Boolean) {
                        composer.X(577974353)
                        val progressSize = 36f
                        W.S0_2.a(
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.layout.c_2.f(modifier, progressSize),
                                progressSize,
                            ),
                            AppTheme.colors(activity, false, PlayerThemeSelectors.loading, composer, 2).textColor,
                            0.0f,
                            0L,
                            0,
                            composer,
                            6,
                            28,
                        )
                        composer.p(false)
                    } else {
                        composer.X(578333147)
                        val playingState = activity.isPlaying
                        val playPauseIcon: B0.c_2
                        // When activity.isPlaying is true, the pause icon from AppTheme.icons is
                        // shown. Otherwise the play icon is shown.
                        if (playingState.value as Boolean) {
                            composer.X(578418893)
                            playPauseIcon = C6.b.p(AppTheme.icons(activity, false, PlayerThemeSelectors.pauseIcon, composer, 2).pause, composer)
                            composer.p(false)
                        } else {
                            composer.X(578570638)
                            playPauseIcon = C6.b.p(AppTheme.icons(activity, false, PlayerThemeSelectors.playIcon, composer, 2).play, composer)
                            composer.p(false)
                        }
                        // The middle button is 42, larger than the 32 used by the back and forward
                        // icons.
                        val playSize = 42f
                        val playSizeModifier = androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.c_2.f(modifier, playSize),
                            playSize,
                        )
                        composer.X(-951153655)
                        val rememberedPlaySource = composer.L()
                        val playInteraction = (if (rememberedPlaySource === empty) A1.c_2.h(composer) else rememberedPlaySource) as H.l_2
                        composer.p(false)
                        // text holds the controller for the play button. PlayerControllerAction is
                        // built anew on every run of this branch, unlike the back, speed and
                        // forward handlers, which are cached through L() and i0.
                        val playController = text as PlayerController
                        val playModifier = androidx.compose.foundation.a_2.e(
                            playSizeModifier, playInteraction, null, false, null,
                            PlayerControllerAction(13, playController, activity), 28,
                        )
                        // The content description reads playingState again, so it stays in step
                        // with the icon: "Pause" while playing and "Play" otherwise.
                        q8.b.b(
                            playPauseIcon, if (playingState.value as Boolean) "Pause" else "Play", playModifier, null, null,
                            0.0f, null, composer, 8, 120,
                        )
                        composer.p(false)
                    }
                    J.d_2.d(composer, androidx.compose.foundation.layout.c_2.p(modifier, buttonSpacing))
                    val forwardIcon = C6.b.p(2131231667, composer)
                    val forwardModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, iconSize),
                        iconSize,
                    )
                    composer.X(-951130263)
                    val rememberedForwardSource = composer.L()
                    val forwardInteraction = (if (rememberedForwardSource === empty) A1.c_2.h(composer) else rememberedForwardSource) as H.l_2
                    composer.p(false)
                    composer.X(-951128040)
                    // The forward handler follows the back button's pattern with the callback
                    // action. Its interaction source comes from L() or from A1.c_2.h when L()
                    // returns Empty.
                    val forwardAction = callback as PlayerAction
                    val forwardActionChanged = composer.g(forwardAction)
                    var forwardClick = composer.L()
                    if (forwardActionChanged || forwardClick === empty) {
                        forwardClick = PlayerActionInvoker(forwardAction, 13)
                        composer.i0(forwardClick)
                    }
                    val onForwardClick = forwardClick as Function0<Unit>
                    composer.p(false)
                    q8.b.b(
                        forwardIcon, "\u05e7\u05d3\u05d9\u05de\u05d4",
                        androidx.compose.foundation.a_2.e(forwardModifier, forwardInteraction, null, false, null, onForwardClick, 28), null,
                        null, 0.0f, null, composer, 56, 120,
                    )
                    A1.c_2.u(composer, true, true, true)
                }
                Unit
            }
            // Reset password dialog
            1 -> {
                val composer = composerValue as androidx.compose.runtime.Composer
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(1309840191)
                    // article is the dialog's MutableState. Both the back and dismiss handlers are
                    // built on it, each cached until composer.g reports the state as changed or
                    // L() returns Empty.
                    val dialogState = article as androidx.compose.runtime.MutableState<*>
                    val backStateChanged = composer.g(dialogState)
                    var backValue = composer.L()
                    if (backStateChanged || backValue === empty) {
                        backValue = StateUpdateAction(dialogState, 26)
                        composer.i0(backValue)
                    }
                    val onBack = backValue as Function0<Unit>
                    composer.p(false)
                    // G0.c_2.d receives the visibility state from the context field and the cached
                    // onBack.
                    G0.c_2.d(context as androidx.compose.runtime.MutableState<*>, onBack, composer, 6)
                    val center = p0.c_2.b
                    val dialogProperties = q1.y_2(47, 0)
                    composer.X(1309849791)
                    val dismissStateChanged = composer.g(dialogState)
                    var dismissValue = composer.L()
                    if (dismissStateChanged || dismissValue === empty) {
                        // The dismiss handler is a separate StateUpdateAction on the same
                        // dialogState, with its own tag. It is cached independently of the back
                        // handler.
                        dismissValue = StateUpdateAction(dialogState, 27)
                        composer.i0(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<Unit>
                    composer.p(false)
                    val labelText = label as String
                    val onEvent = callback as Function1<*, *>
                    val messageText = text as String
                    // In this branch the field names do not match their contents: context holds a
                    // MutableState and owner holds the Context. ResetPasswordDialogContent takes
                    // the scope, owner context, visible state, content state, reset state, label,
                    // message and event callback in that order.
                    val visibleState = context as androidx.compose.runtime.MutableState<*>
                    val ownerContext = owner as Context
                    val resetState = state as ResetPasswordState
                    val scope = viewModel as kotlinx.coroutines.CoroutineScope
                    val contentState = article as androidx.compose.runtime.MutableState<*>
                    // The dialog is centred by p0.c_2.b and dismissed through onDismiss. Its
                    // content is ResetPasswordDialogContent wrapped by k0.h_2.e with the composer.
                    q1.l_2.b(
                        center, 0L, onDismiss, dialogProperties,
                        k0.h_2.e(
                            -1020600694,
                            ResetPasswordDialogContent(scope, ownerContext, visibleState, contentState, resetState, labelText, messageText, onEvent),
                            composer,
                        ),
                        composer, 27654, 2,
                    )
                }
                Unit
            }
            // Article list item with image, title, info and position badge
            else -> {
                val composer = composerValue as androidx.compose.runtime.Composer
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    // The card's outer box is inset by CommonComposables.cardHorizontalPadding and
                    // cardVerticalPadding. It anchors its content with p0.c_2.a, which the card
                    // and image boxes also use.
                    val outerModifier = androidx.compose.foundation.layout.a_2.k(
                        modifier,
                        CommonComposables.cardHorizontalPadding,
                        CommonComposables.cardVerticalPadding,
                    )
                    val topStart = p0.c_2.a
                    val outerPolicy = J.r_2.d(topStart, false)
                    val outerKey = composer.P
                    val outerLocals = composer.m()
                    val outerContent = p0.a_2.c(composer, outerModifier)
                    val createNode = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, outerLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != outerKey) {
                        A1.c_2.r(outerKey, composer, outerKey, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, outerContent, setModifier)
                    // The card is clipped to the shape built from cardCornerRadius before its
                    // background is drawn. The background can therefore be painted with
                    // RectangleShape and still show rounded corners.
                    val clipped = L6.b.m(modifier, Q.f_2.a(CommonComposables.cardCornerRadius))
                    val cardSelector = ThemeSelectors.cardBackground
                    val itemContext = context as Context
                    val cardColors = AppTheme.colors(itemContext, false, cardSelector, composer, 2).card
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    val cardModifier = androidx.compose.foundation.a_2.b(clipped, cardColors.background, rectangle)
                    val cardPolicy = J.r_2.d(topStart, false)
                    val cardKey = composer.P
                    val cardLocals = composer.m()
                    val cardContent = p0.a_2.c(composer, cardModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, cardPolicy, setMeasurePolicy)
                    c0.b.z(composer, cardLocals, setLocals)
                    if (composer.O || composer.L() != cardKey) {
                        A1.c_2.r(cardKey, composer, cardKey, setKeyHash)
                    }
                    c0.b.z(composer, cardContent, setModifier)
                    val container = ArticleItemContainers.instance
                    // text holds a MutableState whose value is cast to m1.h_2, and its field a is
                    // passed to the container as the item size.
                    val itemSize = ((text as androidx.compose.runtime.MutableState<*>).value as m1.h_2).a
                    val textScale = CommonComposables.textScaleState
                    val stable = Article.`$stable`
                    val item = article as Article
                    val firstState = state as androidx.compose.runtime.MutableState<*>
                    val secondState = label as androidx.compose.runtime.MutableState<*>
                    // ArticleItemContainers.instance receives the article, context, fragment,
                    // owner string, size, text scale and three MutableStates. Article.$stable is
                    // ORed into the flags passed with them.
                    container.Content(
                        item, itemContext, viewModel as SectionPageFragmentCompose, owner as String, itemSize, textScale, firstState, secondState,
                        callback as androidx.compose.runtime.MutableState<*>, composer, stable or 0x6d80240,
                    )
                    // The row is full width through c_2.d and passed to c_2.h with 112 and 0. It
                    // is then inset by contentPadding 12 through a_2.j.
                    val minHeight = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        112f,
                        0.0f,
                        2,
                    )
                    val contentPadding = 12f
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(minHeight, contentPadding)
                    val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowContent = p0.a_2.c(composer, rowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, rowPolicy, setMeasurePolicy)
                    c0.b.z(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowKey) {
                        A1.c_2.r(rowKey, composer, rowKey, setKeyHash)
                    }
                    c0.b.z(composer, rowContent, setModifier)
                    // 88 appears three times: as the image box size, as the 88 by 88 ints passed
                    // to ArticleImage, and as the height given to the text column through c_2.f.
                    // The text column therefore lines up with the image.
                    val imageSize = 88f
                    val imageBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, imageSize)
                    val imageBoxPolicy = J.r_2.d(topStart, false)
                    val imageBoxKey = composer.P
                    val imageBoxLocals = composer.m()
                    val imageBoxContent = p0.a_2.c(composer, imageBoxModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, imageBoxPolicy, setMeasurePolicy)
                    c0.b.z(composer, imageBoxLocals, setLocals)
                    if (composer.O || composer.L() != imageBoxKey) {
                        A1.c_2.r(imageBoxKey, composer, imageBoxKey, setKeyHash)
                    }
                    c0.b.z(composer, imageBoxContent, setModifier)
                    val fillMax = androidx.compose.foundation.layout.c_2.c
                    // Article.$stable shifted left by 3 is ORed into the flags for both
                    // ArticleImage and ArticleInfo.
                    val stableShifted = stable shl 3
                    CommonComposables.ArticleImage(itemContext, item, fillMax, false, 88, 88, composer, stableShifted or 0x36d88, 0)
                    composer.p(true)
                    val textColumnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            imageSize,
                        ),
                        contentPadding,
                        0.0f,
                        2,
                    )
                    val textColumnPolicy = J.y_2.a(J.l_2.f, p0.c_2.I, composer, 6)
                    val textColumnKey = composer.P
                    val textColumnLocals = composer.m()
                    val textColumnContent = p0.a_2.c(composer, textColumnModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, textColumnPolicy, setMeasurePolicy)
                    c0.b.z(composer, textColumnLocals, setLocals)
                    if (composer.O || composer.L() != textColumnKey) {
                        A1.c_2.r(textColumnKey, composer, textColumnKey, setKeyHash)
                    }
                    c0.b.z(composer, textColumnContent, setModifier)
                    val title = item.title
                    // The title receives the article id only when hasLive is false. Live articles
                    // pass null.
                    val articleId = if (!item.hasLive) item.id else null
                    val titleSize = 16f
                    composer.X(743209814)
                    val largeLayout = AppTheme.isLargeLayout
                    // On large layouts the title line height is 24 scaled through
                    // TextSizes.scaledSp. Otherwise it is m1.o.c. The title size is 16 either way.
                    val titleLineHeight = if (largeLayout) TextSizes.scaledSp(24, composer) else m1.o.c
                    composer.p(false)
                    CommonComposables.ArticleTitle(
                        itemContext, title, null, 0L, null, titleSize, Int.MAX_VALUE, false, 0L, null, 0, articleId,
                        false, titleLineHeight, false, composer, 1769480, 0, 22428,
                    )
                    CommonComposables.ArticleInfo(itemContext, item, 0.0f, 0L, false, false, false, false, false, composer, stableShifted or 8, 508)
                    composer.p(true)
                    composer.p(true)
                    // The position badge is aligned by boxScope with p0.c_2.i and moved by -13 and
                    // 13. It is sized 56 through c_2.m, clipped with Q.f_2.a and filled with the
                    // positionBadge badge colour.
                    val badgeModifier = androidx.compose.foundation.a_2.b(
                        L6.b.m(
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.foundation.layout.a_2.g(
                                    boxScope.a(modifier, p0.c_2.i),
                                    -13f,
                                    13f,
                                ),
                                56f,
                            ),
                            Q.f_2.a,
                        ),
                        AppTheme.colors(itemContext, false, ThemeSelectors.positionBadge, composer, 2).card.badge,
                        rectangle,
                    )
                    val badgePolicy = J.r_2.d(p0.c_2.c, false)
                    val badgeKey = composer.P
                    val badgeLocals = composer.m()
                    val badgeContent = p0.a_2.c(composer, badgeModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, badgePolicy, setMeasurePolicy)
                    c0.b.z(composer, badgeLocals, setLocals)
                    if (composer.O || composer.L() != badgeKey) {
                        A1.c_2.r(badgeKey, composer, badgeKey, setKeyHash)
                    }
                    c0.b.z(composer, badgeContent, setModifier)
                    val wrapperPosition = item.wrapperPosition
                    composer.X(1821073780)
                    // Text is drawn in the badge only when wrapperPosition is not null. With a
                    // null position the badge box is still emitted, empty.
                    if (wrapperPosition != null) {
                        // On large layouts the text sits 9 from the top and 19 from the end.
                        // Otherwise the top offset is 5, and the end offset is 10 when the parsed
                        // position is above 9, else 17. For example, "12" gives 10 and "5" gives
                        // 17. Text that is not a number parses to null, counts as 0 and gives 17.
                        val topOffset = if (largeLayout) 9f else 5f
                        val endOffset: Int
                        if (largeLayout) {
                            endOffset = 19
                        } else {
                            val position = wrapperPosition.toIntOrNull()
                            endOffset = if ((position ?: 0) > 9) 10 else 17
                        }
                        val positionModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, topOffset, endOffset.toFloat(), 0.0f, 9)
                        val positionColor = y6.f_2.j(2131100827, composer)
                        val positionFontFamily = AppFonts.mainFontFamily
                        // The position text is 24 scaled through TextSizes.scaledSp, with weight
                        // d1.t_2.v and the main font family.
                        W.u2_2.b(
                            wrapperPosition, positionModifier, positionColor, TextSizes.scaledSp(24, composer), d1.t_2.v, positionFontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 130960,
                        )
                    }
                    A1.c_2.v(composer, false, true, true, true)
                }
                Unit
            }
        }
    }

    /**
     * This constructor takes kind directly, so it can build any branch. Its parameters come in a
     * different order from the fields: context, article, viewModel, owner, state, label, callback,
     * text, then kind. context is typed Context here, which is what kind 0 casts to
     * NewMainActivity and the article card casts to Context.
     */
    constructor(
        context: Context,
        article: Any?,
        viewModel: Any?,
        owner: Any?,
        state: Any?,
        label: Any?,
        callback: Any?,
        text: Any?,
        kind: Int,
    ) {
        // kind is stored exactly as given, with no check. A value that is neither 0 nor 1 renders
        // the article card.
        this.kind = kind
        this.context = context
        this.article = article
        this.viewModel = viewModel
        this.owner = owner
        this.state = state
        this.label = label
        this.callback = callback
        this.text = text
    }
}
