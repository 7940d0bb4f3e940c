/*
 * Supplies Compose content through one Function2 that takes a Composer and an integer change-flag
 * value and always returns Unit. The kind field, fixed by the constructor used, picks the body in
 * invoke: a settings page of two three-way radio groups and two switches (0), the main settings
 * page with account, preferences, info and version sections (1), an article card via renderArticle
 * (2), or a section article item (3). The ten fields are untyped slots whose meaning depends on
 * kind, so every cast in a branch must match that constructor. Each body may skip on unchanged
 * flags; otherwise it opens nested containers in a fixed call order and caches its click actions
 * in the composer.
 */
package app.login

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.fragment.app.Fragment
import com.renvevik.activities.SettingsCallbacks
import com.renvevik.activities.SettingsHost
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.ArticleInteractionsProvider
import com.renvevik.viewmodel.MainSettingsState
import display.Dimensions
import display.TextSizes
import kotlin.jvm.internal.Ref
import unnamed.AndroidIdContent
import unnamed.ArticleComposableSingletons
import unnamed.ArticleComposables
import unnamed.ArticleItemComposable
import unnamed.ScopedLaunchAction
import unnamed.SizeChangedAction
import unnamed.StateUpdateAction
import unnamed.ThemeColorSets
import unnamed.ThemeHost

class ScreenContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke and is set only by the constructors, to 0, 1, 2 or 3. The when
     * in invoke matches 0, 1 and 2 explicitly, and every other value falls to the else branch,
     * which is where kind 3 lands.
     */
    @JvmField
    val kind: Int
    /**
     * Used by every branch for ThemeHost colors and scaled sizes. In kinds 2 and 3 it is also
     * passed to the article interaction handler and to the article composables.
     */
    @JvmField
    val context: Context
    /**
     * Kind 0: the first option of the first radio group. Kind 1: the state handed to
     * confirmDialog, which is also given to the dismiss and logout DialogStateAction instances.
     * Kinds 2 and 3: forwarded as is to the interaction handler.
     */
    @JvmField
    val state1: androidx.compose.runtime.MutableState<*>
    /**
     * Kind 0: the second option of the first radio group. Kind 1: holds the constructor's last
     * argument, which is named state3 there, and is given to VersionTapHandler. Kinds 2 and 3:
     * forwarded to the interaction handler.
     */
    @JvmField
    val state2: androidx.compose.runtime.MutableState<*>
    /**
     * Declared Any because kind 1 stores the SettingsHost here. In kind 0 it is the third option
     * of the first group. In kinds 2 and 3 it is a MutableState forwarded to the interaction
     * handler, named selectionState in renderArticle.
     */
    @JvmField
    val state3: Any
    /**
     * Kind 0: the first option of the second radio group. Kind 1: the MainSettingsState that every
     * visibility decision reads. Kinds 2 and 3: a MutableState whose value is cast to m1.h_2, and
     * whose a property is passed on as the size.
     */
    @JvmField
    val state4: Any
    /**
     * Kind 0: the second option of the second radio group. Kind 1: the CoroutineScope given to the
     * launch, dark mode and preference actions. Kinds 2 and 3: the Article being shown.
     */
    @JvmField
    val model: Any
    /**
     * Kind 0: the third option of the second radio group. Kind 1: the NavController used by every
     * navigation action. Kind 2: a plain Fragment. Kind 3: a SectionPageFragmentCompose, which
     * both of its uses cast back to that type.
     */
    @JvmField
    val fragment: Any
    /**
     * Kind 0: the state of the first switch. Kind 1: the SettingsController passed to the dark
     * mode, preference, info-row and version-tap handlers. Kinds 2 and 3: a String forwarded to
     * the interaction handler.
     */
    @JvmField
    val text: Any
    /**
     * Kind 0: the state of the second switch. Kind 1: the SettingsCallbacks given to the first
     * info-row action. Kind 2: the m1.c_2 value that keys the size action. Kind 3: a Ref.ObjectRef
     * whose element is read as the optional caption each time the body runs.
     */
    @JvmField
    val extra: Any

    /**
     * Builds kind 0. Invoke reads all eight states as Boolean, so a state that holds any other
     * type throws ClassCastException on the first non-skipped pass. Here the parameters model,
     * fragment, text and extra are plain option and switch states, whatever their names suggest.
     */
    constructor(
        context: Context,
        state1: androidx.compose.runtime.MutableState<*>,
        state2: androidx.compose.runtime.MutableState<*>,
        state3: androidx.compose.runtime.MutableState<*>,
        state4: androidx.compose.runtime.MutableState<*>,
        model: androidx.compose.runtime.MutableState<*>,
        fragment: androidx.compose.runtime.MutableState<*>,
        text: androidx.compose.runtime.MutableState<*>,
        extra: androidx.compose.runtime.MutableState<*>
    ) {
        kind = 0
        this.context = context
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.model = model
        this.fragment = fragment
        this.text = text
        this.extra = extra
    }

    /**
     * Builds kind 1 and stores its arguments in fields whose names do not match them. Owner goes
     * to state3, the MainSettingsState to state4, the scope to model, the NavController to
     * fragment, the controller to text, the callbacks to extra, and the final MutableState to
     * state2. Branch 1 casts exactly this layout back, so moving any assignment breaks that
     * branch.
     */
    constructor(
        state1: androidx.compose.runtime.MutableState<*>,
        owner: SettingsHost,
        state2: MainSettingsState,
        context: Context,
        scope: kotlinx.coroutines.CoroutineScope,
        fragment: androidx.navigation.NavController,
        viewModel: SettingsController,
        activity: SettingsCallbacks,
        state3: androidx.compose.runtime.MutableState<*>
    ) {
        kind = 1
        this.state1 = state1
        this.state3 = owner
        this.state4 = state2
        this.context = context
        this.model = scope
        this.fragment = fragment
        this.text = viewModel
        this.extra = activity
        this.state2 = state3
    }

    /**
     * Builds kind 2 for renderArticle. The state4 value must be an m1.h_2, because its a property
     * is read on every non-skipped pass. Extra must be an m1.c_2, because it keys the size action.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: Fragment,
        text: String,
        state1: androidx.compose.runtime.MutableState<*>,
        state2: androidx.compose.runtime.MutableState<*>,
        state3: androidx.compose.runtime.MutableState<*>,
        extra: m1.c_2,
        state4: androidx.compose.runtime.MutableState<*>
    ) {
        kind = 2
        this.model = article
        this.context = context
        this.fragment = fragment
        this.text = text
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.extra = extra
        this.state4 = state4
    }

    /**
     * Builds kind 3. Unlike kind 2, extra is a Ref.ObjectRef, so whoever holds that reference can
     * replace the caption. The new value shows up the next time this body runs, since the element
     * is read then and not stored here.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        text: String,
        state1: androidx.compose.runtime.MutableState<*>,
        state2: androidx.compose.runtime.MutableState<*>,
        state3: androidx.compose.runtime.MutableState<*>,
        state4: androidx.compose.runtime.MutableState<*>,
        extra: Ref.ObjectRef<*>
    ) {
        kind = 3
        this.model = article
        this.context = context
        this.fragment = fragment
        this.text = text
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.extra = extra
    }

    /**
     * Emits the kind 2 article card. The interaction handler runs first. Then comes a row whose
     * modifier carries the cached size callback. Inside it is a full-width column with the article
     * image on top and, below it, a padded column with a background that holds the title and the
     * info row.
     */
    private fun renderArticle(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as androidx.compose.runtime.Composer
        // Nothing changed and the composer may skip: keep the previous content
        if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            // The current value of sizeState is read on every non-skipped pass and handed to
            // handleArticleCard. The same sizeState goes into the SizeChangedAction below, so both
            // see one shared state.
            val interactions = ArticleInteractionsProvider.instance
            val sizeState = state4 as androidx.compose.runtime.MutableState<*>
            val size = (sizeState.value as m1.h_2).a
            val articleLocal = ArticleComposables.localArticleConfig
            val stable = Article.`$stable`
            val article = model as Article
            val selectionState = state3 as androidx.compose.runtime.MutableState<*>
            // The flag argument is Article.$stable combined by bitwise OR with a fixed mask, so a
            // change in $stable changes the value passed. Both trailing integers must stay in step
            // with the handler's own parameter list.
            interactions.handleArticleCard(
                article, context, fragment as Fragment, text as String, size, articleLocal, state1, state2,
                selectionState, null, null, composer, stable or 0x6d80240, 1536
            )
            val modifierCompanion = androidx.compose.ui.Modifier
            // The size action is rebuilt only when composer.g(density) returns true or the cached
            // slot still holds Composer.Empty. Otherwise the previous instance is reused, which
            // keeps the callback the same object across passes while density stays the same.
            composer.X(-1048034421)
            val density = extra as m1.c_2
            val densityChanged = composer.g(density)
            var sizeAction = composer.L()
            if (densityChanged || sizeAction == androidx.compose.runtime.Composer.Empty) {
                sizeAction = SizeChangedAction(density, sizeState, 11)
                composer.i0(sizeAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSizeChanged = sizeAction as (Any?) -> Unit
            composer.p(false)
            // The cached callback is attached to the outermost modifier, the one on the row that
            // wraps the whole card, and not to an inner column.
            val cardModifier = androidx.compose.ui.layout.a_2.e(modifierCompanion, onSizeChanged)
            val cardRowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
            val cardRowKeyHash = composer.P
            val cardRowLocals = composer.m()
            val cardRowModifier = p0.a_2.c(composer, cardModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            // Every container follows this order: pick composer.l(nodeFactory) when composer.O is
            // true, or composer.l0() otherwise, then the policy, locals, key hash and modifier
            // setters. Each container below repeats this order, and reordering the setters
            // relative to the node call changes what they apply to.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, cardRowPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, cardRowLocals, setLocals)
            val setKeyHash = O0.j_2.g
            // The key-hash setter runs only when composer.O is true or the cached value differs
            // from cardRowKeyHash, so a pass at an unchanged position skips it.
            if (composer.O || composer.L() != cardRowKeyHash) {
                A1.c_2.r(cardRowKeyHash, composer, cardRowKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, cardRowModifier, setModifier)
            // The inner column fills the full width (fraction 1.0). It stacks the image and then
            // the text block, using the J.l_2.c arrangement and the p0.c_2.I alignment.
            val contentWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
            val arrangement = J.l_2.c
            val alignment = p0.c_2.I
            val contentPolicy = J.y_2.a(arrangement, alignment, composer, 0)
            val contentKeyHash = composer.P
            val contentLocals = composer.m()
            val contentModifier = p0.a_2.c(composer, contentWidth)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, contentPolicy, setMeasurePolicy)
            c0.b.z(composer, contentLocals, setLocals)
            if (composer.O || composer.L() != contentKeyHash) {
                A1.c_2.r(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            c0.b.z(composer, contentModifier, setModifier)
            val imageWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
            val ctx = context
            // The image spans the full width, and its height comes from Dimensions.scaledHeight,
            // called with the context, the factor 1.75 and true, so it scales with the device
            // rather than being fixed.
            val imageModifier = androidx.compose.foundation.layout.c_2.f(
                imageWidth, Dimensions.scaledHeight(ctx, 1.75F, true, 8)
            )
            // articleFlags shifts Article.$stable left three bits and is reused for
            // renderArticleContent and articleInfoRow. For example, a $stable of 2 gives 16
            // (0x10), so the content call receives 0x10 or 0xc08 = 0xc18. A $stable of 1 gives 8,
            // which 0xc08 already contains, so the value stays 0xc08.
            val articleFlags = stable shl 3
            ArticleComposables.renderArticleContent(ctx, article, imageModifier, true, 0, 0, composer, articleFlags or 0xc08, 48)
            val textWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
            // Colors come from ThemeHost.themeColors with false and the articleCardContent
            // singleton. Only surfaceColors.cardBackground is used, painted as a rectangle behind
            // the text column.
            val cardColors = ThemeHost.themeColors(ctx, false, ArticleComposableSingletons.articleCardContent, composer, 2).surfaceColors
            val shape = androidx.compose.ui.graphics.RectangleShape
            val backgroundModifier = androidx.compose.foundation.a_2.b(textWidth, cardColors.cardBackground, shape)
            val spacing = 12f
            // The padding is 12 left, 13 top, 12 right and 8 bottom. The same 12 also goes to
            // J.l_2.g to build the text column's policy, so changing spacing changes both.
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(backgroundModifier, spacing, 13f, spacing, 8f)
            val textPolicy = J.y_2.a(J.l_2.g(spacing), alignment, composer, 6)
            val textKeyHash = composer.P
            val textLocals = composer.m()
            val textModifier = p0.a_2.c(composer, paddedModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, textPolicy, setMeasurePolicy)
            c0.b.z(composer, textLocals, setLocals)
            if (composer.O || composer.L() != textKeyHash) {
                A1.c_2.r(textKeyHash, composer, textKeyHash, setKeyHash)
            }
            c0.b.z(composer, textModifier, setModifier)
            // The article id is passed only when hasLive is false, and a live article gets null in
            // that slot. The exclusive value is passed on as is, even when null. The size comes
            // from the literal 20 and from TextSizes.fixedSp(28).
            val title = article.title
            val exclusive = article.exclusive
            val titleSize = 20f
            ArticleComposables.articleTitle(
                ctx, title, exclusive, 0L, null, titleSize, Int.MAX_VALUE, false, 0L, null, 0,
                if (!article.hasLive) article.id else null, article.isForAll, TextSizes.fixedSp(28F, composer), false,
                composer, 1769480, 0, 18328
            )
            // The info row reuses articleFlags combined by OR with 0x6008. With a $stable of 2 the
            // value is 0x6018, and with 0 or 1 it stays 0x6008, because that mask already includes
            // bit 3.
            ArticleComposables.articleInfoRow(
                ctx, article, 0.0F, 0L, true, false, article.isForAll, false, false, composer,
                articleFlags or 0x6008, 428
            )
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0, 1 and 3 are written inline, and kind 2 delegates to
     * renderArticle. Every path, including the skip path, returns Unit.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        // Composer.Empty is the sentinel that each cached action slot is compared against. A slot
        // equal to it means nothing is stored yet, so a new action is built and written back with
        // composer.i0.
        val empty = androidx.compose.runtime.Composer.Empty
        when (this.kind) {
            0 -> {
                val composer = composerObject as androidx.compose.runtime.Composer
                // Only the bits selected by 0xb are tested. Flags 6 give 6 and 0xb = 2, so the
                // body skips when composer.B() is also true. Flags 3 give 3, and flags 1 give 1,
                // so the body runs.
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val horizontalPadding = 16f
                    // The outer column is padded 16 on each side, 30 at the top and 0 at the
                    // bottom. That padded modifier is passed with r8.d_2.u(composer) to r8.d_2.w,
                    // and the result becomes the page's modifier.
                    val scrollModifier = r8.d_2.w(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontalPadding, 30f, horizontalPadding, 0.0F, 8),
                        r8.d_2.u(composer)
                    )
                    val arrangement = J.l_2.c
                    val alignment = p0.c_2.I
                    val screenPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val screenKeyHash = composer.P
                    val screenLocals = composer.m()
                    val screenModifier = p0.a_2.c(composer, scrollModifier)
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
                    if (composer.O || composer.L() != screenKeyHash) {
                        A1.c_2.r(screenKeyHash, composer, screenKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, screenModifier, setModifier)
                    // Three sections follow in order. Each is a section title followed by a group
                    // container built the same way: a background from ThemeHost.hostContent with
                    // its own singleton, a Q.f_2.a(12) shape, and a horizontal padding of 12.
                    SettingsComposables.sectionTitle(Dc.g_2.s(2131952025, composer), composer, 0)
                    val firstWrap = androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3)
                    val firstContent = SettingsComposableSingletons.firstOptionsGroupContent
                    val ctx = context
                    val firstColors = ThemeHost.hostContent(ctx, firstContent, composer)
                    val groupSpacing = 12f
                    // Both the group shape and the padding use 12. A1.c_2.q with
                    // centerHorizontally wraps the padded modifier with its background, so each
                    // group is centered within the page column.
                    val firstShape = Q.f_2.a(groupSpacing)
                    val firstPadded = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(firstWrap, firstColors.sectionBackground, firstShape),
                        groupSpacing, 0.0F, 2
                    )
                    val centerHorizontally = p0.c_2.J
                    val firstAligned = A1.c_2.q(centerHorizontally, firstPadded)
                    val firstPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val firstKeyHash = composer.P
                    val firstLocals = composer.m()
                    val firstModifier = p0.a_2.c(composer, firstAligned)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, firstPolicy, setMeasurePolicy)
                    c0.b.z(composer, firstLocals, setLocals)
                    if (composer.O || composer.L() != firstKeyHash) {
                        A1.c_2.r(firstKeyHash, composer, firstKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, firstModifier, setModifier)
                    // The first group's three rows share state1, state2 and state3. Each row
                    // passes that same trio to RadioSelectionAction and differs only in the index
                    // 0, 1 or 2, so adding a row means adding a state to every action of the
                    // group.
                    val optionOneLabel = Dc.g_2.s(2131952970, composer)
                    val optionOneSelected = state1.value as Boolean
                    composer.X(1296815006)
                    var optionOneAction = composer.L()
                    val optionTwoState = this.state2
                    val optionThreeState = state3 as androidx.compose.runtime.MutableState<*>
                    // The action is built only on the first pass, when the slot is Composer.Empty.
                    // There is no change key here, unlike the size action in renderArticle, so it
                    // keeps the three state objects captured at that time.
                    if (optionOneAction == empty) {
                        optionOneAction = RadioSelectionAction(state1, optionTwoState, optionThreeState, 0)
                        composer.i0(optionOneAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onOptionOne = optionOneAction as () -> Unit
                    composer.p(false)
                    // Every radio row passes false and 3072. Only the label, the selected value
                    // read from its state and the cached callback differ between rows.
                    SettingsComposables.radioRow(optionOneLabel, false, optionOneSelected, onOptionOne, composer, 3072)
                    val optionTwoLabel = Dc.g_2.s(2131953193, composer)
                    val optionTwoSelected = optionTwoState.value as Boolean
                    composer.X(1296835037)
                    var optionTwoAction = composer.L()
                    if (optionTwoAction == empty) {
                        optionTwoAction = RadioSelectionAction(state1, optionTwoState, optionThreeState, 1)
                        composer.i0(optionTwoAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onOptionTwo = optionTwoAction as () -> Unit
                    composer.p(false)
                    SettingsComposables.radioRow(optionTwoLabel, false, optionTwoSelected, onOptionTwo, composer, 3072)
                    val optionThreeLabel = Dc.g_2.s(2131951826, composer)
                    val optionThreeSelected = optionThreeState.value as Boolean
                    composer.X(1296855101)
                    var optionThreeAction = composer.L()
                    if (optionThreeAction == empty) {
                        optionThreeAction = RadioSelectionAction(state1, optionTwoState, optionThreeState, 2)
                        composer.i0(optionThreeAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onOptionThree = optionThreeAction as () -> Unit
                    composer.p(false)
                    SettingsComposables.radioRow(optionThreeLabel, false, optionThreeSelected, onOptionThree, composer, 3072)
                    // This composer.p(true) pairs with the composer.b0() of the first group's
                    // container. The outer page column's composer.b0() is matched by the second
                    // composer.p(true) at the end of the branch.
                    composer.p(true)
                    SettingsComposables.sectionTitle(Dc.g_2.s(2131952494, composer), composer, 0)
                    val secondWrap = androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3)
                    val secondColors = ThemeHost.hostContent(ctx, SettingsComposableSingletons.secondOptionsGroupContent, composer)
                    val secondShape = Q.f_2.a(groupSpacing)
                    val secondAligned = A1.c_2.q(
                        centerHorizontally,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(secondWrap, secondColors.sectionBackground, secondShape),
                            groupSpacing, 0.0F, 2
                        )
                    )
                    val secondPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val secondKeyHash = composer.P
                    val secondLocals = composer.m()
                    val secondModifier = p0.a_2.c(composer, secondAligned)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, secondPolicy, setMeasurePolicy)
                    c0.b.z(composer, secondLocals, setLocals)
                    if (composer.O || composer.L() != secondKeyHash) {
                        A1.c_2.r(secondKeyHash, composer, secondKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, secondModifier, setModifier)
                    val choiceOneLabel = Dc.g_2.s(2131952034, composer)
                    // The second group mirrors the first, with state4, model and fragment as its
                    // trio and indices 3, 4 and 5, so none of its actions shares an index with the
                    // first group.
                    val choiceOneState = state4 as androidx.compose.runtime.MutableState<*>
                    val choiceOneSelected = choiceOneState.value as Boolean
                    composer.X(1296893886)
                    var choiceOneAction = composer.L()
                    val choiceTwoState = model as androidx.compose.runtime.MutableState<*>
                    val choiceThreeState = fragment as androidx.compose.runtime.MutableState<*>
                    if (choiceOneAction == empty) {
                        choiceOneAction = RadioSelectionAction(choiceOneState, choiceTwoState, choiceThreeState, 3)
                        composer.i0(choiceOneAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onChoiceOne = choiceOneAction as () -> Unit
                    composer.p(false)
                    SettingsComposables.radioRow(choiceOneLabel, false, choiceOneSelected, onChoiceOne, composer, 3072)
                    val choiceTwoLabel = Dc.g_2.s(2131952456, composer)
                    val choiceTwoSelected = choiceTwoState.value as Boolean
                    composer.X(1296911229)
                    var choiceTwoAction = composer.L()
                    if (choiceTwoAction == empty) {
                        choiceTwoAction = RadioSelectionAction(choiceOneState, choiceTwoState, choiceThreeState, 4)
                        composer.i0(choiceTwoAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onChoiceTwo = choiceTwoAction as () -> Unit
                    composer.p(false)
                    SettingsComposables.radioRow(choiceTwoLabel, false, choiceTwoSelected, onChoiceTwo, composer, 3072)
                    val choiceThreeLabel = Dc.g_2.s(2131952495, composer)
                    val choiceThreeSelected = choiceThreeState.value as Boolean
                    composer.X(1296928476)
                    var choiceThreeAction = composer.L()
                    if (choiceThreeAction == empty) {
                        choiceThreeAction = RadioSelectionAction(choiceOneState, choiceTwoState, choiceThreeState, 5)
                        composer.i0(choiceThreeAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onChoiceThree = choiceThreeAction as () -> Unit
                    composer.p(false)
                    SettingsComposables.radioRow(choiceThreeLabel, false, choiceThreeSelected, onChoiceThree, composer, 3072)
                    composer.p(true)
                    SettingsComposables.sectionTitle(Dc.g_2.s(2131952677, composer), composer, 0)
                    val switchesWrap = androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3)
                    val switchesColors = ThemeHost.hostContent(ctx, SettingsComposableSingletons.switchesGroupContent, composer)
                    val switchesShape = Q.f_2.a(groupSpacing)
                    val switchesAligned = A1.c_2.q(
                        centerHorizontally,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(switchesWrap, switchesColors.sectionBackground, switchesShape),
                            groupSpacing, 0.0F, 2
                        )
                    )
                    val switchesPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val switchesKeyHash = composer.P
                    val switchesLocals = composer.m()
                    val switchesModifier = p0.a_2.c(composer, switchesAligned)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, switchesPolicy, setMeasurePolicy)
                    c0.b.z(composer, switchesLocals, setLocals)
                    if (composer.O || composer.L() != switchesKeyHash) {
                        A1.c_2.r(switchesKeyHash, composer, switchesKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, switchesModifier, setModifier)
                    // Each switch gets a StateUpdateAction on its own state: 15 for the state in
                    // text and 16 for the one in extra. The checked value is read fresh on every
                    // pass, while the action is built only once.
                    val firstSwitchLabel = Dc.g_2.s(2131953257, composer)
                    val firstSwitchState = text as androidx.compose.runtime.MutableState<*>
                    val firstSwitchChecked = firstSwitchState.value as Boolean
                    composer.X(1296966742)
                    var firstSwitchAction = composer.L()
                    if (firstSwitchAction == empty) {
                        firstSwitchAction = StateUpdateAction(firstSwitchState, 15)
                        composer.i0(firstSwitchAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirstSwitch = firstSwitchAction as (Any?) -> Unit
                    composer.p(false)
                    // Both switches pass the same flag arguments (1772928, 2) and true in the
                    // final Boolean slot, so they differ only in label, checked value and
                    // callback.
                    SettingsComposables.switchRow(firstSwitchLabel, false, false, true, firstSwitchChecked, onFirstSwitch, true, composer, 1772928, 2)
                    val secondSwitchLabel = Dc.g_2.s(2131951958, composer)
                    val secondSwitchState = extra as androidx.compose.runtime.MutableState<*>
                    val secondSwitchChecked = secondSwitchState.value as Boolean
                    composer.X(1296985848)
                    var secondSwitchAction = composer.L()
                    if (secondSwitchAction == empty) {
                        secondSwitchAction = StateUpdateAction(secondSwitchState, 16)
                        composer.i0(secondSwitchAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondSwitch = secondSwitchAction as (Any?) -> Unit
                    composer.p(false)
                    SettingsComposables.switchRow(secondSwitchLabel, false, false, true, secondSwitchChecked, onSecondSwitch, true, composer, 1772928, 2)
                    // The first composer.p(true) pairs with the switches group's composer.b0(),
                    // and the second with the outer page column's.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as androidx.compose.runtime.Composer
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The confirm action is keyed on the host through composer.g, so a different
                    // SettingsHost produces a fresh HostAction(host, 0). The dismiss action,
                    // DialogStateAction(state1, 8), is built once and never rebuilt.
                    composer.X(-305661809)
                    val host = state3 as SettingsHost
                    val hostChanged = composer.g(host)
                    var confirmAction = composer.L()
                    if (hostChanged || confirmAction == empty) {
                        confirmAction = HostAction(host, 0)
                        composer.i0(confirmAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onConfirm = confirmAction as () -> Unit
                    var dismissAction = A1.c_2.k(-305657693, composer, false)
                    if (dismissAction == empty) {
                        dismissAction = DialogStateAction(state1, 8)
                        composer.i0(dismissAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismissAction as () -> Unit
                    composer.p(false)
                    // The dialog is given state1 itself. That is the same state the logout row's
                    // DialogStateAction(state1, 7) receives further down, so the dialog, its
                    // dismiss action and the logout row all share it.
                    SettingsComposables.confirmDialog(state1, onConfirm, onDismiss, composer, 390)
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val topPadding = 30f
                    val horizontalPadding = 16f
                    val scrollModifier = r8.d_2.w(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontalPadding, topPadding, horizontalPadding, 0.0F, 8),
                        r8.d_2.u(composer)
                    )
                    val arrangement = J.l_2.c
                    val alignment = p0.c_2.I
                    val screenPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val screenKeyHash = composer.P
                    val screenLocals = composer.m()
                    val screenModifier = p0.a_2.c(composer, scrollModifier)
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
                    if (composer.O || composer.L() != screenKeyHash) {
                        A1.c_2.r(screenKeyHash, composer, screenKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, screenModifier, setModifier)
                    // Every section below reads this single MainSettingsState. isLoggedIn is
                    // copied into loggedIn to choose the header, but the account section reads
                    // state.isLoggedIn again for each conditional row.
                    val state = state4 as MainSettingsState
                    val loggedIn = state.isLoggedIn
                    val centerHorizontally = p0.c_2.J
                    val ctx = context
                    val scope = model as kotlinx.coroutines.CoroutineScope
                    val navigator = fragment as androidx.navigation.NavController
                    // The logged-in path shows a details column with the email when present and a
                    // subscription line. The logged-out path shows a sign-in button and, for
                    // non-buyers, a purchase button. Each path starts with its own composer.X key,
                    // so the two layouts never share a slot.
                    if (loggedIn) {
                        composer.X(-441266537)
                        val accountAligned = A1.c_2.q(
                            centerHorizontally,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3),
                                horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10
                            )
                        )
                        val accountPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                        val accountKeyHash = composer.P
                        val accountLocals = composer.m()
                        val accountModifier = p0.a_2.c(composer, accountAligned)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, accountPolicy, setMeasurePolicy)
                        c0.b.z(composer, accountLocals, setLocals)
                        if (composer.O || composer.L() != accountKeyHash) {
                            A1.c_2.r(accountKeyHash, composer, accountKeyHash, setKeyHash)
                        }
                        c0.b.z(composer, accountModifier, setModifier)
                        val detailsPadded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 12f, 0.0F, 0.0F, 13)
                        val detailsPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                        val detailsKeyHash = composer.P
                        val detailsLocals = composer.m()
                        val detailsModifier = p0.a_2.c(composer, detailsPadded)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, detailsPolicy, setMeasurePolicy)
                        c0.b.z(composer, detailsLocals, setLocals)
                        if (composer.O || composer.L() != detailsKeyHash) {
                            A1.c_2.r(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                        }
                        c0.b.z(composer, detailsModifier, setModifier)
                        val emailAddressString = state.emailAddressString
                        composer.X(-58128196)
                        // A null email skips the text. The composer.p(false) after the block runs
                        // either way, so it stays paired with composer.X(-58128196).
                        if (emailAddressString != null) {
                            val emailModifier = androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.r(modifierCompanion, 3), 1.0F
                            )
                            val emailColors = ThemeHost.themeColors(ctx, false, SettingsComposableSingletons.emailTextContent, composer, 2).textColors
                            val emailFont = ThemeColorSets.fontFamily
                            val emailSize = ArticleComposables.scaledSp(18, composer)
                            val emailWeight = d1.t_2.v
                            // The email style uses size scaledSp(18), weight d1.t_2.v and the
                            // shared ThemeColorSets font. The text is drawn in the primary color
                            // from textColors, at full width.
                            val emailStyle = Z0.M_2(0L, emailSize, emailWeight, emailFont, 0L, null, 0, 0, 0L, 16777177)
                            W.u2_2.b(
                                emailAddressString, emailModifier, emailColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, emailStyle, composer, 48, 0, 65528
                            )
                        }
                        composer.p(false)
                        val subscriptionText: String
                        // The subscription line is chosen by priority: isHasProduct first, then
                        // isGoogleBuyer, then the third string. A user with both flags true sees
                        // the first string, and one with neither sees the third. Each case has its
                        // own composer.X key.
                        if (state.isHasProduct) {
                            composer.X(-1801168477)
                            subscriptionText = Dc.g_2.s(2131953203, composer)
                            composer.p(false)
                        } else if (state.isGoogleBuyer) {
                            composer.X(-1801020452)
                            subscriptionText = Dc.g_2.s(2131953201, composer)
                            composer.p(false)
                        } else {
                            composer.X(-1800902497)
                            subscriptionText = Dc.g_2.s(2131953202, composer)
                            composer.p(false)
                        }
                        // The subscription line sits 10 below the email, at full width. It uses
                        // the same size 18 as the email but weight d1.t_2.f and subtitleColor.
                        val subscriptionModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.r(
                                androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 10f, 0.0F, 0.0F, 13), 3
                            ), 1.0F
                        )
                        val subscriptionColor = ThemeHost.themeColors(ctx, false, SettingsComposableSingletons.subscriptionTextContent, composer, 2).subtitleColor
                        val subscriptionFont = ThemeColorSets.fontFamily
                        val subscriptionSize = ArticleComposables.scaledSp(18, composer)
                        val subscriptionWeight = d1.t_2.f
                        W.u2_2.b(
                            subscriptionText, subscriptionModifier, subscriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Z0.M_2(0L, subscriptionSize, subscriptionWeight, subscriptionFont, 0L, null, 0, 0, 0L, 16777177),
                            composer, 48, 0, 65528
                        )
                        A1.c_2.u(composer, true, true, false)
                    } else {
                        composer.X(-438818901)
                        val signInWrap = androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3)
                        val signInColors = ThemeHost.hostContent(ctx, SettingsComposableSingletons.loggedOutGroupContent, composer)
                        val signInSpacing = 12f
                        val signInShape = Q.f_2.a(signInSpacing)
                        val signInAligned = A1.c_2.q(
                            centerHorizontally,
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.a_2.b(signInWrap, signInColors.sectionBackground, signInShape),
                                signInSpacing, 0.0F, 2
                            )
                        )
                        val signInPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                        val signInKeyHash = composer.P
                        val signInLocals = composer.m()
                        val signInModifier = p0.a_2.c(composer, signInAligned)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, signInPolicy, setMeasurePolicy)
                        c0.b.z(composer, signInLocals, setLocals)
                        if (composer.O || composer.L() != signInKeyHash) {
                            A1.c_2.r(signInKeyHash, composer, signInKeyHash, setKeyHash)
                        }
                        c0.b.z(composer, signInModifier, setModifier)
                        // The sign-in button gets a new ScopedLaunchAction(scope, host, navigator,
                        // 13) on every pass. It is not cached like the dialog actions.
                        SettingsComposables.primaryButton(
                            Dc.g_2.s(2131952501, composer), ScopedLaunchAction(scope, host, navigator, 13), composer, 48
                        )
                        composer.X(-85028834)
                        // The purchase button appears only when isGoogleBuyer and isHasProduct are
                        // both false. That is the same case that gives a logged-in user the third
                        // subscription string.
                        if (!state.isGoogleBuyer && !state.isHasProduct) {
                            val purchaseText = Dc.g_2.s(com.jalrevel.obradex.R.string.subscribe, composer)
                            SettingsComposables.textButton(purchaseText, false, ScopeHostAction(scope, host, 0), composer, 48)
                        }
                        A1.c_2.u(composer, false, true, false)
                    }
                    // The preferences section holds two navigation rows using NavigationAction
                    // indices 6 and 7, the dark mode pair and two preference switches. All of
                    // these actions are built again on every pass rather than cached.
                    SettingsComposables.sectionTitle(Dc.g_2.s(2131952618, composer), composer, 0)
                    val preferencesWrap = androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3)
                    val preferencesColors = ThemeHost.hostContent(ctx, SettingsComposableSingletons.preferencesGroupContent, composer)
                    val groupSpacing = 12f
                    val preferencesShape = Q.f_2.a(groupSpacing)
                    val preferencesAligned = A1.c_2.q(
                        centerHorizontally,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(preferencesWrap, preferencesColors.sectionBackground, preferencesShape),
                            groupSpacing, 0.0F, 2
                        )
                    )
                    val preferencesPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val preferencesKeyHash = composer.P
                    val preferencesLocals = composer.m()
                    val preferencesModifier = p0.a_2.c(composer, preferencesAligned)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, preferencesPolicy, setMeasurePolicy)
                    c0.b.z(composer, preferencesLocals, setLocals)
                    if (composer.O || composer.L() != preferencesKeyHash) {
                        A1.c_2.r(preferencesKeyHash, composer, preferencesKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, preferencesModifier, setModifier)
                    SettingsComposables.navigationRow(Dc.g_2.s(2131951691, composer), false, NavigationAction(navigator, 6), composer, 0, 2)
                    val controller = text as SettingsController
                    // darkModeRows takes two labels together with isDarkModeUser and
                    // isDarkModeSystem. Each flag has its own DarkModeAction with the same scope,
                    // controller, host and navigator, differing only in index 0 or 1.
                    SettingsComposables.darkModeRows(
                        Dc.g_2.s(2131951938, composer), Dc.g_2.s(2131951942, composer), state.isDarkModeUser,
                        DarkModeAction(scope, controller, host, navigator, 0), state.isDarkModeSystem,
                        DarkModeAction(scope, controller, host, navigator, 1), composer, 384
                    )
                    // The audio reader switch uses PreferenceSwitchAction index 0, and the haptic
                    // switch further down uses index 1. Both take the same scope, controller and
                    // host, while their trailing flag arguments differ (0, 78 versus 384, 74).
                    SettingsComposables.switchRow(
                        Dc.g_2.s(2131951735, composer), false, false, false, state.isAudioReaderEnabled,
                        PreferenceSwitchAction(scope, controller, host, 0), false, composer, 0, 78
                    )
                    SettingsComposables.navigationRow(Dc.g_2.s(2131952327, composer), false, NavigationAction(navigator, 7), composer, 0, 2)
                    SettingsComposables.switchRow(
                        Dc.g_2.s(2131952391, composer), false, false, false, state.isHapticEnabled,
                        PreferenceSwitchAction(scope, controller, host, 1), false, composer, 384, 74
                    )
                    composer.p(true)
                    SettingsComposables.sectionTitle(Dc.g_2.s(2131952397, composer), composer, 0)
                    val infoWrap = androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3)
                    val infoColors = ThemeHost.hostContent(ctx, SettingsComposableSingletons.infoGroupContent, composer)
                    val infoShape = Q.f_2.a(groupSpacing)
                    val infoAligned = A1.c_2.q(
                        centerHorizontally,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(infoWrap, infoColors.sectionBackground, infoShape),
                            groupSpacing, 0.0F, 2
                        )
                    )
                    val infoPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val infoKeyHash = composer.P
                    val infoLocals = composer.m()
                    val infoModifier = p0.a_2.c(composer, infoAligned)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, infoPolicy, setMeasurePolicy)
                    c0.b.z(composer, infoLocals, setLocals)
                    if (composer.O || composer.L() != infoKeyHash) {
                        A1.c_2.r(infoKeyHash, composer, infoKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, infoModifier, setModifier)
                    // The first info row launches ScopedLaunchAction with the controller, the
                    // SettingsCallbacks cast from extra, and index 12. The next two rows navigate
                    // with NavigationAction indices 8 and 9.
                    SettingsComposables.navigationRow(
                        Dc.g_2.s(2131951910, composer), false,
                        ScopedLaunchAction(scope, controller, extra as SettingsCallbacks, 12), composer, 0, 2
                    )
                    SettingsComposables.navigationRow(Dc.g_2.s(2131953252, composer), false, NavigationAction(navigator, 8), composer, 0, 2)
                    SettingsComposables.navigationRow(Dc.g_2.s(2131952967, composer), false, NavigationAction(navigator, 9), composer, 0, 2)
                    composer.X(-84823877)
                    // The debug row exists only when ThemeHost.debugMenuEnabled is true. Its
                    // HostAction(host, 1) is keyed on the host through composer.g in the same way
                    // as the confirm action.
                    if (ThemeHost.debugMenuEnabled) {
                        val debugText = Dc.g_2.s(2131952762, composer)
                        composer.X(-84816175)
                        val debugHostChanged = composer.g(host)
                        var debugAction = composer.L()
                        if (debugHostChanged || debugAction == empty) {
                            debugAction = HostAction(host, 1)
                            composer.i0(debugAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDebug = debugAction as () -> Unit
                        composer.p(false)
                        SettingsComposables.navigationRow(debugText, false, onDebug, composer, 0, 0)
                    }
                    composer.p(false)
                    composer.X(-84809774)
                    composer.p(false)
                    composer.p(true)
                    SettingsComposables.sectionTitle(Dc.g_2.s(2131951653, composer), composer, 0)
                    val accountWrap = androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3)
                    val accountColors = ThemeHost.hostContent(ctx, SettingsComposableSingletons.accountGroupContent, composer)
                    val accountShape = Q.f_2.a(groupSpacing)
                    val accountAligned = A1.c_2.q(
                        centerHorizontally,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(accountWrap, accountColors.sectionBackground, accountShape),
                            groupSpacing, 0.0F, 2
                        )
                    )
                    val accountPolicy = J.y_2.a(arrangement, alignment, composer, 0)
                    val accountKeyHash = composer.P
                    val accountLocals = composer.m()
                    val accountModifier = p0.a_2.c(composer, accountAligned)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, accountPolicy, setMeasurePolicy)
                    c0.b.z(composer, accountLocals, setLocals)
                    if (composer.O || composer.L() != accountKeyHash) {
                        A1.c_2.r(accountKeyHash, composer, accountKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, accountModifier, setModifier)
                    // The logout row is shown only while logged in. Its DialogStateAction(state1,
                    // 7) is cached once and shares state1 with the confirm dialog above.
                    composer.X(-84779487)
                    if (state.isLoggedIn) {
                        val logoutText = Dc.g_2.s(com.jalrevel.obradex.R.string.logout, composer)
                        composer.X(-84773800)
                        var logoutAction = composer.L()
                        if (logoutAction == empty) {
                            logoutAction = DialogStateAction(state1, 7)
                            composer.i0(logoutAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onLogout = logoutAction as () -> Unit
                        composer.p(false)
                        SettingsComposables.navigationRow(logoutText, false, onLogout, composer, 384, 2)
                    }
                    composer.p(false)
                    // This row is always shown, and state.isLoggedIn is passed as its Boolean
                    // argument. ScopeHostAction(scope, host, 1) is built again on every pass.
                    SettingsComposables.navigationRow(
                        Dc.g_2.s(2131952380, composer), state.isLoggedIn, ScopeHostAction(scope, host, 1), composer, 0, 0
                    )
                    composer.X(-84753345)
                    // A further row, with ScopeNavigationAction(scope, navigator, 2), is added
                    // only for logged-in users.
                    if (state.isLoggedIn) {
                        SettingsComposables.navigationRow(
                            Dc.g_2.s(2131951974, composer), false, ScopeNavigationAction(scope, navigator, 2), composer, 48, 0
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                    // The divider fills the full width, with 12 of padding on each side and 30 at
                    // the top, and the value 1 is applied through c_2.f. It is then filled with
                    // surfaceColors.dividerColor in a rectangle.
                    val dividerModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.n(modifierCompanion, groupSpacing, topPadding, groupSpacing, 0.0F, 8),
                            1.0F
                        ), 1f
                    )
                    val dividerColors = ThemeHost.themeColors(ctx, false, SettingsComposableSingletons.dividerContent, composer, 2).surfaceColors
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    J.d_2.d(composer, androidx.compose.foundation.a_2.b(dividerModifier, dividerColors.dividerColor, rectangle))
                    // The version row spans the full width, with 16 of horizontal padding, 8 at
                    // the top and 50 at the bottom.
                    val versionRowPadded = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), horizontalPadding, 8f, horizontalPadding, 50f
                    )
                    val versionRowPolicy = J.s0_2.a(J.l_2.f, p0.c_2.F, composer, 6)
                    val versionRowKeyHash = composer.P
                    val versionRowLocals = composer.m()
                    val versionRowModifier = p0.a_2.c(composer, versionRowPadded)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, versionRowPolicy, setMeasurePolicy)
                    c0.b.z(composer, versionRowLocals, setLocals)
                    if (composer.O || composer.L() != versionRowKeyHash) {
                        A1.c_2.r(versionRowKeyHash, composer, versionRowKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, versionRowModifier, setModifier)
                    composer.X(-84710832)
                    // The text is built from the label, one space and appVersionString, so a label
                    // L and a version 5.2 give "L 5.2". The list behind ranges is never filled, so
                    // the loop does not run and annotatedVersion carries plain text with no
                    // ranges.
                    val builder = StringBuilder(16)
                    ArrayList<Any?>()
                    val list = ArrayList<Any?>()
                    ArrayList<Any?>()
                    builder.append(Dc.g_2.s(2131951717, composer))
                    builder.append(" " + state.appVersionString)
                    val versionText = builder.toString()
                    val ranges = ArrayList<Any?>(list.size)
                    val size = list.size
                    for (index in 0 until size) {
                        ranges.add((list[index] as Z0.c_2).a(builder.length))
                    }
                    val annotatedVersion = Z0.g_2(versionText, ranges)
                    composer.p(false)
                    composer.X(-84703851)
                    // Two cached states back the tap handling: lastTapState starts at 0L and
                    // tapCountState at 0. Each is created only while its slot is Composer.Empty,
                    // so later passes reuse the same state objects and their values.
                    var lastTapValue = composer.L()
                    if (lastTapValue == empty) {
                        lastTapValue = c0.b.v(0L)
                        composer.i0(lastTapValue)
                    }
                    val lastTapState = lastTapValue as androidx.compose.runtime.MutableState<*>
                    var tapCountValue = A1.c_2.k(-84701676, composer, false)
                    if (tapCountValue == empty) {
                        tapCountValue = c0.b.v(0)
                        composer.i0(tapCountValue)
                    }
                    val tapCountState = tapCountValue as androidx.compose.runtime.MutableState<*>
                    composer.p(false)
                    val pointerKey = Unit
                    composer.X(-84696737)
                    val controllerChanged = composer.g(controller)
                    var tapHandler = composer.L()
                    // VersionTapHandler receives state2, the controller and both tap states. It is
                    // rebuilt when composer.g(controller) returns true and is attached through
                    // I0.E_2.b with Unit as the key.
                    if (controllerChanged || tapHandler == empty) {
                        tapHandler = VersionTapHandler(this.state2, controller, lastTapState, tapCountState)
                        composer.i0(tapHandler)
                    }
                    val handler = tapHandler as PointerInputEventHandler
                    composer.p(false)
                    val versionModifier = I0.E_2.b(modifierCompanion, pointerKey, handler)
                    // The version text is small, scaledSp(11) with weight d1.t_2.f, in the primary
                    // text color. Because it is an annotated string, it is passed to W.u2_2.c
                    // rather than W.u2_2.b.
                    val versionColors = ThemeHost.themeColors(ctx, false, SettingsComposableSingletons.versionTextContent, composer, 2).textColors
                    val versionFont = ThemeColorSets.fontFamily
                    val versionSize = ArticleComposables.scaledSp(11, composer)
                    val versionWeight = d1.t_2.f
                    val versionStyle = Z0.M_2(0L, versionSize, versionWeight, versionFont, 0L, null, 0, 0, 0L, 16777177)
                    W.u2_2.c(
                        annotatedVersion, versionModifier, versionColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        versionStyle, composer, 0, 0, 131064
                    )
                    composer.X(-84647057)
                    // The Android ID content is added only when state.showAndroidId is true. It is
                    // built from AndroidIdContent(7, state, ctx) under key 74750929 and handed to
                    // V.Y_2.b.
                    if (state.showAndroidId) {
                        V.Y_2.b(null, k0.h_2.e(74750929, AndroidIdContent(7, state, ctx), composer), composer, 48)
                    }
                    A1.c_2.u(composer, false, true, true)
                }
                return Unit
            }
            // Kind 2 is handled in its own method, so only kinds 0, 1 and 3 are written inline.
            2 -> return this.renderArticle(composerObject, changedFlags)
            else -> {
                val composer = composerObject as androidx.compose.runtime.Composer
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Kind 3 calls handleSectionArticle before emitting anything. It passes the
                    // article, the fragment, the text, the size from state4 and the three states,
                    // with the same $stable-or-mask flag value as kind 2.
                    val interactions = ArticleInteractionsProvider.instance
                    val size = ((state4 as androidx.compose.runtime.MutableState<*>).value as m1.h_2).a
                    val articleLocal = ArticleComposables.localArticleConfig
                    val articleFlags = Article.`$stable` or 0x6d80240
                    val article = model as Article
                    val ctx = context
                    val firstState = this.state1
                    val secondState = this.state2
                    interactions.handleSectionArticle(
                        article, ctx, fragment as SectionPageFragmentCompose, text as String, size, articleLocal, firstState,
                        secondState, state3 as androidx.compose.runtime.MutableState<*>, composer, articleFlags
                    )
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // lineHeight 20 is passed with 16 to a_2.k for the container padding, and also
                    // to TextSizes.fixedSp as the line height of both labels, so changing it moves
                    // both.
                    val lineHeight = 20f
                    val containerPadded = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16f, lineHeight), 1.0F
                        ), 3
                    )
                    val containerPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
                    val containerKeyHash = composer.P
                    val containerLocals = composer.m()
                    val containerModifier = p0.a_2.c(composer, containerPadded)
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, containerPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, containerLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != containerKeyHash) {
                        A1.c_2.r(containerKeyHash, composer, containerKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, containerModifier, setModifier)
                    val labelRowPadded = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3), 0.0F, 0.0F, 0.0F, 4f, 7
                    )
                    val centerVertically = p0.c_2.G
                    // The label row has no fixed width, 4 of bottom padding and the p0.c_2.G
                    // alignment. The exclusive label and the caption are placed next to each other
                    // in it.
                    val labelRowPolicy = J.s0_2.a(J.l_2.a, centerVertically, composer, 48)
                    val labelRowKeyHash = composer.P
                    val labelRowLocals = composer.m()
                    val labelRowModifier = p0.a_2.c(composer, labelRowPadded)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, labelRowPolicy, setMeasurePolicy)
                    c0.b.z(composer, labelRowLocals, setLocals)
                    if (composer.O || composer.L() != labelRowKeyHash) {
                        A1.c_2.r(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, labelRowModifier, setModifier)
                    composer.X(1980773151)
                    // The null check runs first, so the trim below never sees null. A label of "
                    // " trims to "" and is hidden, while " Plus " is shown untrimmed, because
                    // exclusiveText reads the original value.
                    if (article.exclusive != null) {
                        val exclusive = article.exclusive
                        // Only a non-blank label is shown
                        if (!(exclusive?.trim()).equals("", false)) {
                            val exclusiveText = article.exclusive!!
                            val exclusiveColor = ThemeHost.themeColors(ctx, false, ArticleComposableSingletons.exclusiveLabelContent, composer, 2).accentColor
                            val exclusiveFont = ThemeColorSets.fontFamily
                            val exclusiveWeight = d1.t_2.v
                            W.u2_2.b(
                                exclusiveText, null, exclusiveColor, TextSizes.fixedSp(14F, composer), exclusiveWeight, exclusiveFont, 0L, null, null,
                                TextSizes.fixedSp(lineHeight, composer), 0, false, 2, 0, null, null, composer, 196608, 3072, 121746
                            )
                        }
                    }
                    composer.p(false)
                    // The caption is read from the ObjectRef element on each pass, and null hides
                    // it. Otherwise it is wrapped in parentheses, so "live" becomes "(live)",
                    // drawn at 12 in the secondary text color and indented 6.
                    val caption = (extra as Ref.ObjectRef<*>).element as String?
                    composer.X(1980792698)
                    if (caption != null) {
                        val captionModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3), 6f, 0.0F, 0.0F, 0.0F, 14
                        )
                        val captionText = "($caption)"
                        val captionColors = ThemeHost.themeColors(ctx, false, ArticleComposableSingletons.captionLabelContent, composer, 2).textColors
                        val captionWeight = d1.t_2.f
                        val captionFont = ThemeColorSets.fontFamily
                        val captionSize = TextSizes.fixedSp(12F, composer)
                        val captionLineHeight = TextSizes.fixedSp(lineHeight, composer)
                        val captionAlign = k1.k_2(6)
                        W.u2_2.b(
                            captionText, captionModifier, captionColors.secondary, captionSize, captionWeight, captionFont, 0L, null,
                            captionAlign, captionLineHeight, 0, false, 1, 0, null, null, composer, 196656, 3072, 121232
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                    // After the label row, ArticleItemComposable(article, ctx, fragment, 1) is
                    // wrapped under key -1463467381 and passed to c0.b.a along with the Ltr value
                    // from m1.m_2.
                    c0.b.a(
                        P0.t0_2.n.a(m1.m_2.Ltr),
                        k0.h_2.e(-1463467381, ArticleItemComposable(article, ctx, fragment as SectionPageFragmentCompose, 1), composer),
                        composer, 56
                    )
                    // This final composer.p(true) pairs with the container's composer.b0(). The
                    // label row's composer.b0() is matched by the composer.p(true) just before
                    // c0.b.a.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
