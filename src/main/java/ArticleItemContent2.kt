/*
 * Renders one article entry as a Compose UI: a full-width header row with an arrow icon and a
 * title of up to three lines, then optional spacers when the article is the last of its group. The
 * class keeps the article, theme inputs and shared layout state, builds the UI in a stored
 * composable lambda, and runs it from invoke with the caller's composer and change flags. The
 * index picks one of two near-identical layouts that differ in start padding, colour tokens and
 * the number passed to ArticleOpenAction. The title's onTextLayout writes its layout into
 * listState and the title's drawBehind reads it back to paint a rectangle behind each laid-out
 * line, so no highlight appears until a first layout has been stored.
 */
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.renvevik.objects.Article
import common.ArticleOpenAction
import common.scaledSp
import kotlin.text.trim

/**
 * Holds everything one entry needs to draw itself; implementing Function2<Composer, Int, Unit>
 * lets an instance be called like a function with a composer and a changed-flags int. listState is
 * a MutableState supplied from outside, and this class both writes it and reads it, so whoever
 * else holds that state sees the latest title layout produced here.
 */
class ArticleItemContent2(
    private val context: Context,
    private val article: Article,
    private val category: String,
    private val source: String,
    private val color: Color,
    private val listState: MutableState<TextLayoutResult?>,
    private val index: Int
) :
    Function2<Composer, Int, Unit> {
    /**
     * The lambda reads the constructor values each time it runs, so a new instance is needed to
     * show different data; annotatedTitle is the article's exclusive label and modifierForArticle
     * is the shared full-width base for the header row.
     */
    private val content: @Composable () -> Unit = {
        val annotatedTitle =
            article.exclusive
        val modifierForArticle = Modifier
            .fillMaxWidth()
        when (index) {
            // Only index 0 takes this layout; every other value, including negatives, falls to the
            // else branch below.
            0 -> {
                Column {
                    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height,
                    // so the surface background matches the title block's height; background comes
                    // before padding, so the colour also fills the 6dp start and 12dp end insets.
                    Row(
                        modifierForArticle
                            .height(IntrinsicSize.Min)
                            .background(
                                ThemeProvider.themeColors(
                                    context,
                                    false,
                                    ColorTokens.headerBackground
                                ).backgrounds.surface,
                                RectangleShape
                            )
                            .padding(
                                start = 6.dp,
                                top = 0.dp,
                                end = 12.dp,
                                bottom = 0.dp
                            )
                    ) {
                        // U+200F keeps the line right-to-left
                        val annotatedString =
                            if (annotatedTitle != null && annotatedTitle.toString().trim() != "") {
                                // A label that is non-null and not blank after toString().trim()
                                // is put before the title, e.g. label "Live" and title "Fire" give
                                // U+200F, "Live • ", U+200F, "Fire", with only the first part
                                // coloured.
                                buildAnnotatedString {
                                    // The style span covers just the label part; its colour comes
                                    // from the exclusiveLabel token's highlight text colour.
                                    withStyle(
                                        style = SpanStyle(
                                            color =
                                                ThemeProvider.themeColors(
                                                    context,
                                                    false,
                                                    ColorTokens.exclusiveLabel
                                                ).texts.highlight
                                        )
                                    ) {
                                        // The " • " separator sits inside the styled span, so it
                                        // takes the highlight colour along with the label.
                                        append("\u200f${annotatedTitle} • ")
                                    }
                                    // Appended outside withStyle, so the title keeps the colour
                                    // given to Text through its color parameter.
                                    append("\u200f${article.title}")
                                }
                            } else {
                                // Null, empty or whitespace-only labels land here, giving a plain
                                // string with no span styles.
                                AnnotatedString("\u200f${article.title}")
                            }
                        // The last article gets 2dp bottom padding instead of 12dp; the spacers
                        // added after the row provide its remaining gap.
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    top = 2.dp,
                                    end = 0.dp,
                                    bottom = if (article.isArticleLast) 2.dp else 12.dp
                                )
                        ) {
                            // Without the type check below passing, the title keeps this plain
                            // modifier and ignores taps.
                            var modifier: Modifier = Modifier.fillMaxSize()
                            // Only articles of type "211" open on click
                            if (article.type == "211") {
                                // The click target is only the Text, since this modifier goes to
                                // Text alone; the arrow image beside it stays inert. This branch
                                // passes 3 where the other branch passes 4.
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable(
                                        onClick =
                                            ArticleOpenAction(
                                                article,
                                                category,
                                                source,
                                                context,
                                                3
                                            )
                                    )
                            }
                            // The arrow is placed before the title in the row, so it sits on the
                            // leading side for the current layout direction.
                            Row {
                                // Top padding of 2dp and end padding of 5dp set the icon apart
                                // from the title text.
                                Image(
                                    painterResource(R.drawable.arrow),
                                    contentDescription = "Arrow",
                                    modifier =
                                        Modifier
                                            .padding(
                                                start = 0.dp,
                                                top = 2.dp,
                                                end = 5.dp,
                                                bottom = 0.dp
                                            )
                                            .rotate(
                                                if (ThemeProvider.compactLayout) {
                                                    // Compact layout leaves the arrow drawable
                                                    // unrotated.
                                                    0.0f
                                                } else {
                                                    // Otherwise the arrow is turned half a circle, so it
                                                    // points the opposite way.
                                                    180.0f
                                                }
                                            )
                                )
                                // maxLines = 3 caps the layout's lineCount at 3, so the highlight
                                // loop draws at most three rectangles; compact layout pairs 12sp
                                // text with 18sp line height, otherwise 14sp with 20sp, both
                                // through scaledSp.
                                Text(
                                    text = annotatedString,
                                    // Highlights each laid-out line of the title
                                    modifier = modifier.drawBehind {
                                        // Nothing is drawn until onTextLayout has stored a layout;
                                        // because the state is read inside the draw block, storing
                                        // a new layout causes this block to draw again.
                                        val layout = listState.value ?: return@drawBehind
                                        // Walks every laid-out line, so a title that wraps to two
                                        // lines gets two separate rectangles that follow each
                                        // line's own width.
                                        for (line in 0 until layout.lineCount) {
                                            // Each rectangle spans the line's left-to-right extent
                                            // and top-to-bottom band, e.g. left 10, right 200, top
                                            // 0, bottom 20 gives topLeft (10, 0) and size 190 by
                                            // 20; drawing happens behind the text, so glyphs stay
                                            // on top.
                                            drawRect(
                                                color = color,
                                                topLeft = Offset(layout.getLineLeft(line), layout.getLineTop(line)),
                                                size = Size(
                                                    layout.getLineRight(line) - layout.getLineLeft(line),
                                                    layout.getLineBottom(line) - layout.getLineTop(line)
                                                )
                                            )
                                        }
                                    },
                                    color =
                                        ThemeProvider.themeColors(
                                            context,
                                            false,
                                            ColorTokens.titleText
                                        ).texts.title,
                                    fontSize = if (ThemeProvider.compactLayout) scaledSp(12f) else scaledSp(14f),
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                                    fontFamily = AppFonts.headlineFamily,
                                    lineHeight = if (ThemeProvider.compactLayout) scaledSp(18f) else scaledSp(20f),
                                    maxLines = 3,
                                    onTextLayout = { listState.value = it }
                                )
                            }
                        }
                    }
                    // Only the last article gets trailing spacers: without the stock market bar an
                    // 18dp gap plus a 6dp divider (24dp in all), with it a single 6dp strip; other
                    // articles get none.
                    if (article.isArticleLast && !article.showStockMarketBar) {
                        // The 18dp gap takes the surface colour of the lastItemGap token.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(18.dp)
                                .background(
                                    ThemeProvider.themeColors(
                                        context,
                                        false,
                                        ColorTokens.lastItemGap
                                    ).backgrounds.surface
                                )
                        )
                        // This 6dp strip uses the divider background colour rather than the
                        // surface colour.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(6.dp)
                                .background(
                                    ThemeProvider.themeColors(
                                        context,
                                        false,
                                        ColorTokens.lastItemDivider
                                    ).backgrounds.divider
                                )
                        )
                    } else if (article.isArticleLast && article.showStockMarketBar) {
                        // With the stock market bar shown, only this 6dp strip is added, coloured
                        // from the stockBarDivider surface.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(6.dp)
                                .background(
                                    ThemeProvider.themeColors(
                                        context,
                                        false,
                                        ColorTokens.stockBarDivider
                                    ).backgrounds.surface
                                )
                        )
                    }
                }
            }
            else -> {
                // Mirrors the index 0 layout but reads the alt colour tokens throughout.
                Column {
                    // Start padding here is 12dp against 6dp in the first layout; the end padding
                    // stays 12dp in both.
                    Row(
                        modifierForArticle
                            .height(IntrinsicSize.Min)
                            .background(
                                ThemeProvider.themeColors(
                                    context,
                                    false,
                                    ColorTokens.altHeaderBackground
                                ).backgrounds.surface,
                                RectangleShape
                            )
                            .padding(
                                start = 12.dp,
                                top = 0.dp,
                                end = 12.dp,
                                bottom = 0.dp
                            )
                    ) {
                        // U+200F keeps the line right-to-left
                        val annotatedString =
                            if (annotatedTitle != null && annotatedTitle.toString().trim() != "") {
                                // Same label-then-title build as above, with the label coloured
                                // from altExclusiveLabel.
                                buildAnnotatedString {
                                    withStyle(
                                        style = SpanStyle(
                                            color =
                                                ThemeProvider.themeColors(
                                                    context,
                                                    false,
                                                    ColorTokens.altExclusiveLabel
                                                ).texts.highlight
                                        )
                                    ) {
                                        // The separator again shares the label's highlight colour.
                                        append("\u200f${annotatedTitle} • ")
                                    }
                                    // The title stays unstyled, taking the Text's altTitleText
                                    // colour.
                                    append("\u200f${article.title}")
                                }
                            } else {
                                // A blank or missing label gives just the marked title.
                                AnnotatedString("\u200f${article.title}")
                            }
                        // Bottom padding follows the same 2dp or 12dp rule as the first layout.
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    top = 2.dp,
                                    end = 0.dp,
                                    bottom = if (article.isArticleLast) 2.dp else 12.dp
                                )
                        ) {
                            // Starts non-clickable, as in the first layout.
                            var modifier: Modifier = Modifier.fillMaxSize()
                            // Only articles of type "211" open on click
                            if (article.type == "211") {
                                // Same click wiring as the first layout, but passes 4 as the last
                                // argument.
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable(
                                        onClick =
                                            ArticleOpenAction(
                                                article,
                                                category,
                                                source,
                                                context,
                                                4
                                            )
                                    )
                            }
                            // Arrow before title, as in the first layout.
                            Row {
                                // Wrapping rotate in then puts it at the same place in the chain
                                // as the direct rotate call in the first layout.
                                Image(
                                    painterResource(R.drawable.arrow),
                                    contentDescription = "Arrow",
                                    modifier =
                                        Modifier
                                            .padding(
                                                start = 0.dp,
                                                top = 2.dp,
                                                end = 5.dp,
                                                bottom = 0.dp
                                            )
                                            .then(
                                                Modifier.rotate(
                                                    if (ThemeProvider.compactLayout) {
                                                        // No rotation in compact layout.
                                                        0.0f
                                                    } else {
                                                        // Flipped by 180 degrees otherwise.
                                                        180.0f
                                                    }
                                                )
                                            )
                                )
                                // Same sizes, three-line cap and shared layout state as the first
                                // layout's title; only the colour token differs.
                                Text(
                                    text = annotatedString,
                                    // Highlights each laid-out line of the title
                                    modifier = modifier.drawBehind {
                                        // Skips drawing until a layout has been stored in
                                        // listState.
                                        val layout = listState.value ?: return@drawBehind
                                        // One pass per laid-out line, at most three.
                                        for (line in 0 until layout.lineCount) {
                                            // Rectangle bounds come from each line's left, right,
                                            // top and bottom, as in the first layout.
                                            drawRect(
                                                color = color,
                                                topLeft = Offset(layout.getLineLeft(line), layout.getLineTop(line)),
                                                size = Size(
                                                    layout.getLineRight(line) - layout.getLineLeft(line),
                                                    layout.getLineBottom(line) - layout.getLineTop(line)
                                                )
                                            )
                                        }
                                    },
                                    color =
                                        ThemeProvider.themeColors(
                                            context,
                                            false,
                                            ColorTokens.altTitleText
                                        ).texts.title,
                                    fontSize = if (ThemeProvider.compactLayout) scaledSp(12f) else scaledSp(14f),
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                                    fontFamily = AppFonts.headlineFamily,
                                    lineHeight = if (ThemeProvider.compactLayout) scaledSp(18f) else scaledSp(20f),
                                    maxLines = 3,
                                    onTextLayout = { listState.value = it }
                                )
                            }
                        }
                    }
                    // Same trailing-spacer rule as the first layout, with alt tokens.
                    if (article.isArticleLast && !article.showStockMarketBar) {
                        // The 18dp gap uses the altLastItemGap surface colour.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(18.dp)
                                .background(
                                    ThemeProvider.themeColors(
                                        context,
                                        false,
                                        ColorTokens.altLastItemGap
                                    ).backgrounds.surface
                                )
                        )
                        // The 6dp divider uses the altLastItemDivider divider colour.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(6.dp)
                                .background(
                                    ThemeProvider.themeColors(
                                        context,
                                        false,
                                        ColorTokens.altLastItemDivider
                                    ).backgrounds.divider
                                )
                        )
                    } else if (article.isArticleLast && article.showStockMarketBar) {
                        // The single 6dp strip shown with the stock market bar uses the
                        // altStockBarDivider surface colour.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(6.dp)
                                .background(
                                    ThemeProvider.themeColors(
                                        context,
                                        false,
                                        ColorTokens.altStockBarDivider
                                    ).backgrounds.surface
                                )
                        )
                    }
                }
            }
        }
    }

    // Runs the composable content with the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
