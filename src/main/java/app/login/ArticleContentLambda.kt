/*
 * Supplies composable content in one of two shapes, chosen by which constructor built the object:
 * a header with a close icon and a logo placed inside a ConstraintLayoutScope, or a podcast card
 * whose pieces are tagged with layout ids. Both constructors store their differing inputs in the
 * untyped fields value, extra and callback, and invoke casts them back according to kind. Each
 * call to invoke first writes the shared state, then emits its content; in the header shape it
 * also resets the scope and compares helper hashes so the helpers-changed callback runs after
 * composition when needed.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.skydoves.landscapist.glide.GlideImage
import theme.FontScaling
import unnamed.ArticleComposables2
import unnamed.Fonts
import unnamed.PlayerClickAction
import unnamed.PodcastCardThemeKeys
import unnamed.ThemeHost

/**
 * Kind 0: header with a close icon and the logo inside a constraint layout scope.
 * Other kinds: podcast card laid out by layout ids.
 */
class ArticleContentLambda {
    /**
     * 0 for the header shape, 1 for the podcast card; set only by the constructors and the only
     * thing invoke branches on.
     */
    val kind: Int
    val state: MutableState<Unit>
    val context: Context
    /**
     * Holds the Article for kind 1 or the ConstraintLayoutScope for kind 0; invoke casts it back
     * according to kind.
     */
    val value: Any
    /**
     * The card's AnnotatedString for kind 1, or the helpers-changed callback for kind 0.
     */
    val extra: Any
    /**
     * The SectionPageFragmentCompose passed to the play action for kind 1, or the close handler
     * for kind 0.
     */
    val callback: Any

    constructor(
        state: MutableState<Unit>,
        context: Context,
        article: Article,
        text: AnnotatedString,
        fragment: SectionPageFragmentCompose,
    ) {
        kind = 1
        this.state = state
        this.context = context
        value = article
        extra = text
        callback = fragment
    }

    constructor(
        state: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        context: Context,
        onClose: () -> Unit,
    ) {
        kind = 0
        this.state = state
        value = scope
        extra = onHelpersChanged
        this.context = context
        callback = onClose
    }

    @Composable
    fun invoke() {
        when (this.kind) {
            0 -> {
                // Writing Unit to the shared state on each composition lets code reading that
                // state react to this content being recomposed.
                state.value = Unit
                val scope = value as ConstraintLayoutScope
                val previousHelpersHashCode = scope.helpersHashCode
                // Resetting before createRefs makes the references and helper hash reflect only
                // this composition, so the comparison below sees real changes rather than
                // leftovers.
                scope.reset()
                with(scope) {
                    val (logo, close) = createRefs()
                    val onClose = callback as () -> Unit
                    Image(
                        painter = painterResource(
                            ThemeHost.drawables(context, key = HeaderThemeKeys.closeIcon).closeIcon,
                        ),
                        contentDescription = "סגור",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable { onClose() }
                            .constrainAs(close, ConstrainBlocks.headerClose),
                    )
                    Image(
                        painter = painterResource(
                            ThemeHost.drawables(context, key = HeaderThemeKeys.logo).academyLogo,
                        ),
                        contentDescription = "d-academy",
                        modifier = Modifier.constrainAs(logo, ConstrainBlocks.headerLogo),
                    )
                }
                // The layout helpers changed while composing, so the layout has to be told about it
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    // SideEffect defers the callback until the composition is applied, so the
                    // layout is told about new helpers only once they exist.
                    SideEffect(extra as () -> Unit)
                }
            }

            else -> {
                state.value = Unit
                val cornerRadius = ArticleComposables2.cornerRadius
                // Has no children: it draws the 282dp rounded card with a 70%-alpha background
                // under the id mainBox. The layout id strings here are what a ConstraintLayout
                // with a ConstraintSet matches on, so renaming one detaches that child from its
                // constraints.
                Box(
                    modifier = Modifier
                        .layoutId("mainBox")
                        .fillMaxWidth()
                        .height(282.dp)
                        .clip(RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                        .background(
                            ThemeHost.colors(context, key = PodcastCardThemeKeys.background)
                                .card.background.copy(alpha = 0.7f),
                        )
                        .padding(12.dp),
                )
                val article = value as Article
                // The box is emitted even when there is no podcast image, so the id imageOnTop is
                // always present and only the 58dp image inside is skipped.
                Box(
                    modifier = Modifier.layoutId("imageOnTop").wrapContentSize(),
                ) {
                    val podcastImage = article.podcastImage
                    if (podcastImage != null) {
                        GlideImage(
                            imageModel = { article.podcastImage },
                            modifier = Modifier.size(58.dp).clip(RoundedCornerShape(8.dp)),
                        )
                    }
                }
                Box(
                    modifier = Modifier.layoutId("mainText").wrapContentSize(),
                ) {
                    Text(
                        text = extra as AnnotatedString,
                        modifier = Modifier.padding(horizontal = 35.dp),
                        color = ThemeHost.colors(context, key = PodcastCardThemeKeys.text).podcastCard.textColor,
                        fontSize = FontScaling.fixedSp(14),
                        fontWeight = FontWeight.Bold,
                        fontFamily = Fonts.body,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
                Box(
                    modifier = Modifier.layoutId("mainTitle").wrapContentSize(),
                ) {
                    val title = article.title
                    if (title != null) {
                        // A null title leaves mainTitle empty; side padding is 35dp on large
                        // screens and 12dp otherwise, and at most three lines are shown.
                        Text(
                            text = title,
                            modifier = Modifier.padding(horizontal = if (ThemeHost.isLargeScreen) 35.dp else 12.dp),
                            color = ThemeHost.colors(context, key = PodcastCardThemeKeys.title).podcastCard.textColor,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Fonts.heading,
                            fontSize = FontScaling.fixedSp(21),
                            lineHeight = FontScaling.fixedSp(32),
                            textAlign = TextAlign.Center,
                            maxLines = 3,
                        )
                    }
                }
                Box(
                    modifier = Modifier.wrapContentSize().layoutId("imagePlayer"),
                ) {
                    // Tapping the 60dp play icon runs PlayerClickAction with the fragment and this
                    // article.
                    Image(
                        painter = painterResource(
                            ThemeHost.drawables(context, key = PodcastCardThemeKeys.playIcon).playIcon,
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .width(60.dp)
                            .height(60.dp)
                            .clickable(onClick = PlayerClickAction(callback as SectionPageFragmentCompose, article)),
                    )
                }
            }
        }
    }

}
