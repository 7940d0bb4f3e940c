/*
 * Renders one entry of a section list as a three-argument composable lambda, where o2 is the
 * composer, o3 the changed bits, and o1 is not read. It may first emit a 6 dp transparent gap. It
 * then shows either a looping Lottie loader, for a personal list that is still loading, or the
 * regular item through SectionItems.sectionItem, which may be preceded by a status-bar-tall header
 * strip. A 12 dp gap follows the last item of converted. Reading isLoadingState,
 * showMemberBubbleFirst and requestManager during composition makes the entry recompose whenever
 * one of them changes.
 */
package app.navigation

import android.content.Context
import com.renvevik.fragments.SectionItemListener
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.SectionListItem
import com.renvevik.objects.SectionTeasersData
import com.renvevik.util.UiUtils
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel
import java.util.ArrayList
import unnamed.AppTheme
import unnamed.SectionItems
import unnamed.callComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

class SectionItemContent(
    val isFirst: Boolean,
    val index: Int,
    val item: SectionListItem,
    val isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
    val context: Context,
    val showMemberBubbleFirst: androidx.compose.runtime.MutableState<Boolean>,
    val fragment: SectionPageFragmentCompose,
    val mySectionViewModel: MySectionViewModel,
    val getArticlesViewModel: GetArticlesViewModel,
    val mySearchViewModel: SearchViewModel,
    val converted: SectionTeasersData,
    val array1: ArrayList<Int>,
    val sectionTitle: String,
    val isHome: Boolean,
    val pendingSectionOpen: SectionItemListener,
    val requestManager: androidx.compose.runtime.MutableState<Long>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = (o3 as Number).toInt()
        // The whole body is skipped only when the masked changed bits equal 16 and the composer
        // reports skipping. Otherwise everything below is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1123012455)
            val shape = androidx.compose.ui.graphics.RectangleShape
            val modifierCompanion = androidx.compose.ui.Modifier
            // The 6 dp gap appears only at index 0 of a list that is not the first one, and only
            // when the article type is none of 10, 20 or 182. A null article passes all three
            // checks and still gets the gap.
            if (!isFirst && index == 0) {
                if (item.article?.type != "10") {
                    if (item.article?.type != "20") {
                        if (item.article?.type != "182") {
                            callComposable(composer) { Spacer(
                                (
                                    (
                                        modifierCompanion.fillMaxWidth(1.0f)
                                        ).height(6f.dp
                                    )
                                ).background(Color.Transparent,
                                    shape
                                )
                            ) }
                        }
                    }
                }
            }
            composer.endReplaceGroup()
            // Only items of type htzPersonalList can show the loader. Any other item goes straight
            // to the regular branch, even while isLoadingState is true.
            val isPersonalList = item.type == "htzPersonalList"
            val data = converted
            if (isPersonalList && isLoadingState.value) {
                composer.startReplaceGroup(454270560)
                var loader: String
                // The asset name follows the current dark mode setting, so a theme change makes
                // the next composition request the other animation file.
                if (UiUtils.isDarkMode(context)) {
                    loader = "hp_personal_loader_dark.json"
                } else {
                    loader = "hp_personal_loader.json"
                }
                val compositionResult = callComposable(composer) { rememberLottieComposition(LottieCompositionSpec.Asset(loader)) }
                // iterations = Int.MAX_VALUE keeps the loader cycling for as long as this branch
                // is composed. The composition stays null until the asset has loaded, which is why
                // it is cast to a nullable type.
                val progress = callComposable(composer) { animateLottieCompositionAsState(compositionResult.value as LottieComposition?, reverseOnRepeat = false, iterations = Int.MAX_VALUE) }
                val composition = compositionResult.value as LottieComposition?
                val progressValue = (progress.value as Number).toFloat()
                val contentScale = ContentScale.FillWidth
                callComposable(composer) { LottieAnimation(
                    composition,
                    { progressValue },
                    modifierCompanion.size(500f.dp),
                    contentScale =
                    contentScale
                ) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(455644759)
                composer.startReplaceGroup(1123077059)
                // A header-colored strip as tall as the status bar sits above the first entry. It
                // is drawn only when showMemberBubbleFirst is false and the article type is 310,
                // 410, 510 or 710. The pixel height is converted with UiUtils.pxToDp before being
                // used as dp.
                if (isFirst && !showMemberBubbleFirst.value) {
                    if (item.article?.type == "310" ||
                        item.article?.type == "410" ||
                        item.article?.type == "510" ||
                        item.article?.type == "710"
                    ) {
                        callComposable(composer) { Spacer(
                            (
                                (
                                    modifierCompanion.height(
                                        UiUtils.pxToDp(UiUtils.statusBarHeight(context), context).dp
                                    )
                                ).fillMaxWidth(
                                    1.0f
                                )).background(
                                AppTheme.colors(context, false, SectionColorSlots.itemTop, composer, 2).surfaces.header,
                                shape
                            )
                        ) }
                    }
                }
                composer.endReplaceGroup()
                // portal depends on isFirst, not on isHome. isHome is passed to sectionItem
                // separately.
                val portal = if (isFirst) "Home" else "Section"
                // Reading requestManager.value here ties this entry to that state, so a new value
                // recomposes it and reaches sectionItem as lastSeen.
                val lastSeen = requestManager.value
                // Every shifted term is zero, so flags is 0x200000, and changedFlags also ends up
                // as 0x200000.
                val flags = 0x200000 or 0 or (0 shl 3)
                val changedFlags = (0 shl 6) or flags or (0 shl 9) or
                    (0 shl 12) or (0 shl 15)
                SectionItems.sectionItem(
                    fragment,
                    mySectionViewModel,
                    getArticlesViewModel,
                    mySearchViewModel,
                    item,
                    data,
                    array1,
                    sectionTitle,
                    portal,
                    isHome,
                    pendingSectionOpen,
                    lastSeen,
                    composer,
                    changedFlags,
                    0
                )
                composer.endReplaceGroup()
            }
            // The trailing gap is drawn when index equals data.items.size - 1, after whichever
            // branch ran above. For example, with 8 items it appears only under index 7.
            if (index == data.items.size - 1) {
                callComposable(composer) { Spacer(
                    (
                        (
                            modifierCompanion.fillMaxWidth(1.0f)
                            ).height(12f.dp
                        )
                    ).background(Color.Transparent,
                        shape
                    )
                ) }
            }
        }
        return Unit
    }
}
