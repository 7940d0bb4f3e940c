package app.navigation

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.renvevik.objects.Article
import images.ImageLoading
import spans.HighlightSpan
import unnamed.ArticleComposables
import unnamed.ArticleThumbnails
import unnamed.ThemeHost
import unnamed.TypefaceHost
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Renders one article layout; [kind] selects which layout is drawn.
 */
class ArticleRenderer(
    val context: Context,
    val article: Article,
    val kind: Int
) {
    /**
     * This builds the same renderer with the article passed first. Both parameter orders end in
     * the primary constructor.
     */
    constructor(article: Article, context: Context, kind: Int) : this(context, article, kind)

    /**
     * Color(Int) reads ARGB, so the first stop has alpha 0. The gradient fades from transparent at
     * the top, through half alpha (0x80) at 42.13% of the height, to opaque at 92.57% and below.
     * For example, on a 200dp tall box, half alpha falls near 84dp and full opacity starts near
     * 185dp.
     */
    private val gradientColors = listOf(
        0.0F to Color(0x2D2D2D),
        0.4213F to Color(0x802D2D2D),
        0.9257F to Color(0xFF2D2D2D),
    )

    @Composable
    private fun renderHeader() {
        Row(
            Modifier.fillMaxWidth().height(120.dp).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // requiredWidth and requiredHeight repeat the 77dp of the size modifier, so change
            // them together.
            ArticleComposables.ArticleIcon(
                context,
                article,
                modifier = Modifier.size(77.dp).clip(CircleShape)
                    .background(ThemeHost.getAccent(context, false) {}.backgrounds.iconBackground)
                    .align(Alignment.CenterVertically),
                fillMaxWidth = false,
                requiredWidth = 77,
                requiredHeight = 77
            )
            // The tablet flag trades start padding for width: 12dp + 225dp on tablets against 20dp
            // + 215dp otherwise. With the 5dp end padding, the column takes 242dp against 240dp.
            Column(
                modifier = Modifier
                    .padding(
                        start = if (ThemeHost.isTabeltC) 12.dp else 20.dp,
                        top = 20.dp,
                        end = 5.dp,
                        bottom = 20.dp
                    )
                    .width(if (ThemeHost.isTabeltC) 225.dp else 215.dp)
                    .wrapContentHeight()
            ) {
                // When present, the exclusive label sits above the title with 8dp between them.
                // Each is cut to two lines with an ellipsis.
                val exclusive = article.exclusive
                if (exclusive != null) {
                    Text(
                        exclusive,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                        fontSize = UnitUtils.getTextSize(16f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypefaceHost.right,
                        textAlign = TextAlign.Start,
                        lineHeight = UnitUtils.getTextSize(24f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(textDirection = ThemeHost.textDirection)
                    )
                }
                val title = article.title
                if (title != null) {
                    Text(
                        title,
                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                        fontSize = UnitUtils.getTextSize(16f),
                        fontWeight = FontWeight.Normal,
                        fontFamily = TypefaceHost.right,
                        textAlign = TextAlign.Start,
                        lineHeight = UnitUtils.getTextSize(24f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(textDirection = ThemeHost.textDirection)
                    )
                }
            }
            Image(
                painterResource(ThemeHost.getIcons(context, false) {}.headerIcon),
                "",
                modifier = Modifier.size(16.dp)
            )
        }
    }

    @Composable
    private fun renderSummary() {
        Row(Modifier.fillMaxWidth().wrapContentHeight()) {
            Column(
                Modifier.background(ThemeHost.getAccent(context, false) {}.backgrounds.summaryBackground)
                    .padding(start = 12.dp, top = 13.dp, end = 12.dp, bottom = 8.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ArticleComposables.TitleLarge(
                    context,
                    text = article.title,
                    exclusive = article.exclusive,
                    exclusiveColor = Color(0xFFFE5D4C),
                    fontFamily = TypefaceHost.right,
                    fontSize = 16f,
                    maxLine = Int.MAX_VALUE,
                    color = ThemeHost.getAccent(context, false) {}.textColors.summaryTitle,
                    isMakeRandomFontFromTextLenght = if (!article.hasLive) article.id else null,
                    isDecodingForAll = article.isForAll,
                    lineHeight = UnitUtils.getTextSize(24f),
                    isHeadline = true
                )

                ArticleComposables.ActionAndDate(
                    context,
                    mArticle = article,
                    createComposable = ThemeHost.getAccent(context, false) {}.textColors.summaryDate,
                    showTriDotDate = true,
                    isForAll = article.isForAll
                )
            }
        }
    }

    @Composable
    private fun renderItems() {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ArticleComposables.TitleLarge(
                context,
                text = article.title,
                fontSize = 16f,
                maxLine = Int.MAX_VALUE,
                adjustAndRemoveBottomDesc = true,
                color = ThemeHost.getAccent(context, false) {}.textColors.itemsTitle,
                lineHeight = UnitUtils.getTextSize(24f)
            )
            // Both checks must pass before the picture is drawn. A null image and one that is
            // blank after trim both skip it, so no image box takes space.
            if (article.image != null) {
                if (article.image!!.trim() != "") {
                    ArticleComposables.ArticleIcon(
                        context,
                        article,
                        modifier = Modifier.fillMaxWidth()
                            .height(ZAdapter.computeContentWidth(context, 1.77f, true, 20)),
                        fillMaxWidth = true
                    )
                }
            }
            Column(Modifier.fillMaxWidth()) {
                val items = article.items
                if (items != null) {
                    // isListEnded is true only for the last index. It rereads article.items
                    // instead of using the captured items. An empty list draws no items.
                    items.forEachIndexed { index, item ->
                        val allItems = article.items
                        ArticleComposables.ArticleItem(
                            context,
                            subItem = item,
                            isListEnded = allItems != null && index == allItems.size - 1
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun renderMeta() {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val exclusive = article.exclusive
            if (exclusive != null) {
                Text(
                    exclusive,
                    modifier = Modifier.wrapContentSize(),
                    color = ThemeHost.getAccent(context, false) {}.accent,
                    fontSize = UnitUtils.getTextSize(14f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = TypefaceHost.normal,
                    textAlign = TextAlign.End,
                    lineHeight = UnitUtils.getTextSize(20f),
                    maxLines = 1
                )
            }
            // The 4dp dot separator is drawn whether or not the exclusive label or the date is
            // present.
            Box(
                Modifier.padding(horizontal = 4.dp).size(4.dp).clip(CircleShape)
                    .background(colorResource(2131099832))
            )
            val publishDate = article.publishDate
            if (publishDate != null) {
                Text(
                    publishDate,
                    modifier = Modifier.wrapContentSize(),
                    color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                    fontSize = UnitUtils.getTextSize(14f),
                    fontWeight = FontWeight.Normal,
                    fontFamily = TypefaceHost.normal,
                    textAlign = TextAlign.End,
                    lineHeight = UnitUtils.getTextSize(20f),
                    maxLines = 1
                )
            }
        }
    }

    @Composable
    private fun renderCountRow() {
        Column(
            Modifier.fillMaxWidth().wrapContentHeight()
                .background(ThemeHost.getAccent(context, false) {}.backgrounds.listBackground),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 10.dp)) {
                // imageModel is a lambda, so article.image is read when the loader asks for it.
                // The loading and failure slots show placeholders in the image's place.
                ImageLoading.RemoteImage(
                    imageModel = { article.image },
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 1.333f, false, 12))
                        .align(Alignment.TopStart)
                        .padding(bottom = 15.dp),
                    loading = { ImageLoading.LoadingPlaceholder(context) },
                    failure = { ImageLoading.FailurePlaceholder(context) }
                )
                // A 30dp corner radius on a 30dp box is clamped to half the side, so the white
                // badge is a circle. It is centered on the padded image area.
                Box(
                    Modifier.width(30.dp).height(30.dp).align(Alignment.Center)
                        .clip(RoundedCornerShape(30.dp))
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painterResource(2131231357),
                        "",
                        modifier = Modifier.height(14.dp).width(14.dp)
                    )
                }
            }
            ArticleComposables.TitleLarge(
                context,
                text = article.title,
                fontSize = 16f,
                maxLine = Int.MAX_VALUE,
                color = Color.White,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            // The count is printed as it is, followed by a space and the label string.
            Text(
                "${article.itemsCount} ${context.getString(2131952933)}",
                modifier = Modifier.padding(start = 20.dp, top = 7.dp, end = 20.dp, bottom = 10.dp),
                color = ThemeHost.getAccent(context, false) {}.textColors.secondary,
                fontSize = UnitUtils.getTextSize(14f),
                fontWeight = FontWeight.Bold,
                fontFamily = TypefaceHost.right
            )
        }
    }

    @Composable
    private fun renderDateTitle() {
        // Both flags are compared as strings, so each counts only when it is exactly "true"; null
        // or any other text leaves the entry part of a longer run. A wrapped entry stands alone:
        // it gets vertical padding and rounded corners on both ends, and no connecting line below
        // its dot.
        val wrapCalls = article.wrapperStart == "true" && article.wrapperEnd == "true"
        // Consecutive entries are stacked so a run reads as one card. The first entry rounds its
        // top corners, the last its bottom corners, a wrapped entry all four, and middle entries
        // stay square. An entry flagged both first and last, without wrapping, gets top-only
        // rounding because the first test wins, yet it still gets vertical padding on both ends.
        // IntrinsicSize.Min gives the row a definite height, so the marker column's fillMaxHeight
        // has a height to fill.
        Row(
            Modifier
                .padding(
                    start = ArticleComposables.COLUMN_PADDING,
                    top = if (article.isArticleFirst || wrapCalls) ArticleComposables.COLUMN_VERTICAL_PADDING else 0.dp,
                    end = ArticleComposables.COLUMN_PADDING,
                    bottom = if (article.isArticleLast || wrapCalls) ArticleComposables.COLUMN_VERTICAL_PADDING else 0.dp
                )
                .clip(
                    if (wrapCalls) RoundedCornerShape(ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER)
                    else if (article.isArticleFirst) RoundedCornerShape(ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER, 0.dp, 0.dp)
                    else if (article.isArticleLast) RoundedCornerShape(0.dp, 0.dp, ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER)
                    else RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
                )
                .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                .padding(top = if (article.isArticleFirst) 18.dp else 0.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Timeline marker: a dot followed by a vertical line to the next entry
            Column(Modifier.fillMaxHeight().padding(start = 10.dp)) {
                // The dot and the line share one color resource, so the marker reads as a single
                // shape.
                Box(Modifier.size(10.dp).clip(CircleShape).background(colorResource(2131099749)))
                // The line runs down toward the next entry, so it is drawn only when one follows.
                // The last entry and a wrapped entry end at the dot.
                if (!wrapCalls && !article.isArticleLast) {
                    Box(
                        Modifier.fillMaxHeight().width(1.dp).background(colorResource(2131099749))
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
            try {
                val utcFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
                SimpleDateFormat("H:mm", Locale.US).format(utcFormat.parse(article.publishDate))
            } catch (e: Exception) {
            }
            // The date comes first in the accent color, then the title after one space. The -5dp
            // offset moves the text up without changing its measured size, so the row height, and
            // with it the marker line, still counts the full text. A bottom padding of 30dp leaves
            // a gap between entries that the line spans. The last entry uses 12dp because nothing
            // follows it.
            Text(
                buildAnnotatedString {
                    val publishDate = article.publishDate
                    if (publishDate != null) {
                        withStyle(SpanStyle(color = ThemeHost.getAccent(context, false) {}.accent)) {
                            append(publishDate)
                        }
                    }
                    append(" " + article.title)
                },
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = if (article.isArticleLast) 2.dp else 0.dp,
                        end = 12.dp,
                        bottom = if (article.isArticleLast) 12.dp else 30.dp
                    )
                    .offset(y = (-5).dp),
                color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                fontSize = UnitUtils.getTextSize(16f),
                fontWeight = FontWeight.Bold,
                fontFamily = TypefaceHost.normal,
                lineHeight = UnitUtils.getTextSize(24f)
            )
        }
    }

    @Composable
    private fun renderBody() {
        Column(Modifier.fillMaxWidth().wrapContentHeight()) {
            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                ArticleComposables.ArticleIcon(
                    context,
                    article,
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 0.85f, true, 8)),
                    fillMaxWidth = true
                )
                // IntrinsicSize.Min sizes this box to the column inside it. The 10dp strip's
                // fillMaxHeight then spans exactly the word-count row plus the title.
                Box(Modifier.align(Alignment.BottomEnd).height(IntrinsicSize.Min)) {
                    Spacer(
                        Modifier.align(Alignment.BottomEnd).fillMaxHeight().width(10.dp)
                            .background(colorResource(2131099715))
                    )
                    Column(Modifier) {
                        Row(
                            Modifier.background(colorResource(2131099719))
                                .padding(start = 5.dp, top = 3.dp, end = 5.dp)
                        ) {
                            Image(
                                painterResource(2131230935),
                                "",
                                modifier = Modifier.height(20.dp).width(20.dp).align(Alignment.CenterVertically)
                            )
                            val wordCount = article.wordCount
                            if (wordCount != null) {
                                Text(
                                    ZAdapter.localizeNumberString(context, wordCount, true),
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = colorResource(2131099716),
                                    fontSize = UnitUtils.getTextSize(18f),
                                    fontFamily = TypefaceHost.right,
                                    maxLines = 1
                                )
                            }
                        }
                        // U+200F, the right-to-left mark, goes first so the TextView lays out the
                        // paragraph right to left whatever character the title starts with. The
                        // span below covers the mark too, from 0 to the full length.
                        val spannable = SpannableString("\u200f" + article.title)
                        // This is the same color resource as the strip above, so the highlighted
                        // title and the strip share one color.
                        val color = context.getColor(2131099715)
                        val span = HighlightSpan()
                        span.color = color
                        span.rect = Rect()
                        spannable.setSpan(span, 0, spannable.length, 33)
                        // The TextView is built only in factory, which runs when the view is
                        // created, so its text comes from the spannable once. The 100dp end
                        // padding keeps that much of the end side clear of text.
                        AndroidView(
                            factory = { TextView(context).apply { text = spannable } },
                            modifier = Modifier.padding(start = 10.dp, end = 100.dp)
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun renderOutlinedTitle() {
        Column(Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 13.dp)) {
            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                ArticleComposables.ArticleIcon(
                    context,
                    article,
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 1.0f, false, 8)),
                    fillMaxWidth = true
                )
                Box(Modifier.align(Alignment.BottomEnd).height(IntrinsicSize.Min)) {
                    Column(Modifier.fillMaxWidth().wrapContentHeight()) {
                        val articleCount = article.articleCount
                        if (articleCount != null) {
                            val text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(articleCount)
                                }
                                append(" " + stringResource(2131951762))
                            }
                            ArticleComposables.OutlinedAnnotatedText(
                                text,
                                modifier = Modifier.padding(start = 8.dp, end = 120.dp),
                                horizontalPadding = 4.dp,
                                verticalPadding = 8.dp,
                                backgroundColor = colorResource(2131099718),
                                color = colorResource(2131099716),
                                fontSize = UnitUtils.getTextSize(16f),
                                fontWeight = FontWeight.Normal,
                                fontFamily = TypefaceHost.normal,
                                textAlign = TextAlign.Start,
                                lineHeight = UnitUtils.getTextSize(24f),
                                maxLines = 1
                            )
                        }
                        val title = article.title
                        if (title != null) {
                            // The title panel stops 61dp from the end and the count panel 120dp,
                            // so the title can run wider than the count above it. The tablet flag
                            // picks the smaller 28/36 text size over 37/48.
                            ArticleComposables.OutlinedText(
                                title,
                                modifier = Modifier.padding(start = 8.dp, end = 61.dp),
                                horizontalPadding = 5.dp,
                                verticalPadding = 15.dp,
                                backgroundColor = colorResource(2131099714),
                                color = colorResource(2131099723),
                                fontSize = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 28f else 37f),
                                fontWeight = FontWeight.Bold,
                                fontFamily = TypefaceHost.right,
                                textAlign = TextAlign.Start,
                                lineHeight = if (ThemeHost.isTabeltC) UnitUtils.getTextSize(36f) else UnitUtils.getTextSize(48f),
                                maxLines = 3
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderGradientCard() {
        Column(Modifier.fillMaxWidth()) {
            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                ArticleComposables.ArticleIcon(
                    context,
                    article,
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 1.0f, true, 8)),
                    fillMaxWidth = true
                )
                // The gradient box hangs from the bottom end of the image, so its opaque lower
                // part sits behind the text at the image's bottom edge.
                Box(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .height(IntrinsicSize.Min)
                        .background(Brush.verticalGradient(*gradientColors.toTypedArray())),
                ) {
                    // The 104dp top padding keeps the text below the clear upper part of the
                    // gradient. The gradient box sizes itself to this column (IntrinsicSize.Min),
                    // so its height is the text height plus 114dp, and the color stops scale with
                    // that height.
                    Column(
                        Modifier.padding(12.dp, 104.dp, 12.dp, 10.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        ArticleComposables.TitleLarge(
                            context,
                            text = article.title,
                            fontSize = 24f,
                            maxLine = Int.MAX_VALUE,
                            adjustAndRemoveBottomDesc = true,
                            color = Color.White,
                            textAlign = 5
                        )
                        val articleCount = article.articleCount
                        if (articleCount != null) {
                            Text(
                                buildAnnotatedString {
                                    // The count is drawn bold in a fixed light blue, and the rest
                                    // of the line stays white.
                                    withStyle(SpanStyle(color = Color(0xFFB3CFFC), fontWeight = FontWeight.Bold)) {
                                        append(articleCount)
                                    }
                                    append(" " + stringResource(2131951762))
                                },
                                modifier = Modifier.padding(top = 7.dp, bottom = 14.dp),
                                color = Color.White,
                                fontSize = UnitUtils.getTextSize(16f),
                                fontFamily = TypefaceHost.normal,
                                lineHeight = UnitUtils.getTextSize(24f),
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    operator fun invoke() {
        // Kinds 0 to 5 are drawn inline and 6 to 14 by the private render functions. Every other
        // value, including negatives, falls through to the banner in else.
        when (kind) {
            0 -> {
                Column(
                    Modifier.padding(horizontal = 27.dp).fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (article != null) {
                        ImageLoading.RemoteImage(
                            imageModel = { article.image },
                            modifier = Modifier.width(90.dp).height(90.dp).clip(RoundedCornerShape(4.dp))
                        )
                    }
                    if (article != null) {
                        Text(
                            buildAnnotatedString {
                                // A present exclusive label is set in bold together with the " • "
                                // separator. The title follows in normal weight.
                                if (article.exclusive != null) {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(article.exclusive)
                                        append(" \u2022 ")
                                    }
                                }
                                append(article.title)
                            },
                            modifier = Modifier.padding(30.dp, 35.dp, 30.dp, 15.dp),
                            color = ThemeHost.getAccent(context, false) {}.titleColor,
                            fontSize = ArticleComposables.scaledSp(16),
                            fontWeight = FontWeight.Normal,
                            fontFamily = TypefaceHost.normal,
                            textAlign = TextAlign.Center,
                            lineHeight = ArticleComposables.scaledSp(24),
                            maxLines = 3
                        )
                    }
                }
            }
            1 -> {
                Column(Modifier.padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp).fillMaxSize()) {
                    val title = article.title
                    if (title != null) Text(
                        title,
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                        fontSize = ArticleComposables.scaledSp(16),
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypefaceHost.right,
                        maxLines = 3
                    )
                    val subTitle = article.subTitle
                    if (subTitle != null) Text(
                        subTitle,
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                        fontSize = ArticleComposables.scaledSp(16),
                        fontWeight = FontWeight.Normal,
                        fontFamily = TypefaceHost.normal,
                        maxLines = 3
                    )
                }
            }
            2 -> {
                Box(Modifier) {
                    Row(
                        Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The empty loading and failure slots show nothing while loading or on
                        // error. The fixed 76dp size keeps the row from shifting in either case.
                        ImageLoading.RemoteImage(
                            imageModel = { article.image },
                            modifier = Modifier.clip(RoundedCornerShape(4.dp)).height(76.dp).width(76.dp),
                            loading = {},
                            failure = {}
                        )
                        Column(
                            Modifier
                                .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                                .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            val title = article.title
                            if (title != null) Text(
                                title,
                                modifier = Modifier.padding(bottom = 2.dp),
                                color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                                fontSize = ArticleComposables.scaledSp(16),
                                fontWeight = FontWeight.Bold,
                                fontFamily = TypefaceHost.normal,
                                maxLines = 3
                            )
                        }
                    }
                }
            }
            3 -> {
                Column(
                    Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                        .fillMaxSize()
                ) {
                    val description = article.description
                    // A description that is null, empty or only whitespace draws no line, and the
                    // title moves up into its place.
                    if (description != null && article.description?.trim() != "") {
                        Text(
                            article.description!!,
                            modifier = Modifier.padding(bottom = 2.dp),
                            color = ThemeHost.getAccent(context, false) {}.textColors.description,
                            fontSize = ArticleComposables.scaledSp(12),
                            fontWeight = FontWeight.Normal,
                            fontFamily = TypefaceHost.right,
                            maxLines = 1
                        )
                    }
                    ArticleComposables.TitleLarge(
                        context,
                        text = article.title,
                        fontSize = 18f,
                        maxLine = 3,
                        isMakeRandomFontFromTextLenght = article.id,
                        isDecodingForAll = article.isForAll
                    )
                }
            }
            4 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                        .fillMaxWidth().height(95.dp)
                ) {
                    // Padding on an empty Spacer becomes its size: 6dp on each side makes a 12dp
                    // square gap before the thumbnail.
                    Spacer(Modifier.padding(6.dp))
                    ArticleThumbnails.SquareThumbnail(
                        context,
                        article,
                        Modifier.height(90.dp).width(90.dp)
                    )
                    Column(
                        Modifier.padding(13.dp).fillMaxSize(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        val exclusive = article.exclusive
                        if (exclusive != null) Text(
                            exclusive,
                            color = ThemeHost.getAccent(context, false) {}.bodyText,
                            fontSize = ArticleComposables.scaledSp(18),
                            fontWeight = FontWeight.Bold,
                            fontFamily = TypefaceHost.right
                        )
                        val title = article.title
                        if (title != null) Text(
                            title,
                            color = ThemeHost.getAccent(context, false) {}.bodyText,
                            fontSize = ArticleComposables.scaledSp(16),
                            fontWeight = FontWeight.Normal,
                            fontFamily = TypefaceHost.right
                        )
                    }
                }
            }
            5 -> {
                Box(Modifier.fillMaxWidth()) {
                    Column(
                        Modifier
                            .padding(
                                horizontal = ArticleComposables.COLUMN_PADDING,
                                vertical = ArticleComposables.COLUMN_VERTICAL_PADDING
                            )
                            .clip(RoundedCornerShape(ArticleComposables.COLUMN_CORNER))
                            .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                    ) {
                        Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                            ArticleComposables.ArticleIcon(
                                context,
                                article,
                                modifier = Modifier.fillMaxWidth()
                                    .height(ZAdapter.computeContentWidthDefault(context, 1.828f, true, 8)),
                                fillMaxWidth = true
                            )
                            // The panel is centered vertically on the start side of the image.
                            // Only its end corners are rounded, and it has no start padding, so it
                            // stays flush with the start edge.
                            Box(
                                Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(
                                        top = ArticleComposables.COLUMN_VERTICAL_PADDING,
                                        end = ArticleComposables.COLUMN_PADDING,
                                        bottom = ArticleComposables.COLUMN_VERTICAL_PADDING
                                    )
                                    .clip(
                                        RoundedCornerShape(
                                            topEnd = ArticleComposables.COLUMN_CORNER,
                                            bottomEnd = ArticleComposables.COLUMN_CORNER
                                        )
                                    )
                                    .background(ThemeHost.getAccent(context, false) {}.backgrounds.iconBackground)
                            ) {
                                Column(
                                    Modifier
                                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
                                        .width(262.dp)
                                        .wrapContentHeight()
                                ) {
                                    val exclusive = article.exclusive
                                    if (exclusive != null) Text(
                                        exclusive,
                                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                                        fontSize = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 21f else 24f),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = TypefaceHost.right,
                                        textAlign = TextAlign.Start,
                                        lineHeight = if (ThemeHost.isTabeltC) UnitUtils.getTextSize(30f) else UnitUtils.getTextSize(32f),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = TextStyle(textDirection = ThemeHost.textDirection)
                                    )
                                    val title = article.title
                                    // minLines and maxLines are both 2, so the title always takes
                                    // exactly two lines. A short title is padded out and a long
                                    // one is cut with an ellipsis, which keeps every panel of this
                                    // kind the same height.
                                    if (title != null) Text(
                                        title,
                                        modifier = Modifier.padding(top = 10.dp),
                                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                                        fontSize = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 16f else 14f),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = TypefaceHost.normal,
                                        textAlign = TextAlign.Start,
                                        lineHeight = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 24f else 20f),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        minLines = 2,
                                        style = TextStyle(textDirection = ThemeHost.textDirection)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            6 -> renderHeader()
            7 -> renderSummary()
            8 -> renderItems()
            9 -> renderMeta()
            10 -> renderCountRow()
            11 -> renderDateTitle()
            12 -> renderBody()
            13 -> renderOutlinedTitle()
            14 -> renderGradientCard()
            else -> Box(
                Modifier
                    .fillMaxWidth()
                    .background(ThemeHost.getAccent(context, false) {}.backgrounds.bannerBackground)
                    .padding(
                        horizontal = ArticleComposables.COLUMN_PADDING,
                        vertical = ArticleComposables.COLUMN_VERTICAL_PADDING
                    )
            ) {
                Column(
                    Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val exclusive = article.exclusive
                    // The 20dp bottom padding separates the exclusive label from the outlined
                    // label below. Without an exclusive label, the outlined label sits alone.
                    if (exclusive != null) Text(
                        exclusive,
                        modifier = Modifier.wrapContentSize().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = TextStyle(
                            color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                            fontSize = UnitUtils.getTextSize(28f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = TypefaceHost.normal,
                            textAlign = TextAlign.Center,
                            lineHeight = UnitUtils.getTextSize(36f)
                        )
                    )
                    // The frame uses the outline color at 20% alpha, so it is fainter than the
                    // label inside, which uses the full color.
                    Box(
                        Modifier
                            .wrapContentSize()
                            .border(
                                1.dp,
                                ThemeHost.getAccent(context, false) {}.outlineColor.copy(alpha = 0.2f),
                                RoundedCornerShape(3.dp)
                            )
                            .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 6.dp)
                    ) {
                        Text(
                            stringResource(2131951763),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = ThemeHost.getAccent(context, false) {}.outlineColor,
                                fontSize = UnitUtils.getTextSize(16f),
                                fontWeight = FontWeight.Bold,
                                fontFamily = TypefaceHost.normal,
                                textAlign = TextAlign.Center,
                                lineHeight = UnitUtils.getTextSize(24f)
                            )
                        )
                    }
                }
            }
        }
    }
}
