/*
 * Draws one of two pieces of composable content, chosen by a branch tag that the constructor sets.
 * The first constructor fills the player-sheet captures and sets the others to null. The second
 * fills the list-item captures and nulls the player-sheet ones. invoke picks PlayerSheet or
 * SectionListItem from the tag and runs it inside the caller's composition. Each body unwraps its
 * own captures with !!, so an instance can only draw the content matching the constructor that
 * built it. SectionListItem also writes its measured size into the fontSize state, which it reads
 * back when passing it to ArticleItem.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.articleItemViews
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import unnamed.ArticleImage
import unnamed.articleItemState

/**
 * Composable content of either the player sheet (branch 0) or a section list item (branch 1).
 */
class ArticleComposeLambda : Function2<Composer, Int, Unit> {
    /**
     * Set to 0 by the player-sheet constructor and 1 by the list-item constructor; invoke treats
     * any value other than 0 as the list item.
     */
    private val branch: Int

    // Captures of the player sheet content.
    private val scope: CoroutineScope?
    private val sheetState: MutableState<Article?>?
    private val callback: ((Article) -> Unit)?
    private val showSheet: MutableState<Boolean>?
    private val showLoading: MutableState<Boolean>?
    private val mainActivity: NewMainActivity?
    private val composeCallback: unnamed.MainActivityCallback?
    private val selectedSectionID: unnamed.MainActivityCallback?
    private val applyVerticalPadding: unnamed.MainActivityActionHandler?
    private val doOnClickClipItem: unnamed.MainActivityActionHandler?
    private val setupOption: unnamed.MainActivityActionHandler?
    private val onBackPress: unnamed.MainActivityActionHandler?

    // Captures of the section list item content.
    private val article: Article?
    private val context: Context?
    private val sectionFragment: SectionPageFragmentCompose?
    private val backgroundColor: String?
    private val showMenu: MutableState<Boolean>?
    private val menuDismissed: MutableState<Boolean>?
    private val isLongPressed: MutableState<Boolean>?
    private val list: Density?
    private val fontSize: MutableState<DpSize>?
    private val longPressPosition: Ref.LongRef?
    private val pressPosition: Ref.LongRef?
    private val configuration: TextStyle?

    constructor(scope: CoroutineScope, sheetState: MutableState<Article?>, callback: (Article) -> Unit, showSheet: MutableState<Boolean>, showLoading: MutableState<Boolean>, host: NewMainActivity, composeCallback: unnamed.MainActivityCallback, selectedSectionID: unnamed.MainActivityCallback, applyVerticalPadding: unnamed.MainActivityActionHandler, doOnClickClipItem: unnamed.MainActivityActionHandler, setupOption: unnamed.MainActivityActionHandler, onBackPress: unnamed.MainActivityActionHandler) {
        // Every list-item capture is nulled below, so only PlayerSheet's !! unwraps can succeed on
        // an instance built here.
        branch = 0
        this.scope = scope
        this.sheetState = sheetState
        this.callback = callback
        this.showSheet = showSheet
        this.showLoading = showLoading
        this.mainActivity = host
        this.composeCallback = composeCallback
        this.selectedSectionID = selectedSectionID
        this.applyVerticalPadding = applyVerticalPadding
        this.doOnClickClipItem = doOnClickClipItem
        this.setupOption = setupOption
        this.onBackPress = onBackPress
        this.article = null
        this.context = null
        this.sectionFragment = null
        this.backgroundColor = null
        this.showMenu = null
        this.menuDismissed = null
        this.isLongPressed = null
        this.list = null
        this.fontSize = null
        this.longPressPosition = null
        this.pressPosition = null
        this.configuration = null
    }

    /**
     * Mirrors the first constructor: it stores the list-item captures and nulls all twelve
     * player-sheet fields, so calling PlayerSheet on this instance would throw at its first
     * unwrap.
     */
    constructor(article: Article, context: Context, host: SectionPageFragmentCompose, backgroundColor: String, showMenu: MutableState<Boolean>, menuDismissed: MutableState<Boolean>, isLongPressed: MutableState<Boolean>, list: Density, fontSize: MutableState<DpSize>, longPressPosition: Ref.LongRef, pressPosition: Ref.LongRef, configuration: TextStyle) {
        branch = 1
        this.scope = null
        this.sheetState = null
        this.callback = null
        this.showSheet = null
        this.showLoading = null
        this.mainActivity = null
        this.composeCallback = null
        this.selectedSectionID = null
        this.applyVerticalPadding = null
        this.doOnClickClipItem = null
        this.setupOption = null
        this.onBackPress = null
        this.article = article
        this.context = context
        this.sectionFragment = host
        this.backgroundColor = backgroundColor
        this.showMenu = showMenu
        this.menuDismissed = menuDismissed
        this.isLongPressed = isLongPressed
        this.list = list
        this.fontSize = fontSize
        this.longPressPosition = longPressPosition
        this.pressPosition = pressPosition
        this.configuration = configuration
    }

    /**
     * A new wrapper lambda is built on each call, and changed is forwarded untouched, so the
     * chosen body sees the caller's own change flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = if (branch == 0) {
            { PlayerSheet() }
        } else {
            { SectionListItem() }
        }
        // Composable lambdas compile to (Composer, Int) -> Unit, so the content runs in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Close button and drag handle above the current article and the top bar. */
    @Composable
    private fun PlayerSheet() {
        // mainActivity is non-null only after the first constructor; with the second, this unwrap
        // throws a NullPointerException.
        val host = this.mainActivity!!
        Column {
            Box(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                Image(
                    painter = painterResource(2131231292),
                    contentDescription = "Close and Stop Player",
                    modifier = Modifier.align(Alignment.TopEnd).clickable {
                        // The handler unwraps the captures when clicked, not when composed.
                        // closeAndStopPlayer gets the same state holders the creator passed in, so
                        // whatever it writes to them is visible to that creator.
                        closeAndStopPlayer(scope!!, sheetState!!, callback!!, showSheet!!, showLoading!!)
                    }
                )
                // A 34dp-wide, 3dp-thick bar clipped to rounded corners and centred at the top
                // serves as the drag handle. It shares the Box with the close image, which sits in
                // the opposite top-end corner.
                Divider(
                    modifier = Modifier.width(34.dp).clip(RoundedCornerShape(16.dp)).align(Alignment.TopCenter),
                    color = Color(0xFFA1A1A1),
                    thickness = 3.dp
                )
            }
            Column(modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 20.dp)) {
                // The cast needs currentArticle.value to hold an Article whenever the sheet is
                // composed; a null or other value makes the cast throw.
                ArticleDetails(host.currentArticle.value as Article)
                // The activity and the seven handler captures are handed on unchanged, in
                // constructor order.
                ArticleTopBar(host, composeCallback!!, selectedSectionID!!, applyVerticalPadding!!, doOnClickClipItem!!, setupOption!!, onBackPress!!)
            }
        }
    }

    /** Article row with its image, a gradient overlay and the caption laid out on top of it. */
    @Composable
    private fun SectionListItem() {
        // Each list-item capture is unwrapped once here, so a player-sheet instance fails at this
        // first line.
        val article = this.article!!
        val context = this.context!!
        val host = this.sectionFragment!!
        val fontSize = this.fontSize!!
        val density = this.list!!
        // ArticleItem and the following Box are stacked in the same Box, so the image overlay is
        // drawn over the item; the outer 24dp bottom padding spaces consecutive rows.
        Box(modifier = Modifier.padding(bottom = 24.dp).fillMaxWidth()) {
            // fontSize.value is the size measured in an earlier layout pass. On the first
            // composition it is whatever value the creator gave the state.
            articleItemViews.ArticleItem(article, context, host, backgroundColor!!, fontSize.value, articleItemState, showMenu!!, menuDismissed!!, isLongPressed!!)
            Box(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 7.dp)
                    .onGloballyPositioned { coordinates ->
                        fontSize.value = with(density) {
                            DpSize(coordinates.size.width.toDp(), coordinates.size.height.toDp())
                        }
                    }
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The overlay Box below calls imageHeight with the same arguments, so the
                    // gradient covers exactly the image's height.
                    ArticleImage(context, article, Modifier.fillMaxWidth().height(imageHeight(context, 1.0f, false, 12)), true)
                    // Color(ULong) reads the long's bits as a packed colour value, so the two refs
                    // hold colours rather than positions here. The gradient runs from the
                    // longPressPosition colour at the top to the pressPosition colour at the
                    // bottom.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(imageHeight(context, 1.0f, false, 12)).background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(longPressPosition!!.element.toULong()),
                                    Color(pressPosition!!.element.toULong())
                                )
                            )
                        )
                    ) {
                        // Insets the caption 14dp on each side and 30dp from the top of the image
                        // area, centred horizontally.
                        Box(modifier = Modifier.padding(start = 14.dp, top = 30.dp, end = 14.dp).align(Alignment.TopCenter)) {
                            // The ConstraintSet is rebuilt from captionConstraints() on every
                            // composition of this item.
                            ConstraintLayout(
                                constraintSet = ConstraintSet { captionConstraints() },
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // The caption receives the TextStyle captured as configuration,
                                // along with the fragment that hosts the list.
                                SectionItemCaption(context, article, configuration!!, host)
                            }
                        }
                    }
                }
            }
        }
    }
}
