/*
 * Renders the For Me feed's rows in Jetpack Compose. renderSectionItem takes a SectionListItem and
 * ignores it unless it has no title and carries an article. It wraps the article in a Box that
 * handles tap and long press, then picks a sub-renderer by the article's type string. Unless the
 * row is shown from saved articles, it also reports an article impression and a GTM impression.
 * Every sub-renderer reads its colours from a ForMeStyles that themeStyles builds from
 * ThemeHost.colors. Interest chips and reading-list buttons keep remembered local state: chips
 * flip it first and roll it back if the save or delete fails, while the reading-list button
 * re-reads the list after toggling. Taps go through NavigationCallbackHelper to ArticleNavigator.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.Article
import com.renvevik.objects.ForMeSectionTeasersData
import com.renvevik.objects.Interest
import com.renvevik.objects.SectionListItem
import com.renvevik.util.OverlaySize
import com.renvevik.util.ShareHelper2
import com.renvevik.util.ReadingListHelper
import com.renvevik.util.ReadingListHelper.isInReadingList
import com.renvevik.util.isSpecialSection
import com.renvevik.viewmodel.MySectionViewModel
import dividers.SeparatorLine
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.launch
import callbacks.NavigationCallback
import widgets.WidgetAdWrapper
import widgets.WidgetNativeAdsWrapper
import com.jalrevel.obradex.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.navigation.PopupArticleHelper
import com.renvevik.activities.BaseActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.util.ArticleNavigator

/**
 * Composables that render the items of the For Me section.
 */
@OptIn(ExperimentalFoundationApi::class)
object ForMeArticleRenderer {

    /**
     * Shared list and screen name. It is passed as the impression visitor, as the interest-chip
     * source and analytics listName, and as the section argument when a teaser is opened.
     */
    private const val FOR_ME_SCREEN = "newsdesk-for-me"

    // ─────────────────────────────────────────────────────────────────────────
    //  Public API
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Render a single [SectionListItem] that carries an article.
     *
     * Dispatches to the appropriate sub‑renderer based on [Article.getType].
     */
    @JvmStatic
    @Composable
    fun renderSectionItem(
        fragment: ForMeComposeFragment,
        viewModel: MySectionViewModel,
        item: SectionListItem,
        sectionTeasersData: ForMeSectionTeasersData,
        fromUrl: String,
        isFromSavedArticles: Boolean,
    ) {
        // requireContext throws if the fragment is not attached, so this row may only be composed
        // while its fragment is attached.
        val context = fragment.requireContext()

        // Only title-less items are drawn; an item with a non-null title composes nothing here,
        // not even the clickable Box.
        if (item.getTitle() == null) {
            // An item without an article also composes nothing.
            val article = item.getArticle() ?: return

            // This outer Box wraps every sub-renderer. A long press anywhere on the row opens the
            // options overlay, and a tap records reading history and opens the article with the
            // whole section's list. Inner clickables, such as the cards' empty ones, take the tap
            // first.
            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier
                    .combinedClickable(
                        onLongClick = {
                            NavigationCallbackHelper.openOptions(fragment, article)
                        },
                        onClick = {
                            NavigationCallbackHelper.open(
                                context,
                                article,
                                sectionTeasersData,
                                fromUrl,
                                viewModel,
                                fragment,
                            )
                        },
                    ),
            ) {
                // A null type leaves just the empty clickable Box and also skips both impressions
                // below, because they sit inside this check.
                if (article.type != null) {
                    // Dispatch is on the exact type string; any code not listed falls through to
                    // the empty placeholder.
                    when (article.type) {
                        "96" -> renderVerticalSpacer()
                        "80", "81" -> {
                            // Both of these types hand the article to the banner-ad wrapper
                            // together with the section's shared adViewsMap.
                            WidgetAdWrapper(
                                context,
                                article,
                                sectionTeasersData.adViewsMap,
                            )
                        }

                        "85", "86" -> {
                            // These two types go to the native-ad wrapper with the separate
                            // nativeAdsViewsMap; ad views are looked up per map, so the two kinds
                            // never share an entry.
                            WidgetNativeAdsWrapper(
                                context,
                                article,
                                sectionTeasersData.nativeAdsViewsMap,
                            )
                        }

                        "94", "95" -> {
                            // Draws nothing. The type is not among the ad codes sendImpressions
                            // filters, so an impression is still sent if the article has an id.
                            renderPlaceholder()
                        }

                        "500", "600", "900" -> {
                            // Same as above: an empty slot that still counts as an impression.
                            renderPlaceholder()
                        }

                        "121" -> {
                            // Three card variants share renderArticleActions; the fragment is
                            // passed whole because the actions need its context as a BaseActivity.
                            renderVariantOne(fragment, article, viewModel)
                        }

                        "122" -> {
                            // Variant two lays out right-to-left without fillMaxWidth, unlike
                            // variant one.
                            renderVariantTwo(fragment, article, viewModel)
                        }

                        "123" -> {
                            // Variant three composes exactly the same tree as variant two.
                            renderVariantThree(fragment, article, viewModel)
                        }

                        "124" -> {
                            // The strip shows cards from the section-wide allArticlesList, not
                            // from this article; its own title heads the strip.
                            renderRelatedArticles(
                                context,
                                article,
                                sectionTeasersData.allArticlesList,
                                fromUrl,
                            )
                        }

                        "125" -> {
                            // Types 125 and 126 render identically as a stack of interest chips.
                            renderInterestTags(context, article, viewModel)
                        }

                        "126" -> {
                            // Same call as type 125.
                            renderInterestTags(context, article, viewModel)
                        }

                        "127" -> {
                            // The fragment is passed as the NavigationCallback.
                            // renderInterestSection casts it back to Fragment to get a Context.
                            renderInterestSection(fragment, viewModel)
                        }

                        "160" -> {
                            // A 110dp heading block with an optional divider driven by
                            // article.wrapperPosition.
                            renderWrapperNumber(context, article)
                        }

                        "161" -> {
                            // The caption also sends its own GTM impression, with isTeaser false,
                            // in addition to the one below.
                            renderArticleCaption(context, article, viewModel, fromUrl)
                        }

                        else -> {
                            // Unknown types render nothing but still reach the impression calls
                            // below.
                            renderPlaceholder()
                        }
                    }
                    // Rows drawn from saved articles report neither impression.
                    if (isFromSavedArticles.not()) {
                        // Runs as plain composition code, unlike the GTM impression, which is
                        // wrapped in a LaunchedEffect keyed on the article.
                        sendImpressions(viewModel, article, fromUrl, FOR_ME_SCREEN)
                        // isTeaser true means no wrapper name is sent; the LaunchedEffect key (id,
                        // true) keeps it distinct from the caption's (id, false) effect.
                        WidgetGTMWrapper(
                            context,
                            viewModel,
                            article,
                            fromUrl,
                            true,
                        )
                    }
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Placeholder / spacer
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    fun renderPlaceholder() {
    }

    /**
     * A fixed 20dp full-width gap, used for type "96".
     */
    @JvmStatic
    @Composable
    fun renderVerticalSpacer() {
        // Width fills the row while the height stays fixed, so the gap does not depend on content.
        Spacer(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(20.dp),
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Article thumbnail
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    @JvmName("renderArticleImage")
    fun renderArticleThumbnail(context: Context, article: Article, modifier: Modifier) {
        // Choice order matters: the image URL is checked first for "=mp4" case-sensitively, then
        // animatedGif for "mp4" anywhere. For example, image "clip?f=mp4" picks the first branch
        // even when animatedGif is also set.
        Column(modifier = modifier) {
            // Video teasers are shown with the video thumbnail, everything else loads its image.
            if (article.image != null && article.image!!.contains("=mp4", false)) {
                // Videos get a fixed 90 x 90 dp thumbnail with the play mark; autoPlay is passed
                // as false.
                VideoThumbnail(context, article.image!!, modifier, false, 90, 90)
            } else if (article.animatedGif != null && article.animatedGif!!.contains("mp4", false)) {
                // The animated GIF field only needs to contain "mp4" to count as a video; the
                // plain image is then ignored.
                VideoThumbnail(context, article.animatedGif!!, modifier, false, 90, 90)
            } else {
                // Whatever the article, placeholderImageRes returns R.drawable.no_image.
                val placeholder = placeholderImageRes(context, article)
                // The same drawable covers both the loading and the failure slots, so a broken URL
                // looks like a still-loading one; the image is clipped to a circle.
                GlideImage(
                    imageModel = { article.image },
                    modifier = modifier.clip(CircleShape),
                    loading = {
                        Image(painter = painterResource(id = placeholder), contentDescription = null)
                    },
                    failure = {
                        Image(painter = painterResource(id = placeholder), contentDescription = null)
                    },
                )
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Impression tracking
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    fun sendImpressions(
        mySectionViewModel: MySectionViewModel,
        article: Article,
        url: String,
        visitor: String?,
    ) {
        // Ad teasers are not reported as article impressions.
        if (!article.type.equals("80", false) &&
            !article.type.equals("81", false) &&
            !article.type.equals("85", false) &&
            !article.type.equals("86", false) &&
            article.id != null
        ) {
            // Reached when the type is none of 80, 81, 85 or 86 and the id is non-null. A null
            // type compares unequal to each code, so it passes. For example, type "121" with id
            // "42" is reported with the given url and visitor.
            mySectionViewModel.sendArticleImpressions(article, url, visitor)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Text rendering helpers
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    fun renderTitleWithSource(
        context: Context,
        url: String?,
        source: String?,
        titleSize: Float,
        section: String?,
    ) {
        // A fresh ForMeStyles is built from ThemeHost.colors on each call, so the colours follow
        // the current theme of this context.
        val styles = themeStyles(context) {}.textColors

        // A null or empty source drops the label and separator and shows the title text alone.
        val annotatedTitle = if (source != null && source != "") {
            // The label gets sectionLabel, which ForMeStyles maps to the theme's link colour.
            val sourceColor = themeStyles(context) {}.textColors.sectionLabel
            // The span styles only the source and its separator, so the rest of the text keeps the
            // Text's own colour.
            buildAnnotatedString {
                withStyle(
                    SpanStyle(color = sourceColor),
                ) {
                    append("\u200F$source | ")
                }
                // The url parameter is the text shown after the separator.
                append("\u200F$url")
            }
        } else {
            // Without a source, the same RTL mark is still prefixed so the direction matches the
            // labelled case.
            buildAnnotatedString {
                // A null url becomes the text "null", because of string templating.
                append("\u200F$url")
            }
        }

        // Bold, start-aligned and capped at three lines; no overflow is given, so Text's default
        // clipping applies past line three.
        Text(
            text = annotatedTitle,
            modifier = Modifier,
            color = if (section != null && isSpecialSection(section)) {
                // Sections that isSpecialSection accepts use the fixed category colour resource
                // instead of the theme's primary colour.
                colorResource(id = R.color.category_text)
            } else {
                // Every other section, and a null section, uses the theme's primary text colour.
                styles.primary
            },
            fontSize = titleSize.textSize(),
            fontWeight = FontWeight.Bold,
            fontFamily = bodyFontFamily,
            textAlign = TextAlign.Start,
            maxLines = 3,
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Article variants
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    @JvmName("renderVariantone")
    fun renderVariantOne(
        fragment: ForMeComposeFragment,
        article: Article,
        viewModel: MySectionViewModel,
    ) {
        // As with every fragment-based renderer here, the fragment must be attached when this
        // composes.
        val context = fragment.requireContext()

        // Only variant one fills the width; the 8dp outer padding is applied before the clip, so
        // the rounded background sits inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(themeStyles(context) {}.cardColors.background, RectangleShape)
        )
        {
            // Forces left-to-right inside this card, whatever the surrounding direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                // 12dp horizontal and 8dp vertical inner padding, shared by all three variants.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // A null title shows as an empty line.
                    Text(text = article.title.orEmpty())
                    // The save toggle sits under the title and sets its own left-to-right
                    // direction.
                    renderArticleActions(fragment, article, viewModel)
                }
            }
        }
    }

    /**
     * Same structure as variant one, but right-to-left and not forced to full width.
     */
    @JvmStatic
    @Composable
    @JvmName("renderVarianttwo")
    fun renderVariantTwo(
        fragment: ForMeComposeFragment,
        article: Article,
        viewModel: MySectionViewModel,
    ) {
        // Requires an attached fragment, as above.
        val context = fragment.requireContext()

        // Without fillMaxWidth the card is only as wide as its content.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(themeStyles(context) {}.cardColors.background, RectangleShape)
        )
        {
            // Right-to-left here; renderArticleActions resets its own row to left-to-right.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // Same inner padding as the other variants.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // Null titles become empty text.
                    Text(text = article.title.orEmpty())
                    // Shares the reading-list toggle with the other variants.
                    renderArticleActions(fragment, article, viewModel)
                }
            }
        }
    }

    /**
     * Composes the same tree as variant two.
     */
    @JvmStatic
    @Composable
    @JvmName("renderVariantthree")
    fun renderVariantThree(
        fragment: ForMeComposeFragment,
        article: Article,
        viewModel: MySectionViewModel,
    ) {
        // Requires an attached fragment, as above.
        val context = fragment.requireContext()

        // Same wrap-content rounded card as variant two.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(themeStyles(context) {}.cardColors.background, RectangleShape)
        )
        {
            // Right-to-left, as in variant two.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // Same inner padding.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // Null titles become empty text.
                    Text(text = article.title.orEmpty())
                    // Shares the reading-list toggle.
                    renderArticleActions(fragment, article, viewModel)
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Related articles
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    fun renderRelatedArticles(
        context: Context,
        article: Article,
        allArticles: ArrayList<Article>?,
        fromUrl: String,
    ) {
        // The empty clickable consumes taps on the strip's background, so they do not reach the
        // row's outer tap handler; indication is null, so no ripple shows.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(themeStyles(context) {}.cardColors.background, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {}
        ) {
            // Right-to-left, so the LazyRow starts its cards from the right edge.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // Title above and cards below, in one padded column.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // The heading comes from the article being rendered, not from the listed
                    // articles.
                    Text(
                        text = article.title ?: "",
                        textAlign = TextAlign.Start,
                    )

                    // A horizontal strip with 8dp between cards.
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // At most the first four articles of the list; a null list gives an empty
                        // strip. For example, ten articles show indices 0 to 3.
                        items(
                            items = allArticles.orEmpty().take(4),
                        ) {
                            // Each card is 80dp square: transparency keeps its 0 default, so
                            // radius sets the size. database is null, so the card opens with a
                            // null section, and fragment is null, so no share overlay is attached.
                            renderArticleCard(
                                context,
                                it,
                                allArticles,
                                fromUrl,
                                null,
                                80f,
                            )
                        }
                    }
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Interest tags
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    fun renderInterestTags(
        context: Context,
        article: Article,
        viewModel: MySectionViewModel,
    ) {
        // At most six interests are shown.
        val interestCount = article.interests?.let { minOf(it.size, 6) }

        // Card container
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(themeStyles(context) {}.cardColors.tagsBackground, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {}
        ) {
            // Right-to-left, so the chips align to the right.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // A Column, so the chips stack one under another rather than wrapping in a row.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // interestCount is null when interests is null, and then take(0) yields
                    // nothing. For example, nine interests show the first six and three show all
                    // three.
                    article.interests.orEmpty().take(interestCount ?: 0).forEach { interest ->
                        renderInterestChip(context, interest, viewModel, FOR_ME_SCREEN)
                    }
                }
            }
        }
    }

    /**
     * listener must also be a Fragment, because it is cast to one below; each chip-style state
     * here lives only while this composable stays composed.
     */
    @JvmStatic
    @Composable
    fun renderInterestSection(
        listener: NavigationCallback,
        viewModel: MySectionViewModel,
    ) {
        // The save text below is clickable only while this count is above zero.
        val selectedCount = remember { mutableIntStateOf(0) }
        // Set to true when the save text is tapped.
        val showSaved = remember { mutableStateOf(false) }
        // Throws ClassCastException if the listener is not a Fragment, and IllegalStateException
        // if it is not attached.
        val absContext = (listener as Fragment).requireContext()

        // The invitation card shows only while the listener reports it is not loaded; once
        // isLoaded() is true, nothing is composed.
        if (!listener.isLoaded()) {
            // The card uses a linear gradient from the navigation colours' start to their end,
            // clipped to articleCornerRadius.
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(articleCornerRadius))
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                themeStyles(absContext) {}.cardColors.gradientStart,
                                themeStyles(absContext) {}.cardColors.gradientEnd,
                            ),
                        ),
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {}
            ) {
                // Right-to-left inside the card.
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl
                ) {
                    // Centred column with no bottom padding; the save text's own 12dp vertical
                    // padding closes the card.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .padding(top = 20.dp, end = 20.dp, start = 20.dp),
                    ) {
                        // Strings are read through the fragment's context, so they follow its
                        // locale.
                        Text(
                            text = absContext.getString(R.string.edit_interests_title),
                            textAlign = TextAlign.Center,
                        )

                        // Subtitle, centred under the title.
                        Text(
                            text = absContext.getString(R.string.save_follow_topics),
                            textAlign = TextAlign.Center,
                        )

                        // The call to action; the padding is applied outside the clickable, so the
                        // touch area is the text itself.
                        Text(
                            text = absContext.getString(R.string.save_interests),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .clickable(enabled = selectedCount.intValue > 0) {
                                    // The only change this tap makes is to the remembered
                                    // showSaved flag.
                                    showSaved.value = true
                                },
                        )
                    }
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Misc article components
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    fun renderWrapperNumber(context: Context, article: Article) {
        // A 110dp full-width block whose title sits at the bottom, because of Arrangement.Bottom;
        // the padding comes before the background, so the colour is inset 16dp on each side.
        Column(
            modifier = Modifier
                .height(110.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .background(themeStyles(context) {}.cardColors.background, RectangleShape),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Right-to-left for the title only.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // A null title shows as empty text.
                Text(text = article.title.orEmpty())
            }
        }

        article.wrapperPosition
        // Divider below every wrapper after the first one
        if (!article.wrapperPosition.isNullOrEmpty() && TextUtils.isDigitsOnly(article.wrapperPosition!!)) {
            // The isDigitsOnly check above keeps toInt from failing on input like "2a". For
            // example, "1" gives no divider and "3" gives one.
            if (article.wrapperPosition!!.toInt() > 1) {
                // The divider is drawn after the block, with 32dp side insets, the 30%-alpha
                // divider colour and a thickness argument of 1.
                SeparatorLine(
                    Modifier.padding(horizontal = 32.dp),
                    themeStyles(context) {}.divider,
                    1,
                )
            }
        }
    }

    /**
     * A caption row that also sends a wrapper-level GTM impression for its article.
     */
    @JvmStatic
    @Composable
    fun renderArticleCaption(
        context: Context,
        article: Article,
        viewModel: MySectionViewModel,
        fromUrl: String,
    ) {
        // 16dp horizontal padding, the card background, then full width.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(themeStyles(context) {}.cardColors.background, RectangleShape)
                .fillMaxWidth(),
        ) {
            // Right-to-left, so the title starts from the right.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // weight(1f) lets the title take all the row's width left over.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Title
                    Text(
                        text = article.title ?: "",
                        maxLines = 4,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                    )
                }

                // isTeaser false sends article.wrapperName. The effect key (id, false) differs
                // from the teaser's (id, true), so both impressions fire for the same article.
                WidgetGTMWrapper(
                    context,
                    viewModel,
                    article,
                    fromUrl,
                    false,
                )
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Article card
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    @Composable
    fun renderArticleCard(
        context: Context,
        article: Article,
        allArticles: ArrayList<Article>?,
        fromUrl: String,
        database: String?,
        radius: Float,
        transparency: Float? = 0f,
        fragment: Fragment? = null,
        section: String? = "",
        overlayState: MutableState<Boolean>? = null,
    ) {
        // These three flags are handed to the share overlay together with overlayState.
        val isLoading = remember { mutableStateOf(false) }
        // Success flag for the same overlay.
        val isSuccess = remember { mutableStateOf(false) }
        // Failure flag for the same overlay.
        val isFailed = remember { mutableStateOf(false) }

        // A zero height means the card takes the size of its image.
        val overlaySize = if (transparency == 0f) radius else transparency

        // The card's size is radius dp when transparency is 0, otherwise transparency dp. For
        // example, radius 80 with transparency 0 gives 80 x 80; radius 80 with transparency 120
        // gives a 120dp box with an 80dp image and a two-line title. A long press shows the
        // overlay, and a tap opens the article and hides the overlay.
        var cardModifier = Modifier
            .clip(RoundedCornerShape(articleCornerRadius))
            .background(themeStyles(context) {}.cardColors.background, RectangleShape)
            .size((if (transparency == 0f) radius else transparency!!).dp)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = {
                    overlayState?.value = true
                },
                onClick = {
                    NavigationCallbackHelper.open(context, article, allArticles, fromUrl, database)
                    overlayState?.value = false
                },
            )
        // A non-zero transparency appends a height and 14dp of top padding after the click
        // handling.
        if (transparency != 0f) {
            // then appends, so these come after the size already set on the chain.
            cardModifier = cardModifier.then(
                Modifier
                    .height(transparency!!.dp)
                    .padding(top = 14.dp),
            )
        }

        // Main Container
        Box(
            modifier = Modifier
                .size((if (transparency == 0f) radius else transparency!!).dp)
                .clip(RoundedCornerShape(articleCornerRadius))
        )
        {
            // The overlay needs a fragment, an overlayState and a non-null section; section's
            // default "" counts as present. fragment defaults to null, so cards from
            // renderRelatedArticles never get it.
            if (fragment != null && overlayState != null && section != null) {
                // OverlaySize.TINY is the fixed overlay size for these cards.
                ShareHelper2.showShareOverlayWithOptions(
                    article,
                    context,
                    fragment,
                    section,
                    (overlaySize!!.toRawBits().toLong() shl 32) or (overlaySize.toRawBits().toLong() and 0xFFFFFFFFL), // DpSize(overlaySize.dp, overlaySize.dp) packed
                    overlayState,
                    isLoading,
                    isSuccess,
                    isFailed,
                    OverlaySize.TINY,
                )
            }

            // Image then title, 8dp apart and horizontally centred, inside the clickable,
            // size-constrained modifier.
            Column(
                modifier = cardModifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Image Section
                ArticleImage(
                    context,
                    article,
                    modifier = Modifier
                        .size(radius.dp)
                        .height(radius.dp),
                    isMyInterests = false,
                )

                // Text Section
                ArticleTitle(
                    context = context,
                    text = article.getTitle(),
                    fontFamily = titleFontFamily,
                    textSize = 14f,
                    maxLines = if (transparency == 0f) 1 else 2,
                    color = themeStyles(context) {}.textColors.title,
                    modifier = Modifier
                        .padding(horizontal = 7.dp),
                    textAlign = TextAlign.Center,
                    isForAll = article.isForAll,
                )
            }
        }
    }

    /**
     * One follow/unfollow chip. Its state is updated locally first and rolled back if the view
     * model reports failure.
     */
    @JvmStatic
    @Composable
    fun renderInterestChip(
        context: Context,
        interest: Interest,
        viewModel: MySectionViewModel,
        source: String,
    ) {
        // The scope is bound to this composition, so a pending save or delete is cancelled if the
        // chip leaves the screen.
        val coroutineScope = rememberCoroutineScope()

        // Seeded once from interest.follow; with no remember key, later changes to the Interest
        // object do not reset it.
        val followState = remember { mutableStateOf(interest.follow) }

        // A null name draws no chip at all.
        interest.name?.let { content ->
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        if (followState.value) {
                            // Followed chips get the link colour at 12% alpha.
                            themeStyles(context) {}.cardColors.selectedChipBackground
                        } else {
                            // Unfollowed chips use the plain card background.
                            themeStyles(context) {}.cardColors.chipBackground
                        },
                        RectangleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = if (followState.value) {
                            // Followed chips have a link-coloured 1dp border.
                            themeStyles(context) {}.selectedChipBorder
                        } else {
                            // Unfollowed chips use the secondary text colour for the border.
                            themeStyles(context) {}.chipBorder
                        },
                        shape = RoundedCornerShape(20.dp),
                    )
                    .clickable {
                        // Flipped before the network call, so the icon and colours change at once;
                        // the branch below reads the new value.
                        followState.value = !followState.value

                        // true means the user just followed this interest.
                        if (followState.value) {
                            // Analytics is sent before the request, so it is recorded even if the
                            // save later fails.
                            trackInterestClick(
                                context = context,
                                interest = interest,
                                isFollowing = true,
                                source = source,
                            )

                            // Runs in the composition scope; the chip shows followed while the
                            // call is pending.
                            coroutineScope.launch {
                                // Saves a one-element list holding this interest.
                                val response =
                                    viewModel.saveUserInterests(
                                        listOf(interest),
                                    )
                                // On failure the chip reverts to unfollowed.
                                if (!response) {
                                    // Rollback of the optimistic follow.
                                    followState.value = false
                                }
                            }
                        } else {
                            // The unfollow path sends the other event value.
                            trackInterestClick(
                                context = context,
                                interest = interest,
                                isFollowing = false,
                                source = source,
                            )

                            // Deletes by contentId; a null id is sent as an empty string.
                            coroutineScope.launch {
                                // The result decides whether the chip keeps its new state.
                                val response =
                                    viewModel.deleteUserInterest(
                                        interest.contentId.orEmpty(),
                                    )
                                // On failure the chip returns to followed.
                                if (!response) {
                                    // Rollback of the optimistic unfollow.
                                    followState.value = true
                                }
                            }
                        }
                    },
            ) {
                // The uneven padding (9dp start, 14dp end) leaves room for the icon at the start.
                Row(
                    modifier = Modifier.padding(start = 9.dp, top = 7.dp, end = 14.dp, bottom = 7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                ) {
                    // Crossfades between the check and the plus icons whenever followState flips.
                    AnimatedContent(
                        targetState = followState.value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                    ) { followed ->
                        Image(
                            painter = painterResource(
                                id = if (followed) R.drawable.ic_check else R.drawable.ic_plus,
                            ),
                            contentDescription = null,
                        )
                    }

                    // Single-line, 14sp chip label in the theme's chip text colour.
                    Text(
                        text = content,
                        color = themeStyles(context) {}.chipText,
                        fontSize = 14f.textSize(),
                        fontFamily = bodyFontFamily,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * The reading-list toggle under each card variant.
     */
    @JvmStatic
    @Composable
    fun renderArticleActions(
        fragment: ForMeComposeFragment,
        article: Article,
        viewModel: MySectionViewModel,
    ) {
        // Requires an attached fragment.
        val context = fragment.requireContext()
        // The saved state is read from isInReadingList at first composition. A tap adds the article
        // to the reading list or removes it, and the state then follows the list.
        val savedState = remember { mutableStateOf(isInReadingList(article.id)) }

        // Left-to-right, so Arrangement.End puts the icon on the right edge even inside an RTL
        // card.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            // A full-width row, so End alignment has room to push the icon over.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Check when saved, plus when not.
                Image(
                    painter = painterResource(
                        id = if (savedState.value) R.drawable.ic_check else R.drawable.ic_plus,
                    ),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The fragment's context must be a BaseActivity; otherwise the cast throws
                        // on tap.
                        ReadingListHelper.toggleReadingList(context as BaseActivity, article.id, true)
                        // Re-reads the list instead of flipping the flag, so a toggle that did not
                        // take effect leaves the icon unchanged.
                        savedState.value = isInReadingList(article.id)
                    },
                )
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Utility
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    fun trackInterestClick(
        context: Context,
        interest: Interest,
        isFollowing: Boolean,
        source: String,
    ) {
        // 157 when following, 158 when unfollowing.
        val eventValue = if (isFollowing) 157 else 158

        // Only a type that equals "author" after trimming counts as a writer. For example, source
        // "newsdesk-for-me" gives "my interests newsdesk-for-me- writers"; null or any other type
        // gives the "- tags" form.
        val interestType = interest.type?.takeIf { it.trim() == "author" }?.let {
            "my interests $source- writers"
        } ?: "my interests $source- tags"

        // Any exception from analytics is swallowed, so the chip's click handler always goes on to
        // the save or delete.
        try {
            // A null hub instance skips the event silently.
            AnalyticsHub.getInstance()?.action(
                action = eventValue,
                feature = interest.name,
                articleId = interest.contentId,
                featureType = interestType,
                additionalInfo = "Content",
                listName = FOR_ME_SCREEN,
                pathOrUrl = context.getString(R.string.for_me_section_title),
            )
        } catch (e: Exception) {
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Building blocks of the For Me items
    // ─────────────────────────────────────────────────────────────────────────

    /** Text colours of a For Me card. */
    class ForMeTextColors(val primary: Color, val sectionLabel: Color, val title: Color)

    /** Surfaces of a For Me card, of its interest tags and of the interests invitation. */
    class ForMeCardColors(
        val background: Color,
        val tagsBackground: Color,
        val gradientStart: Color,
        val gradientEnd: Color,
        val selectedChipBackground: Color,
        val chipBackground: Color,
    )

    /** The For Me colours of the light or the dark theme (from [ThemeHost.colors]). */
    class ForMeStyles(theme: ThemeColors) {
        /**
         * Text colours: primary is the theme's text colour, the label the link colour and titles
         * the title colour.
         */
        val textColors = ForMeTextColors(
            primary = theme.textColor,
            sectionLabel = theme.linkColor,
            title = theme.titleColor,
        )
        /**
         * Card, tag, gradient and chip surfaces, all taken from the same ThemeColors.
         */
        val cardColors = ForMeCardColors(
            background = theme.cardBackground,
            tagsBackground = theme.optionBackground,
            gradientStart = theme.navigationColors.gradientStart,
            gradientEnd = theme.navigationColors.gradientEnd,
            selectedChipBackground = theme.linkColor.copy(alpha = 0.12f),
            chipBackground = theme.cardBackground,
        )
        /**
         * Border of a followed chip.
         */
        val selectedChipBorder: Color = theme.linkColor
        /**
         * Border of an unfollowed chip.
         */
        val chipBorder: Color = theme.secondaryTextColor
        /**
         * Chip labels share the body text colour.
         */
        val chipText: Color = theme.textColor
        /**
         * Wrapper dividers use the secondary text colour at 30% alpha.
         */
        val divider: Color = theme.secondaryTextColor.copy(alpha = 0.3f)
    }

    /** The For Me colours for [context]; [block] runs first (a remember key of the callers, nothing to do). */
    private fun themeStyles(context: Context, block: () -> Unit): ForMeStyles {
        // The block runs before the styles are built; every caller passes an empty lambda.
        block()
        // A new ForMeStyles is built on each call.
        return ForMeStyles(ThemeHost.colors(context))
    }

    /** This many sp. */
    private fun Float.textSize(): TextUnit = this.sp

    /** The drawable shown while a teaser image loads or when it fails. */
    private fun placeholderImageRes(context: Context, article: Article): Int = R.drawable.no_image

    /**
     * A video teaser's thumbnail: the video's frame loaded by Glide at [widthDp] x [heightDp] dp,
     * with the play mark on top; [autoPlay] asks for no inline playback here.
     */
    @Composable
    private fun VideoThumbnail(context: Context, url: String, modifier: Modifier, autoPlay: Boolean, widthDp: Int, heightDp: Int) {
        // The Box fixes the size and centres the play mark over the frame.
        Box(modifier = modifier.size(widthDp.dp, heightDp.dp), contentAlignment = Alignment.Center) {
            // No loading slot is given, so only a failure falls back to no_image.
            GlideImage(
                imageModel = { url },
                modifier = Modifier.size(widthDp.dp, heightDp.dp).clip(CircleShape),
                failure = {
                    Image(painter = painterResource(id = R.drawable.no_image), contentDescription = null)
                },
            )
            // Drawn last, so it sits above the frame.
            Image(painter = painterResource(id = R.drawable.ic_play), contentDescription = null)
        }
    }

    /** A teaser image: the article's image, clipped round on the interests cards. */
    @Composable
    private fun ArticleImage(context: Context, article: Article, modifier: Modifier, isMyInterests: Boolean) {
        // Always no_image, as in renderArticleThumbnail.
        val placeholder = placeholderImageRes(context, article)
        // Clipped to a circle only when isMyInterests is true; renderArticleCard passes false.
        GlideImage(
            imageModel = { article.image },
            modifier = if (isMyInterests) modifier.clip(CircleShape) else modifier,
            loading = { Image(painter = painterResource(id = placeholder), contentDescription = null) },
            failure = { Image(painter = painterResource(id = placeholder), contentDescription = null) },
        )
    }

    /** A teaser title; a for-all (free) article's title reads the same, only paid ones are marked elsewhere. */
    @Composable
    private fun ArticleTitle(
        context: Context,
        text: String?,
        fontFamily: FontFamily,
        textSize: Float,
        maxLines: Int,
        color: Color,
        modifier: Modifier,
        textAlign: TextAlign,
        isForAll: Boolean,
    ) {
        // Null text shows as empty; ellipsis marks text past maxLines.
        Text(
            text = text.orEmpty(),
            modifier = modifier,
            color = color,
            fontSize = textSize.sp,
            fontFamily = fontFamily,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /**
     * The BI (GTM) impression of a For Me item, sent once per article while it stays composed:
     * [isTeaser] true reports the teaser itself, false the wrapper it heads (wrapper name kept).
     */
    @Composable
    private fun WidgetGTMWrapper(context: Context, viewModel: MySectionViewModel, article: Article, fromUrl: String, isTeaser: Boolean) {
        // The effect is keyed on id and isTeaser, so it fires when it first enters composition and
        // again only when either key changes, and it is cancelled when the row leaves.
        LaunchedEffect(article.id, isTeaser) {
            // Failures are swallowed, so a GTM problem never breaks the row.
            try {
                // The page argument is fixed to "Home"; the wrapper name is sent only when
                // isTeaser is false.
                AnalyticsHub.getInstance()?.impressionJson(
                    article.biData,
                    fromUrl,
                    "Home",
                    if (isTeaser) null else article.wrapperName,
                )
            } catch (e: Exception) {
            }
        }
    }

    /** Opening a For Me teaser, and its long-press options. */
    private object NavigationCallbackHelper {
        /** The long-press options: the main screen's article overlay. */
        fun openOptions(fragment: Fragment, article: Article) {
            (fragment.activity as? NewMainActivity)?.let { PopupArticleHelper.showArticleOverlay(it, article) }
        }

        /** A tap on a For Me item: kept in the reading history, then opened with the section's articles. */
        fun open(
            context: Context,
            article: Article,
            sectionTeasersData: ForMeSectionTeasersData,
            fromUrl: String,
            viewModel: MySectionViewModel,
            fragment: Fragment,
        ) {
            // Reading history is recorded before navigation, so it is saved even if opening the
            // article fails.
            viewModel.addTeaserIdReadingHistory(context, article, fromUrl)
            // Opens with the section's whole teaser list and FOR_ME_SCREEN as the section.
            ArticleNavigator.openArticle(context, article, sectionTeasersData.allArticlesList, fromUrl, FOR_ME_SCREEN)
        }

        /** A tap on a small card: opens it with [allArticles] in scope; [section] names the list. */
        fun open(context: Context, article: Article, allArticles: ArrayList<Article>?, fromUrl: String, section: String?) {
            // Small cards pass their section straight through; from renderRelatedArticles it is
            // null.
            ArticleNavigator.openArticle(context, article, allArticles, fromUrl, section)
        }
    }
}
