/*
 * Adds one section to a lazy list when invoked on a LazyListScope: a header item built from the
 * section index, one row per teaser, then a closing card. The blocks are added in that order, so
 * they appear in that order.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.ForMeSectionTeasersData
import com.renvevik.viewmodel.MySectionViewModel
import keys.ItemKeyLambda
import kotlin.jvm.functions.Function1

class ForMeLazyColumnBuilder(
    val teasers: ForMeSectionTeasersData,
    val fragment: ForMeComposeFragment,
    val sectionIndex: Int,
    val viewModel: MySectionViewModel,
    val sectionTitle: String,
    val isFirstSection: Boolean,
    val context: Context
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {

            p1.item {
                app.navigation.FragmentItemContent(sectionIndex)
            }

            // There is one row per entry in teasers.items, so an empty list still yields the
            // header and the closing card.
            p1.items(teasers.items.size, key = ItemKeyLambda(3)) { index ->
                fragment.ForMeSectionItem(teasers, index, viewModel, sectionTitle, isFirstSection)
            }

            p1.item {
                ForMeAllCard(context, teasers)
            }

    }
}
