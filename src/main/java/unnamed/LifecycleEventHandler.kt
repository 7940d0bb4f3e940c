/*
 * Responds to lifecycle events in one of four ways, chosen by a type code fixed at construction.
 * The meaning of target and secondary changes with that code, and each is cast on every event.
 * Passing the wrong kind of object therefore fails with ClassCastException when the first relevant
 * event arrives, not when the handler is built. Type 0 runs two callbacks stored in MutableState
 * objects. Type 1 completes navigation transitions. Type 2 rebuilds the focus links of a TV SDK
 * list. Any other type wires the platform back dispatcher into an OnBackPressedDispatcher.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import android.util.Log
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvSdkListFragment
import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState

/**
 * Lifecycle observer whose behaviour depends on [type]:
 * - 0: runs the callback held in [target] on start and the one held in [secondary] on stop
 * - 1: marks the transition of the back stack entry [secondary] complete on resume and destroy
 * - 2: clears button focus and rebuilds the focus order of the SDK list on resume
 * - otherwise: connects the back-invoked dispatcher of [secondary] to [target] on create
 */
class LifecycleEventHandler(
    val type: Int,
    val target: Any?,
    val secondary: Any?
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> when (event) {
                // The callback is read from the state's value when the event fires, so the latest
                // stored lambda runs, not the one present at construction.
                Lifecycle.Event.ON_START -> (target as MutableState<() -> Unit>).value.invoke()
                Lifecycle.Event.ON_STOP -> (secondary as MutableState<() -> Unit>).value.invoke()
                else -> {}
            }
            1 -> {
                val navigator = target as FragmentNavigator
                val entry = secondary as NavBackStackEntry
                // On resume, the entry is marked complete only if it is still in
                // transitionsInProgress. On destroy, the check below marks it complete without
                // that test.
                if (event == Lifecycle.Event.ON_RESUME &&
                    navigatorState(navigator).transitionsInProgress.value.contains(entry)
                ) {
                    // The message is built and logged only when verbose logging is enabled for the
                    // "FragmentNavigator" tag.
                    if (Log.isLoggable("FragmentNavigator", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source view lifecycle reaching RESUMED"
                        )
                    }
                    navigatorState(navigator).markTransitionComplete(entry)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (Log.isLoggable("FragmentNavigator", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source view lifecycle reaching DESTROYED"
                        )
                    }
                    navigatorState(navigator).markTransitionComplete(entry)
                }
            }
            2 -> {
                val fragment = target as TvSdkListFragment
                val sdkDetailFragment = secondary as SdkDetailFragment
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The remembered focus is cleared, and all three buttons give up focus. Any of
                    // these buttons that is still null throws
                    // UninitializedPropertyAccessException.
                    fragment.lastFocusedView = null
                    (fragment.btnSdkListReject
                        ?: throw UninitializedPropertyAccessException("lateinit property btnSdkListReject has not been initialized"))
                        .clearFocus()
                    (fragment.btnSdkListAccept
                        ?: throw UninitializedPropertyAccessException("lateinit property btnSdkListAccept has not been initialized"))
                        .clearFocus()
                    (fragment.btnSdkListConfirm
                        ?: throw UninitializedPropertyAccessException("lateinit property btnSdkListConfirm has not been initialized"))
                        .clearFocus()
                    // The focus chain is rebuilt only for the bottom layout. Otherwise resume only
                    // clears focus.
                    if (fragment.isBottomLayout) {
                        // The value -1 means no target has been found yet.
                        var primaryButtonId = -1
                        // The detail fragment is consulted only when it is added. The order of
                        // preference is: the on checkbox if it is visible and focusable, then the
                        // off checkbox on the same terms, then the fragment's root view if it is
                        // visible.
                        if (sdkDetailFragment.isAdded) {
                            val onBtn = sdkDetailFragment.onCheckBox
                            if (onBtn != null && onBtn.visibility == View.VISIBLE && onBtn.isFocusable) {
                                primaryButtonId = onBtn.id
                            } else {
                                val offBtn = sdkDetailFragment.offCheckBox
                                if (offBtn != null && offBtn.visibility == View.VISIBLE && offBtn.isFocusable) {
                                    primaryButtonId = offBtn.id
                                } else {
                                    val sdkDescView = sdkDetailFragment.view
                                    if (sdkDescView != null && sdkDescView.visibility == View.VISIBLE) {
                                        primaryButtonId = sdkDescView.id
                                    }
                                }
                            }
                        }
                        // An empty list, or a null element or field along the chain, leaves the
                        // fallback at -1.
                        val fallbackId = com.lansano.otpublishers.headless.cmp.ui.tv.b.a.firstOrNull()?.b?.id ?: -1
                        if (primaryButtonId == -1) {
                            primaryButtonId = fallbackId
                        }
                        // If no target is found, the existing nextFocusDown links are left
                        // unchanged.
                        if (primaryButtonId != -1) {
                            val sdkCloseIcon = fragment.sdkCloseIcon
                                ?: throw UninitializedPropertyAccessException("lateinit property sdkCloseIcon has not been initialized")
                            // Only a visible close control is pointed at the chosen view. A hidden
                            // control keeps its old link.
                            if (sdkCloseIcon.visibility == View.VISIBLE) {
                                sdkCloseIcon.nextFocusDownId = primaryButtonId
                            }
                            val btnClose = fragment.btnClose
                                ?: throw UninitializedPropertyAccessException("lateinit property btnClose has not been initialized")
                            if (btnClose.visibility == View.VISIBLE) {
                                btnClose.nextFocusDownId = primaryButtonId
                            }
                        }
                    }
                }
            }
            else -> {
                // The wiring happens once, on create. The secondary object must be both an
                // OnBackPressedDispatcherOwner and an Activity.
                // Activity.getOnBackInvokedDispatcher exists only from API 33.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val dispatcher: OnBackInvokedDispatcher = (
                        secondary as OnBackPressedDispatcherOwner as Activity
                    ).onBackInvokedDispatcher
                    val callback = target as androidx.activity.OnBackPressedDispatcher
                    // Sets the invoker and registers it at once when a callback is enabled.
                    callback.setOnBackInvokedDispatcher(dispatcher)
                }
            }
        }
    }
}

/** The state a navigator was attached with (Navigator.state is protected; read as the navigator's own getter). */
private fun navigatorState(navigator: FragmentNavigator): androidx.navigation.NavigatorState =
    androidx.navigation.Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }
        .invoke(navigator) as androidx.navigation.NavigatorState
