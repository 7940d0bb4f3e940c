/*
 * Composes one article page as a column of hand-emitted UI nodes: a themed container, a media box
 * with an optional counter badge, an optional exclusive label, the title and a byline-and-date
 * row. Each startReusableNode must be closed by endNode, and each startReplaceGroup by
 * endReplaceGroup, in nesting order. isWideLayout changes several numeric modifier arguments, keys
 * the remembered PositionCallback, and decides whether a default exclusive label comes from
 * resources.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.Article
import androidx.compose.runtime.Updater
import dimens.Ratios
import dimens.TextUnits
import graphics.Colors
import graphics.Shapes
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import locals.CompositionLocals
import media.ArticleMedia
import metrics.LayoutMetrics
import androidx.compose.ui.node.ComposeUiNode
import res.ColorResources
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState as MutableValue
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Composable function for article content
class ArticleContent(
	val isWideLayout: Boolean,
	val articleState: kotlin.jvm.internal.I_2,
	val context: Context,
	val scrollState: LayoutMetrics,
	val targetPaddingState: MutableValue<Any?>,
	val selectedArticle: Article
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Masking with 11 gives 2 only when the parameters are reported unchanged. For example,
		// changed = 2 with a skipping composer jumps to the group end, while changed = 0 or 3
		// recomposes everything.
		if ((changed and 11) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier = androidx.compose.ui.Modifier
			val ctx = context

			val flag = isWideLayout

			val article = articleState.a

			val color: Long
			// The special palette's background is used only in narrow layout for an Article of
			// type "611". Wide layout, a null value or any other type uses the regular surface
			// colour.
			if (!flag && article != null && (article as Article).type == "611") {
				// Each branch has its own group key, so the composer keeps their slots apart when
				// the branch switches.
				composer.startReplaceGroup(1412854949)
				val palette = AppTheme.resolve(ctx, false, ThemeKey.specialArticle, composer, 2).palette
				composer.endReplaceGroup()
				color = palette.background
			} else {
				composer.startReplaceGroup(1412975880)
				val surface = AppTheme.resolve(ctx, false, ThemeKey.regularArticle, composer, 2).palette
				composer.endReplaceGroup()
				color = surface.surface
			}

			val shape = Shapes.rectangle
			// Only the fourth float argument depends on layout: 0 when wide, 6 when not.
			val paddingModifier = androidx.compose.foundation.layout.a_2.n(
				androidx.compose.foundation.a_2.b(modifier, color, shape),
				0.0f, 0.0f, 0.0f,
				if (flag) 0.0f else 6.0f,
				7
			)

			composer.startReplaceGroup(-1062790844)
			// The non-short-circuit `or` makes both changed() calls run on every pass, so both
			// inputs stay recorded in the composer.
			val invalid = composer.changed(scrollState) or composer.changed(flag)

			var remembered = composer.rememberedValue()

			// The PositionCallback is rebuilt on first composition (Composer.Empty) or when
			// scrollState or the flag changes; otherwise the stored instance is reused.
			val shouldUpdate = invalid || remembered === androidx.compose.runtime.Composer.Empty
			if (shouldUpdate) {
				remembered = PositionCallback(0, scrollState, targetPaddingState, flag)
				composer.updateRememberedValue(remembered)
			}

			val alignmentModifier = remembered as Function1<*, *>
			composer.endReplaceGroup()

			// Takes the remembered callback, the articleContainer background and the shape, with a
			// fourth float of 20 when wide and 0 otherwise.
			val backgroundModifier2 = androidx.compose.foundation.layout.a_2.n(
				androidx.compose.foundation.a_2.b(
					androidx.compose.ui.layout.a_2.e(paddingModifier, alignmentModifier),
					AppTheme.resolve(ctx, false, ThemeKey.articleContainer, composer, 2).palette.background,
					shape
				),
				0.0f, 0.0f, 0.0f,
				if (flag) 20.0f else 0.0f,
				7
			)

			val columnPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignments.columnStart, composer, 0)
			val initMode = composer.compoundKeyHash
			val owner = composer.currentCompositionLocalMap

			val method = (composer).materialize(backgroundModifier2)

			val operation = androidx.compose.ui.node.ComposeUiNode.Constructor
			// Opens the outer column node, created on insert and reused on recomposition. It stays
			// open until the last endNode, so every later child is emitted inside it.
			composer.startReusableNode()

			if (composer.inserting) composer.createNode(operation)
			else composer.useNode()

			val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)

			val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(owner, setLocals)

			val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
			// The key hash is written only on insert or when the stored value differs, so an
			// unchanged node skips the write.
			if (composer.inserting || composer.rememberedValue() != initMode) {
				androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(initMode, setKeyHash)
			}
			val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(method, setModifier)

			// A counter is shown only for a non-blank title on an article with a valid time
			val showCounter = if (selectedArticle.counter != null && selectedArticle.counter!!.title != null) {
				// A null counter or null title gives false. Otherwise the title's g0 text must
				// fail the x_2.j check against an empty string, and isValidTime() must also hold.
				val title = selectedArticle.counter!!.title
				!kotlin.text.x_2.j(title?.let { StringsKt.g0(it).toString() }, "", false) && selectedArticle.isValidTime()
			} else {
				false
			}

			// Uses the same title check as showCounter but without isValidTime, so a title can be
			// present while showCounter is false; the badge needs both.
			val counterTitle = if (selectedArticle.counter != null && selectedArticle.counter!!.title != null) {
				val title = selectedArticle.counter!!.title
				if (!kotlin.text.x_2.j(title?.let { StringsKt.g0(it).toString() }, "", false)) {
					selectedArticle.counter?.title
				} else {
					null
				}
			} else {
				null
			}

			// Opens a box node inside the column that holds the main media and, when shown, the
			// counter badge.
			val mediaBoxModifier = androidx.compose.foundation.layout.c_2.r(
				androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
				3
			)
			val boxStart = Alignments.boxStart
			val boxPolicy = maybeCachedBoxMeasurePolicy(boxStart, false)

			val compositionLocals = composer.compoundKeyHash

			val boxComposable = composer.currentCompositionLocalMap

			val modifierMeasure = (composer).materialize(mediaBoxModifier)

			composer.startReusableNode()
			if (composer.inserting) composer.createNode(operation)
			else composer.useNode()

			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)

			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxComposable, setLocals)

			if (composer.inserting || composer.rememberedValue() != compositionLocals) {
				androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositionLocals, setKeyHash)
			}
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifierMeasure, setModifier)

			val boxModifier = androidx.compose.foundation.layout.b.a

			// Holds the main media's embed URL, not its type. The YouTube branch needs it non-null
			// and the media type matched against "YouTube".
			val mediaType = selectedArticle.articlePageData?.articlePageMainMedia?.embedUrl

			// Main media: YouTube player, image gallery or main image
			if (mediaType != null && kotlin.text.x_2.j(selectedArticle.articlePageData?.articlePageMainMedia?.mediaType, "YouTube", false)) {
				composer.startReplaceGroup(1235620540)
				val mediaUrl = selectedArticle.articlePageData?.articlePageMainMedia?.embedUrl
				ArticleComposables.YouTubeVideo(
					ArticleComposables.parseVideoUrl(mediaUrl!!),
					composer, 0
				)
				composer.endReplaceGroup()
			} else if (selectedArticle.articlePageData?.articlePageMainMedia?.images != null &&
				selectedArticle.articlePageData?.articlePageMainMedia?.images!!.size > 0) {
				// Reached when the media is not a YouTube embed and images has at least one entry.
				// For example, a null embedUrl with 3 images shows the gallery; with 0 images it
				// shows the main image.
				composer.startReplaceGroup(1235960951)
				ArticleMedia.ImageGallery(ctx, selectedArticle, 1.0f, false, false, composer, Article.`$stable` shl 3 or 8, 24)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(1236075310)
				ArticleComposables.ArticleMainImage(
					ctx,
					selectedArticle,
					androidx.compose.foundation.layout.c_2.f(
						androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
						Ratios.aspectRatio(ctx, 1.0f, false, 12)
					),
					true, 0, 0, composer, Article.`$stable` shl 3 or 0xc08, 48
				)
				composer.endReplaceGroup()
			}

			// This group opens whether or not the badge is shown, so the slots after it line up in
			// both cases.
			composer.startReplaceGroup(-1068491972)

			if (counterTitle != null && showCounter) {
				// The badge gets its own box node inside the media box, built from
				// Alignments.counterPosition.
				val boxAlignment = boxModifier.a(modifier, Alignments.counterPosition)
				val counterPolicy = maybeCachedBoxMeasurePolicy(boxStart, false)
				val counterKeyHash = composer.compoundKeyHash
				val counterLocals = composer.currentCompositionLocalMap

				val compositor = (composer).materialize(boxAlignment)

				composer.startReusableNode()

				if (composer.inserting) composer.createNode(operation)
				else composer.useNode()

				androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterPolicy, setMeasurePolicy)
				androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterLocals, setLocals)

				if (composer.inserting || composer.rememberedValue() != counterKeyHash) {
					androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterKeyHash, setKeyHash)
				}
				androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositor, setModifier)

				ArticleMedia.CounterBadge(ctx, selectedArticle, composer, Article.`$stable` shl 3 or 8)

				composer.endNode()
			}
			composer.endReplaceGroup()

			composer.endNode()

			// Prefers the article's exclusive text when it passes the check. Otherwise wide layout
			// falls back to a string resource and narrow layout gets null; for example, a null
			// exclusive in wide layout shows the resource text.
			val exclusiveElement = if (selectedArticle.exclusive != null &&
				!kotlin.text.x_2.j(selectedArticle.exclusive?.let { StringsKt.g0(it).toString() }, "", false)) {
				selectedArticle.exclusive
			} else if (flag) {
				ctx.getString(2131953294)
			} else {
				null
			}

			composer.startReplaceGroup(-10128505)
			// The exclusive label is dropped whenever the counter badge is shown, even if a label
			// was found.
			if (exclusiveElement != null && !showCounter) {
				ComposeRuntime.provideLocal(
					CompositionLocals.providedLocal.provides(AppTheme.providedValue),
					ComposableLambdas.remember(1326467850, ContentLambda(ctx, selectedArticle, exclusiveElement, 10), composer),
					composer,
					56
				)
			}
			composer.endReplaceGroup()

			val title1 = selectedArticle.title
			val compact = AppTheme.compactText
			// Compact text gives size 24 with a 32 sp line height; otherwise it gives 32 with 44
			// sp.
			val fontSize = if (compact) 24.0f else 32.0f
			val lineHeight: Long
			if (compact) {
				// Both branches call TextUnits.sp with the composer, so each uses its own group
				// key, closed by the shared endReplaceGroup.
				composer.startReplaceGroup(-10044011)
				lineHeight = TextUnits.sp(32, composer)
			} else {
				composer.startReplaceGroup(-10043403)
				lineHeight = TextUnits.sp(44, composer)
			}
			composer.endReplaceGroup()

			val horizontalPadding = 12.0f
			ArticleComposables.StyledText(ctx, title1, null, 0L, ArticleFonts.title, fontSize, Integer.MAX_VALUE, false, Colors.textColor,
				androidx.compose.foundation.layout.a_2.j(modifier, horizontalPadding),
				0, null, false, lineHeight, false, composer, 907542536, 0, 23692)

			val detailModifier = androidx.compose.foundation.layout.a_2.n(
				androidx.compose.foundation.layout.c_2.s(modifier, null, 3),
				horizontalPadding, 0.0f,
				horizontalPadding, 0.0f, 10
			)
			val rowPolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, Alignments.rowAlignment, composer, 48)

			val compositor1 = composer.compoundKeyHash
			val registry = composer.currentCompositionLocalMap

			val detail1Container = (composer).materialize(detailModifier)

			composer.startReusableNode()
			if (composer.inserting) composer.createNode(operation)
			else composer.useNode()

			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(registry, setLocals)

			if (composer.inserting || composer.rememberedValue() != compositor1) {
				androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositor1, setKeyHash)
			}

			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detail1Container, setModifier)

			val bylineColor = ColorResources.color(2131100844, composer)
			val articleFlags = Article.`$stable` shl 3 or 8
			ArticleComposables.ArticleByline(ctx, selectedArticle, 0.0f, bylineColor, false, false, false, false, false, composer, articleFlags, 500)
			ArticleComposables.ArticleDate(ctx, selectedArticle, ColorResources.color(2131100845, composer), false, composer, articleFlags, 8)

			// Closes the byline row and then the outer column opened first; the order must mirror
			// the opens.
			composer.endNode()
			composer.endNode()
		}
	}

}
