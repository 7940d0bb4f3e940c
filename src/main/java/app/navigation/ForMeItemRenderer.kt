/*
 * Renders one row of a lazy list of section teasers. invoke receives the item scope, the row
 * index, the Composer and the change bits. It takes the SectionListItem at that index from
 * sectionData and passes it, with the fragment, view model, key and divider flag, to
 * ForMeArticleRenderer.renderSectionItem. After the last row it adds a full-width block of height
 * 15.
 */
package app.navigation

import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.ForMeSectionTeasersData
import com.renvevik.objects.SectionListItem
import com.renvevik.viewmodel.MySectionViewModel
import unnamed.ForMeArticleRenderer

class ForMeItemRenderer(
    @JvmField val sectionData: ForMeSectionTeasersData,
    @JvmField val fragment: ForMeComposeFragment,
    @JvmField val viewModel: MySectionViewModel,
    @JvmField val sectionKey: String,
    @JvmField val showDivider: Boolean
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        o1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (o2 as Number).toInt()
        val composer = o3 as androidx.compose.runtime.Composer
        val changed = (o4 as Number).toInt()
        // Skip recomposition when the index is unchanged
        var dirty = changed
        // The composer is consulted only when bits 0x70 carry nothing about the index. Then 32 or
        // 16 is ORed in, depending on composer.e(index).
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.e(index)) 32 else 16)
        }
        if ((dirty and 0x2d1) == 144 && composer.B()) {
            composer.R()
        } else {
            // index must lie within sectionData.items; an out-of-range index throws, and the cast
            // fails if the entry is not a SectionListItem.
            val item = sectionData.items[index] as SectionListItem
            val flags = (MySectionViewModel.`$stable` shl 3) or 8 or (SectionListItem.`$stable` shl 6) or
                (ForMeSectionTeasersData.`$stable` shl 9)
            ForMeArticleRenderer.renderSectionItem(
                fragment,
                viewModel,
                item,
                sectionData,
                sectionKey,
                showDivider,
                composer,
                flags
            )
            // Bottom spacer after the last item
            if (index == sectionData.items.size - 1) {
                // For a list of 5 items this runs only at index 4.
                J.d_2.d(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1.0f),
                            15f
                        ),
                        w0.q_2.h,
                        androidx.compose.ui.graphics.RectangleShape
                    )
                )
            }
        }
        return Unit
    }
}
