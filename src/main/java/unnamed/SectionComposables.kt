/*
 * Compose content for section pages: an article counter, access blockers, a header row, several
 * title variants, a banner and a search field. Each text is composed inside a
 * CompositionLocalProvider that forces the shared appLayoutDirection, and theme colours come from
 * themeColors keyed by a ThemeSection. The title composables draw nothing for a null or
 * whitespace-only title. BlockerAnimatedContent wraps BlockerContent, which draws only when
 * AccessController reports no full access.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import com.renvevik.controller.AccessController
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Blocker
import com.renvevik.objects.SectionListItem
import com.renvevik.viewmodel.SearchViewModel

/**
 * Plain Float values rather than Dp, so a caller has to convert them before using them as sizes.
 */
val ItemMinHeight = 104f
val ItemIconSize = 36f

@Composable
fun SectionPageContent(
    fragment: SectionPageFragmentCompose,
    item: SectionListItem
) {
    val context = LocalContext.current
    val bingeArticleCount = X4.f_2.y(fragment.articlesViewModel.bingeArticlesReadCount).value

    val props = item.props
    // Missing props gives 0, so the counter reads like 3/0 instead of failing.
    val articleCount = props?.articleCount ?: 0
    // Defaults to white; parseColor throws IllegalArgumentException for a string it cannot parse.
    val backgroundColorHex = item.props?.imageBg ?: "#FFFFFF"

    CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
        Box(Modifier.background(Color(android.graphics.Color.parseColor(backgroundColorHex)))) {
            // A null read count shows as 0, e.g. 0/12.
            BasicText(text = "${bingeArticleCount ?: 0}/$articleCount")
        }
    }
}

@Composable
fun BlockerContent(
    context: Context,
    blocker: Blocker,
    listTitle: String
) {
    val titleColors = themeColors(context, false, ThemeSection.BLOCKER).titleColors
    // The blocker is shown only when the access check fails
    if (!AccessController.getInstance().hasFullAccess()) {
        CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
            BasicText(
                text = blocker.title.orEmpty(),
                style = TextStyle(color = titleColors.accent)
            )
        }
        // Keyed on blocker.title, so the effect is disposed and started again whenever the title
        // changes.
        DisposableEffect(blocker.title) {
            onDispose { }
        }
    }
}

@Composable
fun BlockerAnimatedContent(
    context: Context,
    blocker: Blocker,
    listTitle: String
) {
    // Starts false, and the keyless LaunchedEffect sets it true once after the first composition,
    // so the flag passed below changes from false to true on each entry into composition.
    val animVisible = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { animVisible.value = true }

    Box(androidx.compose.ui.Modifier) {
        Q9.u0_2.d(
            animVisible.value,
            null,
            androidx.compose.animation.c_2.e(C.f_2.q(1000, 0, null, 6), 6),
            androidx.compose.animation.c_2.f(C.f_2.q(1000, 0, null, 6)),
            null
        ) {
            // BlockerContent still runs its own access check, so this block can compose nothing
            // even when the flag is true.
            BlockerContent(context, blocker, listTitle)
        }
    }
}

@Composable
fun SectionItemTitleRow(
    context: Context,
    item: SectionListItem,
    sectionKey: String?,
    sectionName: String?
) {
    // Each val wraps the previous one, and Compose applies modifiers in chain order, so reordering
    // these steps changes the result.
    val fullWidth = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1.0f)
    val padding = 12f
    val padded = androidx.compose.foundation.layout.a_2.n(fullWidth, padding, padding, padding, 0.0f, 8)
    val noCorner = 0f
    // Only the top corners are rounded
    val clipped = L6.b.m(padded, Q.f_2.b(padding, padding, noCorner, noCorner))
    val headerColors = themeColors(context, false, ThemeSection.SECTION_HEADER).headerColors
    val withBackground = androidx.compose.foundation.a_2.b(clipped, headerColors.background, androidx.compose.ui.graphics.RectangleShape)
    Box(withBackground) {
        // A title of spaces only trims to empty and is skipped, leaving the box with its
        // background but no text.
        if (item.title != null && item.title!!.trim() != "") {
            CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
                BasicText(text = item.title.orEmpty())
            }
        }
    }
}

@Composable
fun SectionTitleLarge(
    context: Context,
    item: SectionListItem,
    sectionKey: String?,
    sectionName: String?
) {
    // Same rule without a surrounding box: a null or blank title composes nothing at all.
    if (item.title != null && item.title!!.trim() != "") {
        CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
            BasicText(text = item.title.orEmpty())
        }
    }
}

@Composable
fun SearchScreen(
    context: Context,
    sectionKey: String?,
    searchViewModel: SearchViewModel
) {
    val coroutineScope = rememberCoroutineScope()
    val windowInfo = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    val foodAutoCompleteObject = Zd.a_2.m(searchViewModel.foodSearchState)
    val query = remember { mutableStateOf("") }
    val isHideAutoComplete = remember { mutableStateOf(true) }

    // TextFieldValue.Saver keeps both text and selection across configuration changes and process
    // recreation.
    val textState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Overwritten on each recomposition, so it tracks whether the current text is empty.
    isHideAutoComplete.value = textState.value.text == ""

    // Keyed on the text, so after each edit the cursor moves to the end, e.g. 'rice' gets
    // selection 4..4; a selection-only change keeps the key and does not re-run it.
    LaunchedEffect(textState.value.text) {
        textState.value = textState.value.copy(selection = TextRange(textState.value.text.length))
    }

    DisposableEffect(Unit) {
        onDispose { }
    }

    val searchBarModifier = androidx.compose.foundation.layout.a_2.k(
        androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1.0f), 3),
        SearchBarHorizontalPadding,
        SearchBarVerticalPadding
    )
    val cornerRadius = SearchBarCornerRadius
    val borderedModifier = m6.g_2.f(
        L6.b.m(searchBarModifier, Q.f_2.a(cornerRadius)),
        1f,
        themeColors(context, false, ThemeSection.SEARCH_BAR).searchBorder,
        Q.f_2.a(cornerRadius)
    )
    Box(borderedModifier) {
        CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
            BasicTextField(
                value = textState.value,
                onValueChange = { textState.value = it },
                singleLine = true
            )
        }
    }
}

@Composable
fun SectionBanner(
    context: Context,
    item: SectionListItem
) {
    // No blank check here, unlike the title composables, so a null title still composes an empty
    // BasicText.
    CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
        BasicText(text = item.title.orEmpty())
    }
}

@Composable
fun SectionTitleMedium(
    context: Context,
    item: SectionListItem,
    sectionKey: String?,
    sectionName: String?
) {
    // Same null-or-blank rule as SectionTitleLarge.
    if (item.title != null && item.title!!.trim() != "") {
        CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
            BasicText(text = item.title.orEmpty())
        }
    }
}

@Composable
fun SectionTitleSmall(
    context: Context,
    item: SectionListItem,
    sectionKey: String?,
    sectionName: String?
) {
    if (item.title != null && item.title!!.trim() != "") {
        CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
            BasicText(text = item.title.orEmpty())
        }
    }
}

@Composable
fun HighlightedSectionTitle(
    context: Context,
    item: SectionListItem,
    sectionKey: String?,
    sectionName: String?,
    isLive: Boolean
) {
    // Live in a dark theme uses the LIVE_TITLE colour, live in a light theme uses Color.e, and
    // anything else uses the section title text colour.
    val titleColor = if (isLive) {
        if (isDarkTheme) themeColors(context, false, ThemeSection.LIVE_TITLE).liveTitle else androidx.compose.ui.graphics.Color.e
    } else {
        themeColors(context, false, ThemeSection.SECTION_TITLE).titleColors.text
    }
    // The colour is resolved before this check, so themeColors runs even for a blank title.
    if (item.title != null && item.title!!.trim() != "") {
        CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(appLayoutDirection)) {
            BasicText(
                text = item.title.orEmpty(),
                style = TextStyle(color = titleColor)
            )
        }
    }
}
