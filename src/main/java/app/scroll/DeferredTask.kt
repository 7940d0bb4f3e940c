/*
 * Packages many unrelated deferred actions as one no-argument function object. The kind fixed at
 * construction selects a branch of invoke, and each branch casts the three untyped slots to the
 * types it needs. Some branches build and return an object from state read at call time. Others
 * change views, dialogs, network callbacks or a composer, and return Unit or null. The slots must
 * match the types the chosen branch expects, or invoke fails with a ClassCastException when it
 * runs.
 */
package app.scroll

import android.widget.Toast
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import coroutine.LookaheadModifierNode
import changes.ChangeList
import check.Checks
import androidx.compose.runtime.collection.MutableVector
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDialog
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutDialogFragment
import constraints.NetworkConstraintTags
import constraints.NetworkRequestTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import app.animation.BoundsBlock
import lazy.ItemProvider
import lazy.LazyItemsHolder
import androidx.compose.foundation.lazy.LazyListScope
import lazy.ListScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.work.Logger
import matchers.EntryMatcher
import measure.ComposeNodeHolder
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.customview.poolingcontainer.PoolingContainerListener
import ranges.ItemRange
import runtime.ComposerHolder
import runtime.ContentRef
import runtime.LocalValueHolder
import runtime.MutableStateHolder
import runtime.ScopeEntry
import selection.ControllerState
import state.StateHolder
import style.SpacingHolder
import text.TextFieldBuilder
import ui.CoroutineRunnable
import units.SizeUtils
import utils.CollectionUtils
import validation.ValidatorFields
import validation.ValidatorHolder
import validation.ValidatorKey
import validation.ValidatorScope
import validation.ValidatorState
import androidx.customview.poolingcontainer.removePoolingContainerListener

class DeferredTask(
    val target: Any?,
    val extra: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Passes the dialog as extra and the TextView as third, which is the order kinds 10 and 11
     * cast them in; this differs from the order of the parameters here.
     */
    constructor(text: EditText, view: TextView, fragment: DialogFragment, kind: Int) :
        this(text, fragment, view, kind)

    /**
     * Fixes kind to 9; content is accepted but not stored.
     */
    constructor(composer: ComposerHolder, changes: ChangeList, scope: ScopeEntry, content: ContentRef) :
        this(composer, changes, scope, 9)

    /**
     * Any kind outside 0 to 11, negative ones included, falls through to the validator branch in
     * else.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val node = target as GlobalOptOutHolder
                val holder = node.requests
                // Settles requests from the newest end: each one whose bounds are null or already
                // fully inside the viewport is removed and resumed. The loop stops at the first
                // request still partly hidden, so the older requests stay queued behind it.
                while (true) {
                    val factory = holder.vector as MutableVector<*>
                    val count = factory.size
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds =
                        (factory[count - 1] as BringIntoViewRequest).currentBounds.invoke()
                    // Null bounds count as satisfied, so that request is resumed too; e.g. with
                    // three requests where the last two fit and the first does not, two are
                    // resumed and one stays.
                    if (if (bounds == null) false else !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    val request = holder.vector as MutableVector<*>
                    val continuation = (request.removeAt(request.size - 1) as BringIntoViewRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // The flag is cleared only once focused bounds exist and fit the viewport;
                // otherwise it stays set for a later pass.
                if (node.needsCheck) {
                    val root = node.focusedBounds()
                    if (root != null && node.isFullyVisible(root, node.viewportSize)) {
                        node.needsCheck = false
                    }
                }
                // Computed after the queue is trimmed and published by assigning the animation
                // state's value.
                val offset = GlobalOptOutHolder.computeOffset(node, third as ScrollSpec)
                (extra as ScrollAnimationState).value = offset
                return Unit
            }

            1 -> {
                // The scope and the visible range are both read when invoke runs, so the holder
                // gets their values at that moment, not at construction.
                val provider: LazyListScope = (target as LocalValueHolder).getValue() as LazyListScope
                val scope = extra as ListScope
                val state: IntRange = (scope.state.rangeState as StateHolder).getValue() as IntRange
                val range = ItemRange(state, provider)
                return LazyItemsHolder(scope, provider, third as ItemProvider, range)
            }

            2 -> {
                val spacing = (target as MutableStateHolder).getValue() as SpacingHolder
                val onChange = (extra as MutableStateHolder).getValue() as Function1<*, *>
                // The third slot is a function called on each invoke, and its Number result is
                // truncated to Int, e.g. 3.9 becomes 3.
                val count = ((third as Function0<*>).invoke() as Number).toInt()
                return TextFieldBuilder(spacing, onChange, count)
            }

            3 -> {
                val childNode = extra as LayoutCoordinates
                val block: BoundsBlock = third as BoundsBlock
                val modifierNode = target as LookaheadModifierNode
                // When no bounds are found the translation is skipped and the branch returns null.
                val rootBounds = LookaheadModifierNode.lookupLayerBounds(
                    modifierNode, childNode, block
                )
                var result: Any? = null
                // The mask flips bit 63 and bit 31, the sign bit of each packed float. An offset
                // of (10, -4) therefore becomes (-10, 4), and the bounds shift against the
                // relocation offset.
                if (rootBounds != null) {
                    val coordinatorLayer = modifierNode.layer
                    // A packed viewport size of 0L is passed to Checks.fail, whose message ties it
                    // to parents that are not yet placed.
                    if (SizeUtils.isEqual(coordinatorLayer.viewportSize, 0L)) {
                        Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // negates both packed coordinates
                    result = rootBounds.translate(
                        coordinatorLayer.relocationOffset(rootBounds, coordinatorLayer.viewportSize) xor
                            -0x7fffffff80000000L
                    )
                }
                return result
            }

            4 -> {
                // Detaches both the attach-state listener and the pooling-container listener from
                // the same view.
                val view = target as View
                view.removeOnAttachStateChangeListener(extra as View.OnAttachStateChangeListener)
                val listener = third as PoolingContainerListener
                view.removePoolingContainerListener(listener)
                return Unit
            }

            5 -> {
                // UNDISPATCHED runs the coroutine on the calling thread at once, up to its first
                // suspension, before launch returns.
                val start = CoroutineStart.UNDISPATCHED
                val controller = third as ControllerState
                val state = extra as MutableStateHolder
                val runnable = CoroutineRunnable(state, controller, null)
                (target as CoroutineScope).launch(start = start, block = runnable)
                return Unit
            }

            6 -> {
                val text = extra as AnnotatedString.Range<*>
                val view = third as View
                // This line only checks the type of target; the branch never uses it otherwise.
                target as java.lang.Object
                (text.item as LinkAnnotation).let { navigationEvent ->
                    if (navigationEvent is LinkAnnotation.Url) {
                        // An ActivityNotFoundException is rethrown as an IllegalArgumentException
                        // naming the url, and the outer catch takes it. A url with no activity to
                        // handle it still leaves the branch returning Unit.
                        try {
                            val url: String = navigationEvent.url
                            try {
                                view.context.startActivity(
                                    Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(url)
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException(
                                    "Can't open $url.",
                                    e
                                )
                            }
                        } catch (e2: IllegalArgumentException) {
                            // a link that cannot be opened is ignored
                        }
                    } else if (navigationEvent is LinkAnnotation.Clickable) {
                        // A Clickable link calls its listener only when one is set; other
                        // annotation types do nothing.
                        navigationEvent.linkInteractionListener?.onClick(navigationEvent)
                    }
                }
                return Unit
            }

            7 -> {
                val canReportWithoutKey = target as Ref.BooleanRef
                // The callback is unregistered only if the shared BooleanRef holds true at the
                // moment this runs.
                if (canReportWithoutKey.element) {
                    Logger.get()
                        .debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
                    (extra as ConnectivityManager).unregisterNetworkCallback(
                        third as ConnectivityManager.NetworkCallback
                    )
                }
                return Unit
            }

            8 -> {
                val lock: Any = NetworkRequestTracker.lock
                val constraintTracker = target as NetworkRequest
                val connectivityManager = extra as ConnectivityManager
                val trackerCallback = third as NetworkRequestTracker
                // The removal and the emptiness check run under the tracker's shared lock, as one
                // step for any code holding that lock. The shared callback is unregistered only
                // once the last request is gone, so removing one of two requests keeps it
                // registered.
                synchronized(lock) {
                    val requests = NetworkRequestTracker.requests
                    requests.remove(constraintTracker)
                    if (requests.isEmpty()) {
                        Logger.get().debug(
                            NetworkConstraintTags.TAG,
                            ("NetworkRequestConstraintController " + ("unregister shared callback"))
                        )
                        connectivityManager.unregisterNetworkCallback(trackerCallback)
                    }
                }
                return Unit
            }

            9 -> {
                // swaps in the given change list and scope, restoring the previous ones afterwards
                val composer = target as ComposerHolder
                val prevScope = composer.tracker
                val changeList = extra as ChangeList
                val scopeEntry = third as ScopeEntry
                val prev = prevScope.current
                try {
                    prevScope.current = changeList
                    val prevContent = composer.currentScope
                    val oldScope = composer.pendingIndices
                    val oldApplier = composer.pendingMap
                    // The pending indices and map are cleared for the nested step so it starts
                    // without the outer step's pending data, and the matching finally restores
                    // both.
                    composer.pendingIndices = null
                    composer.pendingMap = null
                    try {
                        composer.currentScope = scopeEntry
                        val previousEnabled = prevScope.enabled
                        try {
                            // Enabled is forced off for the nested step, then set back from the
                            // saved value, whatever that value was.
                            prevScope.enabled = false
                            throw NullPointerException()
                        } finally {
                            prevScope.enabled = previousEnabled
                        }
                    } finally {
                        composer.currentScope = prevContent
                        composer.pendingIndices = oldScope
                        composer.pendingMap = oldApplier
                    }
                } finally {
                    prevScope.current = prev
                }
            }

            10 -> {
                val input = target as EditText
                val text = input.text?.toString()?.trim() ?: ""
                val dialog = extra as GlobalOptOutDialog
                val valid = if (text.isBlank()) false else Patterns.EMAIL_ADDRESS.matcher(text).matches()
                val errorView = third as TextView
                // On success the error is cleared and the dialog dismissed before onSubmit gets
                // the trimmed text. The branch returns Unit when an onDismissWithAction callback
                // ran, and null when none is set.
                if (valid) {
                    dialog.clearError(input, errorView)
                    dialog.dismiss()
                    dialog.config.onSubmit?.invoke(text)
                    val onDone = dialog.config.onDismissWithAction
                    if (onDone != null) {
                        onDone.invoke()
                        return Unit
                    }
                    return null
                } else {
                    // On failure the field gets a background and an end drawable from resources.
                    // The message, or the default when none is configured, goes into the error
                    // view, the content description and a toast, and then the dialog height is
                    // updated.
                    input.setBackgroundResource(2131231635)
                    input.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null, input.context.getDrawable(2131231636),
                        null
                    )
                    val str = dialog.config.inputError ?: "Please enter a valid email address."
                    errorView.text = str
                    errorView.visibility = View.VISIBLE
                    input.contentDescription = str
                    val ctx = input.context
                    Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show()
                    dialog.updateDialogHeight()
                    return Unit
                }
            }

            11 -> {
                val raw = target as EditText
                val text = raw.text?.toString()?.trim() ?: ""
                val extraInput = extra as OptOutDialogFragment
                val blank = text.isBlank()
                val domainTextView = third as TextView
                // Validates and reports failure the same way as kind 10, but reads the fragment's
                // uiProperties. The valid path resets the input, dismisses the fragment, then
                // submits.
                if (blank || !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    raw.setBackgroundResource(2131231635)
                    raw.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null, raw.context.getDrawable(2131231636),
                        null
                    )
                    val str = extraInput.uiProperties.inputError ?: "Please enter a valid email address."
                    domainTextView.text = str
                    domainTextView.visibility = View.VISIBLE
                    raw.contentDescription = str
                    val ctx = raw.context
                    Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show()
                    extraInput.resizeDialog()
                    return Unit
                } else {
                    extraInput.resetTextInput(raw, domainTextView)
                    extraInput.dismiss()
                    extraInput.uiProperties.onSubmit?.invoke(text)
                    val onDone = extraInput.uiProperties.onDismissWithAction
                    if (onDone != null) {
                        onDone.invoke()
                        return Unit
                    }
                    return null
                }
            }

            else -> {
                // Walks the list by index. Data is used only when it is a ValidatorFields: its
                // spec is resolved against the holder's state and passed with the spec id to its
                // callback.
                val content = target as List<*>
                val size: Int = content.size
                val destination = extra as ValidatorHolder
                for (i in 0 until size) {
                    val data = (content[i] as ComposeNodeHolder).data()
                    val fields = data as? ValidatorFields
                    if (fields != null) {
                        val validatorState = destination.state
                        val spec = fields.spec
                        val resolved = validatorState.resolve(spec)
                        val scope = ValidatorScope(spec.id, resolved)
                        fields.callback.invoke(scope)
                    }
                    // Runs for every element, so entries gains one item per element, which is null
                    // when the data was not ValidatorFields.
                    destination.entries.add(fields)
                }
                val state: ValidatorState = destination.state
                // Runs once after the loop and updates the state's store under the given key.
                CollectionUtils.update(state.store, third as ValidatorKey, EntryMatcher(21))
                return Unit
            }
        }
    }
}
