/*
 * Routes a generic two-argument call to one of fourteen fixed actions or a fallback, based on a
 * variant fixed at construction. Most variants treat the first argument as the Composer, cast
 * payload and extra to the types their target composable takes, and pass flags from
 * updateChangedFlags. Variant 4 handles a drag gesture, and the fallback fills an array of
 * coroutine context elements. Nothing checks types before invoke, so a payload or extra of the
 * wrong type fails with a ClassCastException only when the callback runs.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.ComposeAction
import com.renvevik.fragments.LimitedOfferObject
import com.renvevik.fragments.main.ComposeDisposeAction
import com.renvevik.fragments.main.ReadingListActionHandler
import com.renvevik.fragments.main.ReadingListFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two-argument callback that runs one of several small actions, chosen by [variant],
 * on the captured [payload] and [extra] values.
 */
class LambdaDispatcher(
    val variant: Int,
    val payload: Any?,
    val extra: Any?
) : (Any?, Any?) -> Unit {
    /**
     * Alternate argument order: the Int named ignored is dropped, and the call forwards to the
     * primary constructor with variant first.
     */
    constructor(payload: Any?, extra: Any?, ignored: Int, variant: Int) : this(variant, payload, extra)
    /**
     * The same forwarding, with extra given first as a String; ignored is again discarded.
     */
    constructor(extra: String, ignored: Int, variant: Int, payload: Any?) : this(variant, payload, extra)
    /**
     * The second argument is read only by variant 4 and the fallback; the first is unused only in
     * the fallback.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(9)
                renderLottieAnimation(payload as Context, extra as String, composer, flags)
            }
            1 -> {
                val composer = first as Composer; val flags = updateChangedFlags(1)
                MainScreenComposables.TextComposable(extra as String, payload as androidx.compose.ui.Modifier, composer, flags)
            }
            2 -> {
                val composer = first as Composer; val flags = updateChangedFlags(9)
                ForMeActionContent(payload as Context, extra as () -> Unit, composer, flags)
            }
            3 -> {
                val composer = first as Composer; val flags = updateChangedFlags(9)
                val action = extra as MultiActionFunction
                MainScreenComposables.MainActivityContent(payload as NewMainActivity, action, composer, flags)
            }
            4 -> {
                // Drag: move the animatable by the vertical drag amount, never below zero
                val change = first as PointerInputChange; val dragAmount = second as Offset
                // Marks the change as consumed, so other pointer handlers can see that this drag
                // was already handled.
                change.consume()
                val animatable = payload as Animatable<Float, *>
                val dragged = animatable.value + dragAmount.y
                // Example: a value of 10 with a drag y of -25 gives -15, which clamps to 0, while
                // a drag of +25 gives 35 unchanged, since there is no upper bound. The move runs
                // in the captured scope, so invoke returns before the animation ends.
                val clamped = if (dragged < 0.0f) 0.0f else dragged
                (extra as CoroutineScope).launch { animateToValueSuspend(animatable, clamped) }
            }
            5 -> {
                val composer = first as Composer; val flags = updateChangedFlags(1)
                val action = payload as ComposeDisposeAction
                SearchHeader(extra as String, action, composer, flags)
            }
            6 -> {
                val composer = first as Composer; val flags = updateChangedFlags(1)
                val action = extra as ComposeAction
                MainScreenComposables.LimitedOfferContent(payload as LimitedOfferObject, action, composer, flags)
            }
            7 -> {
                val composer = first as Composer; val flags = updateChangedFlags(7)
                CommonHelpers.showConfirmDialog(payload as MutableState<Boolean>, extra as () -> Unit, composer, flags)
            }
            8 -> {
                val composer = first as Composer; val flags = updateChangedFlags(7)
                val callback = extra as OnChangeCallback
                SettingsComposables.TextInputDialog(payload as () -> Unit, callback, composer, flags)
            }
            9 -> {
                val composer = first as Composer; val flags = updateChangedFlags(49)
                val handler = payload as ActionRowHandler
                SettingsComposables.ActionRow(extra as String, handler, composer, flags)
            }
            10 -> {
                val composer = first as Composer; val flags = updateChangedFlags(1)
                ConsentLog.EntryList(payload as ViewModelHolder, extra as Collection<*>, composer, flags)
            }
            11 -> {
                val composer = first as Composer; val flags = updateChangedFlags(1)
                val content = extra as ComposableLambda
                CompatUtils.viewModel(payload as ContentStateHolder, content, composer, flags)
            }
            12 -> {
                val composer = first as Composer
                val ignored = ReadingListFragment.ZERO; val flags = updateChangedFlags(65)
                val action = extra as ComposeDisposeAction
                (payload as ReadingListFragment).readingListHeader(action, composer, flags)
            }
            13 -> {
                val composer = first as Composer
                val ignored = ReadingListFragment.ZERO; val flags = updateChangedFlags(65)
                val handler = extra as ReadingListActionHandler
                (payload as ReadingListFragment).categoryChips(handler, composer, flags)
            }
            else -> {
                // Stores each context element at the next index of the target array
                val element = second as CoroutineContext.Element
                // Reached for any variant outside 0 to 13, negative ones included.
                val ref = extra as Ref.IntRef
                // The counter is shared across calls, and each call writes at the current count
                // and then advances it, so from 0 successive elements land in slots 0, 1 and 2.
                // The array needs room for every element, or the write throws
                // ArrayIndexOutOfBoundsException.
                val index = ref.element++
                @Suppress("UNCHECKED_CAST")
                (payload as Array<CoroutineContext>)[index] = element
            }
        }
    }
}
