/*
 * Content lambda that draws one list entry or pager page, with mode choosing among three layouts.
 * The four untyped fields hold a different type in each mode. Mode 0 indexes a plain ArrayList of
 * Article and branches on the article type. Mode 1 renders one of three pager pages from a
 * MySectionViewModel and a MutableState. Mode 2 indexes a list held in a MutableState and picks
 * one of two row styles from ThemeHost.enabled. In every mode p2 is the index, p3 the Composer and
 * p4 the change flags; p1 is never read.
 */
package app.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.fragments.main.AuthorFragmentAction
import com.renvevik.fragments.main.SearchCallback
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import unnamed.ArticleComposables
import unnamed.ThemeHost

/**
 * Go by mode, not by field name: in mode 0 state holds an AuthorFragmentAction and fragment a
 * Fragment, in mode 1 fragment holds a PagerState, and in mode 2 context and fragment both hold
 * SearchCallback values.
 */
class ArticleListItemContent : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    val mode: Int
    val context: Any?
    val articles: Any?
    val state: Any?
    val fragment: Any?

    constructor(context: Context?, articles: MySectionViewModel?, state: androidx.compose.runtime.MutableState?, fragment: androidx.compose.foundation.pager.PagerState?) {
        // This typed constructor always yields mode 1, so the casts in that branch match its
        // declared parameter types.
        this.mode = 1
        this.context = context
        this.articles = articles
        this.state = state
        this.fragment = fragment
    }

    constructor(
        articles: Any?,
        state: Any?,
        context: Any?,
        fragment: Any?,
        mode: Int
    ) {
        // Nothing here ties mode to the argument types; a mismatch only shows up as a
        // ClassCastException inside invoke.
        this.mode = mode
        this.articles = articles
        this.state = state
        this.context = context
        this.fragment = fragment
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val intRef = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                // If bits 0x70 of changed are clear, 32 or 16 is ORed in depending on
                // composer.e(intRef); with changed 0 and a false result this gives 16.
                val actualChanged = if ((changed and 0x70) == 0) changed or (if (composer.e(intRef)) 32 else 16) else changed
                // 0x2D1 keeps bits 1, 16, 64, 128 and 512. Only a value such as 144 (128 plus 16)
                // with the others clear, together with composer.B() returning true, takes the
                // composer.R() path instead of drawing.
                if ((actualChanged and 0x2D1) == 144 && composer.B()) {
                    composer.R()
                } else {
                    val articleList = articles as ArrayList<*>
                    val article = articleList[intRef] as Article
                    // Clicking the item runs ForMeActionLambda in mode 0, which passes
                    // articleList[intRef] to the AuthorFragmentAction held in state.
                    val modifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.ui.Modifier,
                        false,
                        null,
                        ForMeActionLambda(state as AuthorFragmentAction, articleList, intRef, 0),
                        7
                    )
                    val measurePolicy = J.r_2.d(p0.c_2.a, false)
                    val compositionCount = composer.P
                    val locals = composer.m()
                    val modifier2 = p0.a_2.c(composer, modifier)
                    val setNode = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(setNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, measurePolicy, O0.j_2.f)
                    c0.b.z(composer, locals, O0.j_2.e)
                    val setKeyHash = O0.j_2.g
                    // A1.c_2.r runs only when composer.O is set or composer.L() differs from the
                    // count read before composer.b0().
                    if (composer.O || composer.L() != compositionCount) {
                        A1.c_2.r(compositionCount, composer, compositionCount, setKeyHash)
                    }
                    c0.b.z(composer, modifier2, O0.j_2.d)
                    val type = article.type
                    val fragment = fragment as Fragment
                    val context = context as Context
                    // Type strings are compared exactly: "112" draws ArticleBlock, "15" the Alt
                    // section with the fragment, and "12" the regular section. Every other value
                    // goes to the title test below.
                    if (type == "112") {
                        composer.X(1097114481)
                        ArticleComposables.ArticleBlock(context, article, composer, (Article.`$stable` shl 3) or 8)
                        composer.p(false)
                    } else if (type == "15") {
                        composer.X(1097111834)
                        ArticleComposables.ArticleFragmentSectionAlt(context, article, fragment, null, composer, (Article.`$stable` shl 3) or 520, 8)
                        composer.p(false)
                    } else if (type == "12") {
                        composer.X(1097109210)
                        ArticleComposables.ArticleFragmentSection(context, article, fragment, null, composer, (Article.`$stable` shl 3) or 520, 8)
                        composer.p(false)
                    } else {
                        // Other types still draw the regular section when a title is present and
                        // fall back to a Divider only when title is null. The group opened here is
                        // closed by the second composer.p(false).
                        composer.X(-349108111)
                        if (article.title != null) {
                            composer.X(-349048808)
                            ArticleComposables.ArticleFragmentSection(context, article, fragment, null, composer, (Article.`$stable` shl 3) or 520, 8)
                            composer.p(false)
                        } else {
                            composer.X(-348923692)
                            ArticleComposables.Divider(0L, composer, 0)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // This runs after whichever branch drew, so it follows the composer.b0() call
                    // on every path.
                    composer.p(true)
                }
            }
            1 -> {
                val intRef = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                val intVar = intRef
                // Mode 1 has no skip test and always emits. Pages 0 and 1 both use
                // TabAnalyticsHelper with the page index, page 2 uses FinishPage, and any other
                // index emits only an empty keyed group.
                if (intVar == 0 || intVar == 1) {
                    composer.X(67537214)
                    // The cast needs state to hold a non-null InterestActionResponse whenever page
                    // 0 or 1 is drawn.
                    val state = (state as androidx.compose.runtime.MutableState).value as InterestActionResponse
                    // The flag argument forwards bits 0x70 of changed for the index and adds 8
                    // plus the $stable values of MySectionViewModel and InterestActionResponse,
                    // shifted by 6 and 9.
                    KitkatUtilities.TabAnalyticsHelper(
                        context as Context,
                        intRef,
                        articles as MySectionViewModel,
                        state,
                        fragment as androidx.compose.foundation.pager.PagerState,
                        composer,
                        (MySectionViewModel.`$stable` shl 6) or (changed and 0x70) or 8 or (InterestActionResponse.`$stable` shl 9)
                    )
                    composer.p(false)
                } else if (intVar != 2) {
                    composer.X(2093994791)
                    composer.p(false)
                } else {
                    composer.X(67545163)
                    KitkatUtilities.FinishPage(context as Context, composer, 8)
                    composer.p(false)
                }
            }
            else -> {
                // This uses the same change-flag test as mode 0, but the list is read from a
                // MutableState on each call, so index must lie within its current size.
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                val actualChanged = if ((changed and 0x70) == 0) changed or (if (composer.e(index)) 32 else 16) else changed
                if ((actualChanged and 0x2D1) == 144 && composer.B()) {
                    composer.R()
                } else {
                    val articleList = (articles as androidx.compose.runtime.MutableState).value as ArrayList<*>
                    val article = articleList[index] as Article

                    val rowModifier = androidx.compose.ui.Modifier
                    val measurePolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
                    val compositionCount = composer.P
                    val locals = composer.m()
                    val modifier = p0.a_2.c(composer, rowModifier)
                    val setNode = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(setNode)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, measurePolicy, O0.j_2.f)
                    c0.b.z(composer, locals, O0.j_2.e)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != compositionCount) {
                        A1.c_2.r(compositionCount, composer, compositionCount, setKeyHash)
                    }
                    c0.b.z(composer, modifier, O0.j_2.d)
                    // The group with this key is opened whether or not index is 0, so the
                    // composer.p(false) after the padding closes it on both paths.
                    composer.X(-1498546823)
                    if (index == 0) {
                        // Top spacing before the first item
                        val paddingModifier = androidx.compose.foundation.layout.a_2.n(rowModifier, 0f, 6f, 0f, 0f, 13)
                        J.d_2.d(composer, paddingModifier)
                    }
                    composer.p(false)
                    // ThemeHost.enabled is read on each composition. True draws ArticleItem and
                    // false draws ArticleRow, both with the same state, article and two
                    // SearchCallback arguments.
                    val themed = ThemeHost.enabled
                    val openCallback = context as SearchCallback
                    val secondCallback = fragment as SearchCallback
                    val listState = state as androidx.compose.runtime.MutableState
                    if (themed) {
                        composer.X(789864918)
                        ArticleListComposables.ArticleItem(listState, article, openCallback, secondCallback, composer, Article.`$stable` shl 3)
                        composer.p(false)
                    } else {
                        composer.X(790237879)
                        ArticleListComposables.ArticleRow(listState, article, openCallback, secondCallback, composer, Article.`$stable` shl 3)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
        }
        // All three modes end here and return Unit, including the composer.R() paths.
        return Unit
    }
}
