/*
 * Fills a lazy column through L.j_2: an optional offer entry first, then one entry per teaser item
 * in order. The offer is added only when showOffer, the current showOfferState value and a
 * non-null offer all hold. It goes through L.j_2.o when isSticky is set, else through L.j_2.l.
 * Each teaser becomes a StickyHeaderContent via L.j_2.o or a SectionItemContent via L.j_2.l, and a
 * header's position is written to the shared index holder.
 */
package app.navigation

import android.content.Context
import com.renvevik.fragments.LimitedOfferCallback
import com.renvevik.fragments.LimitedOfferObject
import com.renvevik.fragments.SectionCallback
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.SectionTeasersData
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel
import unnamed.LambdaContentBuilder
import java.util.ArrayList

class SectionListContent(
    val showOffer: Boolean,
    val showOfferState: androidx.compose.runtime.MutableState<Boolean>,
    val offer: LimitedOfferObject?,
    val teasers: SectionTeasersData,
    val offerCallback: LimitedOfferCallback,
    val index: kotlin.jvm.internal.G_2,
    val expandedPositionHolder: androidx.compose.runtime.MutableState<Boolean>,
    val context: Context,
    val fragment: SectionPageFragmentCompose,
    val mySectionViewModel: MySectionViewModel,
    val articlesViewModel: GetArticlesViewModel,
    val searchViewModel: SearchViewModel,
    val sectionTeasersList: ArrayList<Any>,
    val sectionName: String,
    val enabled: Boolean,
    val sectionCallback: SectionCallback,
    val scrollToItem: androidx.compose.runtime.MutableState<Boolean>,
    val notifiedItemState: androidx.compose.runtime.MutableState<Long>
) : (L.j_2) -> Unit {
    override fun invoke(lazyColumn: L.j_2) {
        val offer = this.offer
        if (showOffer && showOfferState.value as Boolean && offer != null) {
            if (offer.isSticky) {
                L.j_2.o(lazyColumn, androidx.compose.runtime.internal.composableLambdaInstance(-1745495941, true, SectionLambda(1, offer, offerCallback)))
            } else {
                L.j_2.l(lazyColumn, androidx.compose.runtime.internal.composableLambdaInstance(1840207416, true, LambdaContentBuilder(9, offer, offerCallback)))
            }
        }

        // Counts teaser items only, starting at 0 even when an offer entry was added, and advances
        // for headers and plain items alike.
        var itemIndex = 0
        for (item in teasers.items) {
            val articleCallback = item.article
            // A teaser becomes a header only when showOffer is true and its article type equals
            // "222"; a null article never matches.
            val isStickyHeader = showOffer && (articleCallback?.type == "222")
            if (isStickyHeader) {
                // Each match overwrites index.a, so the last header wins, and with none the holder
                // keeps its earlier value. For items [plain, header, plain], index.a becomes 1 and
                // the plain items get itemIndex 0 and 2.
                index.a = itemIndex
                item.article?.showStockMarketBar
                L.j_2.o(
                    lazyColumn,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1078623324, true, StickyHeaderContent(expandedPositionHolder, context, fragment, mySectionViewModel, articlesViewModel, searchViewModel, item, teasers, sectionTeasersList, sectionName, showOffer, enabled, sectionCallback))
                )
            } else {
                // Plain items alone receive their itemIndex, scrollToItem, showOfferState and
                // notifiedItemState.
                L.j_2.l(lazyColumn, androidx.compose.runtime.internal.composableLambdaInstance(1748501513, true, SectionItemContent(showOffer, itemIndex, item, scrollToItem, context, showOfferState, fragment, mySectionViewModel, articlesViewModel, searchViewModel, teasers, sectionTeasersList, sectionName, enabled, sectionCallback, notifiedItemState)))
            }
            itemIndex++
        }
    }
}
