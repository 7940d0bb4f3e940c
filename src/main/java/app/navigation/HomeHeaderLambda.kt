/*
 * Builds a search header from a composer and a changed-flags number. A first node holds a title
 * picked by useAlternateTitle. A second node holds the form, the options and, when filterState is
 * true, the list. tertiaryState and quaternaryState go to both searchForm and searchOptions.
 * filterState goes into searchForm and also decides here whether searchList runs. When the masked
 * flags equal 2 and B() is true, only R() runs.
 */
package app.navigation

import com.renvevik.fragments.main.ComposeDisposeAction
import com.renvevik.fragments.main.ContextActionHandler
import com.renvevik.fragments.main.GlobalFragmentAction
import com.renvevik.fragments.main.SearchCallback
import kotlin.jvm.functions.Function2

/**
 * sectionData is used only for the title, and headerModel and contentHandler only for the form.
 * listHolder, itemList and itemState are used only when filterState is true. The SearchCallback
 * fields are passed on as they are.
 */
class HomeHeaderLambda(
    val useAlternateTitle: Boolean,
    val sectionData: ComposeDisposeAction,
    val primaryState: androidx.compose.runtime.MutableState<Boolean>,
    val secondaryState: androidx.compose.runtime.MutableState<Boolean>,
    val tertiaryState: androidx.compose.runtime.MutableState<Boolean>,
    val quaternaryState: androidx.compose.runtime.MutableState<Boolean>,
    val headerModel: GlobalFragmentAction,
    val contentModel: SearchCallback,
    val contentHandler: ContextActionHandler,
    val firstToggleState: SearchCallback,
    val searchState: androidx.compose.runtime.MutableState<String>,
    val filterState: androidx.compose.runtime.MutableState<Boolean>,
    val sortState: androidx.compose.runtime.MutableState<String>,
    val pageState: SearchCallback,
    val listState: SearchCallback,
    val listHolder: androidx.compose.runtime.MutableState<String>,
    val itemList: ArrayList<String>,
    val itemState: SearchCallback,
) : Function2<Any?, Any?, Any?> {
    /**
     * Expects p1 to be a androidx.compose.runtime.Composer and p2 a Number; anything else fails these casts with
     * ClassCastException before any output is produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // Recomposition is skipped when the inputs are unchanged and the composer allows skipping.
        if (changed and 0b1011 != 0b0010 || !composer.B()) {
            val baseModifier = androidx.compose.ui.Modifier
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c, 0.0f, 12f, 0.0f, 0.0f, 13),
                w0.q_2.h,
                androidx.compose.ui.graphics.RectangleShape
            )
            val measurePolicy = J.r_2.d(p0.c_2.a, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val modifier = p0.a_2.c(composer, boxModifier)
            // nodeFactory and the O0.j_2 values are read once and reused for the second node. That
            // node repeats the same order: b0(), then l or l0 chosen by O, then the c0.b.z and
            // A1.c_2.r calls.
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = O0.j_2.e
            c0.b.z(composer, localMap, setLocalMap)
            val setCompositeKeyHash = O0.j_2.g
            if (composer.O || composer.L() != compositeKeyHash) {
                A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, modifier, setModifier)
            val title: String
            // Each branch reads one of two string resources under its own X key, paired with
            // p(false). title is assigned on both paths before searchTitle uses it.
            if (useAlternateTitle) {
                composer.X(777929264)
                title = Dc.g_2.s(2131953117, composer)
                composer.p(false)
            } else {
                composer.X(778013429)
                title = Dc.g_2.s(2131953122, composer)
                composer.p(false)
            }
            SearchScreenKt.searchTitle(title, sectionData, composer, 0)
            // 64f sits in the same argument position as the 12f used for the first node, with the
            // same trailing 13.
            val layoutModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 64f, 0.0f, 0.0f, 13)
            val columnLayoutPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val compositeKeyHash2 = composer.P
            val localMap2 = composer.m()
            val modifiedColumn = p0.a_2.c(composer, layoutModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnLayoutPolicy, setMeasurePolicy)
            c0.b.z(composer, localMap2, setLocalMap)
            if (composer.O || composer.L() != compositeKeyHash2) {
                A1.c_2.r(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
            }
            c0.b.z(composer, modifiedColumn, setModifier)
            val primaryHolder = primaryState
            val secondaryHolder = secondaryState
            val tertiaryHolder = tertiaryState
            val quaternaryHolder = quaternaryState
            val headerModelLocal = headerModel
            val contentModelLocal = contentModel
            val contentHandlerLocal = contentHandler
            val toggleStateLocal = firstToggleState
            val searchLabelHolder = searchState
            val filterHolder = filterState
            // Ten holders go to searchForm in this fixed order. tertiaryHolder, quaternaryHolder
            // and filterHolder are used again below, so searchForm and the later calls share the
            // same state objects.
            SearchScreenKt.searchForm(
                primaryHolder,
                secondaryHolder,
                tertiaryHolder,
                quaternaryHolder,
                headerModelLocal,
                contentModelLocal,
                contentHandlerLocal,
                toggleStateLocal,
                searchLabelHolder,
                filterHolder,
                composer,
                100663296
            )
            val sortHolder = sortState
            val activeRequestHolder = pageState
            val tokenHolder = listState
            // The argument order differs from searchForm: tertiaryHolder, sortHolder,
            // quaternaryHolder, then pageState and listState. Reordering the parameters of either
            // function needs matching changes here.
            SearchScreenKt.searchOptions(tertiaryHolder, sortHolder, quaternaryHolder, activeRequestHolder, tokenHolder, composer, 48)
            composer.X(-338937889)
            // filterState is read only after searchForm has been called, so whatever value it
            // holds at this point decides whether searchList runs.
            if (filterHolder.getValue() as Boolean) {
                val keywordHolder = listHolder
                val buildQueryList = itemList
                val syncFlag = itemState
                SearchScreenKt.searchList(keywordHolder, buildQueryList, syncFlag, composer, 64)
            }
            // On every path that is not skipped, A1.c_2.u runs once after the list step, whether
            // or not searchList ran.
            A1.c_2.u(composer, false, true, true)
        } else {
            // On the skipped path only R() is called. No SearchScreenKt function runs and no state
            // holder is read.
            composer.R()
        }
        return Unit
    }
}
