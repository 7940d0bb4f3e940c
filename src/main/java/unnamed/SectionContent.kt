package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.renvevik.fragments.FragmentResultLambda
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.SectionTeasersData
import com.renvevik.util.HtzAppUtils
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Section body: a full-size box that holds the teaser list, a loading indicator, or nothing. The
 * pull-refresh indicator is always added last.
 */
class SectionContent(
    val context: Context,
    val paddingDp: Int,
    val pullState: X.j_2,
    val teasers: SectionTeasersData,
    val loading: Boolean,
    val callbacks: L.A_2,
    val sectionViewModel: MySectionViewModel,
    val sectionId: String,
    val expanded: Boolean,
    val sectionName: String,
    val fragment: SectionPageFragmentCompose,
    val articlesViewModel: GetArticlesViewModel,
    val searchViewModel: SearchViewModel,
    val articleList: ArrayList<Article?>,
    val navigator: FragmentResultLambda,
    val titleState: c0.W_2,
    val refreshState: c0.W_2,
) : Function2<Any?, Any?, Any> {

    override fun invoke(
        v0: Any?,
        v1: Any?,
    ): Any {
        val composer = v0 as c0.o
        // As in the other bodies, the group is skipped only when composer.B() also agrees.
        if ((((v1 as Number).toInt() and 0xb) == 2)) {
            if (composer.B()) {
                composer.R()
                return Unit
            }
        }
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val colors = AppTheme.resolveStyle(this.context, false, y_2.a, composer, 2).colors
        val shape = w0.H_2.a
        val modifier = Zd.d_2.D(
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(fillMaxSize, colors.backgroundColor, shape),
                0.0f,
                HtzAppUtils.topPadding(this.paddingDp, this.context),
                0.0f,
                20,
                5
            ),
            this.pullState
        )
        // Box layout node emitted inline
        val measurePolicy = J.r_2.d(p0.c_2.a, false)
        // The hash is captured before the node is opened, so it is written below only on insert or
        // when the stored value differs.
        val compositeKeyHash = composer.P
        val composition = composer.m()
        val modifier1 = p0.a_2.c(composer, modifier)
        val factory = O0.j_2.b
        // Opens the box node. composer.p(true) at the end closes it, so every path must reach that
        // line.
        composer.b0()
        // While inserting, a new node is built from factory; otherwise the existing node is reused
        // and its properties are updated below.
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, measurePolicy, O0.j_2.f)
        c0.b.z(composer, composition, O0.j_2.e)
        val setter = O0.j_2.g
        if (composer.O || composer.L() != compositeKeyHash) {
            A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setter)
        }
        c0.b.z(composer, modifier1, O0.j_2.d)
        val boxScope = androidx.compose.foundation.layout.b.a
        // Teasers are shown when at least one article is marked to show
        if (this.teasers.getItems().any { it.getArticle() != null && it.getArticle()!!.getToShow() }) {
            // Teasers take priority over loading: the indicator appears only when no article is to
            // be shown. Null articles are ignored, and an empty list counts as nothing to show.
            composer.X(952548169)
            val provided = P0.t0_2.n.a(AppTheme.layoutDirection)
            val content = k0.h_2.e(
                106343014,
                ArticleComposables2Item(
                    this.callbacks,
                    this.teasers,
                    this.sectionViewModel,
                    this.sectionId,
                    this.expanded,
                    this.sectionName,
                    this.fragment,
                    this.articlesViewModel,
                    this.searchViewModel,
                    this.articleList,
                    this.navigator,
                    this.context,
                    this.titleState
                ),
                composer
            )
            c0.b.a(provided, content, composer, 56)
            composer.p(false)
        } else if (this.loading) {
            composer.X(957059568)
            val centered = boxScope.a(p0.m_2.a, p0.c_2.e)
            val indicatorColor = AppTheme.resolveStyle(this.context, false, y_2.c, composer, 2).accentColor
            W.S0_2.a(centered, indicatorColor, 0.0f, 0L, 0, composer, 0, 28)
            composer.p(false)
        } else {
            // Each state opens a group under its own key and closes it with p(false). This empty
            // branch keeps the same shape, so switching states does not mix their remembered
            // values.
            composer.X(957258495)
            composer.p(false)
        }
        // refreshState must hold a Boolean, or the cast throws.
        val z = this.refreshState.value as Boolean
        val topStart = boxScope.a(p0.m_2.a, p0.c_2.b)
        val color = AppTheme.resolveStyle(this.context, false, y_2.d, composer, 2).accentColor
        val indicatorColors = AppTheme.resolveColors(this.context, y_2.e, composer)
        // Emitted after the content, so it is drawn above it inside the box.
        X.f_2.a(z, this.pullState, topStart, indicatorColors.backgroundColor, color, composer, 64, 32)
        composer.p(true)
        return Unit
    }
}
