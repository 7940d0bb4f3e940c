package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.SectionListItem
import com.renvevik.objects.SectionTeasersData
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel

/**
 * The rows of a section page (the home page included), the section screen's sibling of
 * [ForMeArticleRenderer.renderSectionItem]: a list's header row (title, and for "special" lists
 * the description), or an article's teaser drawn by its type, the same types the list adapter of
 * the view-based section page (SectionPagetAdapter) lays out: "10"/"20"/"30" a large teaser with a
 * full-width image, "13"/"14" two teasers side by side (the second is the article's nextArticle of
 * the same type), ad slots ("80"-"86", ads show nothing) and the "96" gap; every other type a
 * teaser row with the title beside a thumbnail. A tap opens the article with the section's
 * article list; every article teaser reports its impression.
 */
object SectionItems {

    /** A text size given in dp, as sp through the current density (follows the font scale). */
    @JvmStatic
    fun textSize(size: Float, composer: Composer): TextUnit = TextUnits.scaledSp(size, composer)

    /**
     * One row of a section page, for decompiled bodies that hold the Composer. [sectionKey] is the
     * section (its url or title) and [referrer] where the page was opened from ("Home"/"Section");
     * both go with an opened article and the impression report. [isLive], [articles],
     * [listener] (the page's result callback) and [lastSeen] do not change what is drawn.
     */
    @JvmStatic
    fun sectionItem(
        fragment: SectionPageFragmentCompose,
        sectionViewModel: MySectionViewModel,
        articlesViewModel: GetArticlesViewModel,
        searchViewModel: SearchViewModel,
        item: SectionListItem,
        teasers: SectionTeasersData,
        articles: ArrayList<*>,
        sectionKey: String,
        referrer: String,
        isLive: Boolean,
        listener: (Any?) -> Unit,
        lastSeen: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceGroup(-1702435013)
        callComposable(composer) { SectionItem(fragment, sectionViewModel, item, teasers, sectionKey, referrer, isLive) }
        composer.endReplaceGroup()
    }

    /** The row of [item]: nothing while the fragment is detached. */
    @Composable
    fun SectionItem(
        fragment: SectionPageFragmentCompose,
        sectionViewModel: MySectionViewModel,
        item: SectionListItem,
        teasers: SectionTeasersData,
        sectionKey: String,
        referrer: String,
        isLive: Boolean,
    ) {
        val context = fragment.context ?: return
        CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection) {
            val article = item.article
            if (item.title != null || article == null) {
                SectionHeader(context, item)
            } else {
                ArticleTeaser(context, article, teasers, sectionKey, referrer)
                LogArticleView(sectionViewModel, article, sectionKey, isLive, referrer, androidx.compose.runtime.currentComposer, 0, 0)
            }
        }
    }

    /**
     * A list's header: an accent bar and the title; a "special" list also shows its description.
     * A blank title draws nothing.
     */
    @Composable
    fun SectionHeader(context: Context, item: SectionListItem) {
        val title = item.title
        if (title.isNullOrBlank()) return
        val colors = ThemeHost.colors(context, false, "sectionHeader")
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.cardBackground, RectangleShape)
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 6.dp),
        ) {
            Box(
                Modifier
                    .width(if (title.length <= 9) 36.dp else 104.dp)
                    .height(4.dp)
                    .background(colors.accentColor, RectangleShape)
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 7.dp, bottom = 4.dp),
                color = colors.titleColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            val description = item.description
            if (item.type.equals("special", true) && !description.isNullOrBlank()) {
                Text(
                    text = description,
                    color = colors.secondaryTextColor,
                    fontSize = 15.sp,
                    fontFamily = AppFonts.primary,
                )
            }
        }
    }

    /** An article's teaser by its type. */
    @Composable
    fun ArticleTeaser(
        context: Context,
        article: Article,
        teasers: SectionTeasersData,
        sectionKey: String,
        referrer: String,
    ) {
        when (article.type) {
            // Ad slots: ads show nothing.
            "80", "81", "82", "83", "85", "86" -> {}
            "96" -> Spacer(Modifier.fillMaxWidth().height(20.dp))
            "10", "20", "30", "182" -> LargeTeaser(context, article, teasers, sectionKey, referrer)
            "13", "14" -> {
                val second = article.nextArticle?.takeIf { it.type == article.type }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Box(Modifier.weight(1f)) { LargeTeaser(context, article, teasers, sectionKey, referrer, compact = true) }
                    Box(Modifier.weight(1f)) {
                        if (second != null) LargeTeaser(context, second, teasers, sectionKey, referrer, compact = true)
                    }
                }
            }
            else -> RowTeaser(context, article, teasers, sectionKey, referrer)
        }
    }

    /** A teaser with the image across its width, then the title, the first paragraph and the meta line. */
    @Composable
    fun LargeTeaser(
        context: Context,
        article: Article,
        teasers: SectionTeasersData,
        sectionKey: String,
        referrer: String,
        compact: Boolean = false,
    ) {
        val colors = ThemeHost.colors(context, false, "sectionTeaser")
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.cardBackground, RectangleShape)
                .clickable(onClick = ArticleClickAction(context, article, teasers, sectionKey, referrer))
                .padding(horizontal = if (compact) 0.dp else 12.dp, vertical = 8.dp),
        ) {
            val image = teaserImage(article)
            if (image != null) {
                TeaserImage(image, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            }
            TeaserTitle(article, colors, if (compact) 17 else 24, Modifier.padding(top = 8.dp))
            val paragraph = article.firstParagraph
            if (!compact && !paragraph.isNullOrBlank()) {
                Text(
                    text = paragraph,
                    modifier = Modifier.padding(top = 4.dp),
                    color = colors.secondaryTextColor,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.primary,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            TeaserMeta(article, colors)
        }
    }

    /** A teaser row: the title and the meta line beside a thumbnail. */
    @Composable
    fun RowTeaser(
        context: Context,
        article: Article,
        teasers: SectionTeasersData,
        sectionKey: String,
        referrer: String,
    ) {
        val colors = ThemeHost.colors(context, false, "sectionTeaser")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.cardBackground, RectangleShape)
                .clickable(onClick = ArticleClickAction(context, article, teasers, sectionKey, referrer))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            val image = teaserImage(article)
            if (image != null) {
                TeaserImage(image, Modifier.size(width = 120.dp, height = 68.dp))
                Spacer(Modifier.width(10.dp))
            }
            Column(Modifier.weight(1f)) {
                TeaserTitle(article, colors, 18, Modifier)
                TeaserMeta(article, colors)
            }
        }
    }

    /** The title, after the exclusive label when the article has one. */
    @Composable
    private fun TeaserTitle(article: Article, colors: ThemeColors, sizeSp: Int, modifier: Modifier) {
        val exclusive = article.exclusive?.takeIf { it.isNotBlank() && !it.equals("premium", true) }
        val text = listOfNotNull(exclusive, article.title).joinToString(" | ")
        Text(
            text = text,
            modifier = modifier,
            color = colors.titleColor,
            fontSize = sizeSp.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.primary,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** The author, when there is one. */
    @Composable
    private fun TeaserMeta(article: Article, colors: ThemeColors) {
        val author = article.author
        if (!author.isNullOrBlank()) {
            Text(
                text = author,
                modifier = Modifier.padding(top = 4.dp),
                color = colors.secondaryTextColor,
                fontSize = 13.sp,
                fontFamily = AppFonts.primary,
                maxLines = 1,
            )
        }
    }

    /** The teaser image: none when the article asks for no image ("noImage" true) or has none. */
    private fun teaserImage(article: Article): String? {
        if (article.noImage.equals("true", true)) return null
        return listOf(article.image, article.image1, article.image2).firstOrNull { !it.isNullOrBlank() }
    }

    /** A remote image, loaded by Glide into an ImageView cropped to the slot. */
    @Composable
    private fun TeaserImage(url: String, modifier: Modifier) {
        AndroidView(
            factory = { viewContext ->
                ImageView(viewContext).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            },
            update = { view -> Glide.with(view).load(url).into(view) },
            modifier = modifier,
        )
    }
}
