/*
 * Composes a sticky section header as a four-argument composable lambda, with o3 as the composer
 * and o4 as the changed bits. It may draw a status-bar-tall strip in the header color. It then
 * hands the fragment, view models, item data and callbacks to SectionItems.sectionItem, and after
 * that may draw a 10-tall divider bar. isLoadingState decides which of the two bars appears, so
 * exactly one is drawn on each pass.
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

class StickyHeaderContent(
    val isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
    val context: Context,
    val myFragment: SectionPageFragmentCompose,
    val mySectionViewModel: MySectionViewModel,
    val getArticlesViewModel: GetArticlesViewModel,
    val mySearchViewModel: SearchViewModel,
    val sectionItem: SectionListItem,
    val converted: SectionTeasersData,
    val array1: ArrayList<Int>,
    val sectionTitle: String,
    val isHome: Boolean,
    val pendingSectionOpen: Boolean,
    val requestManager: SectionItemListener
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val composer = o3 as androidx.compose.runtime.Composer
        val changed = (o4 as Number).toInt()
        // When the changed bits masked by 0x281 equal 128 and composer.B() is true, only
        // composer.R() runs and nothing below is emitted.
        if ((changed and 0x281) == 128 && composer.B()) {
            composer.R()
        } else {
            composer.X(-685153891)
            val shape = androidx.compose.ui.graphics.RectangleShape
            val modifierCompanion = androidx.compose.ui.Modifier
            // While loading, the top spacer is drawn above the item instead of the bottom one
            if (isLoadingState.value) {
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            UiUtils.pxToDp(UiUtils.statusBarHeight(context), context)
                        ),
                        AppTheme.colors(context, false, SectionColorSlots.stickyTop, composer, 2).surfaces.header,
                        shape
                    )
                )
            }
            composer.p(false)
            // Unlike SectionItemContent, portal here follows isHome rather than the item's
            // position in the list.
            val portal = if (isHome) "Home" else "Section"
            // Each type's $stable value is shifted in 3-bit steps from bit 0 up to bit 15 and
            // combined with 0x200000. If every $stable were 0, the result would be exactly
            // 0x200000.
            val changedFlags = 0x200000 or SectionPageFragmentCompose.`$stable` or
                (MySectionViewModel.`$stable` shl 3) or
                (GetArticlesViewModel.`$stable` shl 6) or (SearchViewModel.`$stable` shl 9) or
                (SectionListItem.`$stable` shl 12) or
                (SectionTeasersData.`$stable` shl 15)
            // pendingSectionOpen, a Boolean here, and requestManager, a SectionItemListener here,
            // fill the slots where SectionItemContent passes isHome and its listener. The lastSeen
            // slot gets a fixed 0L.
            SectionItems.sectionItem(
                myFragment,
                mySectionViewModel,
                getArticlesViewModel,
                mySearchViewModel,
                sectionItem,
                converted,
                array1,
                sectionTitle,
                portal,
                pendingSectionOpen,
                requestManager,
                0L,
                composer,
                changedFlags,
                2048
            )
            // The divider shows only once loading has finished, so the item never has both the top
            // strip and the divider at once.
            if (!isLoadingState.value) {
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            10f
                        ),
                        AppTheme.colors(context, false, SectionColorSlots.stickyBottom, composer, 2).surfaces.divider,
                        shape
                    )
                )
            }
        }
        return Unit
    }
}
