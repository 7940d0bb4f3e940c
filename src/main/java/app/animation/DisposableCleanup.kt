/*
 * Undoes one registration when a Compose effect leaves composition: the constructor stores a type
 * code with two untyped values, and dispose casts them to the types that code expects, then
 * removes, unregisters or reports. The codes cover transition bookkeeping, broadcast receivers,
 * player listeners, view attach listeners, lifecycle, observer and component callbacks, scroll
 * state and an analytics impression. Each code must be paired with a receiver and argument of
 * matching types, since a mismatch only fails with ClassCastException when dispose runs.
 */
package app.animation

import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Blocker
import engine.RhsColumnWrapper
import holders.ChildViewHolder
import insets.ConsentPageBinding
import app.navigation.ActionRequestListener
import media.DownloadChooserView
import app.navigation.PlayerStateListener2
import nav.NavEntry
import navstate.ObserverHolder
import navstate.ObserverHolderSource
import observers.ObserverSource
import scroll.ScrollState
import scroll.ScrollValue
import scroll.ScrollValueCopy
import ui.ConfigurationCallbacks
import ui.ResourceCallbacks
import unnamed.LifecycleEventHandler
import viewcompat.ViewCompatApi
import viewcompat.ViewCompatHelper

/** Dispose action of an effect; [actionType] selects what is undone. */
class DisposableCleanup(
    private val actionType: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Every code outside 0 to 17, including negative ones, falls through to the else branch.
        when (actionType) {
            0 -> (receiver as TransitionHost).entries.remove(argument as ComposeState)

            1 -> (receiver as TransitionState).transitions.remove(argument as TransitionState)
            2 -> {
                val transitionState = receiver as TransitionState
                // The pending data is read at dispose time, so the animation removed is whichever
                // one the deferred animation holds then; with no pending data nothing is removed.
                val data = (argument as DeferredAnimation).animState.value as DeferredAnimationData?
                if (data != null) {
                    transitionState.animations.remove(data.animation)
                }
            }

            3 -> (receiver as TransitionState).animations.remove(argument as TransitionRenderer)
            4 -> {
                // Codes 4 and 7 do the same thing: both unregister the argument as a broadcast
                // receiver of the context.
                val receiverBro = argument as DownloadChooserView
                (receiver as Context).unregisterReceiver(receiverBro)
            }

            // Codes 5 and 6 detach a listener from the same player, differing only in the listener
            // type the argument is cast to.
            5 -> ((receiver as ExoPlayer) as RhsColumnWrapper).removeListener(argument as ActionRequestListener)
            6 -> ((receiver as ExoPlayer) as RhsColumnWrapper).removeListener(argument as PlayerStateListener2)
            7 -> {
                val receiverBro = argument as DownloadChooserView
                (receiver as Context).unregisterReceiver(receiverBro)
            }

            8 -> {
                val owner = receiver as ConsentPageBinding
                // The binding counts attachments, and the listeners are cleared only when the
                // count reaches zero, so two attaches need two disposes before the view is torn
                // down.
                owner.attachCount--
                if (owner.attachCount == 0) {
                    // Reads the registry so its class is initialized first.
                    @Suppress("UNUSED_VARIABLE")
                    val registry = ViewCompatHelper.REGISTRY
                    val attachedView = argument as View
                    ViewCompatApi.setListener(attachedView, null)
                    ViewCompatHelper.setHandler(attachedView, null)
                    attachedView.removeOnAttachStateChangeListener(owner.attachListener)
                }
            }

            9 -> (receiver as androidx.lifecycle.D_2).lifecycle.c(argument as LifecycleEventHandler)
            10 -> (receiver as ObserverSource).registry.unregister(argument)
            11 -> (receiver as Context).applicationContext.unregisterComponentCallbacks(argument as ConfigurationCallbacks)
            12 -> (receiver as Context).applicationContext.unregisterComponentCallbacks(argument as ResourceCallbacks)
            13 -> {
                val scrollValueState = receiver as MutableState<ScrollValue?>
                // Only a non-null value is handed on: a copy goes to the optional scroll state,
                // then the holder is set to null so a second dispose does nothing.
                val scrollValue = scrollValueState.value
                if (scrollValue != null) {
                    val copy = ScrollValueCopy(scrollValue)
                    val state = argument as ScrollState?
                    state?.dispatch(copy)
                    scrollValueState.value = null
                }
            }

            14 -> (receiver as ChildViewHolder).listeners.remove(argument as Function1<*, *>)
            // Reporting is best effort: any Exception, including a failed cast, is swallowed, and
            // nothing is sent while no analytics instance exists.
            15 -> try {
                    val analytics = AnalyticsHub.Companion.getInstance()
                    if (analytics != null) {
                        val title = (receiver as Blocker).title
                        AnalyticsHub.`impression$default`(
                            analytics,
                            null,
                            null,
                            null,
                            null,
                            argument as String,
                            title,
                            "List blocker",
                            "Marketing",
                            null,
                            null,
                            null,
                            null,
                            "Section",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            519951,
                            null
                        )
                    }
                } catch (ignored: Exception) {
                }

            16 -> ((receiver as NavEntry).owner.registry as androidx.lifecycle.F_2).c(argument as ObserverHolder)
            // Finishes each entry of the list's current value through the argument's state; an
            // empty list finishes nothing.
            17 -> for (element in (receiver as State<List<NavEntry>>).value) {
                (argument as ObserverHolderSource).state().finish(element)
            }

            else -> (receiver as androidx.lifecycle.M_2).k(
                argument as com.lansano.otpublishers.headless.cmp.ui.helper.a_2
            )
        }
    }
}
