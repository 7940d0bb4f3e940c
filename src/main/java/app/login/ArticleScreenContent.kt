/*
 * Draws one of two Compose UIs from a single callable object. A constructor stores its arguments
 * in shared untyped fields and fixes kind. invoke later casts those fields back according to kind
 * and emits the layout through the Composer it is given. For kind 0 it lays out a padded column
 * with three parts: a main alerts toggle card, a card of custom alert tags when the settings state
 * has any, and, when the entries collection is non-empty, a card with a clickable title, an
 * optional hwid line and the entries list. For kind 1 it hands the article to
 * ArticleItemRenderers, then stacks an exclusive label or a gap, the title, a byline and date row,
 * one main media element and, when related articles exist, a clickable row with an animated icon.
 * The object keeps only its constructor arguments; the MutableState holders are read or passed on,
 * and the size state is also given to a LayoutCallback.
 */
package app.login

import android.content.Context
import com.renvevik.activities.HostActivity
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.PushTag
import com.renvevik.util.ArticleItemRenderers
import com.renvevik.viewmodel.AlertsSettingsState
import components.AlertsClickHandler
import components.AlertsListContent
import components.ImageSizes
import components.RelatedArticlesClick
import components.TextSizes
import components.ToggleHandler
import gallery.Gallery
import kotlin.Unit
import unnamed.AlphaPulse
import unnamed.AppFonts
import unnamed.AppTheme
import unnamed.ArticleComposableSingletons
import unnamed.ArticleComposables
import unnamed.LayoutCallback

/**
 * Composable content with two variants: kind 0 draws the alerts settings cards,
 * kind 1 draws a single article item of a section page.
 */
class ArticleScreenContent : Function2<Any?, Any?, Any?> {

    /**
     * Set to 0 or 1 by whichever constructor runs and never changed afterwards. invoke treats 0 as
     * the alerts branch and every other value as the article branch.
     */
    val kind: Int
    /**
     * Both kinds use it for AppTheme lookups. Kind 1 also uses it for context.getString and passes
     * it to the renderer, the article composables and RelatedArticlesClick.
     */
    val context: Context
    /**
     * Holds the n0.q_2 entries in kind 0 and the Article in kind 1. invoke casts it to a non-null
     * type, so a null here throws once that cast is reached.
     */
    val data: Any?
    val state: Any?
    val extra: Any?
    val stateHolder: androidx.compose.runtime.MutableState
    /**
     * These fields hold different types per kind. handler is AlertsActions for kind 0 and m1.c_2
     * for kind 1; flag is bf.h_2 or the size state; label and secondLabel are HostActivity/androidx.navigation.NavController
     * or Strings. invoke casts them by kind, so a value is valid only under the kind of the
     * constructor that set it.
     */
    val handler: Any?
    val flag: Any?
    val label: Any?
    val secondLabel: Any?
    val expanded: androidx.compose.runtime.MutableState
    /**
     * expanded and onToggle are shared by both kinds. Kind 0 reads expanded as a Boolean to decide
     * on the hwid line and gives onToggle to AlertsListContent. Kind 1 passes both, with
     * stateHolder, straight to the renderer.
     */
    val onToggle: androidx.compose.runtime.MutableState

    // Alerts settings content (kind 0)
    constructor(
        context: Context,
        entries: n0.q_2?,
        alertsState: AlertsSettingsState?,
        scope: kotlinx.coroutines.CoroutineScope?,
        stateHolder: androidx.compose.runtime.MutableState,
        actions: AlertsActions?,
        launcher: bf.h_2?,
        host: HostActivity?,
        navigator: androidx.navigation.NavController?,
        expanded: androidx.compose.runtime.MutableState,
        onToggle: androidx.compose.runtime.MutableState
    ) {
        // Kind 0 puts the entries in data, the settings in state and the scope in extra. invoke
        // casts them back to n0.q_2, AlertsSettingsState and CoroutineScope, all non-null.
        this.kind = 0
        this.context = context
        this.data = entries
        this.state = alertsState
        this.extra = scope
        this.stateHolder = stateHolder
        // actions and launcher are cast to non-null AlertsActions and bf.h_2 every time the kind 0
        // layout is not skipped. A null passed here is accepted by the constructor but throws
        // later, inside invoke.
        this.handler = actions
        this.flag = launcher
        // host and navigator are cast only when alertsState.customAlertsTags is non-null, so they
        // may be null while there are no custom tags.
        this.label = host
        this.secondLabel = navigator
        this.expanded = expanded
        this.onToggle = onToggle
    }

    // Article item content (kind 1)
    constructor(
        article: Article?,
        context: Context,
        fragment: SectionPageFragmentCompose?,
        section: String?,
        stateHolder: androidx.compose.runtime.MutableState,
        expanded: androidx.compose.runtime.MutableState,
        onToggle: androidx.compose.runtime.MutableState,
        density: m1.c_2?,
        sizeState: androidx.compose.runtime.MutableState?,
        label: String?,
        secondLabel: String?
    ) {
        // Kind 1 reuses state for the fragment and extra for the section name. Both are cast to
        // non-null types when passed to the renderer, so neither may be null.
        this.kind = 1
        this.data = article
        this.context = context
        this.state = fragment
        this.extra = section
        this.stateHolder = stateHolder
        this.expanded = expanded
        this.onToggle = onToggle
        // density goes into handler and sizeState into flag. The article branch casts handler to
        // m1.c_2 to key the cached LayoutCallback, and casts flag to MutableState for the packed
        // size.
        this.handler = density
        this.flag = sizeState
        // label and secondLabel are cast to String only for an article with at least one related
        // article. There they become the second and third arguments of RelatedArticlesClick, in
        // that order.
        this.label = label
        this.secondLabel = secondLabel
    }

    /**
     * p1 must be a androidx.compose.runtime.Composer and p2 a Number in both variants, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arms return Unit whether or not the layout was skipped. Any kind other than 0 takes
        // the article arm.
        when (this.kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Worked example: p2 = 2 gives 2 and 0xb = 2, so composer.B() is consulted, and if
                // it returns true, composer.R() runs and the whole layout block is skipped. p2 = 3
                // gives 3, so the block below always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Every modifier chain in this branch starts again from this base Modifier; no
                    // card or row reuses another's chain.
                    val modifier = androidx.compose.ui.Modifier
                    // screenPadding (16f) is used twice, for the outer column here and for the
                    // hwid text further down. Changing it moves both.
                    val screenPadding = 16f
                    val screenModifier = androidx.compose.foundation.layout.a_2.l(modifier, screenPadding, 0.0f, 2)
                    val verticalArrangement = J.l_2.c
                    val horizontalAlignment = p0.c_2.I
                    val screenPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val screenKeyHash = composer.P
                    val screenLocals = composer.m()
                    val screenMaterialized = p0.a_2.c(composer, screenModifier)
                    // nodeFactory and the four setters fetched below are shared by every container
                    // in this branch. composer.l(nodeFactory) is called only when composer.O is
                    // true; otherwise composer.l0() is called.
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, screenPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, screenLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    // The key-hash setter runs only when composer.O is true or composer.L()
                    // differs from the hash read into screenKeyHash before the node was opened.
                    // Every container below repeats the same test with its own hash.
                    if (composer.O || composer.L() != screenKeyHash) {
                        A1.c_2.r(screenKeyHash, composer, screenKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, screenMaterialized, setModifier)

                    // Main alerts card
                    val mainWrap = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
                    val cardSpacing = 12f
                    val mainOuter = androidx.compose.foundation.layout.a_2.l(mainWrap, 0.0f, cardSpacing, 1)
                    val mainCardKey = AlertsComposableSingletons.mainCardTheme
                    val mainPalette = AppTheme.palette(context, mainCardKey, composer)
                    val mainShape = Q.f_2.a(cardSpacing)
                    val mainInner = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(mainOuter, mainPalette.cardColor, mainShape),
                        cardSpacing, 0.0f, 2
                    )
                    val cardAlignment = p0.c_2.J
                    val mainCard = A1.c_2.q(cardAlignment, mainInner)
                    // The card's children reuse the arrangement and alignment values read for the
                    // screen column, so this policy is built from the same inputs as the outer
                    // one.
                    val mainPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val mainKeyHash = composer.P
                    val mainLocals = composer.m()
                    val mainMaterialized = p0.a_2.c(composer, mainCard)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, mainPolicy, setMeasurePolicy)
                    c0.b.z(composer, mainLocals, setLocals)
                    if (composer.O || composer.L() != mainKeyHash) {
                        A1.c_2.r(mainKeyHash, composer, mainKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, mainMaterialized, setModifier)
                    val mainTitle = Dc.g_2.s(2131951689, composer)
                    // From here the nullable kind 0 arguments are cast to non-null types. If any
                    // of alertsState, launcher, actions or scope is null, the code throws at that
                    // cast, after the main card node is opened but before the toggle row is
                    // emitted.
                    val alertsState = state as AlertsSettingsState
                    val mainAlertsEnabled = alertsState.isMainAlertsEnabled
                    val alertsPermissionEnabled = alertsState.isAlertsPermissionEnabled
                    val launcher = flag as bf.h_2
                    val actions = handler as AlertsActions
                    val scope = extra as kotlinx.coroutines.CoroutineScope
                    // The toggle row gets the permission flag and the main switch value as
                    // separate arguments. Its AlertsClickHandler is built from the scope,
                    // settings, stateHolder, actions, launcher and context, so a click has access
                    // to all of them.
                    AlertsRows.alertToggleRow(
                        mainTitle, true, false, alertsPermissionEnabled, mainAlertsEnabled,
                        AlertsClickHandler(scope, alertsState, stateHolder, actions, launcher, context, 2),
                        true, composer, 1573296, 0
                    )
                    // Closes the main card. In this method, every container opened after
                    // composer.b0() is matched by a composer.p(true) once its children are done,
                    // and every composer.X(key) group by a composer.p(false). Edits must keep
                    // these pairs balanced.
                    composer.p(true)

                    // Custom alerts card
                    val customWrap = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
                    // The custom card uses the same cardSpacing shape and cardColor pattern as the
                    // main card, but it has no step matching mainOuter. Only one padding call sits
                    // between its color and its alignment.
                    val customPalette = AppTheme.palette(context, AlertsComposableSingletons.customCardTheme, composer)
                    val customShape = Q.f_2.a(cardSpacing)
                    val customCard = A1.c_2.q(
                        cardAlignment,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(customWrap, customPalette.cardColor, customShape),
                            cardSpacing, 0.0f, 2
                        )
                    )
                    val customPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val customKeyHash = composer.P
                    val customLocals = composer.m()
                    val customMaterialized = p0.a_2.c(composer, customCard)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, customPolicy, setMeasurePolicy)
                    c0.b.z(composer, customLocals, setLocals)
                    if (composer.O || composer.L() != customKeyHash) {
                        A1.c_2.r(customKeyHash, composer, customKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, customMaterialized, setModifier)
                    // customAlertsTags may be null. In that case the group opened with
                    // composer.X(48357858) is closed empty and the custom card stays in the tree
                    // with no content.
                    val customAlertsTags: ArrayList<PushTag>? = alertsState.customAlertsTags
                    composer.X(48357858)
                    if (customAlertsTags != null) {
                        // The list call gets an AlertsClickHandler built from the tag list,
                        // settings, scope, actions, host and navigator. It uses a different
                        // argument set and trailing value 3, where the toggle row's handler uses
                        // 2.
                        val host = label as HostActivity
                        val navigator = secondLabel as androidx.navigation.NavController
                        O4.u_2.c(
                            null, null, null, null, null, null, false, null,
                            AlertsClickHandler(customAlertsTags, alertsState, scope, actions, host, navigator, 3),
                            composer, 0, 511
                        )
                    }
                    composer.p(false)
                    // Closes the custom card, right after the tag group is closed.
                    composer.p(true)
                    // A fixed 20f call on J.d_2.d sits between the custom card and the entries
                    // card. Kind 1 makes the same call when no exclusive text is shown.
                    J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(modifier, 20f))
                    composer.X(677972144)
                    // entries must be a non-null n0.q_2. Only its size is tested here; the whole
                    // collection goes to AlertsListContent further down.
                    val entries = data as n0.q_2
                    val entryCount = entries.size
                    composer.X(677975288)
                    // With size 0 nothing follows the 20f gap. With size 3, for example, the card
                    // is emitted with the clickable title, divider, optional hwid line and list.
                    if (entryCount > 0) {
                        // Card with the expandable title and the entries list
                        val extraWrap = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
                        val extraPalette = AppTheme.palette(context, AlertsComposableSingletons.extraCardTheme, composer)
                        val extraShape = Q.f_2.a(cardSpacing)
                        val extraCard = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(extraWrap, extraPalette.cardColor, extraShape),
                            cardSpacing, 0.0f, 2
                        )
                        val extraPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                        val extraKeyHash = composer.P
                        val extraLocals = composer.m()
                        val extraMaterialized = p0.a_2.c(composer, extraCard)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, extraPolicy, setMeasurePolicy)
                        c0.b.z(composer, extraLocals, setLocals)
                        if (composer.O || composer.L() != extraKeyHash) {
                            A1.c_2.r(extraKeyHash, composer, extraKeyHash, setKeyHash)
                        }
                        c0.b.z(composer, extraMaterialized, setModifier)
                        // ToggleHandler is built from the scope and the same expanded state that
                        // is read further down to decide on the hwid line. The click on the title
                        // and the check below therefore share one state object.
                        val expandedState = expanded
                        val toggleModifier = androidx.compose.foundation.a_2.f(
                            modifier, false, null, ToggleHandler(scope, expandedState, 4), 7
                        )
                        // The clickable title gets its own container, which the composer.p(true)
                        // before the divider closes. The divider, hwid line and list are therefore
                        // siblings of the title inside the card, not its children.
                        val boxPolicy = J.r_2.d(p0.c_2.a, false)
                        val boxKeyHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = p0.a_2.c(composer, toggleModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, boxPolicy, setMeasurePolicy)
                        c0.b.z(composer, boxLocals, setLocals)
                        if (composer.O || composer.L() != boxKeyHash) {
                            A1.c_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        c0.b.z(composer, boxMaterialized, setModifier)
                        val titlePadding = 8f
                        val titleModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.r(modifier, 3), 1.0f
                            ),
                            0.0f, titlePadding, 0.0f, titlePadding, 5
                        )
                        val extraTitle = Dc.g_2.s(2131951746, composer)
                        val fontFamily = AppFonts.primary
                        // Size 18 and line height 30 both go through ArticleComposables.scaledSp
                        // with the composer; the raw numbers are never used directly.
                        val titleSize = ArticleComposables.scaledSp(18, composer)
                        val titleLineHeight = ArticleComposables.scaledSp(30, composer)
                        val titleWeight = d1.t_2.v
                        val titleStyle = Z0.M_2(0L, titleSize, titleWeight, fontFamily, 0L, null, 0, 0, titleLineHeight, 16646105)
                        W.u2_2.b(
                            extraTitle, titleModifier,
                            AppTheme.theme(context, false, AlertsComposableSingletons.extraTitleTheme, composer, 2).textColor,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528
                        )
                        composer.p(true)
                        v6.t_2.a(
                            null,
                            AppTheme.theme(context, false, AlertsComposableSingletons.extraDividerTheme, composer, 2).palette.dividerColor,
                            1f, 0.0f, composer, 384, 9
                        )
                        composer.X(639373457)
                        // expanded must hold a Boolean, or this cast throws. When it is false,
                        // only the empty group from composer.X(639373457) is emitted and the hwid
                        // text is left out.
                        if (expandedState.value as Boolean) {
                            val hwidModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.r(modifier, 3), 1.0f
                                ),
                                screenPadding, 0.0f, 2
                            )
                            val hwidColors = AppTheme.theme(context, false, AlertsComposableSingletons.hwidTheme, composer, 2).textColors
                            // hwidString is read straight from alertsState at this point and drawn
                            // at size 14 through scaledSp, in the theme's primary text color.
                            val hwidString = alertsState.hwidString
                            val hwidSize = ArticleComposables.scaledSp(14, composer)
                            val hwidWeight = d1.t_2.f
                            val hwidStyle = Z0.M_2(0L, hwidSize, hwidWeight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                            W.u2_2.b(
                                hwidString, hwidModifier, hwidColors.primaryColor, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, hwidStyle, composer, 48, 0, 65528
                            )
                        }
                        composer.p(false)
                        // The entries list comes after the expandable block but is not inside it,
                        // so it is drawn whether or not the card is expanded.
                        O4.u_2.c(
                            null, null, null, null, null, null, false, null,
                            AlertsListContent(entries, alertsState, onToggle, 2), composer, 0, 511
                        )
                        composer.p(true)
                    }
                    // Three closes in reverse order of opening: the group from
                    // composer.X(677975288), then the one from composer.X(677972144), then the
                    // outer screen column.
                    composer.p(false)
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // Same skip test as kind 0: (p2 and 0xb) == 2, together with composer.B(), skips
                // the whole article item.
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    // The item is one full-width container. It holds first the renderer's output
                    // and then a column of the extra content, both as children of the same
                    // container.
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val boxPolicy = J.r_2.d(p0.c_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = p0.a_2.c(composer, fillWidth)
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, boxLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != boxKeyHash) {
                        A1.c_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, boxMaterialized, setModifier)
                    val renderer = ArticleItemRenderers.instance
                    // flag must hold a non-null androidx.compose.runtime.MutableState whose value is an m1.h_2. Its packed size
                    // goes to the renderer, and the same state is handed to LayoutCallback below.
                    val sizeState = flag as androidx.compose.runtime.MutableState
                    val packedSize = (sizeState.value as m1.h_2).a
                    val articleLocal = ArticleComposables.articleLocal
                    // Article.$stable is OR-ed with 0x6d80240 for the renderer call. Further down
                    // it is shifted left by 3 for the byline, date, gallery and image calls.
                    val articleStability = Article.`$stable`
                    // data must be a non-null Article. The same object is passed to the renderer
                    // and then read for the exclusive text, title, publish date, images, media and
                    // related articles.
                    val article = data as Article
                    // state and extra are cast here to SectionPageFragmentCompose and String, so a
                    // null fragment or section throws before the column is opened.
                    renderer.render(
                        article, context, state as SectionPageFragmentCompose, extra as String, packedSize,
                        articleLocal, stateHolder, expanded, onToggle, null, null, composer,
                        articleStability or 0x6d80240, 1536
                    )
                    val bottomPadding: Float
                    // bottomPadding is 0f when relatedArticles exists and is non-empty, and 6f
                    // otherwise. Two related articles give 0f; an empty list or null gives 6f.
                    if (article.relatedArticles != null) {
                        val relatedArticles = article.relatedArticles!!
                        if (relatedArticles.size != 0) {
                            bottomPadding = 0f
                        } else {
                            bottomPadding = 6f
                        }
                    } else {
                        bottomPadding = 6f
                    }
                    // The padded modifier then gets the article background color on a
                    // RectangleShape and the positioned callback, and the result becomes the
                    // column's modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val palette = AppTheme.theme(context, false, ArticleComposableSingletons.articleBackgroundTheme, composer, 2).palette
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    val backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, palette.backgroundColor, rectangle)
                    composer.X(663107757)
                    val density = handler as m1.c_2
                    // The LayoutCallback is cached in the composer. A new one is built and stored
                    // with composer.i0 only when composer.g(density) returns true or the value
                    // from composer.L() equals Composer.Empty. Otherwise the earlier instance is
                    // reused, so a different sizeState object alone does not rebuild it.
                    val densityChanged = composer.g(density)
                    var sizeCallback = composer.L()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (densityChanged || sizeCallback == empty) {
                        sizeCallback = LayoutCallback(density, sizeState, 4)
                        composer.i0(sizeCallback)
                    }
                    val onPositioned = sizeCallback as Function1<Any?, Unit>
                    composer.p(false)
                    val positionedModifier = androidx.compose.ui.layout.a_2.e(backgroundModifier, onPositioned)
                    val verticalArrangement = J.l_2.c
                    val horizontalAlignment = p0.c_2.I
                    val columnPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = p0.a_2.c(composer, positionedModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnKeyHash) {
                        A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, columnMaterialized, setModifier)
                    // The exclusive text is drawn at size 18 in the accent color only when it is
                    // non-null and not blank after trim. For example, "  " trims to "" and takes
                    // the gap branch. Both gap branches open the same group key 666219303, so the
                    // null and blank cases compose the same way.
                    if (article.exclusive != null) {
                        val exclusive = article.exclusive
                        if (!(exclusive?.trim()).equals("", false)) {
                            composer.X(665697635)
                            val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(modifier, 11f, 16f, 0.0f, 0.0f, 12)
                            val exclusiveText = article.exclusive!!
                            val exclusiveColors = AppTheme.theme(context, false, ArticleComposableSingletons.exclusiveTheme, composer, 2).textColors
                            val fontFamily = AppFonts.primary
                            val fontSize = TextSizes.sp(18, composer)
                            val fontWeight = d1.t_2.v
                            W.u2_2.b(
                                exclusiveText, exclusiveModifier, exclusiveColors.accentColor, fontSize, fontWeight, fontFamily,
                                0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072, 122768
                            )
                            composer.p(false)
                        } else {
                            composer.X(666219303)
                            J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(modifier, 20f))
                            composer.p(false)
                        }
                    } else {
                        composer.X(666219303)
                        J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(modifier, 20f))
                        composer.p(false)
                    }
                    // The title is passed as read, with no blank check like the ones used for
                    // exclusive and publishDate.
                    val title = article.title
                    val titleColors = AppTheme.theme(context, false, ArticleComposableSingletons.titleTheme, composer, 2).textColors
                    val smallSpacing = 5f
                    val endPadding = 15f
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 11f, smallSpacing, endPadding, 0.0f, 8)
                    ArticleComposables.articleTitle(
                        context, title, null, 0L, null, 30, Int.MAX_VALUE, false, titleColors.primaryColor,
                        titleModifier, 0, null, false, 0L, false, composer, 1769480, 0, 31900
                    )
                    // The byline and date share one row, aligned by centerVertically with
                    // rowPadding (12f) on three sides and rowTop (4f) on the fourth.
                    val rowBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifier), 3)
                    val rowTop = 4f
                    val rowPadding = 12f
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(rowBase, rowPadding, rowTop, rowPadding, rowPadding)
                    val centerVertically = p0.c_2.G
                    val startArrangement = J.l_2.a
                    val rowPolicy = J.s0_2.a(startArrangement, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = p0.a_2.c(composer, rowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, rowPolicy, setMeasurePolicy)
                    c0.b.z(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowKeyHash) {
                        A1.c_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, rowMaterialized, setModifier)
                    // shiftedStability is the Article stability value moved three bits left.
                    // articleFlags adds 8 and is shared by the byline, date and gallery calls; the
                    // single image uses 0xc08 instead.
                    val shiftedStability = articleStability shl 3
                    val articleFlags = shiftedStability or 8
                    ArticleComposables.articleByline(context, article, 0.0f, 0L, false, false, false, false, false, composer, articleFlags, 508)
                    composer.X(-787746461)
                    // The date is added only when publishDate is non-null and not blank after
                    // trim. A blank date leaves the byline alone in the row.
                    if (article.publishDate != null) {
                        val publishDate = article.publishDate!!
                        if (publishDate.trim() != "") {
                            ArticleComposables.articleDate(context, article, 0L, false, composer, articleFlags, 12)
                        }
                    }
                    composer.p(false)
                    composer.p(true)
                    // When image2 is non-null and not blank, it overwrites article.image on the
                    // shared Article object. The single-image fallback below, and anything else
                    // reading this Article afterwards, then sees image2. The overwrite repeats
                    // every time this branch runs.
                    if (article.image2 != null) {
                        val image2 = article.image2!!
                        if (image2.trim() != "") {
                            article.image = article.image2
                        }
                    }
                    // embedUrl is read here only for the YouTube test. The video call reads the
                    // same chain again with !! and relies on it still being non-null.
                    val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                    // Main media: YouTube video, image gallery or a single image
                    run media@{
                        // Media precedence: a non-null embedUrl with mediaType exactly "YouTube"
                        // comes first; ignoreCase is false, so "youtube" does not match. Next, a
                        // non-empty images list uses the gallery. Otherwise the single image is
                        // used. A non-null embedUrl of another type falls through to the image
                        // checks.
                        if (embedUrl != null) {
                            val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                            if (mediaType.equals("YouTube", false)) {
                                composer.X(667664802)
                                val videoUrl = (article.articlePageData?.articlePageMainMedia?.embedUrl)!!
                                ArticleComposables.youTubePlayer(ArticleComposables.youTubeVideoId(videoUrl), composer, 0)
                                composer.p(false)
                                return@media
                            }
                        }
                        val images = article.articlePageData?.articlePageMainMedia?.images
                        // An images list that is null or has size 0 skips the gallery and falls
                        // through to the single image.
                        if (images != null) {
                            val galleryImages = (article.articlePageData?.articlePageMainMedia?.images)!!
                            if (galleryImages.size > 0) {
                                composer.X(667989341)
                                // 1.727f is passed both here and to ImageSizes.heightForRatio
                                // below, so the gallery and the single image are given the same
                                // value.
                                Gallery.articleGallery(context, article, 1.727f, false, false, composer, articleFlags, 24)
                                composer.p(false)
                                return@media
                            }
                        }
                        composer.X(668095082)
                        // The single image fills the width, and its height comes from
                        // ImageSizes.heightForRatio(context, 1.727f, false, 8).
                        ArticleComposables.articleImage(
                            context, article,
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                ImageSizes.heightForRatio(context, 1.727f, false, 8)
                            ),
                            true, 0, 0, composer, shiftedStability or 0xc08, 48
                        )
                        composer.p(false)
                    }
                    composer.X(1961231580)
                    // The related block needs relatedArticles to be non-empty, the same test that
                    // set bottomPadding to 0f. The item's bottom gap is therefore dropped only
                    // when this block is drawn.
                    if (article.relatedArticles != null) {
                        val relatedArticles = article.relatedArticles!!
                        if (relatedArticles.size > 0) {
                            val sidePadding = ArticleComposables.horizontalPadding
                            val relatedOuter = androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                    AppTheme.theme(context, false, ArticleComposableSingletons.relatedBackgroundTheme, composer, 2).palette.secondaryBackgroundColor,
                                    rectangle
                                ),
                                sidePadding, endPadding, sidePadding, 0.0f, 8
                            )
                            val cornerRadius = ArticleComposables.cornerRadius
                            val noCorner = 0f
                            // Q.f_2.b receives cornerRadius for the first two values and 0f for
                            // the last two. rowPadding (12f) is reused as the related card's
                            // padding.
                            val relatedCard = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.a_2.b(
                                    L6.b.m(relatedOuter, Q.f_2.b(cornerRadius, cornerRadius, noCorner, noCorner)),
                                    AppTheme.theme(context, false, ArticleComposableSingletons.relatedCardTheme, composer, 2).palette.backgroundColor,
                                    rectangle
                                ),
                                rowPadding
                            )
                            val relatedPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                            val relatedKeyHash = composer.P
                            val relatedLocals = composer.m()
                            val relatedMaterialized = p0.a_2.c(composer, relatedCard)
                            composer.b0()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.l0()
                            }
                            c0.b.z(composer, relatedPolicy, setMeasurePolicy)
                            c0.b.z(composer, relatedLocals, setLocals)
                            if (composer.O || composer.L() != relatedKeyHash) {
                                A1.c_2.r(relatedKeyHash, composer, relatedKeyHash, setKeyHash)
                            }
                            c0.b.z(composer, relatedMaterialized, setModifier)
                            composer.X(-787666052)
                            // The accent divider appears only when newUpdates.title is non-null
                            // and non-empty. The updates text further down only checks for
                            // non-null, so an empty title still emits a text call, with no
                            // divider.
                            val updatesTitle = article.newUpdates?.title
                            if (updatesTitle != null && updatesTitle.length != 0) {
                                v6.t_2.a(
                                    androidx.compose.foundation.layout.a_2.n(
                                        androidx.compose.foundation.layout.c_2.p(modifier, 63f),
                                        0.0f, 0.0f, 0.0f, smallSpacing, 7
                                    ),
                                    AppTheme.theme(context, false, ArticleComposableSingletons.updatesDividerTheme, composer, 2).textColors.accentColor,
                                    rowTop, 0.0f, composer, 390, 8
                                )
                            }
                            composer.p(false)
                            val labelSpacing = 6f
                            // The whole row is clickable with RelatedArticlesClick, built from the
                            // article, label, secondLabel and context. The updates text, icon and
                            // related label therefore share one click target. label and
                            // secondLabel must be non-null Strings by this point.
                            val linkBase = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, labelSpacing, 7)
                            val secondText = secondLabel as String
                            val firstText = label as String
                            val linkModifier = androidx.compose.foundation.a_2.f(
                                linkBase, false, null, RelatedArticlesClick(article, firstText, secondText, context, 7), 7
                            )
                            val linkPolicy = J.s0_2.a(startArrangement, p0.c_2.F, composer, 0)
                            val linkKeyHash = composer.P
                            val linkLocals = composer.m()
                            val linkMaterialized = p0.a_2.c(composer, linkModifier)
                            composer.b0()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.l0()
                            }
                            c0.b.z(composer, linkPolicy, setMeasurePolicy)
                            c0.b.z(composer, linkLocals, setLocals)
                            if (composer.O || composer.L() != linkKeyHash) {
                                A1.c_2.r(linkKeyHash, composer, linkKeyHash, setKeyHash)
                            }
                            c0.b.z(composer, linkMaterialized, setModifier)
                            composer.X(2140345734)
                            // The alpha state is created from 0.0f only when the slot value from
                            // composer.L() equals Composer.Empty, and is then stored with
                            // composer.i0. Unlike the size callback it has no key, so it is not
                            // rebuilt while the slot holds a value.
                            var rememberedAlpha = composer.L()
                            if (rememberedAlpha == empty) {
                                rememberedAlpha = c0.b.v(0.0f)
                                composer.i0(rememberedAlpha)
                            }
                            val alphaState = rememberedAlpha as androidx.compose.runtime.MutableState
                            composer.p(false)
                            // Icon alpha animates in a repeating 2000 ms cycle
                            val animatedAlpha = C.j_2.b(
                                (alphaState.value as Number).toFloat(),
                                C.f_2.n(C.f_2.q(2000, 0, null, 6)), null, composer, 64, 28
                            )
                            composer.X(2140359607)
                            var rememberedPulse = composer.L()
                            if (rememberedPulse == empty) {
                                // AlphaPulse is cached the same way and is given the same
                                // alphaState. It is passed with Unit as key to c0.b.f, so the
                                // cached block instance is reused on every pass through this slot.
                                rememberedPulse = AlphaPulse(alphaState, null)
                                composer.i0(rememberedPulse)
                            }
                            val pulseBlock = rememberedPulse as Function2<Any?, Any?, Any?>
                            composer.p(false)
                            c0.b.f(composer, Unit, pulseBlock)
                            val updatesLabel = article.newUpdates?.title
                            composer.X(2140364576)
                            if (updatesLabel != null) {
                                val updatesModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, labelSpacing, 0.0f, 11)
                                val updatesColors = AppTheme.theme(context, false, ArticleComposableSingletons.updatesTitleTheme, composer, 2).textColors
                                val fontFamily = AppFonts.primary
                                val fontWeight = d1.t_2.v
                                val fontSize: Long
                                // AppTheme.isCompact picks size 16 over 18. Each choice opens its
                                // own group key, and both are closed by the shared
                                // composer.p(false) after the if.
                                if (AppTheme.isCompact) {
                                    composer.X(1366064371)
                                    fontSize = TextSizes.sp(16, composer)
                                } else {
                                    composer.X(1366064979)
                                    fontSize = TextSizes.sp(18, composer)
                                }
                                composer.p(false)
                                W.u2_2.b(
                                    updatesLabel, updatesModifier, updatesColors.primaryColor, fontSize, fontWeight, fontFamily,
                                    0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196656, 3072, 122768
                                )
                            }
                            composer.p(false)
                            // The icon resource comes from AppTheme.icons through C6.b.p. It is
                            // aligned with centerVertically, gets an 8f modifier and receives
                            // animatedAlpha's current value as a float argument.
                            q8.b.b(
                                C6.b.p(AppTheme.icons(context, false, ArticleComposableSingletons.relatedIconTheme, composer, 2).iconRes, composer),
                                "",
                                D5.c_2.k(centerVertically, androidx.compose.foundation.layout.c_2.m(modifier, 8f)),
                                null, null, (animatedAlpha.value as Number).toFloat(), null, composer, 56, 88
                            )
                            val labelModifier = androidx.compose.foundation.layout.a_2.n(modifier, labelSpacing, 0.0f, 0.0f, 0.0f, 14)
                            // The related label text comes from context.getString, not through the
                            // composer like the kind 0 titles. It uses the accent color and the
                            // same 16 or 18 size choice as the updates text.
                            val relatedLabel = context.getString(2131953281)
                            val labelColors = AppTheme.theme(context, false, ArticleComposableSingletons.relatedLabelTheme, composer, 2).textColors
                            val labelFamily = AppFonts.primary
                            val labelSize: Long
                            if (AppTheme.isCompact) {
                                composer.X(2140413556)
                                labelSize = TextSizes.sp(16, composer)
                            } else {
                                composer.X(2140414164)
                                labelSize = TextSizes.sp(18, composer)
                            }
                            composer.p(false)
                            W.u2_2.b(
                                relatedLabel, labelModifier, labelColors.accentColor, labelSize, null, labelFamily,
                                0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 48, 3072, 122800
                            )
                            // These two closes end the clickable row and then the related card, in
                            // that order.
                            composer.p(true)
                            composer.p(true)
                        }
                    }
                    A1.c_2.u(composer, false, true, true)
                }
                // Returns Unit whether the item was drawn or skipped.
                return Unit
            }
        }
    }
}
