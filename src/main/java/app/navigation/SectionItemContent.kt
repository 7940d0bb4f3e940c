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

/**
 * One row of a section list. It has an optional top spacer, then either a loader animation or the
 * section item, and a closing spacer after the last row.
 */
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
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.R()
        } else {
            composer.X(1123012455)
            val shape = androidx.compose.ui.graphics.RectangleShape
            val modifierCompanion = androidx.compose.ui.Modifier
            // A 6-high top spacer appears only on index 0 of a non-first list. It is skipped for
            // article types "10", "20" and "182". A null article still gets the spacer, since null
            // matches none of these strings.
            if (!isFirst && index == 0) {
                if (item.article?.type != "10") {
                    if (item.article?.type != "20") {
                        if (item.article?.type != "182") {
                            J.d_2.d(
                                composer,
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.f(
                                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                                        6f
                                    ),
                                    w0.q_2.h,
                                    shape
                                )
                            )
                        }
                    }
                }
            }
            composer.p(false)
            // Personal lists show a loader animation while loading instead of the item. Dark mode
            // selects the dark loader file.
            val isPersonalList = item.type == "htzPersonalList"
            val data = converted
            if (isPersonalList && isLoadingState.value) {
                composer.X(454270560)
                var loader: String
                if (UiUtils.isDarkMode(context)) {
                    loader = "hp_personal_loader_dark.json"
                } else {
                    loader = "hp_personal_loader.json"
                }
                val compositionResult = y6.f_2.K(v5.k_2(loader), composer, 0)
                val progress = v9.h_2.f(compositionResult.value as r5.g_2?, false, Int.MAX_VALUE, composer, 94)
                // The composition is read as nullable. The progress call and the view both receive
                // it as is.
                val composition = compositionResult.value as r5.g_2?
                val progressValue = (progress.value as Number).toFloat()
                val contentScale = M0.i_2.d
                x9.b.b(
                    composition,
                    progressValue,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 500f),
                    null,
                    contentScale,
                    composer,
                    100663688,
                    248
                )
                composer.p(false)
            } else {
                composer.X(455644759)
                composer.X(1123077059)
                // Status-bar-high spacer: only for the first list, only while
                // showMemberBubbleFirst is false, and only for article types "310", "410", "510"
                // or "710".
                if (isFirst && !showMemberBubbleFirst.value) {
                    if (item.article?.type == "310" ||
                        item.article?.type == "410" ||
                        item.article?.type == "510" ||
                        item.article?.type == "710"
                    ) {
                        J.d_2.d(
                            composer,
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.f(
                                        modifierCompanion,
                                        UiUtils.pxToDp(UiUtils.statusBarHeight(context), context)
                                    ),
                                    1.0f
                                ),
                                AppTheme.colors(context, false, SectionColorSlots.itemTop, composer, 2).surfaces.header,
                                shape
                            )
                        )
                    }
                }
                composer.p(false)
                // Here the portal follows isFirst, not isHome. isHome fills the slot where the
                // sticky header passes pendingSectionOpen.
                val portal = if (isFirst) "Home" else "Section"
                // Read on every run, so a new value in requestManager reaches the item. The sticky
                // header passes 0L in this slot.
                val lastSeen = requestManager.value
                // Same 3-bit-per-argument packing as the sticky header, split over two lines. Keep
                // the shifts in parameter order.
                val flags = 0x200000 or SectionPageFragmentCompose.`$stable` or (MySectionViewModel.`$stable` shl 3)
                val changedFlags = (GetArticlesViewModel.`$stable` shl 6) or flags or (SearchViewModel.`$stable` shl 9) or
                    (SectionListItem.`$stable` shl 12) or (SectionTeasersData.`$stable` shl 15)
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
                composer.p(false)
            }
            // The closing 12-high spacer follows the last row of converted.items. It is drawn
            // after both the loader and the item branch.
            if (index == data.items.size - 1) {
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            12f
                        ),
                        w0.q_2.h,
                        shape
                    )
                )
            }
        }
        return Unit
    }
}
