/*
 * Composes one of two Compose UI pieces from a single two-argument function that the runtime calls
 * with a Composer and an Int. The constructor used fixes kind, and invoke branches on it. Kind 0
 * builds a column and row holding a subject image or article thumbnail, then the exclusive and
 * title text, and, when a game title exists and expandedState is true, a box with revealed text.
 * Kind 1 hands a FrameContent to Z.g_2.a, with card colors that depend on compact. Both
 * constructors fill the same six untyped fields, so each branch casts them back to its own
 * constructor's types.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.widget.FrameLayout
import com.renvevik.data.model.Game
import com.renvevik.objects.Article
import frames.FrameContent
import frames.FrameState
import widgets.AlphaDraw
import widgets.RevealedText
import widgets.TextSizes
import java.io.Serializable; import androidx.compose.ui.materialize

/**
 * Implements Function2 so Compose can invoke it as a composable body; kind, set by the
 * constructor, decides which branch of invoke runs and how the shared fields are read.
 */
class ArticleScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0: each field holds the argument of the same name. expandedState gates the whole reveal
     * section, and favoriteState picks the starting values for the remembered alpha and reveal
     * counts.
     */
    constructor(game: Game?, subject: String?, compact: Boolean, context: Context, article: Article, expandedState: androidx.compose.runtime.MutableState<Any?>, favoriteState: androidx.compose.runtime.MutableState<Any?>) {
        kind = 0
        this.game = game
        this.subject = subject
        this.compact = compact
        this.context = context
        this.article = article
        this.expandedState = expandedState
        this.favoriteState = favoriteState
    }

    /**
     * Kind 1 reuses the fields for unrelated values: game holds the composable content, subject
     * the collector, context the Handler, article the ref, expandedState the FrameLayout and
     * favoriteState the FrameState. Only the else branch of invoke reads them this way.
     */
    constructor(compact: Boolean, handlerCollector: androidx.compose.runtime.internal.ComposableLambda, collector: kotlin.jvm.internal.E_2, handler: Handler, ref: kotlin.jvm.internal.I_2, layout: FrameLayout, state: FrameState) {
        kind = 1
        this.compact = compact
        this.game = handlerCollector
        this.subject = collector
        this.context = handler
        this.article = ref
        this.expandedState = layout
        this.favoriteState = state
    }

    /**
     * o1 must be a androidx.compose.runtime.Composer and o2 a Number; other argument types throw ClassCastException at the
     * casts. Every path returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The constructors set only 0 or 1, but any value other than 0 takes the second branch.
        when (kind) {
            0 -> {
                o1 as androidx.compose.runtime.Composer
                o2 as Number
                val i = o2.toInt()
                // Masks bits 0, 1 and 3 of o2. The test passes only when bit 1 is set and bits 0
                // and 3 are clear: 2 and 6 pass (6 and 0xb is 2), while 3 and 10 do not.
                // Everything below is skipped only when this passes and o1.skipping is also true.
                if ((i and 0xb) == 2 && o1.skipping) {
                    // Skipping keeps every node and remembered value from the previous composition
                    // as it is, and invoke still returns Unit.
                    o1.skipToGroupEnd()
                } else {
                    run {
                        run {
                            // The Modifier companion is the empty modifier, and every modifier
                            // chain below starts from it, so no chain inherits another's settings.
                            val base = androidx.compose.ui.Modifier
                            val columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(base, 1f), 14f)
                            val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
                            val startAlignment = androidx.compose.ui.Alignment.Start
                            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, startAlignment, o1, 0)
                            // The hash, the locals and the materialized modifier are captured
                            // before the node opens, and the Updater calls below write them into
                            // that node.
                            val columnHash = o1.compoundKeyHash
                            val columnLocals = o1.currentCompositionLocalMap
                            val columnMaterialized = (o1).materialize(columnModifier)
                            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                            // On first composition (inserting) a new node is built from
                            // Constructor; on recomposition the node already in this slot is
                            // reused. Each startReusableNode needs a matching endNode, or later
                            // groups read the wrong slots.
                            o1.startReusableNode()
                            if (o1.inserting)
                                o1.createNode(nodeFactory)
                            else
                                o1.useNode()
                            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                            // Updater.set applies the setter only when inserting or when the value
                            // differs from the stored one, so an unchanged policy or local map
                            // costs no work on recomposition.
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnPolicy, setMeasurePolicy)
                            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnLocals, setLocals)
                            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                            // This reads the stored slot directly: the hash is written on insert
                            // or when it differs, and otherwise the node keeps the hash it already
                            // holds.
                            if (o1.inserting || o1.rememberedValue() != columnHash) {
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnHash, setKeyHash)
                            }
                            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnMaterialized, setModifier)

                            // The row is a child of the column opened above; it holds the image
                            // and the text column.
                            val rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1f)
                            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, o1, 48)
                            val rowHash = o1.compoundKeyHash
                            val rowLocals = o1.currentCompositionLocalMap
                            val rowMaterialized = (o1).materialize(rowModifier)
                            o1.startReusableNode()
                            if (o1.inserting)
                                o1.createNode(nodeFactory)
                            else
                                o1.useNode()
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowPolicy, setMeasurePolicy)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowLocals, setLocals)
                            if (o1.inserting || o1.rememberedValue() != rowHash) {
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowHash, setKeyHash)
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowMaterialized, setModifier)

                            // These casts hold because only the kind-0 constructor sets kind to 0;
                            // a null article or context would throw here.
                            val currentArticle = this.article as Article
                            val subjectText = this.subject as String?
                            val currentContext = this.context as Context
                            // A non-null subject wins: ArticleThumbnail is called only when
                            // subject is null, and compact is passed only to SubjectImage.
                            if (subjectText != null) {
                                // The two branches use different group keys, so when subject
                                // switches between null and non-null, Compose drops one branch's
                                // slots and inserts the other's instead of reusing mismatched
                                // state.
                                o1.startReplaceGroup(753079902)
                                GameHeader.SubjectImage(androidx.compose.foundation.layout.c_2.m(base, 80f), compact, subjectText, o1, 6)
                                o1.endReplaceGroup()
                            } else {
                                o1.startReplaceGroup(753397621)
                                ArticleImages.ArticleThumbnail(currentContext, currentArticle, androidx.compose.foundation.layout.c_2.m(base, 80f), false, 80, 80, o1, 224712, 0)
                                o1.endReplaceGroup()
                            }

                            // The text column is the row's second child, after the image.
                            val textModifier = androidx.compose.foundation.layout.a_2.l(base, 12f, 0f, 2)
                            // Arrangement.Bottom places the text column's children against its
                            // bottom edge, and the image that comes first keeps the row's start.
                            val textPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Bottom, startAlignment, o1, 6)
                            val textHash = o1.compoundKeyHash
                            val textLocals = o1.currentCompositionLocalMap
                            val textMaterialized = (o1).materialize(textModifier)
                            o1.startReusableNode()
                            if (o1.inserting)
                                o1.createNode(nodeFactory)
                            else
                                o1.useNode()
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(textPolicy, setMeasurePolicy)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(textLocals, setLocals)
                            if (o1.inserting || o1.rememberedValue() != textHash) {
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(textHash, setKeyHash)
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(textMaterialized, setModifier)

                            // The group is opened even when exclusive is null, so the slot layout
                            // is the same whichever text fields are set.
                            val exclusive = currentArticle.exclusive
                            o1.startReplaceGroup(362649301)
                            if (exclusive != null) {
                                val weight = androidx.compose.ui.text.font.FontWeight.v
                                val fontSize = TextSizes.sp(18, o1)
                                val lineHeight = TextSizes.sp(28, o1)
                                val fontFamily = Fonts.family
                                val color = androidx.compose.ui.graphics.Color(4281545523L)
                                // Receives the same color constant, font family and trailing flags
                                // as the title call below; it differs in weight, line height (28
                                // here, 24 there) and the thirteenth argument (1 here, 2 there).
                                W.u2_2.b(
                                    exclusive,
                                    null,
                                    color,
                                    fontSize,
                                    weight,
                                    fontFamily,
                                    0L,
                                    null,
                                    null,
                                    lineHeight,
                                    0,
                                    false,
                                    1,
                                    0,
                                    null,
                                    null,
                                    o1,
                                    1769856,
                                    3072,
                                    121746
                                )
                            }
                            o1.endReplaceGroup()


                            // The title is handled the same way as exclusive, inside its own
                            // group, and nothing is emitted when it is null.
                            val articleTitle = currentArticle.title
                            o1.startReplaceGroup(362667415)
                            if (articleTitle != null) {

                                val weight = androidx.compose.ui.text.font.FontWeight.Normal
                                val fontSize = TextSizes.sp(18, o1)
                                val lineHeight = TextSizes.sp(24, o1)
                                val fontFamily = Fonts.family
                                val color = androidx.compose.ui.graphics.Color(4281545523L)
                                W.u2_2.b(
                                    articleTitle,
                                    null,
                                    color,
                                    fontSize,
                                    weight,
                                    fontFamily,
                                    0L,
                                    null,
                                    null,
                                    lineHeight,
                                    0,
                                    false,
                                    2,
                                    0,
                                    null,
                                    null,
                                    o1,
                                    1769856,
                                    3072,
                                    121746
                                )
                            }

                            A1.c_2.u(o1, false, true, true)

                            // game may be null, and then title is null as well, so the whole
                            // expanded section is skipped.
                            val currentGame = this.game as Game?
                            val title = currentGame?.title
                            // The outer group is always opened and closed. The inner group below
                            // opens only for a non-null title and is closed inside that branch.
                            o1.startReplaceGroup(-886532501)
                            if (title != null) {
                                o1.startReplaceGroup(-886516775)
                                val isExpanded = this.expandedState as androidx.compose.runtime.MutableState<Any?>

                                // Nothing in the reveal section is composed while expandedState is
                                // false, even if there is a title; the value must be a Boolean or
                                // the cast throws.
                                if (isExpanded.value as Boolean) {
                                    val empty = androidx.compose.runtime.Composer.Empty
                                    // Split the game title at the first regex match.
                                    o1.startReplaceGroup(24379712)
                                    // Each of the three values below is recomputed only when
                                    // o1.changed(title) returns true or L() returns the empty marker.
                                    // Otherwise the value stored through i0 is reused.
                                    var rememberedValue = o1.changed(title)
                                    var remembered = o1.rememberedValue()
                                    if (rememberedValue || remembered === empty) {
                                        // A null result is remembered as well, so a title without
                                        // a match is not searched again until the title changes.
                                        val match = GameHeader.titleRegex.find(title)
                                        remembered = match
                                        o1.updateRememberedValue(match)
                                    }
                                    val matchResult = remembered as MatchResult?
                                    o1.endReplaceGroup()
                                    o1.startReplaceGroup(24383011)
                                    rememberedValue = o1.changed(title)
                                    remembered = o1.rememberedValue()
                                    if (rememberedValue || remembered === empty) {
                                        var prefixText = title
                                        // With no match the whole title is kept. With a match,
                                        // only the text before its start is kept, untrimmed: a
                                        // match starting at index 12 gives title.substring(0, 12),
                                        // which is characters 0 through 11.
                                        if (matchResult != null) prefixText = title.substring(0, matchResult.range.first)
                                        remembered = prefixText
                                        o1.updateRememberedValue(prefixText)
                                    }
                                    val beforeThrough = remembered as String
                                    o1.endReplaceGroup()
                                    o1.startReplaceGroup(24389323)
                                    rememberedValue = o1.changed(title)
                                    remembered = o1.rememberedValue()
                                    if (rememberedValue || remembered === empty) {
                                        // throughText is the matched text with surrounding
                                        // whitespace trimmed, or "" when nothing matched; "" later
                                        // makes the prefix text show on its own.
                                        val match = if (matchResult != null) {
                                            matchResult.value.trim()
                                        } else null

                                        remembered = match ?: ""
                                        o1.updateRememberedValue(remembered)
                                    }
                                    val throughText = remembered as String
                                    o1.endReplaceGroup()
                                    val id = currentArticle.id
                                    o1.startReplaceGroup(24393168)
                                    // Keyed on the article id, not the title, so this value is
                                    // created once per article and keeps its state across title or
                                    // favorite changes. favoriteState picks 1 or 0 only when the
                                    // value is created.
                                    rememberedValue = o1.changed(id)
                                    remembered = o1.rememberedValue()
                                    val lastPlayerExpandedState = this.favoriteState as androidx.compose.runtime.MutableState<Any?>

                                    if (rememberedValue || remembered === empty) {
                                        remembered = C.f_2.a(if (lastPlayerExpandedState.value as Boolean) 1.0f else 0.0f)

                                        o1.updateRememberedValue(remembered)
                                    }
                                    val alpha = remembered as C.e_2
                                    o1.endReplaceGroup()

                                    // The same alpha object is passed here inside FadeEffect and
                                    // below inside AlphaDraw, so both read one shared value.
                                    c0.b.f(
                                        o1,
                                        currentArticle.id,
                                        FadeEffect(alpha, lastPlayerExpandedState, null)
                                    )

                                    val amplifyColor = AppTheme.colors(currentContext, PlayerSingletons.boxTheme, o1)
                                    val amplifyTextColor = AppTheme.palette(
                                        currentContext,
                                        false,
                                        PlayerSingletons.textTheme,
                                        o1,
                                        2
                                    ).textPalette
                                    // The player column uses the same top and start policy as the
                                    // outer column, but with the bare base modifier.
                                    val playerPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, startAlignment, o1, 0)
                                    val playerHash = o1.compoundKeyHash
                                    val playerLocals = o1.currentCompositionLocalMap
                                    val playerMaterialized = (o1).materialize(base)
                                    o1.startReusableNode()
                                    if (o1.inserting)
                                        o1.createNode(nodeFactory)
                                    else
                                        o1.useNode()
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(playerPolicy, setMeasurePolicy)
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(playerLocals, setLocals)
                                    if (o1.inserting || o1.rememberedValue() != playerHash) {
                                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(playerHash, setKeyHash)
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(playerMaterialized, setModifier)
                                    J.d_2.d(o1, androidx.compose.foundation.layout.c_2.f(base, 12f))
                                    val clippedModifier = androidx.compose.ui.draw.a_2.c(
                                        L6.b.m(
                                            androidx.compose.foundation.layout.c_2.d(base, 1f),
                                            Q.f_2.a(12f)
                                        ),
                                        AlphaDraw(alpha, 1)
                                    )
                                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                                    val boxModifier = androidx.compose.foundation.layout.a_2.k(
                                        androidx.compose.foundation.a_2.b(
                                            clippedModifier,
                                            amplifyColor.highlight,
                                            rectangle
                                        ), 12f, 8f
                                    )

                                    // Box children are centered, and false is passed as
                                    // propagateMinConstraints, so children are not forced to the
                                    // box's minimum size.
                                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(
                                        androidx.compose.ui.Alignment.Center,
                                        false
                                    )
                                    val boxHash = o1.compoundKeyHash
                                    val boxLocals = o1.currentCompositionLocalMap
                                    val boxMaterialized = (o1).materialize(boxModifier)
                                    o1.startReusableNode()
                                    if (o1.inserting)
                                        o1.createNode(nodeFactory)
                                    else
                                        o1.useNode()
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(boxPolicy, setMeasurePolicy)
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(boxLocals, setLocals)
                                    if (o1.inserting || o1.rememberedValue() != boxHash) {
                                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(boxHash, setKeyHash)
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(boxMaterialized, setModifier)
                                    // expandedValue is true at this point, because this code runs
                                    // only after the same state read returned true.
                                    val expandedValue = isExpanded.value as Boolean
                                    val isExpanded1 = expandedValue
                                    val favoriteValue = lastPlayerExpandedState.value as Boolean
                                    val lastPlayerExpandedState1 = favoriteValue
                                    val transition =
                                        ArticleAction(
                                            currentArticle,
                                            6
                                        )

                                    // This outer group wraps the three remembered reveal values.
                                    // Each inner group is closed before the next one opens, and
                                    // this group closes after the last.
                                    o1.startReplaceGroup(-876333688)
                                    o1.startReplaceGroup(1530908489)
                                    // Counts code points, not UTF-16 units, so a character outside
                                    // the BMP counts once. For example, "a" followed by one emoji
                                    // has length 3 but a count of 2. The count is recomputed only
                                    // when o1.changed(beforeThrough) returns true or nothing is stored.
                                    var rememberedValue1 = o1.changed(beforeThrough)
                                    var cached = o1.rememberedValue()
                                    if (rememberedValue1 || cached === empty) {
                                        val cnt = beforeThrough.codePointCount(0, beforeThrough.length)

                                        cached = cnt
                                        o1.updateRememberedValue(cached)
                                    }
                                    val throughMaxTextLength = (cached as Number).toInt()
                                    o1.endReplaceGroup()

                                    o1.startReplaceGroup(1530911273)
                                    rememberedValue1 = o1.changed(beforeThrough)
                                    cached = o1.rememberedValue()
                                    // Keyed on beforeThrough, not on favoriteState, so a later
                                    // favorite change does not reset the value. It starts at the
                                    // full count when favoriteState was true and at 0 otherwise; a
                                    // 12-code-point prefix gives 12f or 0f.
                                    if (rememberedValue1 || cached === empty) {
                                        val floatValue =
                                            if (lastPlayerExpandedState1) throughMaxTextLength.toFloat() else 0f

                                        cached = C.f_2.a(floatValue)
                                        o1.updateRememberedValue(cached)
                                    }
                                    val isShowAllThrough =
                                        cached as C.e_2

                                    o1.endReplaceGroup()
                                    val modifier =
                                        c0.b.y(transition, o1)
                                    // Receives the prefix text and both Booleans, plus a
                                    // RevealEffect that holds the shared isShowAllThrough value,
                                    // the count and the modifier built from ArticleAction.
                                    c0.b.g(
                                        beforeThrough,
                                        expandedValue,
                                        favoriteValue,
                                        RevealEffect(
                                            isExpanded1,
                                            lastPlayerExpandedState1,
                                            isShowAllThrough,
                                            throughMaxTextLength,
                                            modifier,
                                            null
                                        ),
                                        o1
                                    )

                                    o1.startReplaceGroup(1530930288)
                                    rememberedValue1 = o1.changed(beforeThrough)
                                    cached = o1.rememberedValue()
                                    // Built once per beforeThrough; RevealedText shares the
                                    // isShowAllThrough instance with RevealEffect, so both refer
                                    // to one value.
                                    if (rememberedValue1 || cached === empty) {
                                        cached =
                                            RevealedText(
                                                isShowAllThrough,
                                                throughMaxTextLength,
                                                beforeThrough
                                            ).let {
                                                c0.b.r(
                                                    it
                                                )
                                            }
                                        o1.updateRememberedValue(cached)
                                    }

                                    // The remembered object must be a MutableState holding a
                                    // String, because its value is cast to String below.
                                    val state = cached as androidx.compose.runtime.MutableState<Any?>

                                    o1.endReplaceGroup()
                                    o1.endReplaceGroup()

                                    // There are three cases. If throughText is empty, the state
                                    // text is used alone. If the state text is empty, throughText
                                    // is used alone. Otherwise D5.c_2.s gets the state text, a
                                    // space and throughText; for "Alpha" and "x" it gets "Alpha",
                                    // " ", "x".
                                    val finalText = if (throughText.isEmpty()) {
                                        state.value as String
                                    } else if ((state.value as String).isEmpty()) {
                                        throughText
                                    } else {
                                        D5.c_2.s(
                                            state.value as String,
                                            " ",
                                            throughText
                                        )
                                    }
                                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.d(base, 1f)
                                    // Right-to-left mark keeps the text direction.
                                    val rtlText = N9.j_2.n(finalText, "\u200f")

                                    // Apart from AppTheme.textDirection, every argument here is a
                                    // zero or null default, with the last argument as passed.
                                    val textStyle = androidx.compose.ui.text.TextStyle(
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        0,
                                        AppTheme.textDirection,
                                        0L,
                                        16711679
                                    )
                                    // The body text uses 16 and 24, smaller than the 18 used for
                                    // the exclusive and title text above it.
                                    val fontSize = TextSizes.sp(16, o1)
                                    val lineHeight = TextSizes.sp(24, o1)
                                    val fontFamily = Fonts.family
                                    val textAlign = k1.k_2(5)
                                    W.u2_2.b(
                                        rtlText,
                                        fillMaxWidth,
                                        amplifyTextColor.secondary,
                                        fontSize,
                                        null,
                                        fontFamily,
                                        0L,
                                        null,
                                        textAlign,
                                        lineHeight,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        textStyle,
                                        o1,
                                        1572912,
                                        1572864,
                                        63920
                                    )
                                    // These close the box node and then the player column node, in
                                    // the reverse of the order they were opened.
                                    o1.endNode()
                                    o1.endNode()
                                }
                                // Closes the group opened for a non-null title, whether or not
                                // expandedState let the reveal section run.
                                o1.endReplaceGroup()
                            }
                            // Closes the outer game-title group, which is opened on every pass.
                            o1.endReplaceGroup()
                            o1.endNode()
                        }
                    }
                }
            }

            else -> {
                // The same casts and skip test as the kind-0 branch; o2's bits 0, 1 and 3 decide
                // the skip.
                o1 as androidx.compose.runtime.Composer
                o2 as Number
                val i = o2.toInt()
                if ((i and 0xb) == 2 && o1.skipping) {
                    o1.skipToGroupEnd()
                } else {
                    run {
                        run {
                            // When compact is true, a Z.a_2 is built from 36 b0.a_2 values; when
                            // it is false, Z.c_2.a() supplies the value instead.
                            val cardColors: Z.a_2 = if (compact) Z.a_2(
                                b0.a_2.t, b0.a_2.j, b0.a_2.u, b0.a_2.k, b0.a_2.e, b0.a_2.w, b0.a_2.l, b0.a_2.x,
                                b0.a_2.m, b0.a_2.H, b0.a_2.p, b0.a_2.I, b0.a_2.q, b0.a_2.a, b0.a_2.g, b0.a_2.y,
                                b0.a_2.n, b0.a_2.G, b0.a_2.o, b0.a_2.t, b0.a_2.f, b0.a_2.d, b0.a_2.b, b0.a_2.h,
                                b0.a_2.c, b0.a_2.i, b0.a_2.r, b0.a_2.s, b0.a_2.v, b0.a_2.z, b0.a_2.F, b0.a_2.A,
                                b0.a_2.B, b0.a_2.C, b0.a_2.D, b0.a_2.E
                            ) else Z.c_2.a()

                            // These casts undo the field reuse of the kind-1 constructor; they
                            // hold because only that constructor sets kind to 1.
                            val handler = context as Handler
                            val ref = article as kotlin.jvm.internal.I_2
                            val content = game as androidx.compose.runtime.internal.ComposableLambda
                            val collector = subject as kotlin.jvm.internal.E_2
                            val layout = expandedState as FrameLayout
                            val state = favoriteState as FrameState
                            // FrameContent receives the six kind-1 values and the constant 1.
                            // composableLambda wraps it under a fixed key with tracking on, so
                            // Compose can recognise the same lambda across recompositions.
                            Z.g_2.a(
                                cardColors,
                                null,
                                null,
                                androidx.compose.runtime.internal.composableLambda(
                                    o1, 1826203520, true,
                                    FrameContent(
                                        content,
                                        collector,
                                        handler,
                                        ref,
                                        layout,
                                        state,
                                        1
                                    )),
                                o1,
                                3072
                            )
                        }
                    }
                }
            }
        }

        // Both branches and the skip path fall through to this line, so the result is always Unit.
        return Unit
    }

    /**
     * 0 selects the article layout and 1 the card; it is set once by the constructor and never
     * changed.
     */
    val kind: Int
    /**
     * The fields below change meaning with kind, so read them only through the casts in the
     * matching branch of invoke.
     */
    val subject: Serializable?
    val compact: Boolean
    val context: Any?
    val article: Serializable?
    val expandedState: Any?
    val favoriteState: Any?
    val game: Any?
}
