/*
 * Builds the Compose search screen: a bordered search bar with live suggestions, and below it
 * either a set of link chips or a list of article results. SearchContent creates the
 * suggestion-visibility flag and passes it, with the caller's MutableState holders and callbacks,
 * down to SearchBar, SearchChips and SearchResults. The host changes what is shown by writing
 * those states: searchChipsState picks chips or results, and noSearchResultsState swaps the list
 * for a message. User actions reach the host through the callbacks, and SearchBar also empties
 * autoCompleteResultsListState when a search is submitted. Most pieces read their colors from
 * AppTheme and wrap content in AppTheme.layoutDirection.
 */
package app.navigation

import AppFonts
import AppTheme
import TextSizes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.main.ComposeDisposeAction
import com.renvevik.fragments.main.ContextActionHandler
import com.renvevik.fragments.main.GlobalFragmentAction
import com.renvevik.fragments.main.SearchCallback
import com.renvevik.objects.Article
import com.renvevik.objects.AutoCompleteItem
import com.skydoves.landscapist.glide.GlideImage

/**
 * Stacks the author above the date in the theme's layout direction. A null author or date is shown
 * as an empty Text, so the column keeps its two-row shape. Only the author gets the theme's
 * primary text color; the date keeps the default Text color.
 */
@Composable
fun AuthorAndDate(
    modifier: Modifier = Modifier,
    author: String?,
    date: String?
) {
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
        Column(modifier) {
            Text(text = author ?: "", color = AppTheme.colors(context, false) {}.texts.primary)
            Text(text = date ?: "")
        }
    }
}

/**
 * One author suggestion row. The text fills the width with 12dp/16dp padding, so the clickable Box
 * that wraps it in SearchBar responds across the whole row, not just the name.
 */
@Composable
fun AuthorSuggestion(item: AutoCompleteItem.Author) {
    val context = LocalContext.current
    CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
        Text(
            text = item.name,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
            color = AppTheme.colors(context, false) {}.texts.primary
        )
    }
}

// Image placeholder shown while a thumbnail loads or when it fails
@Composable
fun SearchPlaceholder() {
    val context = LocalContext.current
    // The 76dp box matches the thumbnail size in ArticleItem, so the card keeps the same layout
    // while loading, on failure and once the image is shown. The 52dp icon is centered inside it.
    Column(
        modifier = Modifier
            .size(76.dp)
            .background(AppTheme.colors(context, false) {}.backgrounds.placeholder),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(AppTheme.icons(context, false) {}.placeholder),
            contentDescription = null,
            modifier = Modifier.size(52.dp)
        )
    }
}

/**
 * Draws a fixed 44dp grey disc. requiredSize keeps that size even when the parent's constraints
 * are smaller or larger, so the disc overflows a tight slot instead of shrinking.
 */
@Composable
fun SearchDivider() {
    Box(
        Modifier
            .requiredSize(44.dp)
            .clip(CircleShape)
            .background(Color(0xFFCFCFCF))
    )
}

@Composable
fun SearchHeader(
    headerText: String,
    backButtonClick: ComposeDisposeAction
) {
    val context = LocalContext.current
    // The direction is set to right-to-left here, whatever AppTheme.layoutDirection holds, so the
    // header text starts at the right edge of the row.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The full-width row, not just the text, is the tap target that runs the back action.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { backButtonClick.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = headerText, color = AppTheme.colors(context, false) {}.texts.primary)
        }
    }
}

/**
 * Renders the outlined input with clear and search icons, and the suggestion list below them. The
 * text lives in a local saveable TextFieldValue. Each edit stores the new value, sets the clear
 * icon and the suggestion list from whether the text is non-empty, and passes the plain string to
 * onValueChange. Submitting a search empties the suggestion list, calls onSearchKeyboardClick and
 * hides the keyboard.
 */
@Composable
fun SearchBar(
    searchTerm: MutableState<String>,
    autoCompleteResultsListState: MutableState<List<AutoCompleteItem>>,
    searchResultsListState: MutableState<List<Article>>,
    noSearchResultsState: MutableState<Boolean>,
    onSearchKeyboardClick: GlobalFragmentAction,
    onValueChange: SearchCallback,
    onAuthorClick: ContextActionHandler,
    onSearchTermClick: SearchCallback,
    showAutoCompleteListState: MutableState<Boolean>,
    searchChipsState: MutableState<Boolean>
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Plain remember state, so it drops back to false when the screen is recreated, while the
    // saveable text survives; the non-empty check below brings the icon back.
    var showClear by remember { mutableStateOf(false) }
    // Seeded from searchTerm only on first composition, so later writes to searchTerm do not reach
    // the field. TextFieldValue.Saver keeps both text and selection across recreation.
    val textFieldValue = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(searchTerm.value))
    }
    val focusRequester = remember { FocusRequester() }
    // Runs on every recomposition and can only switch the flag on. Restored or programmatically
    // set text therefore shows the clear icon; switching it off is left to the edit and clear
    // handlers.
    if (textFieldValue.value.text.isNotEmpty()) showClear = true
    val shape = RoundedCornerShape(12.dp)
    // Padding comes before border, so the 12dp inset sits outside the outline. Clip after border
    // keeps the suggestion list's background inside the rounded corners.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 12.dp, top = 8.dp, end = 12.dp)
            .border(1.dp, AppTheme.colors(context, false) {}.texts.primary, shape)
            .clip(shape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(AppTheme.colors(context, false) {}.backgrounds.main)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(5f) is the only weight in the row, so the field takes all the width the icons
            // leave. The keyboard Search action does the same three steps as the search icon, in
            // the same order, so both submit paths behave alike.
            BasicTextField(
                modifier = Modifier.weight(5f).fillMaxWidth().focusRequester(focusRequester),
                value = textFieldValue.value,
                textStyle = TextStyle(
                    color = AppTheme.colors(context, false) {}.texts.primary,
                    fontSize = TextSizes.scaledSp(18f),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.body
                ),
                cursorBrush = SolidColor(AppTheme.colors(context, false) {}.texts.primary),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    autoCompleteResultsListState.value = emptyList()
                    onSearchKeyboardClick.invoke()
                    keyboardController?.hide()
                }),
                onValueChange = { newValue ->
                    textFieldValue.value = newValue
                    showClear = newValue.text.isNotEmpty()
                    showAutoCompleteListState.value = newValue.text.isNotEmpty()
                    onValueChange.invoke(newValue.text)
                },
                decorationBox = { innerTextField ->
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                        // decorationBox has to call innerTextField for the editable text to be
                        // drawn. CenterStart places it at the start edge, centered vertically in
                        // the 48dp row.
                        innerTextField()
                    }
                }
            )
            Box(Modifier) {
                Row {
                    // The clear icon is composed only while showClear holds, which tracks whether
                    // the field has text.
                    if (showClear) {
                        Image(
                            modifier = Modifier.height(24.dp).width(24.dp).clickable {
                                // Resetting the value here does not go through onValueChange, so
                                // the onValueChange callback is told and the suggestion list
                                // hidden here directly. The keyboard is shown so a
                                // new term can be typed at once.
                                textFieldValue.value = TextFieldValue("")
                                showClear = false
                                showAutoCompleteListState.value = false
                                onValueChange.invoke("")
                                keyboardController?.show()
                            },
                            painter = painterResource(AppTheme.icons(context, false) {}.clear),
                            contentDescription = stringResource(2131952417)
                        )
                    }
                    Image(
                        modifier = Modifier.height(24.dp).width(24.dp).clickable {
                            // Emptying the suggestions first means the suggestion LazyColumn has
                            // no rows left by the time the host runs its search.
                            autoCompleteResultsListState.value = emptyList()
                            onSearchKeyboardClick.invoke()
                            keyboardController?.hide()
                        },
                        painter = painterResource(AppTheme.icons(context, false) {}.search),
                        contentDescription = stringResource(2131952418)
                    )
                }
            }
        }
        // Visibility follows the flag shared with SearchContent, not whether suggestions exist.
        // The list is composed as soon as text is typed, even with no items yet, and then takes no
        // height.
        if (showAutoCompleteListState.value) {
            val listContext = LocalContext.current
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors(listContext, false) {}.backgrounds.main)
            ) {
                // Each suggestion type gets its own row and click handler. Every branch hides the
                // list and the keyboard before calling back, and any other AutoCompleteItem type
                // draws nothing.
                items(autoCompleteResultsListState.value) { item ->
                    when (item) {
                        is AutoCompleteItem.Author -> Box(Modifier.clickable {
                            showAutoCompleteListState.value = false
                            keyboardController?.hide()
                            // Author picks go to onAuthorClick with the whole item, and the typed
                            // text is left unchanged.
                            onAuthorClick.invoke(item)
                        }) { AuthorSuggestion(item) }

                        is AutoCompleteItem.Article -> Box(Modifier.clickable {
                            showAutoCompleteListState.value = false
                            keyboardController?.hide()
                            // Article picks pass the item itself, not a string, to
                            // onSearchTermClick.
                            onSearchTermClick.invoke(item)
                        }) { ArticleSuggestion(searchTerm, item) }

                        is AutoCompleteItem.SearchTerm -> Box(Modifier.clickable {
                            // Assigning the value here bypasses onValueChange, so the host gets no
                            // text-change call for it. The new TextFieldValue puts the cursor at
                            // index 0, and the non-empty check above turns the clear icon on at
                            // the next recomposition.
                            textFieldValue.value = TextFieldValue(item.text)
                            showAutoCompleteListState.value = false
                            keyboardController?.hide()
                            onSearchTermClick.invoke(item.text)
                        }) { SearchTermSuggestion(searchTerm, item) }

                        else -> Unit
                    }
                }
            }
        }
    }
    // Keyed on the remembered requester, so focus is requested once when the bar enters
    // composition, not on every recomposition. The effect runs after the focusRequester modifier
    // is attached, which requestFocus needs.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}

/**
 * Shows the title from searchPageChipsTitleState, then wraps the chips onto as many lines as the
 * width needs. Clicking a chip sends its URL, not its label, to onChipItemClick. FlowRow is used
 * under the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchChips(
    searchPageChipsTitleState: MutableState<String>,
    chipItems: ArrayList<Pair<String, String>>,
    onChipItemClick: SearchCallback
) {
    val context = LocalContext.current
    Column(Modifier.padding(top = 60.dp)) {
        Text(
            text = searchPageChipsTitleState.value,
            modifier = Modifier.padding(start = 12.dp, bottom = 12.dp),
            color = AppTheme.colors(context, false) {}.texts.primary,
            fontSize = TextSizes.scaledSp(18f),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.body
        )
        FlowRow {
            // Each pair is destructured as (label, URL), and chips appear in list order.
            chipItems.forEach { (chipText, chipUrl) ->
                SearchChip(chipText, chipUrl) { onChipItemClick.invoke(it) }
            }
        }
    }
}

/**
 * Top-level search layout. The header, when shown, reuses the chips title as its text. SearchBar
 * is always present, and the area below it switches between chips and results.
 */
@Composable
fun SearchContent(
    showBackButton: Boolean,
    searchChipsState: MutableState<Boolean>,
    searchPageChipsTitleState: MutableState<String>,
    chipList: ArrayList<Pair<String, String>>,
    searchTerm: MutableState<String>,
    autoCompleteResultsListState: MutableState<List<AutoCompleteItem>>,
    searchResultsListState: MutableState<List<Article>>,
    noSearchResultsState: MutableState<Boolean>,
    backButtonClick: ComposeDisposeAction,
    onChipItemClick: SearchCallback,
    onSearchKeyboardClick: GlobalFragmentAction,
    onValueChange: SearchCallback,
    onAuthorClick: ContextActionHandler,
    onSearchTermClick: SearchCallback,
    onReadingListClick: SearchCallback,
    onSearchItemClick: SearchCallback
) {
    // Both states are plain remember. The suggestion flag is shared with SearchBar, and the string
    // state goes to the results as saveArticleBottomState; both reset if SearchContent leaves
    // composition.
    val showAutoComplete = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }
    CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
        Column {
            if (showBackButton) {
                SearchHeader(headerText = searchPageChipsTitleState.value, backButtonClick = backButtonClick)
            }
            SearchBar(
                searchTerm = searchTerm,
                autoCompleteResultsListState = autoCompleteResultsListState,
                searchResultsListState = searchResultsListState,
                noSearchResultsState = noSearchResultsState,
                onSearchKeyboardClick = onSearchKeyboardClick,
                onValueChange = onValueChange,
                onAuthorClick = onAuthorClick,
                onSearchTermClick = onSearchTermClick,
                showAutoCompleteListState = showAutoComplete,
                searchChipsState = searchChipsState
            )
            // Only searchChipsState chooses what sits under the bar. SearchBar stays composed in
            // both branches, so its text and focus are kept when the host flips the flag.
            if (searchChipsState.value) {
                SearchChips(searchPageChipsTitleState, chipList, onChipItemClick)
            } else {
                SearchResults(
                    searchResultsListState = searchResultsListState,
                    saveArticleBottomState = text,
                    noSearchResultsState = noSearchResultsState,
                    onReadingListClick = onReadingListClick,
                    onSearchItemClick = onSearchItemClick
                )
            }
        }
    }
}

/**
 * Card for one search result. Title and subtitle, each up to three lines and left out when null,
 * sit beside a 76dp thumbnail, with author, date and the save button below. A tap on the card
 * outside the save button sends the article to onSearchItemClick.
 */
@Composable
fun ArticleItem(
    saveArticleBottomState: MutableState<String>,
    article: Article,
    onReadingListClick: SearchCallback,
    onSearchItemClick: SearchCallback
) {
    val context = LocalContext.current
    // Padding comes before clip and background, so the 8dp vertical gap between cards stays
    // transparent and the click ripple is clipped to the rounded card.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors(context, false) {}.backgrounds.main)
            .clickable { onSearchItemClick.invoke(article) }
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Column(Modifier.weight(1f)) {
                    article.title?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = AppTheme.colors(context, false) {}.texts.primary,
                            fontSize = TextSizes.scaledSp(16f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.heading,
                            lineHeight = TextSizes.scaledSp(24f),
                            maxLines = 3,
                            style = TextStyle(textDirection = AppTheme.textDirection)
                        )
                    }
                    article.subTitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 2.dp),
                            color = AppTheme.colors(context, false) {}.texts.primary,
                            fontSize = TextSizes.scaledSp(14f),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.body,
                            lineHeight = TextSizes.scaledSp(20f),
                            maxLines = 3,
                            style = TextStyle(textDirection = AppTheme.textDirection)
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                // The image URL comes from article.getImageUrl(context). The same-size placeholder
                // is shown both while the image loads and on failure.
                GlideImage(
                    imageModel = { article.getImageUrl(context) },
                    modifier = Modifier.clip(RoundedCornerShape(4.dp)).height(76.dp).width(76.dp),
                    loading = { SearchPlaceholder() },
                    failure = { SearchPlaceholder() }
                )
            }
            // weight(1f) lets author and date take whatever width the save button leaves.
            Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                AuthorAndDate(Modifier.weight(1f), article.author, article.publishDate)
                SaveArticleButton(saveArticleBottomState, article, onReadingListClick)
            }
        }
    }
    DisposableEffect(article.title) {
        onDispose { }
    }
}

/**
 * Compact one-line result. The title and save button sit in a row forced left-to-right, whatever
 * AppTheme's direction. A null title shows as empty text, and a tap outside the button sends the
 * article to onSearchItemClick.
 */
@Composable
fun ArticleRow(
    saveArticleBottomState: MutableState<String>,
    article: Article,
    onReadingListClick: SearchCallback,
    onSearchItemClick: SearchCallback
) {
    val context = LocalContext.current
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors(context, false) {}.backgrounds.main)
            .clickable { onSearchItemClick.invoke(article) }
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    text = article.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors(context, false) {}.texts.primary
                )
                SaveArticleButton(saveArticleBottomState, article, onReadingListClick)
            }
        }
    }
    DisposableEffect(article.title) {
        onDispose { }
    }
}

/**
 * Shows either the no-results message or the article list. noSearchResultsState wins even when the
 * list still holds articles. Every row is an ArticleItem, and all rows share one
 * saveArticleBottomState.
 */
@Composable
fun SearchResults(
    searchResultsListState: MutableState<List<Article>>,
    saveArticleBottomState: MutableState<String>,
    noSearchResultsState: MutableState<Boolean>,
    onReadingListClick: SearchCallback,
    onSearchItemClick: SearchCallback
) {
    Row(Modifier.padding(horizontal = 12.dp)) {
        if (noSearchResultsState.value) {
            Text(
                text = stringResource(2131953121),
                modifier = Modifier.padding(top = 16.dp),
                fontSize = TextSizes.scaledSp(20f),
                fontFamily = AppFonts.body
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(0.dp)
            ) {
                // No key is given, so rows are tracked by position. State remembered inside a row,
                // such as the save button's flag, follows the index rather than the article when
                // the list changes.
                items(searchResultsListState.value) { article ->
                    ArticleItem(saveArticleBottomState, article, onReadingListClick, onSearchItemClick)
                }
            }
        }
    }
}

/**
 * A tap sets the local showSaved flag and hands the article to onReadingListClick. The flag is
 * remembered per composition slot, so it resets when the row leaves composition.
 */
@Composable
fun SaveArticleButton(
    saveArticleBottomState: MutableState<String>,
    article: Article,
    onReadingListClick: SearchCallback
) {
    val showSaved = remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
        Box(
            Modifier.clickable {
                showSaved.value = true
                onReadingListClick.invoke(article)
            }
        ) {
            Text(text = article.title ?: "")
        }
    }
}

/**
 * Shows the suggested title with the first occurrence of the current search term in bold. Nothing
 * is drawn when the title is null or does not contain the term, and the match is case-sensitive.
 */
@Composable
fun ArticleSuggestion(
    searchTerm: MutableState<String>,
    item: AutoCompleteItem.Article
) {
    val context = LocalContext.current
    val title = item.title
    val value = searchTerm.value
    if (title != null && title.contains(value)) {
        // Highlights the part of the title that matches the search term
        val annotated = buildAnnotatedString {
            // For title "Rain in town" and term "in", indexOf gives 2 (inside "Rain"), so end is 4
            // and only those two letters are bold. An empty term matches at 0 with end 0, giving a
            // zero-length span, so the whole title stays plain.
            val start = title.indexOf(value)
            val end = start + value.length
            withStyle(
                SpanStyle(
                    color = AppTheme.colors(context, false) {}.texts.primary,
                    fontSize = TextSizes.scaledSp(16f)
                )
            ) {
                // The full title is appended once in the base style, and addStyle then lays the
                // bold span over it by range, so the text is never split into pieces.
                append(title)
            }
            addStyle(
                SpanStyle(
                    color = AppTheme.colors(context, false) {}.texts.primary,
                    fontSize = TextSizes.scaledSp(16f),
                    fontWeight = FontWeight.Bold
                ),
                start,
                end
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 20.dp)
        ) {
            Text(text = annotated, fontFamily = AppFonts.body)
        }
    }
}

/**
 * Highlights the term suggestion the same way as ArticleSuggestion, at 18sp with 16dp vertical
 * padding. The text is non-null here, so the row is drawn whenever the text contains the current
 * term.
 */
@Composable
fun SearchTermSuggestion(
    searchTerm: MutableState<String>,
    item: AutoCompleteItem.SearchTerm
) {
    val context = LocalContext.current
    val text = item.text
    val value = searchTerm.value
    if (text.contains(value)) {
        // Highlights the part of the suggestion that matches the search term
        val annotated = buildAnnotatedString {
            // For text "weather" and term "eat", start is 1 and end is 4, so "eat" is bold. A term
            // longer than the text fails contains and draws nothing.
            val start = text.indexOf(value)
            val end = start + value.length
            withStyle(
                SpanStyle(
                    color = AppTheme.colors(context, false) {}.texts.primary,
                    fontSize = TextSizes.scaledSp(18f)
                )
            ) {
                append(text)
            }
            addStyle(
                SpanStyle(
                    color = AppTheme.colors(context, false) {}.texts.primary,
                    fontSize = TextSizes.scaledSp(18f),
                    fontWeight = FontWeight.Bold
                ),
                start,
                end
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 16.dp)
        ) {
            Text(text = annotated, fontFamily = AppFonts.body)
        }
    }
}

/**
 * Plain full-width result row that shows only the title, with an empty string for null. With no
 * clip, the click ripple fills the padded rectangle, and the article is passed to
 * onSearchItemClick.
 */
@Composable
fun SearchResultItem(
    article: Article,
    onSearchItemClick: ArticleClickCallbackPlaceholder
) {
    val context = LocalContext.current
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(AppTheme.colors(context, false) {}.backgrounds.main)
            .clickable { onSearchItemClick.invoke(article) }
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Text(
                    text = article.title ?: "",
                    color = AppTheme.colors(context, false) {}.texts.primary
                )
            }
        }
    }
    DisposableEffect(article.title) {
        onDispose { }
    }
}

/**
 * Pill-shaped link chip. The outer 6dp padding spaces chips apart outside the border. Clip and
 * clickable come before the inner 4dp padding, so the ripple and the tap area cover the whole
 * pill. A click passes chipUrl, not the label.
 */
@Composable
fun SearchChip(
    chipText: String,
    chipUrl: String,
    onChipItemClick: (String) -> Unit
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(26.dp)
    Row(
        modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 6.dp)
            .border(1.dp, AppTheme.colors(context, false) {}.chipBorder, shape)
            .clip(shape)
            .clickable { onChipItemClick(chipUrl) }
            .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = chipText,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = AppTheme.colors(context, false) {}.chipText,
            fontSize = TextSizes.scaledSp(12f),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.body
        )
    }
}
