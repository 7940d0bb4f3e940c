/*
 * Builds one section list entry as Compose UI by driving the Composer directly, choosing one of
 * four layouts from the variant number. Each layout opens nested layout nodes in a fixed order: an
 * outer column, then a clickable row, then a box or inner column. For each node it sets the
 * measure policy, composition locals, key hash and modifier through Updater, and it places the
 * item's title inside the innermost node. Values from AppTheme.colors, AppTheme.icons and AppFonts
 * are looked up with the stored Context. Every clickable row gets a SectionListItemClick built
 * from the same item, context, event name and tag. Layouts 1 and 2 add a trailing arrow only for a
 * non-blank link, and the last layout adds the description when it is present.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.SectionListItem; import androidx.compose.ui.materialize

/**
 * An instance is a plain two-argument function object. The first argument must be a Composer and
 * the second a Number, or invoke throws ClassCastException. All state is fixed at construction, so
 * the same instance emits the same layout on each call.
 */
class SectionListItemContent : (Any?, Any?) -> Any {
    @JvmField
    val variant: Int
    /**
     * Passed to every AppTheme.colors and AppTheme.icons lookup and to each SectionListItemClick,
     * and held for as long as this object is reachable.
     */
    @JvmField
    val context: Context
    /**
     * Supplies the title, link and description. Every branch reads title with !!, so an item with
     * a null title throws NullPointerException on the first call that is not skipped.
     */
    @JvmField
    val item: SectionListItem
    /**
     * The drawing code does not read this value; eventName and eventTag are only forwarded to the
     * SectionListItemClick attached to the row.
     */
    @JvmField
    val eventName: String
    /**
     * Forwarded with eventName, in that order, after the item and the context.
     */
    @JvmField
    val eventTag: String

    /**
     * Context-first constructor; the one at the end of the class takes the item first. Both assign
     * the same five fields, so either argument order yields an identical object.
     */
    constructor(context: Context, item: SectionListItem, eventName: String, eventTag: String, variant: Int) {
        this.variant = variant
        this.context = context
        this.item = item
        this.eventName = eventName
        this.eventTag = eventTag
    }

    /**
     * Runs one composition pass for the chosen layout. Each branch casts its own arguments and
     * tests the change mask before doing any work; otherwise it emits its nodes.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Example: variant 3, 4 or -1 all land in the else branch, whose click handler is still
        // built with 3.
        when (variant) {
            0 -> {
                // The mask test below uses 0xb, which is 11. A mask of 6 gives 6 and 11 = 2, so
                // the branch skips if composer.skipping is also true. A mask of 7 gives 3, so the
                // layout is emitted.
                val composer = composerArg as androidx.compose.runtime.Composer
                // skip when nothing changed
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // skipToGroupEnd leaves the nodes from an earlier pass in place, and nothing
                    // else in this branch runs.
                    composer.skipToGroupEnd()
                } else {
                    // Starts at 36 and becomes 104 only for titles longer than nine characters. A
                    // nine-character title keeps 36 and a ten-character one gets 104.
                    // String.length counts UTF-16 units, so characters outside the basic plane
                    // count twice.
                    var barWidth = 36f
                    // A null title throws here, before any node is opened in this pass.
                    val title = item.title!!
                    if (title.length > 9) {
                        barWidth = 104f
                    }
                    val base = androidx.compose.ui.Modifier
                    // c_2.c starts the modifier chains of the outer column and the row, while base
                    // is kept separately for the bar, box and title chains.
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.c
                    // The same 24 feeds three padding arguments here and the title line height
                    // further down, so changing it moves both.
                    val padding = 24f
                    // Three of the values get 24 and the last one gets 0.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, padding, padding, padding, 0f)
                    // The column background is drawn through androidx.compose.ui.graphics.Color.h with a rectangular shape.
                    // The same rectangleShape value is reused for the bar below.
                    val transparent = androidx.compose.ui.graphics.Color.h
                    val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                    val columnModifier = androidx.compose.foundation.a_2.b(paddedModifier, transparent, rectangleShape)
                    val startAlignment = androidx.compose.ui.Alignment.Start
                    // The policy, key hash, locals and materialized modifier are all computed
                    // before startReusableNode, so they are ready to apply once the node is in
                    // place.
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, startAlignment, composer, 48)
                    // compoundKeyHash is captured outside the node and compared against the
                    // remembered value further down.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // materialize resolves the modifier chain against this composer before the
                    // chain is applied to the node.
                    val columnContent = (composer).materialize(columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Opens the outer column node. This branch makes no composer.endNode() call
                    // for the three nodes it opens; the branch ends with A1.c_2.u instead.
                    composer.startReusableNode()
                    // Every node in this function follows the same order: composer.b0, then
                    // composer.createNode(nodeConstructor) when composer.inserting holds or composer.l0 otherwise,
                    // then the policy, locals, hash and modifier. Keep any new node to that order.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        // useNode takes the node already present at this slot from an earlier pass
                        // instead of building a new one.
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    // Updater.set runs the setter only when the node is new or the value differs
                    // from the one stored, so unchanged policies and locals cost no node update.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when the node is being inserted, or when the
                    // composer's remembered value does not equal the current hash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    // The modifier is applied last, after the policy, locals and hash.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnContent, setModifier)
                    // Bar width chain: base goes through a_2.l with 0, 0 and 3, then through c_2.p
                    // with barWidth. A long title therefore passes 104 and a short one passes 36.
                    val barModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.l(base, 0f, 0f, 3), barWidth
                    )
                    val barHeight = 4f
                    // barHeight 4 is passed to c_2.f here and reused as the second argument of the
                    // title's a_2.l chain, so the two values stay in step.
                    val sizedBar = androidx.compose.foundation.layout.c_2.f(barModifier, barHeight)
                    val barLambda = SectionLambdas.recordBar
                    // J.d_2.d receives the composer first and the finished bar modifier second.
                    // That modifier carries the accent value from AppTheme.colors and the same
                    // rectangleShape used for the column.
                    J.d_2.d(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            sizedBar,
                            AppTheme.colors(context, false, barLambda, composer, 2).accent,
                            rectangleShape
                        )
                    )
                    // The row chain is built from fillMaxWidth with IntrinsicSize.Min, not from
                    // the column's padded chain.
                    val rowModifier = androidx.compose.foundation.layout.a_2.d(fillMaxWidth, androidx.compose.foundation.layout.IntrinsicSize.Min)
                    // composer.X here is paired with the composer.endReplaceGroup() after the interaction
                    // source is read. Every composer.X call in this function has its own numeric
                    // key and its own closing p(false). Keep the keys distinct when copying a
                    // branch.
                    composer.startReplaceGroup(-2015201844)
                    val remembered = composer.rememberedValue()
                    // The value already held by composer is reused unless it is androidx.compose.runtime.Composer.Empty, in which
                    // case the value comes from A1.c_2.h instead. The cast to H.l_2 throws
                    // ClassCastException if anything else is stored there.
                    val interactionSource =
                        (if (remembered === androidx.compose.runtime.Composer.Empty) A1.c_2.h(composer) else remembered) as H.l_2
                    composer.endReplaceGroup()
                    // The click handler gets variant 0, matching this branch, together with the
                    // shared item, context, eventName and eventTag. The trailing 28 is passed as
                    // it stands.
                    val clickableRow = androidx.compose.foundation.a_2.e(
                        rowModifier, interactionSource, null, false, null,
                        SectionListItemClick(item, context, eventName, eventTag, 0), 28
                    )
                    // Arrangement.SpaceEvenly spaces the row's children; in this branch the row
                    // holds only the box.
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.Top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = (composer).materialize(clickableRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowContent, setModifier)
                    // The box chain starts from base and passes through c_2.t, and its policy uses
                    // Alignment.TopStart.
                    val boxModifier = androidx.compose.foundation.layout.c_2.t(base)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContent = (composer).materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxContent, setModifier)
                    // The title chain passes base through a_2.l with 0, barHeight and 1.
                    val titleModifier = androidx.compose.foundation.layout.a_2.l(base, 0f, barHeight, 1)
                    // Reads the same title property again with !!, independently of the read at
                    // the top of the branch.
                    val titleText = item.title!!
                    val textColors = AppTheme.colors(context, false, SectionLambdas.recordTitle, composer, 2).text
                    val fontFamily = AppFonts.heading
                    val bold = androidx.compose.ui.text.font.FontWeight.v
                    // Title size 18 and line height 24 each pass through Db.w0_2.k with the
                    // composer before they reach the text call.
                    val fontSize = Db.w0_2.k(18f, composer)
                    val lineHeight = Db.w0_2.k(padding, composer)
                    // Receives the text, its modifier, text.primary, the size, bold weight,
                    // heading family and line height. The trailing numbers are passed as they
                    // stand.
                    W.u2_2.b(
                        titleText, titleModifier, textColors.primary, fontSize, bold, fontFamily, 0L, null, null,
                        lineHeight, 0, false, 1, 0, null, null, composer, 196656, 3072, 121744
                    )
                    // This is the last call in the branch, so anything added after the title has
                    // to go before it.
                    A1.c_2.u(composer, true, true, true)
                }
            }
            // Branch 1 builds a gradient-backed column with a bar, then a clickable row holding
            // the title box and, when the item has a link, an arrow image.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.c
                    // a_2.n is applied to the fillMaxWidth chain with 6 as its second value and 13
                    // as its last argument.
                    val topPadded = androidx.compose.foundation.layout.a_2.n(fillMaxWidth, 0f, 6f, 0f, 0f, 13)
                    // Three separate AppTheme.colors lookups, each with its own lambda, supply
                    // gradient.first, second and third. Each value is wrapped in Color, and the
                    // list keeps that order.
                    val gradientColors = listOf(
                        androidx.compose.ui.graphics.Color(AppTheme.colors(context, false, SectionLambdas.authorGradientTop, composer, 2).gradient.first),
                        androidx.compose.ui.graphics.Color(AppTheme.colors(context, false, SectionLambdas.authorGradientMiddle, composer, 2).gradient.second),
                        androidx.compose.ui.graphics.Color(AppTheme.colors(context, false, SectionLambdas.authorGradientBottom, composer, 2).gradient.third)
                    )
                    // The three-colour list goes through v8.C_2.a, and the result is added to the
                    // topPadded chain by foundation a_2.a.
                    val gradientModifier = androidx.compose.foundation.a_2.a(topPadded, v8.C_2.a(gradientColors))
                    val inset = 12f
                    val zero = 0f
                    // Inset 12 goes on three values and 0 on the last; zero is reused in the title
                    // chain further down.
                    val paddedColumn = androidx.compose.foundation.layout.a_2.m(gradientModifier, inset, inset, inset, zero)
                    val startAlignment = androidx.compose.ui.Alignment.Start
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, startAlignment, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = (composer).materialize(paddedColumn)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnContent, setModifier)
                    // Picks BarWidths.narrow for titles of at most nine characters and
                    // BarWidths.wide otherwise, the same boundary as branch 0. A 9-character title
                    // is narrow and a 10-character title is wide.
                    val title = item.title!!
                    // v6.t_2.a receives the bar modifier, the text.primary value from
                    // AppTheme.colors, 8 and 0, and then the composer.
                    v6.t_2.a(
                        androidx.compose.foundation.layout.c_2.p(base, if (title.length <= 9) BarWidths.narrow else BarWidths.wide),
                        AppTheme.colors(context, false, SectionLambdas.authorBar, composer, 2).text.primary,
                        8f, 0f, composer, 384, 8
                    )
                    val rowModifier = androidx.compose.foundation.layout.a_2.d(fillMaxWidth, androidx.compose.foundation.layout.IntrinsicSize.Min)
                    // This replace-group key is used only for the interaction-source read in this
                    // branch, and it differs from the keys in the other branches.
                    composer.startReplaceGroup(807375644)
                    val remembered = composer.rememberedValue()
                    val interactionSource =
                        (if (remembered === androidx.compose.runtime.Composer.Empty) A1.c_2.h(composer) else remembered) as H.l_2
                    composer.endReplaceGroup()
                    // The click handler is built with 1 for this branch.
                    val clickableRow = androidx.compose.foundation.a_2.e(
                        rowModifier, interactionSource, null, false, null,
                        SectionListItemClick(item, context, eventName, eventTag, 1), 28
                    )
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.Top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = (composer).materialize(clickableRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowContent, setModifier)
                    val boxModifier = androidx.compose.foundation.layout.c_2.t(base)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContent = (composer).materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxContent, setModifier)
                    val verticalPadding = 7f
                    val endPadding = 10f
                    // The title chain passes base through a_2.m with 0, 7, 10 and 7. endPadding 10
                    // also offsets the arrow further down.
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(base, zero, verticalPadding, endPadding, verticalPadding)
                    val titleText = item.title!!
                    val textColors = AppTheme.colors(context, false, SectionLambdas.authorTitle, composer, 2).text
                    val fontFamily = AppFonts.heading
                    val bold = androidx.compose.ui.text.font.FontWeight.v
                    // The title size is 24 here, against 18 in branch 0, and the line-height slot
                    // gets 0L.
                    val fontSize = Db.w0_2.k(24f, composer)
                    W.u2_2.b(
                        titleText, titleModifier, textColors.primary, fontSize, bold, fontFamily, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 196656, 3072, 122768
                    )
                    // This closes the box node opened before the title. The two composer.endNode()
                    // calls at the end of the branch close the row and then the column.
                    composer.endNode()
                    // A link counts only when it is non-null and still non-empty after trimming
                    // every character at or below the space character. Example: "  " trims to ""
                    // and gets the empty node, while " x " keeps "x" and gets the arrow. The link
                    // property is read twice.
                    if (item.link != null && item.link!!.trim { it <= ' ' } != "") {
                        // Each side of this if has its own replace-group key, so switching between
                        // the arrow and the empty node replaces the group's content instead of
                        // matching nodes across the two shapes.
                        composer.startReplaceGroup(1086158121)
                        // painterResource receives the arrow value from AppTheme.icons together
                        // with the composer.
                        val arrow = androidx.compose.ui.res.painterResource(AppTheme.icons(context, false, SectionLambdas.authorArrow, composer, 2).arrow, composer, 0)
                        // The arrow chain passes base through a_2.n with endPadding 10 as its
                        // second value and 13 last, the same pattern as the column's top chain.
                        val arrowModifier = androidx.compose.foundation.layout.a_2.n(base, 0f, endPadding, 0f, 0f, 13)
                        // The value 26 goes to both c_2.f and c_2.p on the arrow chain, and the
                        // Image gets an empty content description.
                        val arrowSize = 26f
                        // the arrow is turned around in right-to-left layouts
                        androidx.compose.foundation.Image(
                            arrow, "",
                            O4.u_2.w(
                                androidx.compose.foundation.layout.c_2.p(
                                    androidx.compose.foundation.layout.c_2.f(arrowModifier, arrowSize), arrowSize
                                ),
                                if (AppTheme.isRtl) 180f else 0f
                            ),
                            null, null, 0f, null, composer, 56, 120
                        )
                        // Closes the arrow group.
                        composer.endReplaceGroup()
                    } else {
                        // Without a link, an empty node takes the arrow's place, so the row still
                        // has a second child for SpaceEvenly to space.
                        composer.startReplaceGroup(1086668133)
                        // c_2.b is the empty node's whole modifier, and its box policy uses
                        // Alignment.Center.
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                        val emptyPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                        val emptyHash = composer.compoundKeyHash
                        val emptyLocals = composer.currentCompositionLocalMap
                        val emptyContent = (composer).materialize(fillMaxSize)
                        val emptyConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                        // The empty node follows the same policy, locals, hash and modifier order,
                        // and it is closed straight away with no children.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(emptyConstructor)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        val emptySetHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != emptyHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyHash, emptySetHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyContent, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                        composer.endNode()
                        // Closes the empty-node group once its node has ended.
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    composer.endNode()
                }
            }
            // Branch 2 repeats branch 1's column, bar, row, title box and arrow structure. It has
            // no gradient, uses accent for the bar, takes the title size from rb.a_2.a and does
            // not rotate the arrow.
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.c
                    val inset = 12f
                    val zero = 0f
                    // Inset 12 goes on the first and third values and 0 on the other two.
                    val paddedColumn = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, inset, zero, inset, zero)
                    val startAlignment = androidx.compose.ui.Alignment.Start
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, startAlignment, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = (composer).materialize(paddedColumn)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnContent, setModifier)
                    // Uses the same nine-character width rule as branches 0 and 1.
                    val title = item.title!!
                    val barModifier = androidx.compose.foundation.layout.c_2.p(
                        base,
                        if (title.length <= 9) BarWidths.narrow else BarWidths.wide
                    )
                    // This bar takes accent, while branch 1's bar takes text.primary.
                    val barLambda = SectionLambdas.sectionBar
                    v6.t_2.a(barModifier, AppTheme.colors(context, false, barLambda, composer, 2).accent, 8f, 0f, composer, 384, 8)
                    val rowModifier = androidx.compose.foundation.layout.a_2.d(fillMaxWidth, androidx.compose.foundation.layout.IntrinsicSize.Min)
                    // The replace-group key for this branch's interaction-source read.
                    composer.startReplaceGroup(-237019551)
                    val remembered = composer.rememberedValue()
                    val interactionSource =
                        (if (remembered === androidx.compose.runtime.Composer.Empty) A1.c_2.h(composer) else remembered) as H.l_2
                    composer.endReplaceGroup()
                    // The click handler is built with 2.
                    val clickableRow = androidx.compose.foundation.a_2.e(
                        rowModifier, interactionSource, null, false, null,
                        SectionListItemClick(item, context, eventName, eventTag, 2), 28
                    )
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.Top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = (composer).materialize(clickableRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowContent, setModifier)
                    val boxModifier = androidx.compose.foundation.layout.c_2.t(base)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContent = (composer).materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxContent, setModifier)
                    val verticalPadding = 7f
                    val endPadding = 10f
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(base, zero, verticalPadding, endPadding, verticalPadding)
                    val titleText = item.title!!
                    val textColors = AppTheme.colors(context, false, SectionLambdas.sectionTitle, composer, 2).text
                    val fontFamily = AppFonts.heading
                    val bold = androidx.compose.ui.text.font.FontWeight.v
                    // The size comes from rb.a_2.a, not from a literal as in the other branches.
                    val fontSize = Db.w0_2.k(rb.a_2.a, composer)
                    W.u2_2.b(
                        titleText, titleModifier, textColors.primary, fontSize, bold, fontFamily, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 196656, 3072, 122768
                    )
                    // Closes the title box and leaves the row open for the arrow or the empty
                    // node.
                    composer.endNode()
                    // Uses the same trim rule as branch 1, so both branches agree on which links
                    // get an arrow.
                    if (item.link != null && item.link!!.trim { it <= ' ' } != "") {
                        composer.startReplaceGroup(-1209097688)
                        // The icon comes from linkArrow rather than the arrow value used in branch
                        // 1.
                        val arrow = androidx.compose.ui.res.painterResource(AppTheme.icons(context, false, SectionLambdas.sectionArrow, composer, 2).linkArrow, composer, 0)
                        val arrowModifier = androidx.compose.foundation.layout.a_2.n(base, 0f, endPadding, 0f, 0f, 13)
                        val arrowSize = 26f
                        // Nothing rotates this image, and its flag argument is 440 where branch 1
                        // passes 56. The content description is again empty.
                        androidx.compose.foundation.Image(
                            arrow, "",
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.layout.c_2.f(arrowModifier, arrowSize), arrowSize
                            ),
                            null, null, 0f, null, composer, 440, 120
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The empty-node fallback is the same as branch 1's, under its own key.
                        composer.startReplaceGroup(-1208653024)
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                        val emptyPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                        val emptyHash = composer.compoundKeyHash
                        val emptyLocals = composer.currentCompositionLocalMap
                        val emptyContent = (composer).materialize(fillMaxSize)
                        val emptyConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(emptyConstructor)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        val emptySetHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != emptyHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyHash, emptySetHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(emptyContent, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the row and then the outer column, the reverse of the order they were
                    // opened.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here. It builds a column backed by
                // gradient.fill, a fixed-size bar, and a clickable row that holds a column with
                // the title and an optional description, with no link check and no arrow.
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.c
                    val backgroundLambda = SectionLambdas.alertBackground
                    // Only the fill member of this gradient is used, unlike branch 1, which uses
                    // first, second and third.
                    val gradient = AppTheme.colors(context, false, backgroundLambda, composer, 2).gradient
                    val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                    // gradient.fill and RectangleShape are applied to the fillMaxWidth chain.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxWidth, gradient.fill, rectangleShape)
                    val inset = 8f
                    val zero = 0f
                    // The background chain then goes through a_2.m with 8, 0, 8 and 6.
                    val paddedColumn = androidx.compose.foundation.layout.a_2.m(backgroundModifier, inset, zero, inset, 6f)
                    val startAlignment = androidx.compose.ui.Alignment.Start
                    // The arrangement is kept in a local because the inner text column reuses it
                    // along with startAlignment.
                    val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, startAlignment, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = (composer).materialize(paddedColumn)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnContent, setModifier)
                    // gap 4 is reused in the bar chain and in the title and description chains.
                    val gap = 4f
                    // The bar chain is a_2.n with gap, 20 and 12, then c_2.p with 74, then c_2.f
                    // with inset. inset is the 8 used for the column, so changing that padding
                    // changes this bar too. The colour comes from the bar member.
                    J.d_2.d(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.p(
                                    androidx.compose.foundation.layout.a_2.n(base, gap, 20f, 0f, 0f, 12), 74f
                                ),
                                inset
                            ),
                            AppTheme.colors(context, false, SectionLambdas.alertBar, composer, 2).bar,
                            rectangleShape
                        )
                    )
                    // The row chain is built from fillMaxWidth with IntrinsicSize.Min, as in the
                    // other branches.
                    val rowModifier = androidx.compose.foundation.layout.a_2.d(fillMaxWidth, androidx.compose.foundation.layout.IntrinsicSize.Min)
                    composer.startReplaceGroup(523966660)
                    val remembered = composer.rememberedValue()
                    val interactionSource =
                        (if (remembered === androidx.compose.runtime.Composer.Empty) A1.c_2.h(composer) else remembered) as H.l_2
                    composer.endReplaceGroup()
                    // The handler is built with 3 whatever the actual variant is, so variant 7
                    // still passes 3 to SectionListItemClick.
                    val clickableRow = androidx.compose.foundation.a_2.e(
                        rowModifier, interactionSource, null, false, null,
                        SectionListItemClick(item, context, eventName, eventTag, 3), 28
                    )
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.Top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = (composer).materialize(clickableRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowContent, setModifier)
                    // Unlike the other branches, the row holds a column built with
                    // columnMeasurePolicy instead of a box.
                    val textColumnModifier = androidx.compose.foundation.layout.c_2.t(base)
                    // The flag argument is 0 here, where the outer column passes 48.
                    val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val textColumnHash = composer.compoundKeyHash
                    val textColumnLocals = composer.currentCompositionLocalMap
                    val textColumnContent = (composer).materialize(textColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnContent, setModifier)
                    // The title chain passes base through a_2.m with gap, 10, zero and gap.
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(base, gap, 10f, zero, gap)
                    val title = item.title!!
                    val textColors = AppTheme.colors(context, false, SectionLambdas.alertTitle, composer, 2).text
                    val fontFamily = AppFonts.heading
                    val bold = androidx.compose.ui.text.font.FontWeight.v
                    // The value is declared without a value and assigned in exactly one of the two
                    // groups below, so Kotlin's definite-assignment check covers both paths.
                    val fontSize: Long
                    // Right-to-left layouts get a title size of 21 instead of 24. Each size is set
                    // inside its own keyed group, and both groups are closed by the
                    // composer.endReplaceGroup() below.
                    if (AppTheme.isRtl) {
                        composer.startReplaceGroup(1476221000)
                        fontSize = Db.w0_2.k(21f, composer)
                    } else {
                        composer.startReplaceGroup(1476221608)
                        fontSize = Db.w0_2.k(24f, composer)
                    }
                    composer.endReplaceGroup()
                    W.u2_2.b(
                        title, titleModifier, textColors.primary, fontSize, bold, fontFamily, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 196656, 3072, 122768
                    )
                    // This group is opened whether or not a description exists, so the group
                    // structure is the same on every pass and only its content changes.
                    composer.startReplaceGroup(1476225917)
                    // The description is shown only when it is non-null and non-empty after
                    // String.trim(), which trims by Char.isWhitespace rather than the <= ' ' rule
                    // used for links. Example: "   " becomes "" and nothing is drawn, while " Road
                    // closed " is drawn.
                    if (item.description != null) {
                        val description = item.description
                        if (!description?.trim().equals("", ignoreCase = false)) {
                            val descriptionModifier = androidx.compose.foundation.layout.a_2.m(base, gap, zero, zero, gap)
                            // item.description is read again here with !!, not taken from the
                            // trimmed value, so leading and trailing spaces reach the text call.
                            val descriptionText = item.description!!
                            val descriptionColors = AppTheme.colors(context, false, SectionLambdas.alertDescription, composer, 2).text
                            val bodyFamily = AppFonts.body
                            val normal = androidx.compose.ui.text.font.FontWeight.Normal
                            val descriptionSize = Db.w0_2.k(16f, composer)
                            // Uses the body family and Normal weight at size 16, and passes 0 in
                            // the slot where the titles pass 1.
                            W.u2_2.b(
                                descriptionText, descriptionModifier, descriptionColors.primary, descriptionSize, normal,
                                bodyFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130960
                            )
                        }
                    }
                    // This is the last call in the branch. The description group and the column,
                    // row and text column opened above have no explicit end calls here, so
                    // anything added belongs before this line.
                    A1.c_2.v(composer, false, true, true, true)
                }
            }
        }
        // Every branch, the skip paths included, returns Unit.
        return Unit
    }

    /**
     * Item-first constructor. It assigns the same fields as the context-first one and differs only
     * in parameter order.
     */
    constructor(item: SectionListItem, context: Context, eventName: String, eventTag: String, variant: Int) {
        this.variant = variant
        this.item = item
        this.context = context
        this.eventName = eventName
        this.eventTag = eventTag
    }
}
