/*
 * Draws one article row of a section page as a Compose composable, called with a Composer and a
 * changed-flags number. The constructor that builds the object fixes kind, and invoke switches on
 * it to emit one of three node trees. Each branch first checks whether it may skip. Otherwise it
 * opens layout nodes in the same order: read the key hash, composition locals and materialized
 * modifier, create or reuse the node, set its measure policy, locals, hash and modifier, emit
 * children, then close it with endNode. Colours come from AppColors.resolve with a ThemeLambdas
 * entry, and the viewModel field is typed Any? because each kind stores, and later casts back, a
 * different value in it.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.NewUpdates
import com.renvevik.viewmodel.MySectionViewModel
import ui.ArticleClickAction
import ui.ScaledText; import androidx.compose.ui.materialize

// One composable body for three layouts, chosen by kind:
// 0 = RTL row wrapping ArticleSectionContent3, 1 = timeline entry with title and updates banner,
// 2 = background/gradient row wrapping ArticleSectionRowContent.
class ArticleSectionContent4 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructor: 1 by the MySectionViewModel constructor, 0 by the String? one
     * and 2 by the I_2 one. invoke treats every value other than 0 and 1 as kind 2.
     */
    val kind: Int
    val context: Context
    val article: Article
    val articles: ArrayList<Article>?
    val fragment: SectionPageFragmentCompose
    /**
     * Holds a MySectionViewModel for kind 1, a nullable String for kind 0 and an I_2 for kind 2.
     * invoke casts it back to that type, so the value must match kind or the cast throws
     * ClassCastException. Only kind 0 accepts null here, because its cast is to String?.
     */
    val viewModel: Any?
    val category: String?
    val source: String?

    constructor(
        context: Context,
        article: Article,
        articles: ArrayList<Article>?,
        fragment: SectionPageFragmentCompose,
        viewModel: MySectionViewModel,
        category: String?,
        source: String?
    ) {
        // The three constructors differ in parameter order and in the declared type of viewModel,
        // which is what lets Kotlin pick among them. This one tags the object as kind 1, the
        // timeline entry that later passes viewModel to UpdatesBanner.show.
        this.kind = 1
        this.context = context
        this.article = article
        this.articles = articles
        this.fragment = fragment
        this.viewModel = viewModel
        this.category = category
        this.source = source
    }

    /**
     * Tags the object as kind 0. The nullable String taken as viewModel is later handed unchanged
     * to ArticleSectionContent3 as its last argument.
     */
    constructor(
        context: Context,
        article: Article,
        articles: ArrayList<Article>?,
        category: String?,
        source: String?,
        fragment: SectionPageFragmentCompose,
        viewModel: String?
    ) {
        this.kind = 0
        this.context = context
        this.article = article
        this.articles = articles
        this.category = category
        this.source = source
        this.fragment = fragment
        this.viewModel = viewModel
    }

    /**
     * Tags the object as kind 2. The I_2 value is read in invoke only for its field a, which must
     * be null or an Article.
     */
    constructor(
        article: Article,
        context: Context,
        viewModel: kotlin.jvm.internal.I_2,
        category: String?,
        articles: ArrayList<Article>?,
        source: String?,
        fragment: SectionPageFragmentCompose
    ) {
        this.kind = 2
        this.article = article
        this.context = context
        this.viewModel = viewModel
        this.category = category
        this.articles = articles
        this.source = source
        this.fragment = fragment
    }

    /**
     * o1 must be the Composer and o2 a Number with the changed flags. Every branch casts both, so
     * other argument types throw, and every branch returns Unit whether or not it composed
     * anything.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Each modifier chain in invoke starts from this empty Modifier companion, so no layout
        // state leaks between the nodes built below.
        val base = androidx.compose.ui.Modifier
        val context = this.context
        val viewModel = this.viewModel
        // The same RectangleShape is passed with every solid colour in all three branches.
        val shape: v8.D_2 = androidx.compose.ui.graphics.RectangleShape
        when (kind) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // The body is skipped only when the flags masked with 0xb equal 2 and the composer
                // reports skipping. In that case skipToGroupEnd keeps the nodes emitted earlier.
                // For example, flags 2 with skipping true skip, while flags 3 give 3 and compose
                // again.
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = androidx.compose.foundation.a_2.b(
                        base,
                        AppColors.resolve(context, false, ThemeLambdas.sectionRowColors, composer, 2).background,
                        shape
                    )
                    val article = this.article
                    // The first numeric argument to a_2.k is 12f when x_2.j(article.type, "190",
                    // false) is true and 8f otherwise. 5f is fixed, and the result is wrapped
                    // again by c_2.d with 1.0f.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(
                            background,
                            if (kotlin.text.x_2.j(article.type, "190", false)) 12f else 8f,
                            5f
                        ),
                        1.0f
                    )
                    // The row's arrangement is built from 10f through J.l_2.g with top alignment.
                    // The trailing 6 is the flags value given to rowMeasurePolicy.
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(J.l_2.g(10f), androidx.compose.ui.Alignment.Top, composer, 6)
                    // The hash, the composition locals and the materialized modifier are read
                    // before startReusableNode, so they describe the composer position where the
                    // row node is about to be created or reused.
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(rowModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Every composer.b0 opened in this method is closed by a composer.endNode(), and
                    // every composer.X by a composer.endReplaceGroup(). Each branch must keep these pairs
                    // balanced.
                    composer.startReusableNode()
                    // While inserting, a new ComposeUiNode is created from the constructor. On
                    // recomposition the existing node is reused, and the Updater calls below
                    // rewrite its properties.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only for a new node or when the remembered
                    // value differs, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(hash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // content is laid out right-to-left
                    val rtl = androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl)
                    val source = this.source
                    val ctx = this.context
                    val articles = this.articles
                    val category = this.category
                    val fragment = this.fragment
                    // Cast to String? to match the kind 0 constructor, so null passes through to
                    // ArticleSectionContent3.
                    val extra = viewModel as String?
                    androidx.compose.runtime.CompositionLocalProvider(
                        rtl,
                        androidx.compose.runtime.internal.composableLambda(
                            composer, 330011518, true,
                            ArticleSectionContent3(ctx, article, articles, category, source, fragment, extra)),
                        composer,
                        56
                    )
                    // Closes the only node of kind 0. The RTL provider and its
                    // ArticleSectionContent3 content were emitted inside it.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 opens three nested nodes: a full-width outer column, a header row
                    // inside it and a timeline column inside that row. They close in reverse at
                    // the endNode after the line group, after the title group and after the banner
                    // group. As a result the title sits in the row beside the timeline column, and
                    // the banner sits in the outer column below the row.
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val verticalArrangement: J.e_2 = androidx.compose.foundation.layout.Arrangement.Top
                    val startAlignment: p0.f_2 = androidx.compose.ui.Alignment.Start
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(fullWidth)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The four Updater keys are kept in locals so the same setters are reused for
                    // all three nodes of this branch.
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(hash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                    val headerWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val headerColors = ThemeLambdas.headerColors
                    val ctx = this.context
                    val headerBackground = androidx.compose.foundation.a_2.b(
                        headerWidth,
                        AppColors.resolve(ctx, false, headerColors, composer, 2).palette.highlight,
                        shape
                    )
                    // The same 12f goes to the header's a_2.l call and, as a later argument, to
                    // the title modifier, so the two values stay equal.
                    val horizontalPadding = 12f
                    // IntrinsicSize.Min is passed for the header row, so its modifier is built
                    // from an intrinsic measurement rather than a fixed size.
                    val headerModifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.l(headerBackground, horizontalPadding, 0.0f, 2),
                        androidx.compose.foundation.layout.IntrinsicSize.Min
                    )
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = (composer).materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    // timeline column: bullet and connecting line
                    val timelinePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                    val timelineHash = composer.compoundKeyHash
                    val timelineLocalMap = composer.currentCompositionLocalMap
                    val timelineMaterialized = (composer).materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(timelinePolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(timelineLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != timelineHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(timelineHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(timelineMaterialized, setModifier)
                    // The same 8f goes to the bullet's size call and to the banner modifier's last
                    // numeric argument.
                    val smallSpacing = 8f
                    J.r_2.a(
                        androidx.compose.foundation.a_2.b(
                            L6.b.m(androidx.compose.foundation.layout.c_2.m(base, smallSpacing), Q.f_2.a),
                            AppColors.resolve(ctx, false, ThemeLambdas.bulletColors, composer, 2).accents.bullet,
                            shape
                        ),
                        composer,
                        0
                    )
                    // The replace group is opened whether or not the line is emitted, which keeps
                    // the group structure the same when isArticleLast changes between
                    // compositions. Only a non-last article gets the second element in the
                    // timeline column.
                    composer.startReplaceGroup(930735532)
                    val article = this.article
                    if (!article.isArticleLast()) {
                        val line = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.b, 1f),
                            AppColors.resolve(ctx, false, ThemeLambdas.dividerColors, composer, 2).divider,
                            shape
                        )
                        val centerAlignment: p0.f_2 = androidx.compose.ui.Alignment.CenterHorizontally
                        // The divider-coloured element is centred horizontally in the timeline
                        // column by a HorizontalAlignElement built from CenterHorizontally.
                        J.r_2.a(line.e(HorizontalAlignElement(centerAlignment)), composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    // The title is read once. A null title emits nothing, but its replace group is
                    // still opened and closed.
                    val title = article.title
                    composer.startReplaceGroup(-1297647858)
                    val source = this.source
                    // Stays null unless the last-article block below finds a URL, and is then
                    // passed to UpdatesBanner.show as is.
                    var updatesUrl: String? = null
                    val category = this.category
                    if (title != null) {
                        // The title modifier gets an ArticleClickAction built from the article,
                        // category, source, context and 6, after the -6f and padding calls.
                        val titleModifier = androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.a_2.h(base, 0.0f, -6f, 1),
                                10f, 0.0f, horizontalPadding, 15f, 2
                            ),
                            false,
                            null,
                            ArticleClickAction(article, category, source, ctx, 6),
                            7
                        )
                        val white = androidx.compose.ui.graphics.Color.e
                        val titleFont: androidx.compose.ui.text.font.FontFamily = Fonts.titleFamily
                        W.u2_2.b(
                            title, titleModifier, white, ScaledText.sp(16, composer), null, titleFont, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 384, 0, 130992
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.startReplaceGroup(-2003939500)
                    // The banner group is always opened, but its content, the next-article lookup
                    // and the banner, is emitted only for the last article in the timeline.
                    if (article.isArticleLast()) {
                        val articles = this.articles
                        // The next article is the element after the current one. If the current
                        // article is the final element, for example index 2 of 3, the lookup asks
                        // for index 3, which throws, and the catch turns that into null. A null
                        // list also gives null.
                        val nextArticle: Article? = if (articles != null) {
                            try {
                                articles[articles.indexOf(article) + 1]
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                        val bannerWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                        // && binds tighter than ||, so this picks the highlighted palette only for
                        // a non-null next article of type "611" or "222". A null next article and
                        // every other type use nextColors' surface. Each arm has its own replace
                        // group because each calls AppColors.resolve.
                        val nextBackground = if (nextArticle != null && nextArticle.type == "611"
                            || nextArticle != null && nextArticle.type == "222"
                        ) {
                            composer.startReplaceGroup(-1992126933)
                            val palette = AppColors.resolve(ctx, false, ThemeLambdas.highlightedNextColors, composer, 2).palette
                            composer.endReplaceGroup()
                            palette.highlight
                        } else {
                            composer.startReplaceGroup(-1992006002)
                            val palette = AppColors.resolve(ctx, false, ThemeLambdas.nextColors, composer, 2).palette
                            composer.endReplaceGroup()
                            palette.surface
                        }
                        // The inner layer uses nextBackground and the outer layer uses the
                        // updatesColors highlight. The banner's colours therefore depend on both
                        // the following article's type and the theme.
                        val bannerModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.a_2.b(bannerWidth, nextBackground, shape),
                                    0.0f, 0.0f, 0.0f, 6f, 7
                                ),
                                AppColors.resolve(ctx, false, ThemeLambdas.updatesColors, composer, 2).palette.highlight,
                                shape
                            ),
                            5f, 0.0f, 0.0f, smallSpacing, 6
                        )
                        // updatesUrl is set only when both mainArticle and its newUpdates are
                        // present. Otherwise the banner gets null.
                        val mainArticle = article.mainArticle
                        if (mainArticle != null) {
                            val newUpdates: NewUpdates? = mainArticle.newUpdates
                            if (newUpdates != null) {
                                updatesUrl = newUpdates.url
                            }
                        }
                        val white = androidx.compose.ui.graphics.Color.e
                        // The three colours are read from resources through colorResource and
                        // passed to UpdatesBanner.show as background, text and icon colours in
                        // argument order.
                        val backgroundColor = androidx.compose.ui.res.colorResource(2131100841, composer, 0)
                        val textColor = androidx.compose.ui.res.colorResource(2131100843, composer, 0)
                        val iconColor = androidx.compose.ui.res.colorResource(2131100842, composer, 0)
                        // changed combines the $stable flags of SectionPageFragmentCompose and
                        // MySectionViewModel (the latter shifted left by 3) with 0x6000. changed1
                        // is Article's $stable shifted left by 3. Both go to UpdatesBanner.show as
                        // its trailing flag arguments.
                        val changed = SectionPageFragmentCompose.`$stable` or 0x6000 or (MySectionViewModel.`$stable` shl 3)
                        val changed1 = Article.`$stable` shl 3
                        // viewModel is cast to the non-null MySectionViewModel here, so a kind 1
                        // object built with anything else fails only when the last article is
                        // composed.
                        UpdatesBanner.show(
                            fragment, viewModel as MySectionViewModel, bannerModifier, updatesUrl, white, 0.0f,
                            backgroundColor, 0.0f, 0.0f, category, source, article, textColor, iconColor, composer,
                            changed, changed1, 416
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column, which is the last of the three nodes opened in kind
                    // 1.
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val article = this.article
                    // Together with the "290" check, isType19 decides between a solid background
                    // and a gradient. The gradient arm then uses exact equality with "290", so a
                    // type that gets there without being exactly "290" takes the three-colour
                    // list.
                    val isType19 = kotlin.text.x_2.j(article.type, "19", false)
                    val backgroundModifier: androidx.compose.ui.Modifier
                    if (!isType19 && !kotlin.text.x_2.j(article.type, "290", false)) {
                        composer.startReplaceGroup(-578801893)
                        // In the solid arm, the last numeric argument is 6f when
                        // x_2.j(article.type, "611", false) holds and 0f otherwise, before the
                        // type colour is applied on top.
                        val card = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                base,
                                AppColors.resolve(context, false, ThemeLambdas.cardColors, composer, 2).palette.surface,
                                shape
                            ),
                            0.0f, 0.0f, 0.0f,
                            if (kotlin.text.x_2.j(article.type, "611", false)) 6f else 0f,
                            7
                        )
                        val type = article.type
                        // Exact type matches choose the colour: "190" gives type190Colors'
                        // background, "611" gives type611Colors' highlight, and every other type
                        // gives defaultColors' surface. Each arm has its own replace group because
                        // each resolves colours.
                        val color = if (type == "190") {
                            composer.startReplaceGroup(-157206419)
                            val background = AppColors.resolve(context, false, ThemeLambdas.type190Colors, composer, 2).background
                            composer.endReplaceGroup()
                            background
                        } else if (type == "611") {
                            composer.startReplaceGroup(-157202969)
                            val palette = AppColors.resolve(context, false, ThemeLambdas.type611Colors, composer, 2).palette
                            composer.endReplaceGroup()
                            palette.highlight
                        } else {
                            composer.startReplaceGroup(-578266058)
                            val palette = AppColors.resolve(context, false, ThemeLambdas.defaultColors, composer, 2).palette
                            composer.endReplaceGroup()
                            palette.surface
                        }
                        backgroundModifier = androidx.compose.foundation.a_2.b(card, color, shape)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-579824800)
                        // "290" builds a two-stop list from the secondary gradient start and end,
                        // and any other type builds a three-stop list from the start, middle and
                        // end. All of them are resolved from separate ThemeLambdas entries.
                        val gradient = if (article.type == "290") {
                            composer.startReplaceGroup(-579666855)
                            val first = AppColors.resolve(context, false, ThemeLambdas.type290StartColors, composer, 2).palette
                            val start = androidx.compose.ui.graphics.Color(first.secondaryGradientStart)
                            val second = AppColors.resolve(context, false, ThemeLambdas.type290EndColors, composer, 2).palette
                            val end = androidx.compose.ui.graphics.Color(second.secondaryGradientEnd)
                            val colors = kotlin.collections.listOf(start, end)
                            composer.endReplaceGroup()
                            colors
                        } else {
                            composer.startReplaceGroup(-579324553)
                            val first = AppColors.resolve(context, false, ThemeLambdas.type19StartColors, composer, 2).palette
                            val start = androidx.compose.ui.graphics.Color(first.gradientStart)
                            val second = AppColors.resolve(context, false, ThemeLambdas.type19MiddleColors, composer, 2).palette
                            val middle = androidx.compose.ui.graphics.Color(second.gradientMiddle)
                            val third = AppColors.resolve(context, false, ThemeLambdas.type19EndColors, composer, 2).palette
                            val end = androidx.compose.ui.graphics.Color(third.gradientEnd)
                            val colors = kotlin.collections.listOf(start, middle, end)
                            composer.endReplaceGroup()
                            colors
                        }
                        // A gradient row gets no RectangleShape. The colour list is turned by
                        // v8.C_2.a into the argument passed with base to a_2.a.
                        backgroundModifier = androidx.compose.foundation.a_2.a(base, v8.C_2.a(gradient))
                        composer.endReplaceGroup()
                    }
                    // the captured article of the previous row decides the padding
                    val previous = (viewModel as kotlin.jvm.internal.I_2).a
                    val padded: androidx.compose.ui.Modifier
                    // The checks apply in this order, and the first match wins. A previous row of
                    // exact type "60" gives 12f, 10f, 12f, 6f. Otherwise "611" gives 12f, 10f,
                    // 12f, 12f, "931" gives 12f, 0f, 12f, 12f through a_2.n, and anything else
                    // gives 12f, 6f. A non-null previous value that is not an Article throws
                    // ClassCastException.
                    if (previous != null && (previous as Article).type == "60") {
                        val padding = 12f
                        padded = backgroundModifier.e(androidx.compose.foundation.layout.a_2.m(base, padding, 10f, padding, 6f))
                    } else if (kotlin.text.x_2.j(article.type, "611", false)) {
                        val padding = 12f
                        padded = backgroundModifier.e(androidx.compose.foundation.layout.a_2.m(base, padding, 10f, padding, padding))
                    } else if (kotlin.text.x_2.j(article.type, "931", false)) {
                        val padding = 12f
                        padded = backgroundModifier.e(androidx.compose.foundation.layout.a_2.n(base, padding, 0.0f, padding, padding, 2))
                    } else {
                        padded = backgroundModifier.e(androidx.compose.foundation.layout.a_2.k(base, 12f, 6f))
                    }
                    // Whatever padding was chosen, the row modifier ends with a full-width element
                    // that uses IntrinsicSize.Max.
                    val rowModifier = padded.e(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                            androidx.compose.foundation.layout.IntrinsicSize.Max
                        )
                    )
                    // Kind 2 builds its row arrangement from 12f, where kind 0 used 10f. Both use
                    // top alignment and flags 6.
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(J.l_2.g(12f), androidx.compose.ui.Alignment.Top, composer, 6)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(rowModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(hash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // content is laid out right-to-left
                    val rtl = androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl)
                    val category = this.category
                    val articles = this.articles
                    val ctx = this.context
                    val source = this.source
                    val fragment = this.fragment
                    // The content is composed under the RTL provider with a fixed key, -360335939,
                    // so recomposition finds the same lambda group.
                    androidx.compose.runtime.CompositionLocalProvider(
                        rtl,
                        androidx.compose.runtime.internal.composableLambda(
                            composer, -360335939, true,
                            ArticleSectionRowContent(ctx, article, category, articles, source, fragment)),
                        composer,
                        56
                    )
                    // Closes the single row node of kind 2. ArticleSectionRowContent is emitted
                    // inside it.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
