/*
 * Emits a search screen as a Compose tree by driving the Composer by hand. The tree is an outer
 * column holding a bar row (a leading image and a query input), then an optional block of
 * auto-complete suggestions and an optional block of article results. Four MutableState holders
 * are shared with the click and callback objects created here, and each render reads them through
 * casts. searchActive picks the bar image and hides both lists when it holds true, isFocused
 * supplies the input's TextFieldValue, and searchState, a FoodSearchState, decides which lists
 * appear and what they hold. Each node is built in a fixed order: read key hash and locals,
 * materialize the modifier, start a reusable node, create or reuse it, apply the Updater setters,
 * emit children, then end the node.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.objects.AutoCompleteItem
import com.renvevik.viewmodel.FoodSearchState
import com.renvevik.viewmodel.SearchViewModel
import components.FieldAction
import components.SearchCallback
import components.SearchRows
import components.TextSizes; import androidx.compose.ui.materialize

/**
 * Implements Function2<Composer, Int, Unit> so an instance can be handed around as composable
 * content. Its fields are the captured inputs: context, coroutineScope, viewModel, focusRequester
 * and searchQuery are only passed on to theme lookups, action objects and FieldDecoration, while
 * the four MutableState fields are both read here and handed to those objects.
 */
class FoodSearchContent(
    val context: Context,
    val searchActive: androidx.compose.runtime.MutableState<Any?>,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val queryText: androidx.compose.runtime.MutableState<Any?>,
    val viewModel: SearchViewModel,
    val isFocused: androidx.compose.runtime.MutableState<Any?>,
    val focusRequester: androidx.compose.ui.platform.SoftwareKeyboardController,
    val searchQuery: String,
    val searchState: androidx.compose.runtime.MutableState<Any?>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The whole tree is emitted only in the else branch. It is skipped only when changed
        // masked with 0xb equals exactly 2 and composer.skipping also returns true.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // skipToGroupEnd leaves the previously emitted tree in place, and none of the fields
            // are read on this path.
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // Every SearchTheme.colors and SearchTheme.icons call in this tree passes context,
            // false and 2 around the palette, so only the palette differs between regions; the
            // outer column takes Index1DarkBackground.
            val screenPalette = SearchPalette.Index1DarkBackground
            val screenBackgrounds = SearchTheme.colors(context, false, screenPalette, composer, 2).backgrounds
            // This RectangleShape is reused for every background in the tree, including the bar,
            // the suggestions row, the list column and the results row.
            val backgroundShape = androidx.compose.ui.graphics.RectangleShape
            val screenModifier = androidx.compose.foundation.a_2.b(modifier, screenBackgrounds.main, backgroundShape)
            val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val columnAlignment = androidx.compose.ui.Alignment.Start
            // The Top arrangement and Start alignment chosen here are reused by the suggestion
            // list column, while the results column passes Arrangement.Top directly with the same
            // alignment.
            val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            // The key hash and local map are read before startReusableNode, so they belong to this
            // call position rather than to the node about to open; each node below repeats this
            // order.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = (composer).materialize(screenModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // While inserting, a fresh ComposeUiNode is built from Constructor; otherwise the node
            // already in this slot is reused and only the Updater writes below change it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // For every node in this tree the writes go in the same order: measure policy,
            // resolved locals, key hash, then modifier.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered value no longer
            // matches compoundKeyHash, so a reused node with an unchanged position skips the
            // write.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)

            // Search bar: leading icon and the query field
            val barModifier =
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        40f,
                    ),
                    SearchTheme.colors(context, false, SearchPalette.White, composer, 2).backgrounds.main,
                    backgroundShape,
                )
            // horizontalPadding (12f) is shared by the bar, the suggestions row, the modifier
            // given with dividerColor, the title and the results row.
            val horizontalPadding = 12f
            val barContentModifier = androidx.compose.foundation.layout.a_2.l(barModifier, horizontalPadding, 0.0f, 2)
            val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
            val rowArrangement = androidx.compose.foundation.layout.Arrangement.Start
            // The Start arrangement with CenterVertically alignment set up here is reused for the
            // suggestions row, and the results row uses the same alignment.
            val rowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            // The bar row's modifier wraps barModifier, which combines c_2 calls given 1.0f and
            // 40f with the White palette background and the shared shape.
            val rowModifier = (composer).materialize(barContentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, setModifier)
            // searchActive is cast to Boolean on each read, so a non-Boolean value here throws
            // ClassCastException; true shows the LiveOrange searchIcon wired to IconClickAction,
            // false shows the Index1Blue clearIcon wired to SearchClickAction.
            if (searchActive.value as Boolean) {
                // The two branches use different group keys, so flipping searchActive removes one
                // image and inserts the other instead of updating a single image in place.
                composer.startReplaceGroup(-1507188934)
                // The painter comes from the searchIcon of the LiveOrange palette, and the
                // modifier from a_2.f carries IconClickAction built with coroutineScope,
                // queryText, viewModel and 20.
                androidx.compose.foundation.Image(
                    androidx.compose.ui.res.painterResource(SearchTheme.icons(context, false, SearchPalette.LiveOrange, composer, 2).searchIcon, composer, 0),
                    "",
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.m(modifier, 15f),
                        false,
                        null,
                        IconClickAction(coroutineScope, queryText, viewModel, 20),
                        7,
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120,
                )
                composer.endReplaceGroup()
            } else {
                // Each branch opens its own composer.X group and closes it with composer.endReplaceGroup(),
                // so either branch leaves the nesting balanced.
                composer.startReplaceGroup(-1506443663)
                // The image in both branches gets the same c_2.m(modifier, 15f) base, so both
                // branches start from the same modifier before their actions are attached.
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 15f)
                // This is the only action in the tree that is handed searchActive; the icon action
                // and the suggestion actions receive queryText, viewModel and, for suggestions,
                // isFocused, but not searchActive.
                val clearAction = SearchClickAction(coroutineScope, queryText, viewModel, isFocused, searchActive, 7)
                val clickableIcon = androidx.compose.foundation.a_2.f(iconModifier, false, null, clearAction, 7)
                val clearPainter =
                    androidx.compose.ui.res.painterResource(SearchTheme.icons(context, false, SearchPalette.Index1Blue, composer, 2).clearIcon, composer, 0)
                androidx.compose.foundation.Image(
                    clearPainter,
                    "\u05e0\u05d9\u05e7\u05d5\u05d9 \u05e9\u05d3\u05d4 \u05d7\u05d9\u05e4\u05d5\u05e9",
                    clickableIcon,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120,
                )
                composer.endReplaceGroup()
            }
            val fieldModifier = androidx.compose.foundation.layout.a_2.n(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            // The field's value is read from isFocused, not from queryText, and cast to androidx.compose.ui.text.input.TextFieldValue.
            // SearchCallback receives the same isFocused holder.
            val fieldValue = isFocused.value as androidx.compose.ui.text.input.TextFieldValue
            val queryColors = SearchTheme.colors(context, false, SearchPalette.QueryText, composer, 2).texts
            val fontFamily = AppFonts.primary
            // TextSizes.scaled receives 18 for the query text, and the results title below passes
            // 16 through the same call.
            val querySize = TextSizes.scaled(18, composer)
            val queryWeight = androidx.compose.ui.text.font.FontWeight.Normal
            // The style takes the QueryText palette's primary colour, the scaled size, Normal
            // weight and AppFonts.primary positionally; the other arguments are passed as written.
            val textStyle = androidx.compose.ui.text.TextStyle(queryColors.primary, querySize, queryWeight, fontFamily, 0L, null, 0, 0, 0L, 16777176)
            // The cursor colour is the Cursor palette's primary text colour, passed through w0.O_2
            // before reaching the input call.
            val cursorBrush = w0.O_2(SearchTheme.colors(context, false, SearchPalette.Cursor, composer, 2).texts.primary)
            val keyboardOptions = R.h0_2(1, 115)
            // FieldAction is built from the same coroutineScope and queryText holder plus
            // focusRequester, typed as SoftwareKeyboardController, and context.
            val keyboardActions = R.g0_2(FieldAction(coroutineScope, queryText, focusRequester, context, 4), 47)
            // R.n.a receives the TextFieldValue from isFocused, a SearchCallback bound to
            // queryText, viewModel and isFocused, and a composableLambda wrapping
            // FieldDecoration(12, queryText, searchQuery); the fixed key lets the runtime give
            // back the same lambda instance at this slot on each recomposition.
            R.n.a(
                fieldValue,
                SearchCallback(queryText, viewModel, isFocused, 5),
                fieldModifier,
                false,
                textStyle,
                keyboardOptions,
                keyboardActions,
                true,
                0,
                0,
                null,
                null,
                cursorBrush,
                androidx.compose.runtime.internal.composableLambda(composer, -589651451, true, FieldDecoration(12, queryText, searchQuery)),
                composer,
                102236544,
                15896,
            )
            // Ending the bar row here makes the suggestion and result blocks attach to the outer
            // column rather than to the bar.
            composer.endNode()

            // Up to three auto-complete suggestions
            composer.startReplaceGroup(-1432517563)
            // Suggestions need searchActive false and showAutoCompleteList true; searchState.value
            // must be a FoodSearchState or the cast throws.
            if (!(searchActive.value as Boolean) && (searchState.value as FoodSearchState).showAutoCompleteList) {
                val autoCompleteResultsList = (searchState.value as FoodSearchState).autoCompleteResultsList
                // With the flag set but a null list, only the empty surrounding group is emitted.
                if (autoCompleteResultsList != null) {
                    // The suggestions row mirrors the bar's construction but takes the
                    // SearchBackground palette and the same horizontalPadding.
                    val suggestionsModifier =
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.r(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                    3,
                                ),
                                SearchTheme.colors(context, false, SearchPalette.SearchBackground, composer, 2).backgrounds.main,
                                backgroundShape,
                            ),
                            horizontalPadding,
                            0.0f,
                            2,
                        )
                    val suggestionsRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val suggestionsRowKeyHash = composer.compoundKeyHash
                    val suggestionsRowLocals = composer.currentCompositionLocalMap
                    val suggestionsRowModifier = (composer).materialize(suggestionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(suggestionsRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(suggestionsRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != suggestionsRowKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(suggestionsRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(suggestionsRowModifier, setModifier)
                    // The list column uses backgrounds.list of the AutoCompleteList palette,
                    // unlike every other region here, which uses backgrounds.main.
                    val listBackground =
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            SearchTheme.colors(context, false, SearchPalette.AutoCompleteList, composer, 2).backgrounds.list,
                            backgroundShape,
                        )
                    val listMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
                    val listKeyHash = composer.compoundKeyHash
                    val listLocals = composer.currentCompositionLocalMap
                    val listModifier = (composer).materialize(listBackground)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(listMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(listLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(listKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(listModifier, setModifier)
                    composer.startReplaceGroup(-1733220032)
                    // Each iteration opens a group with the same key, so items are matched to
                    // existing nodes by position, not by any identity of the item.
                    autoCompleteResultsList.forEachIndexed { index, item ->
                        composer.startReplaceGroup(-1733217838)
                        // Only indices 0 to 2 can render, and an Author there still uses a slot:
                        // for [Author, SearchTerm, Article, SearchTerm], index 0 emits an empty
                        // group, index 1 renders SearchTermRow, index 2 renders
                        // ArticleSuggestionRow and index 3 is skipped, giving two rows.
                        if (index < 3) {
                            // An Author item emits only an empty group under its own key, with no
                            // node and no row.
                            if (item is AutoCompleteItem.Author) {
                                composer.startReplaceGroup(1038668881)
                                composer.endReplaceGroup()
                            } else {
                                // Both rendered item kinds use a box with TopStart alignment, so
                                // the alignment is fixed before the type split.
                                val boxAlignment = androidx.compose.ui.Alignment.TopStart
                                // A SearchTerm gets a box whose modifier from a_2.f carries
                                // SearchClickAction(item, coroutineScope, queryText, viewModel,
                                // isFocused, 8), with SearchTermRow emitted inside it.
                                if (item is AutoCompleteItem.SearchTerm) {
                                    composer.startReplaceGroup(1038837056)
                                    val itemModifier =
                                        androidx.compose.foundation.a_2.f(
                                            modifier,
                                            false,
                                            null,
                                            SearchClickAction(item, coroutineScope, queryText, viewModel, isFocused, 8),
                                            7,
                                        )
                                    // The box policy is fetched through
                                    // maybeCachedBoxMeasurePolicy with TopStart and false for
                                    // propagating minimum constraints.
                                    val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                                    val boxKeyHash = composer.compoundKeyHash
                                    val boxLocals = composer.currentCompositionLocalMap
                                    val boxModifier = (composer).materialize(itemModifier)
                                    val boxFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(boxFactory)
                                    } else {
                                        composer.useNode()
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                                    val setBoxKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKeyHash, setBoxKeyHash)
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                                    // SearchTermRow receives the shared queryText holder alongside
                                    // the item, with 6 as its change flags.
                                    SearchRows.SearchTermRow(queryText, item, composer, 6)
                                    composer.endNode()
                                    composer.endReplaceGroup()
                                } else {
                                    // An item that is none of Author, SearchTerm or Article closes
                                    // a group of its own and then throws what qe.p_2(0) returns.
                                    if (item !is AutoCompleteItem.Article) {
                                        composer.startReplaceGroup(1418978442)
                                        composer.endReplaceGroup()
                                        throw qe.p_2(0)
                                    }
                                    // Article items build the same box as search terms; only the
                                    // last SearchClickAction argument (9 instead of 8) and the row
                                    // composable, ArticleSuggestionRow, differ.
                                    composer.startReplaceGroup(1040064222)
                                    val itemModifier =
                                        androidx.compose.foundation.a_2.f(
                                            modifier,
                                            false,
                                            null,
                                            SearchClickAction(item, coroutineScope, queryText, viewModel, isFocused, 9),
                                            7,
                                        )
                                    val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                                    val boxKeyHash = composer.compoundKeyHash
                                    val boxLocals = composer.currentCompositionLocalMap
                                    val boxModifier = (composer).materialize(itemModifier)
                                    val boxFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(boxFactory)
                                    } else {
                                        composer.useNode()
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                                    val setBoxKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKeyHash, setBoxKeyHash)
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                                    SearchRows.ArticleSuggestionRow(queryText, item, composer, 6)
                                    composer.endNode()
                                    composer.endReplaceGroup()
                                }
                            }
                        }
                        // This closes the per-item group for every index, including those at 3 and
                        // above that emitted nothing inside it.
                        composer.endReplaceGroup()
                    }
                    A1.c_2.u(composer, false, true, true)
                }
            }
            // This pairs with the group opened before the suggestions condition and runs whether
            // or not suggestions were shown.
            composer.endReplaceGroup()

            // Up to three search results under a title
            composer.startReplaceGroup(-1432388162)
            // Results need searchActive false and showSearchList true; both this block and the
            // suggestions block can render in the same pass, with results below suggestions.
            if (!(searchActive.value as Boolean) && (searchState.value as FoodSearchState).showSearchList) {
                val searchArticleList = (searchState.value as FoodSearchState).searchArticleList
                // An empty list is treated like null, so neither the call given dividerColor nor
                // the title is emitted.
                if (searchArticleList != null && !searchArticleList.isEmpty()) {
                    // The list is read from searchState again and checked for null a second time
                    // before it is used.
                    val articles = (searchState.value as FoodSearchState).searchArticleList
                    if (articles != null) {
                        // dividerColor is the divider field of the Divider palette; it is passed
                        // to v6.t_2.a with a modifier built from c_2 calls and horizontalPadding
                        // given twice.
                        val dividerColor = SearchTheme.colors(context, false, SearchPalette.Divider, composer, 2).divider
                        v6.t_2.a(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.r(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                    3,
                                ),
                                horizontalPadding,
                                horizontalPadding,
                            ),
                            dividerColor,
                            0.0f,
                            0.0f,
                            composer,
                            6,
                            12,
                        )
                        // smallPadding (6f) appears in the title modifier and in the modifier
                        // handed to J.d_2.d before the first result.
                        val smallPadding = 6f
                        val titleModifier =
                            androidx.compose.foundation.layout.a_2.n(
                                modifier,
                                horizontalPadding,
                                smallPadding,
                                horizontalPadding,
                                0.0f,
                                8,
                            )
                        // The title text is loaded from a string resource id through androidx.compose.ui.res.stringResource,
                        // with size TextSizes.scaled(16, composer). It uses the BlueButtonStop
                        // colours.
                        val title = androidx.compose.ui.res.stringResource(2131952333, composer, 0)
                        val titleColors = SearchTheme.colors(context, false, SearchPalette.BlueButtonStop, composer, 2).texts
                        val titleFont = AppFonts.primary
                        val titleSize = TextSizes.scaled(16, composer)
                        val titleWeight = androidx.compose.ui.text.font.FontWeight.v
                        // W.u2_2.b receives the title string, its modifier, then the colour, size,
                        // weight and font as its third to sixth arguments.
                        W.u2_2.b(
                            title,
                            titleModifier,
                            titleColors.primary,
                            titleSize,
                            titleWeight,
                            titleFont,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            196608,
                            3072,
                            122768,
                        )
                        // The results row repeats the suggestions row modifier chain with the
                        // ResultsBackground palette in place of SearchBackground.
                        val resultsModifier =
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.r(
                                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                        3,
                                    ),
                                    SearchTheme.colors(context, false, SearchPalette.ResultsBackground, composer, 2).backgrounds.main,
                                    backgroundShape,
                                ),
                                horizontalPadding,
                                0.0f,
                                2,
                            )
                        val resultsRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composer, 48)
                        val resultsRowKeyHash = composer.compoundKeyHash
                        val resultsRowLocals = composer.currentCompositionLocalMap
                        val resultsRowModifier = (composer).materialize(resultsModifier)
                        // This factory and the setter values declared below are reused when the
                        // inner results column node is built.
                        val resultsFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(resultsFactory)
                        } else {
                            composer.useNode()
                        }
                        val setResultsMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsRowPolicy, setResultsMeasurePolicy)
                        val setResultsLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsRowLocals, setResultsLocals)
                        val setResultsKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != resultsRowKeyHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsRowKeyHash, setResultsKeyHash)
                        }
                        val setResultsModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsRowModifier, setResultsModifier)
                        // The inner column materializes the bare Modifier, so any background or
                        // padding for the results comes from the enclosing row.
                        val resultsColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, columnAlignment, composer, 0)
                        val resultsColumnKeyHash = composer.compoundKeyHash
                        val resultsColumnLocals = composer.currentCompositionLocalMap
                        val resultsColumnModifier = (composer).materialize(modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(resultsFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsColumnPolicy, setResultsMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsColumnLocals, setResultsLocals)
                        if (composer.inserting || composer.rememberedValue() != resultsColumnKeyHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsColumnKeyHash, setResultsKeyHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resultsColumnModifier, setResultsModifier)
                        composer.startReplaceGroup(-1733057809)
                        // Every article is visited, but the lambda's item parameter is ignored and
                        // the article is fetched again by index; with five articles, indices 0 to
                        // 2 render rows and indices 3 and 4 only open and close two empty groups
                        // each.
                        articles.forEachIndexed { index, _ ->
                            val article: Article = articles[index]
                            composer.startReplaceGroup(-1733053762)
                            // J.d_2.d runs once, before the first article, with a modifier from
                            // a_2.n that carries smallPadding.
                            if (index == 0) {
                                J.d_2.d(
                                    composer,
                                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                                )
                            }
                            composer.endReplaceGroup()
                            // A second group per iteration keeps the row's presence tracked apart
                            // from the first-index call, so the sequence of groups is the same for
                            // each article.
                            composer.startReplaceGroup(-1733046319)
                            if (index < 3) {
                                // Each result row gets its own SearchCallback built from
                                // focusRequester, context and searchState, a different argument
                                // set from the one given to the input; Article.$stable is passed
                                // as the change flags.
                                SearchRows.ArticleResultRow(
                                    article,
                                    SearchCallback(focusRequester, context, searchState),
                                    composer,
                                    Article.`$stable`,
                                )
                            }
                            composer.endReplaceGroup()
                        }
                        A1.c_2.u(composer, false, true, true)
                    }
                }
            }
            // This pairs with composer.startReplaceGroup(-1432388162), and it runs whether or not the results were
            // shown.
            composer.endReplaceGroup()
            // This ends the outer column node started at the top of the else branch, after both
            // list blocks have been emitted into it.
            composer.endNode()
        }
    }
}
