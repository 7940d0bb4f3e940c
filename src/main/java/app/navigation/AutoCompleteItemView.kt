/*
 * Draws one autocomplete suggestion in a lazy list, choosing the row layout by the kind of
 * AutoCompleteItem found at the given index. Each kind is wrapped in a clickable Box that, on tap,
 * builds the matching select action from the shared states and runs it at once. Author actions
 * receive the ContextActionHandler, while search-term and article actions receive the
 * SearchCallback instead.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renvevik.fragments.main.ContextActionHandler
import com.renvevik.fragments.main.SearchCallback
import com.renvevik.objects.AutoCompleteItem

/**
 * alphaValue is the full suggestion list, and the lazy list supplies idx into it.
 */
class AutoCompleteItemView(
    private val alphaValue: List<AutoCompleteItem>,
    private val indexSelect: ContextActionHandler,
    private val packageNameValue: androidx.compose.runtime.MutableState<String>,
    private val settingsValue: MutableState<Boolean>,
    private val handlerA: MutableState<Boolean>,
    private val viewHolderValue: P0.Z0_2,
    private val callback: SearchCallback,
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
        idx: Int,
    ) {
        // idx must be a valid index into alphaValue, or this lookup throws.
        val item = alphaValue[idx]
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            when (item) {
                is AutoCompleteItem.Author -> {
                    Box(
                        modifier =
                            Modifier
                                .clickable {
                                    // A new action object is built on every tap and invoked
                                    // immediately; this code keeps no reference to it afterwards.
                                    AuthorSelectAction(
                                        indexSelect,
                                        item,
                                        handlerA,
                                        viewHolderValue,
                                        packageNameValue,
                                        settingsValue,
                                    ).invoke()
                                },
                    ) {
                        AuthorSuggestion(item)
                    }
                }

                is AutoCompleteItem.SearchTerm -> {
                    Box(
                        modifier =
                            Modifier
                                .clickable {
                                    // Search-term and article taps pass the same shared states and
                                    // callback and differ only in the action class used.
                                    SearchTermSelectAction(
                                        item,
                                        handlerA,
                                        viewHolderValue,
                                        packageNameValue,
                                        callback,
                                        settingsValue,
                                    ).invoke()
                                },
                    ) {
                        // Search-term and article rows receive the packageNameValue state along
                        // with the item, while author rows get only the item.
                        SearchTermSuggestion(packageNameValue, item)
                    }
                }

                is AutoCompleteItem.Article -> {
                    Box(
                        modifier =
                            Modifier
                                .clickable {
                                    ArticleSelectAction(
                                        item,
                                        handlerA,
                                        viewHolderValue,
                                        packageNameValue,
                                        callback,
                                        settingsValue,
                                    ).invoke()
                                },
                    ) {
                        ArticleSuggestion(packageNameValue, item)
                    }
                }
            }
        }
    }
}
