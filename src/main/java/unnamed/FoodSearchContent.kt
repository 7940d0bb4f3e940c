package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.objects.AutoCompleteItem
import com.renvevik.viewmodel.FoodSearchState
import com.renvevik.viewmodel.SearchViewModel
import components.FieldAction
import components.SearchCallback
import components.SearchRows
import components.TextSizes

/**
 * Composable body for the food search screen, called with a composer and a change bitmask. The
 * observable holders (searchActive, queryText, isFocused, searchState) are read through .value
 * casts, so a holder with a value of another type throws ClassCastException here.
 */
class FoodSearchContent(
    val context: Context,
    val searchActive: c0.W_2,
    val coroutineScope: Oe.E_2,
    val queryText: c0.W_2,
    val viewModel: SearchViewModel,
    val isFocused: c0.W_2,
    val focusRequester: P0.Z0_2,
    val searchQuery: String,
    val searchState: c0.W_2,
) : Function2<c0.o, Int, Unit> {
    override fun invoke(
        composer: c0.o,
        changed: Int,
    ) {
        // The whole tree is emitted only in the else branch. It is skipped only when changed
        // masked with 0xb equals exactly 2 and composer.B() also returns true.
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = p0.m_2.a
            val screenPalette = SearchPalette.Index1DarkBackground
            // The outer column, the bar and the lists all share backgroundShape, but each one
            // looks up its own SearchPalette entry.
            val screenBackgrounds = SearchTheme.colors(context, false, screenPalette, composer, 2).backgrounds
            val backgroundShape = w0.H_2.a
            val screenModifier = androidx.compose.foundation.a_2.b(modifier, screenBackgrounds.main, backgroundShape)
            val columnArrangement = J.l_2.c
            val columnAlignment = p0.c_2.I
            val columnMeasurePolicy = J.y_2.a(columnArrangement, columnAlignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = p0.a_2.c(composer, screenModifier)
            val nodeFactory = O0.j_2.b
            // Every node below (row, column, box) follows this same order: open, set the measure
            // policy, set the locals, compare the key hash, set the modifier. The setters from
            // O0.j_2 captured here are reused by the bar and suggestion nodes.
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, columnLocals, setLocals)
            val setKeyHash = O0.j_2.g
            if (composer.O || composer.L() != columnKeyHash) {
                A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, columnModifier, setModifier)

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
            // Each block pads horizontally by the same 12: the bar, the suggestion row, the
            // divider, the title and the results row. Changing it here moves all of them together.
            val horizontalPadding = 12f
            val barContentModifier = androidx.compose.foundation.layout.a_2.l(barModifier, horizontalPadding, 0.0f, 2)
            val rowAlignment = p0.c_2.G
            val rowArrangement = J.l_2.a
            val rowMeasurePolicy = J.s0_2.a(rowArrangement, rowAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = p0.a_2.c(composer, barContentModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, rowMeasurePolicy, setMeasurePolicy)
            c0.b.z(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                A1.c_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            c0.b.z(composer, rowModifier, setModifier)
            // The icon depends on searchActive. When it is true, the search icon with
            // IconClickAction is shown with an empty description. Otherwise the clear icon with
            // SearchClickAction is shown with a non-empty description. Both icons use the same 15
            // modifier.
            if (searchActive.value as Boolean) {
                composer.X(-1507188934)
                q8.b.b(
                    C6.b.p(SearchTheme.icons(context, false, SearchPalette.LiveOrange, composer, 2).searchIcon, composer),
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
                composer.p(false)
            } else {
                // Each branch opens its own composer.X group and closes it with composer.p(false),
                // so either branch leaves the nesting balanced.
                composer.X(-1506443663)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 15f)
                val clearAction = SearchClickAction(coroutineScope, queryText, viewModel, isFocused, searchActive, 7)
                val clickableIcon = androidx.compose.foundation.a_2.f(iconModifier, false, null, clearAction, 7)
                val clearPainter =
                    C6.b.p(SearchTheme.icons(context, false, SearchPalette.Index1Blue, composer, 2).clearIcon, composer)
                q8.b.b(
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
                composer.p(false)
            }
            val fieldModifier = androidx.compose.foundation.layout.a_2.n(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            // The field's value is read from isFocused, not from queryText, and cast to e1.z_2.
            // SearchCallback receives the same isFocused holder.
            val fieldValue = isFocused.value as e1.z_2
            val queryColors = SearchTheme.colors(context, false, SearchPalette.QueryText, composer, 2).texts
            val fontFamily = AppFonts.primary
            val querySize = TextSizes.scaled(18, composer)
            val queryWeight = d1.t_2.f
            // The query text size comes from TextSizes.scaled(18, composer), not from a fixed 18.
            // Colour, weight and font are taken from the theme and AppFonts.
            val textStyle = Z0.M_2(queryColors.primary, querySize, queryWeight, fontFamily, 0L, null, 0, 0, 0L, 16777176)
            val cursorBrush = w0.O_2(SearchTheme.colors(context, false, SearchPalette.Cursor, composer, 2).texts.primary)
            val keyboardOptions = R.h0_2(1, 115)
            val keyboardActions = R.g0_2(FieldAction(coroutineScope, queryText, focusRequester, context, 4), 47)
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
                k0.h_2.e(-589651451, FieldDecoration(12, queryText, searchQuery), composer),
                composer,
                102236544,
                15896,
            )
            // This pairs with the row node opened for the search bar, so the suggestions and
            // results below become siblings of the bar inside the outer column.
            composer.p(true)

            // Up to three auto-complete suggestions
            composer.X(-1432517563)
            // Suggestions appear only while searchActive is false and showAutoCompleteList is set.
            // A null list renders nothing, but the surrounding group at -1432517563 is still
            // opened and closed.
            if (!(searchActive.value as Boolean) && (searchState.value as FoodSearchState).showAutoCompleteList) {
                val autoCompleteResultsList = (searchState.value as FoodSearchState).autoCompleteResultsList
                if (autoCompleteResultsList != null) {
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
                    val suggestionsRowPolicy = J.s0_2.a(rowArrangement, rowAlignment, composer, 48)
                    val suggestionsRowKeyHash = composer.P
                    val suggestionsRowLocals = composer.m()
                    val suggestionsRowModifier = p0.a_2.c(composer, suggestionsModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, suggestionsRowPolicy, setMeasurePolicy)
                    c0.b.z(composer, suggestionsRowLocals, setLocals)
                    if (composer.O || composer.L() != suggestionsRowKeyHash) {
                        A1.c_2.r(suggestionsRowKeyHash, composer, suggestionsRowKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, suggestionsRowModifier, setModifier)
                    val listBackground =
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            SearchTheme.colors(context, false, SearchPalette.AutoCompleteList, composer, 2).backgrounds.list,
                            backgroundShape,
                        )
                    val listMeasurePolicy = J.y_2.a(columnArrangement, columnAlignment, composer, 0)
                    val listKeyHash = composer.P
                    val listLocals = composer.m()
                    val listModifier = p0.a_2.c(composer, listBackground)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, listMeasurePolicy, setMeasurePolicy)
                    c0.b.z(composer, listLocals, setLocals)
                    if (composer.O || composer.L() != listKeyHash) {
                        A1.c_2.r(listKeyHash, composer, listKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, listModifier, setModifier)
                    composer.X(-1733220032)
                    // The loop walks the whole list, even past the third item. Every item opens
                    // and closes a group whether or not it is drawn.
                    autoCompleteResultsList.forEachIndexed { index, item ->
                        composer.X(-1733217838)
                        // The limit of three counts list positions, not drawn rows. For [Author,
                        // SearchTerm, SearchTerm, Article] only two rows appear: the Author takes
                        // index 0 and draws nothing, and the Article at index 3 is cut off.
                        if (index < 3) {
                            // An Author item draws nothing and only opens and closes an empty
                            // group.
                            if (item is AutoCompleteItem.Author) {
                                composer.X(1038668881)
                                composer.p(false)
                            } else {
                                val boxAlignment = p0.c_2.a
                                // SearchTerm and Article items are each wrapped in a clickable
                                // box. Each box gets its own SearchClickAction carrying the item,
                                // with flag 8 for a term and 9 for an article.
                                if (item is AutoCompleteItem.SearchTerm) {
                                    composer.X(1038837056)
                                    val itemModifier =
                                        androidx.compose.foundation.a_2.f(
                                            modifier,
                                            false,
                                            null,
                                            SearchClickAction(item, coroutineScope, queryText, viewModel, isFocused, 8),
                                            7,
                                        )
                                    val boxMeasurePolicy = J.r_2.d(boxAlignment, false)
                                    val boxKeyHash = composer.P
                                    val boxLocals = composer.m()
                                    val boxModifier = p0.a_2.c(composer, itemModifier)
                                    val boxFactory = O0.j_2.b
                                    composer.b0()
                                    if (composer.O) {
                                        composer.l(boxFactory)
                                    } else {
                                        composer.l0()
                                    }
                                    c0.b.z(composer, boxMeasurePolicy, O0.j_2.f)
                                    c0.b.z(composer, boxLocals, O0.j_2.e)
                                    val setBoxKeyHash = O0.j_2.g
                                    if (composer.O || composer.L() != boxKeyHash) {
                                        A1.c_2.r(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                                    }
                                    c0.b.z(composer, boxModifier, O0.j_2.d)
                                    SearchRows.SearchTermRow(queryText, item, composer, 6)
                                    composer.p(true)
                                    composer.p(false)
                                } else {
                                    // Any item type other than Author, SearchTerm or Article ends
                                    // composition with a throw. This only happens for items within
                                    // the first three positions.
                                    if (item !is AutoCompleteItem.Article) {
                                        composer.X(1418978442)
                                        // The group is closed before the throw, so the composer.X
                                        // / composer.p pairing holds on this path too.
                                        composer.p(false)
                                        throw qe.p_2(0)
                                    }
                                    composer.X(1040064222)
                                    val itemModifier =
                                        androidx.compose.foundation.a_2.f(
                                            modifier,
                                            false,
                                            null,
                                            SearchClickAction(item, coroutineScope, queryText, viewModel, isFocused, 9),
                                            7,
                                        )
                                    val boxMeasurePolicy = J.r_2.d(boxAlignment, false)
                                    val boxKeyHash = composer.P
                                    val boxLocals = composer.m()
                                    val boxModifier = p0.a_2.c(composer, itemModifier)
                                    val boxFactory = O0.j_2.b
                                    composer.b0()
                                    if (composer.O) {
                                        composer.l(boxFactory)
                                    } else {
                                        composer.l0()
                                    }
                                    c0.b.z(composer, boxMeasurePolicy, O0.j_2.f)
                                    c0.b.z(composer, boxLocals, O0.j_2.e)
                                    val setBoxKeyHash = O0.j_2.g
                                    if (composer.O || composer.L() != boxKeyHash) {
                                        A1.c_2.r(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                                    }
                                    c0.b.z(composer, boxModifier, O0.j_2.d)
                                    SearchRows.ArticleSuggestionRow(queryText, item, composer, 6)
                                    composer.p(true)
                                    composer.p(false)
                                }
                            }
                        }
                        // This closes the per-item group opened at -1733217838. It runs for every
                        // index, including the ones at 3 and above.
                        composer.p(false)
                    }
                    A1.c_2.u(composer, false, true, true)
                }
            }
            composer.p(false)

            // Up to three search results under a title
            composer.X(-1432388162)
            // Results appear only while searchActive is false and showSearchList is set. A null or
            // empty list shows no divider, no title and no rows.
            if (!(searchActive.value as Boolean) && (searchState.value as FoodSearchState).showSearchList) {
                val searchArticleList = (searchState.value as FoodSearchState).searchArticleList
                if (searchArticleList != null && !searchArticleList.isEmpty()) {
                    // The list is read from searchState a second time, and the null check applies
                    // to this second read.
                    val articles = (searchState.value as FoodSearchState).searchArticleList
                    if (articles != null) {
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
                        // The title text is loaded from a string resource id through Dc.g_2.s,
                        // with size TextSizes.scaled(16, composer). It uses the BlueButtonStop
                        // colours.
                        val title = Dc.g_2.s(2131952333, composer)
                        val titleColors = SearchTheme.colors(context, false, SearchPalette.BlueButtonStop, composer, 2).texts
                        val titleFont = AppFonts.primary
                        val titleSize = TextSizes.scaled(16, composer)
                        val titleWeight = d1.t_2.v
                        // The title is limited to one line, which is the 1 among the arguments.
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
                        // The results use a row holding a column. The row carries the padded,
                        // coloured background, and the column stacks the article rows.
                        val resultsRowPolicy = J.s0_2.a(J.l_2.a, rowAlignment, composer, 48)
                        val resultsRowKeyHash = composer.P
                        val resultsRowLocals = composer.m()
                        val resultsRowModifier = p0.a_2.c(composer, resultsModifier)
                        val resultsFactory = O0.j_2.b
                        composer.b0()
                        if (composer.O) {
                            composer.l(resultsFactory)
                        } else {
                            composer.l0()
                        }
                        val setResultsMeasurePolicy = O0.j_2.f
                        c0.b.z(composer, resultsRowPolicy, setResultsMeasurePolicy)
                        val setResultsLocals = O0.j_2.e
                        c0.b.z(composer, resultsRowLocals, setResultsLocals)
                        val setResultsKeyHash = O0.j_2.g
                        if (composer.O || composer.L() != resultsRowKeyHash) {
                            A1.c_2.r(resultsRowKeyHash, composer, resultsRowKeyHash, setResultsKeyHash)
                        }
                        val setResultsModifier = O0.j_2.d
                        c0.b.z(composer, resultsRowModifier, setResultsModifier)
                        val resultsColumnPolicy = J.y_2.a(J.l_2.c, columnAlignment, composer, 0)
                        val resultsColumnKeyHash = composer.P
                        val resultsColumnLocals = composer.m()
                        val resultsColumnModifier = p0.a_2.c(composer, modifier)
                        composer.b0()
                        if (composer.O) {
                            composer.l(resultsFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, resultsColumnPolicy, setResultsMeasurePolicy)
                        c0.b.z(composer, resultsColumnLocals, setResultsLocals)
                        if (composer.O || composer.L() != resultsColumnKeyHash) {
                            A1.c_2.r(resultsColumnKeyHash, composer, resultsColumnKeyHash, setResultsKeyHash)
                        }
                        c0.b.z(composer, resultsColumnModifier, setResultsModifier)
                        composer.X(-1733057809)
                        // The element is taken as articles[index] rather than from the lambda
                        // parameter. For a List both refer to the same element.
                        articles.forEachIndexed { index, _ ->
                            val article: Article = articles[index]
                            composer.X(-1733053762)
                            // Only before the first article, J.d_2.d is called with 6 of top
                            // padding. No other index gets it.
                            if (index == 0) {
                                J.d_2.d(
                                    composer,
                                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                                )
                            }
                            composer.p(false)
                            composer.X(-1733046319)
                            // As with the suggestions, only indices 0 to 2 produce an
                            // ArticleResultRow, even though the loop visits every article. Each
                            // row gets a fresh SearchCallback built from focusRequester, context
                            // and searchState.
                            if (index < 3) {
                                SearchRows.ArticleResultRow(
                                    article,
                                    SearchCallback(focusRequester, context, searchState),
                                    composer,
                                    Article.`$stable`,
                                )
                            }
                            composer.p(false)
                        }
                        A1.c_2.u(composer, false, true, true)
                    }
                }
            }
            // This pairs with composer.X(-1432388162), and it runs whether or not the results were
            // shown.
            composer.p(false)
            // This pairs with the outer column node opened at the top of the else branch.
            composer.p(true)
        }
    }
}
