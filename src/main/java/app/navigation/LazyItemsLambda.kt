/*
 * Chooses one of two jobs by constructor: filling a lazy list with autocomplete rows, or computing
 * the content transition between two navigation entries. The transition mode keeps a float per
 * entry id in a shared KeyFloatMap, steps it by one on each change between different entries, and
 * asks three supplied functions for the enter, exit and size specs.
 */
package app.navigation

import com.renvevik.fragments.main.ContextActionHandler
import com.renvevik.fragments.main.SearchCallback
import composable.ComposableBlock
import floatmaps.KeyFloatMap
import keyboard.KeyboardHandle
import lazylist.ItemListScope
import nav.RouteEntry
import androidx.navigation.NavigatorState
import state.DerivedValue
import state.MutableValue
import state.ReadValue
import transition.ContentSwap
import transition.EnterSpec
import transition.ExitSpec
import transition.SizeSpec
import transition.StateChange

class LazyItemsLambda : Function1<Any, Any> {
    val mode: Int
    val items: Any?
    val onRowClick: Function1<*, *>
    val settings: Any?
    val expanded: MutableValue<*>
    val mapper: Any?
    val contentMapper: Any?
    val selection: Any?

    constructor(
        items: ReadValue<*>,
        onRowClick: ContextActionHandler,
        settings: ReadValue<*>,
        expanded: MutableValue<*>,
        mapper: MutableValue<*>,
        contentMapper: KeyboardHandle,
        selection: SearchCallback
    ) {
        // Mode 0 forwards the row click handler, settings, expanded flag, mapper, keyboard handle
        // and search callback to every AutoCompleteItemView.
        mode = 0
        this.items = items
        this.onRowClick = onRowClick
        this.settings = settings
        this.expanded = expanded
        this.mapper = mapper
        this.contentMapper = contentMapper
        this.selection = selection
    }

    constructor(
        items: KeyFloatMap,
        settings: NavigatorState,
        onRowClick: Function1<*, *>,
        mapper: Function1<*, *>,
        contentMapper: Function1<*, *>,
        selection: DerivedValue<*>,
        expanded: MutableValue<*>
    ) {
        // Mode 1 uses items as the z-index map and settings as the navigator whose popping flag is
        // read, keeps expanded as a separate flag, and uses the three functions to build the
        // specs.
        mode = 1
        this.items = items
        this.settings = settings
        this.onRowClick = onRowClick
        this.mapper = mapper
        this.contentMapper = contentMapper
        this.selection = selection
        this.expanded = expanded
    }

    override fun invoke(arg: Any): Any {
        return when (mode) {
            0 -> {
                val scope = arg as ItemListScope
                // The list is read once per call, so the row count and the rows given to each item
                // come from the same snapshot.
                val items = (items as ReadValue<*>).value as List<*>
                val count = items.size
                val dropdownClickArgs = onRowClick as ContextActionHandler
                val onItemClick = selection as SearchCallback
                val itemContent = ComposableBlock(
                    AutoCompleteItemView(
                        items,
                        dropdownClickArgs,
                        settings as ReadValue<*>,
                        expanded,
                        mapper as MutableValue<*>,
                        contentMapper as KeyboardHandle,
                        onItemClick
                    ),
                    true,
                    -632812321
                )
                // Rows get no key, and their content type comes from ContentTypeLambda over the
                // same list.
                scope.items(count, null, ContentTypeLambda(1, items), itemContent)
                Unit
            }
            else -> {
                val s3 = arg as StateChange
                val itemKey = s3.initialState()
                val itemKeys = (selection as DerivedValue<*>).value
                // Only changes whose starting entry is in the derived list get a real transition,
                // and the whole entry is compared, not its id.
                val isRemovedStartItem = (itemKeys as List<*>).contains(itemKey)

                if (isRemovedStartItem) {
                    val atomId = (s3.initialState() as RouteEntry).id

                    val zIndexMap = items as KeyFloatMap
                    val startZIndex = zIndexMap.findIndex(atomId)
                    // The first sighting of an id stores 0 for it.
                    var startValue = if (startZIndex >= 0) {
                        zIndexMap.values[startZIndex]
                    } else {
                        zIndexMap.put(atomId, 0f)
                        0f
                    }

                    // Moving to another entry raises the z-index, unless the navigator is popping or the flag is set
                    if ((s3.targetState() as RouteEntry).id != (s3.initialState() as RouteEntry).id) {
                        val isLinear = settings as NavigatorState
                        if (!(isLinear.isPopping.value as Boolean) && !(expanded.value as Boolean)) {
                            startValue += 1f
                        } else {
                            startValue -= 1f
                        }
                    }

                    // Example: a start entry stored at 2 that moves to another entry gives the
                    // target 3, or 1 when popping or when expanded is true; a change to the same
                    // id rewrites 2 unchanged.
                    zIndexMap.put((s3.targetState() as RouteEntry).id, startValue)

                    // The three functions are called in order with the same StateChange; a null
                    // size spec is allowed.
                    val animOffset = (onRowClick as Function1<Any?, Any?>).invoke(s3) as EnterSpec
                    val animAlpha = (mapper as Function1<Any?, Any?>).invoke(s3) as ExitSpec
                    val finalColor = (contentMapper as Function1<Any?, Any?>).invoke(s3) as SizeSpec?

                    ContentSwap(animOffset, animAlpha, startValue, finalColor)
                } else {
                    // Other changes get the NONE enter and exit specs and leave the z-index map
                    // untouched.
                    androidx.compose.animation.a_2.c(EnterSpec.NONE, ExitSpec.NONE)
                }
            }
        }
    }
}
