/*
 * Bundles many small, unrelated posted actions into one Runnable. The integer kind picks the
 * action, and the two untyped slots, first and second, are cast to whatever that kind expects. A
 * caller builds an instance with a kind and a matching pair of objects, then hands it to an
 * executor, handler or queue. run() then does that single action, such as resuming queued work,
 * feeding WebSocket frames, polling breaking news, loading ads, replaying a list diff or notifying
 * install listeners. Kind 9 posts the same instance again to keep a periodic poll going. Kind 24
 * reaches the Adjust scheduler's private members through the reflective extensions at the end.
 */
package app.background

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import log.LogWrapper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
// import carousel.StoriesCarouselView
// import carousel.StoriesClickListener
// import carousel.StoriesTask
// import carousel.StoryItemView
import com.adjust.sdk.scheduler.AsyncTaskExecutor
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler
import com.google.android.gms.internal.ads.zzbuh
import com.google.android.gms.internal.ads.zzdrw
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.reflect.TypeToken
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.SpecialOfferActivity
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.BreakingNews
import com.renvevik.util.DatabaseEventLogger
import com.renvevik.util.TaggedValue
import com.taboola.android.TBLClassicUnit
import connection.SocketTask
import connection.WebSocketClient
import coroutines.Continuations
import database.AuthTokenHolder
import database.DatabaseErrorInfo
import database.DatabaseException
import diff.BatchUpdateCallback
import diff.DiffMove
import diff.DiffRange
import diff.DiffRequest
import diff.DiffResult
import diff.DiffSnapshot
import dimens.DimensionUtils
import events.QueuedEvent
import app.concurrent.SerialExecutor
// import app.browser.ProxyHandler
import installs.ModuleRequest
import java.io.EOFException
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import messaging.util.MessageUtils
import logs.AdLogger
import messaging.ServiceTimeoutHandler
import metrics.AdTimingReporter
import nativeads.AdViewHolder
import org.json.JSONArray
import org.json.JSONObject
import overlay.AdOverlay
import overlay.OverlayTask
import perf.FirstDrawListener
import splitinstall.LocalSplitInstallManager
import splitinstall.SplitInstallState
import splits.SplitStorageCleaner
import startup.StartupTracker
import model.StoryItem
import support.ConnectionCallback
import kotlin.coroutines.Continuation
import app.task.AsyncTaskHolder
import threading.ThreadGuard
import updates.InstallUpdateDispatcher
import websocket.WebSocketFailure
import wrappers.EventRaiser
import app.inapp.InAppResourceHandler
import app.inapp.SocketContainer
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.dynamic.IObjectWrapper
import androidx.lifecycle.Lifecycle

/**
 * The payload slots are read-only JVM fields. A slot that does not match its kind fails with
 * ClassCastException at the first cast in run(), because no kind checks its types before casting.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * The argument order is swapped: the value meant for second comes before the value for first,
     * and the Boolean is ignored apart from choosing this overload. For example,
     * DispatchRunnable(k, a, b, false) yields first = b and second = a.
     */
    constructor(kind: Int, secondValue: Any?, firstValue: Any?, swapped: Boolean) : this(kind, firstValue, secondValue)

    /**
     * Builds a kind-12 task with the tagged value in first and the error in second. The auth token
     * holder argument is not stored anywhere.
     */
    constructor(taggedValue: TaggedValue?, error: DatabaseErrorInfo?, authTokenHolder: AuthTokenHolder?) : this(12, taggedValue, error)

    /**
     * Kinds 0 to 28 each have a branch, and 6 to 8 do nothing. Any other value, including
     * negatives, falls to the final else, which treats first as an overlay task.
     */
    override fun run() {
        when (kind) {
            // Kind 0 runs second and then, even if it throws, asks the queue in first to schedule
            // its next item. This way a failing task does not leave the queue waiting.
            0 -> try {
                (second as Runnable).run()
            } finally {
                // scheduleNext is called while holding the queue's own lock object, not this
                // runnable's.
                synchronized((first as TaskQueue).lock) {
                    first.scheduleNext()
                }
            }
            // Kind 1 rethrows on whatever thread runs this runnable, with first as the message and
            // second as the cause. Both may be null.
            1 -> throw RuntimeException(first as String?, second as Throwable?)
            2 -> {
                // Kind 2 records the first draw in three places: the startup tracker, the
                // listener's draw state and the listener registration. It then drops any pending
                // callbacks.
                val tracker = StartupTracker.getInstance()
                ThreadGuard.check()
                tracker.firstDrawDone.set(true)
                (second as FirstDrawListener).drawState.drawn = true
                // Both slots are cast to FirstDrawListener. second supplies the view and the draw
                // state, while first is the listener that is removed from that view's tree
                // observer.
                val view = second.view
                val listener = first as FirstDrawListener
                view.viewTreeObserver.removeOnDrawListener(listener)
                second.drawState.pendingCallbacks.clear()
            }
            3 -> {
                // Kind 3 handles one incoming text message. A closed client ignores it completely,
                // without even resetting keep-alive.
                val client = (second as SocketContainer).target as WebSocketClient
                if (!client.closed) {
                    client.resetKeepAlive()
                    val frameReader = client.frameReader
                    var message: String? = first as String?
                    if (frameReader != null) {
                        client.appendFrame(message)
                    } else {
                        // A short positive number announces how many frames follow
                        frameCount@ do {
                            // Only messages of up to six characters are tried as numbers, so a
                            // count never goes past 999999. Example: "3" calls handleFrameCount(3)
                            // and appends nothing, while "hello" fails to parse, counts as one
                            // frame and is then appended.
                            if (message!!.length <= 6) {
                                try {
                                    val parseInt = Integer.parseInt(message)
                                    // A count of zero or below, such as "-2", is not forwarded.
                                    // The message is still consumed and nothing is appended.
                                    if (parseInt > 0) {
                                        client.handleFrameCount(parseInt)
                                    }
                                    // Clearing the message stops the numeric text from also being
                                    // appended as frame content below.
                                    message = null
                                    break@frameCount
                                } catch (e: NumberFormatException) {
                                }
                            }
                            // Reached for messages longer than six characters or not numeric, such
                            // as "1234567". They count as a single frame and are then appended as
                            // that frame's content.
                            client.handleFrameCount(1)
                        } while (false)
                        if (message != null) {
                            client.appendFrame(message)
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 logs an EOF cause as a normal end, without the throwable. Any other
                // failure is logged with the failure attached. The client is shut down in both
                // cases.
                val failure: Throwable = first as WebSocketFailure
                val cause = failure.cause
                val container = second as SocketContainer
                if (cause != null && failure.cause is EOFException) {
                    (container.target as WebSocketClient).logger.debug(null, "WebSocket reached EOF.")
                } else {
                    (container.target as WebSocketClient).logger.debug(failure, "WebSocket error.")
                }
                WebSocketClient.shutdown(container.target)
            }
            // Kind 5 clears the callback's pending task before running it. The reference is
            // therefore already gone while the socket task runs.
            5 -> {
                (second as ConnectionCallback).pendingTask = null
                (first as SocketTask).run()
            }
            // Kinds 6-8 are the Taboola stories carousel's (its item image, its topics, its items):
            // the carousel (carousel/*, with model/StoryState over app/dispatch2/SharedDispatcher)
            // stays out of the build, so nothing posts them; their code waits here as written.
            6, 7, 8 -> {}
            /*
            6 -> {
                val imageUrl = (first as StoryItem).imageUrl
                // An empty or null URL is only logged; no load is attempted.
                if (TextUtils.isEmpty(imageUrl)) {
                    val defaultValue = StoryItemView.DEFAULT_VALUE
                    MessageUtils.logError("a", "something's wrong, image url is empty or null!")
                } else {
                    val itemView = (second as InAppResourceHandler).itemView as StoryItemView
                    val imageLoader = itemView.imageLoader
                    // No image loader means nothing is downloaded; the failure is logged.
                    if (imageLoader == null) {
                        val defaultValue = StoryItemView.DEFAULT_VALUE
                        MessageUtils.logError("a", "Can't download image for StoriesCategoryItem, Blicasso instance is null.")
                    } else {
                        imageLoader.loadImage(imageUrl, itemView.icon, false, ProxyHandler(this, 26))
                    }
                }
            }
            7 -> {
                val carousel = second as StoriesCarouselView
                val json = first as String?
                val list = ArrayList<StoryItem>()
                try {
                    val jsonArray: JSONArray = JSONObject(json).getJSONArray("topics")
                    for (index in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(index)
                            val id = jsonObject.getString("id")
                            val title = jsonObject.getString("title")
                            val imageUrl = jsonObject.getString("imageUrl")
                            val item = StoryItem()
                            item.id = id
                            item.title = title
                            item.imageUrl = imageUrl
                            list.add(item)
                        } catch (e: Throwable) {
                            MessageUtils.logError("b", "Failed to get category | " + e.message)
                        }
                    }
                } catch (e: Throwable) {
                    MessageUtils.logError("b", "getDataFromJson | " + e.message)
                }
                // Items are assigned even when empty, including after a parse failure. Rendering
                // and the tooltip only happen when at least one topic parsed.
                carousel.items = list
                if (list.size > 0) {
                    carousel.busyFlag.set(false)
                    carousel.storyState.events.sendStoryEvent("carouselRendered")
                    carousel.scroller.touchEnabled = true
                    for (index in 0 until carousel.container.childCount) {
                        if (carousel.container.getChildAt(index) is StoryItemView) {
                            (carousel.container.getChildAt(index) as StoryItemView).javaClass
                        }
                    }
                    carousel.container.removeAllViews()
                    val items = carousel.items
                    carousel.handler.post(DispatchRunnable(8, carousel, items, false))
                    val context = carousel.context
                    // A missing context counts as zero appearances. The tooltip keeps showing
                    // until it has appeared three times.
                    if ((if (context == null) 0
                        else context.applicationContext
                            .getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", 0)
                            .getInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", 0)) < 3
                    ) {
                        carousel.handler.post(StoriesTask(carousel, 0))
                    } else {
                        val defaultValue = StoriesCarouselView.DEFAULT_VALUE
                        MessageUtils.logDebug("i", "Tooltip shown enough times.")
                    }
                }
            }
            8 -> {
                val carousel = second as StoriesCarouselView
                // Nothing is built while the carousel has no host context.
                if (carousel.context != null) {
                    val classicUnit: TBLClassicUnit = carousel.classicUnitsManager.classicUnit
                    var index = 0
                    while (true) {
                        val items = first as ArrayList<*>
                        if (index >= items.size) {
                            break
                        }
                        val item = items[index] as StoryItem
                        val context = carousel.context
                        val itemView = StoryItemView(context)
                        itemView.presenter = InAppResourceHandler(itemView)
                        val width = DimensionUtils.dpToPx(64.0f, context)
                        val height = DimensionUtils.dpToPx(120.0f, context)
                        itemView.layoutParams = ViewGroup.LayoutParams(width, height)
                        itemView.orientation = 1
                        itemView.overlayContainer = FrameLayout(context)
                        val iconSize = DimensionUtils.dpToPx(64.0f, context)
                        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                        params.setMargins(0, DimensionUtils.dpToPx(10.0f, context), 0, 0)
                        ImageView(context).also { itemView.icon = it }.setImageDrawable(context.resources.getDrawable(2131231787))
                        val iconParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(-1, -1)
                        val margin = DimensionUtils.dpToPx(4.0f, context)
                        iconParams.setMargins(margin, margin, margin, margin)
                        itemView.overlayContainer.addView(itemView.icon, iconParams)
                        itemView.addView(itemView.overlayContainer, params)
                        itemView.title = TextView(context)
                        val titleParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-1, -1)
                        titleParams.setMargins(0, DimensionUtils.dpToPx(8.0f, context), 0, DimensionUtils.dpToPx(4.0f, context))
                        itemView.title.maxLines = 1
                        itemView.title.setTextSize(2, 12.0f)
                        itemView.title.ellipsize = TextUtils.TruncateAt.END
                        itemView.title.gravity = 1
                        itemView.addView(itemView.title, titleParams)
                        itemView.setBlicasso(carousel.imageLoader)
                        itemView.setData(item)
                        itemView.setOnClickListener(StoriesClickListener(this, classicUnit, item))
                        // Spacers go before the first item and after each item, plus one more
                        // after the loop. Three items give S I S I S I S S.
                        if (index == 0) {
                            carousel.container.addView(StoriesCarouselView.createSpacer(carousel))
                        }
                        carousel.container.addView(itemView)
                        carousel.container.addView(StoriesCarouselView.createSpacer(carousel))
                        index++
                    }
                    carousel.container.addView(StoriesCarouselView.createSpacer(carousel))
                    val state = carousel.storyState
                    // The visibility event is sent once per story state, not once per rebuild.
                    if (!state.visibilitySent) {
                        state.visibilitySent = true
                        state.events.sendStoriesVisibleEvent(0)
                    }
                }
            }
            */
            9 -> {
                // Kind 9 is a breaking-news poll. Nothing happens while the activity is below
                // RESUMED, and in that case the poll is not posted again either.
                val activity = first as NewMainActivity
                try {
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // second is the Type used to deserialize the stored breaking-news object.
                        // The popped, live-blog-popped and clicked sets are each null when nothing
                        // has been stored under their keys.
                        val news = UserPreferences.getInstance()
                            .getObject("breakingNewsObject", second as Type?) as BreakingNews?
                        var poppedSet = UserPreferences.getInstance().getStringSet("breakingNewPoppedArray") as HashSet<String?>?
                        var liveBlogPoppedSet = UserPreferences.getInstance().getStringSet("breakingNewsLiveBlogPoppedArray") as HashSet<String?>?
                        val clickedSet = UserPreferences.getInstance().getStringSet("breakingNewsClickedArray") as HashSet<String?>?
                        var readArticles: ArrayList<String?>? = null
                        // A missing or unreadable read-articles list is swallowed and leaves
                        // readArticles null, which counts as no article having been read.
                        try {
                            val listType = object : TypeToken<ArrayList<String?>>() {}.type
                            val stored = UserPreferences.getInstance().getObject("readArticlesList", listType)
                            readArticles = stored as ArrayList<String?>
                        } catch (e: Exception) {
                        }
                        // An item is a live blog only when its URL contains the marker text with
                        // exact case. A null title or null URL makes it a regular item.
                        val isLiveBlog = news?.title != null && news.url?.contains("ty-article-live", false) == true
                        checkNews@ do {
                            if (news?.title != null) {
                                val title = news.title!!
                                // An item is eligible when its title is not blank, it has a
                                // creation time, and its id is not in its own popped set. Live
                                // blogs skip the clicked and read checks, so they can show even
                                // after being opened.
                                if (title.trim { it <= ' ' } != "" &&
                                    news.creationDateTime != null &&
                                    (isLiveBlog && (liveBlogPoppedSet == null || !liveBlogPoppedSet.contains(news.articleId)) ||
                                        !isLiveBlog && (poppedSet == null || !poppedSet.contains(news.articleId))) &&
                                    (isLiveBlog || (clickedSet == null || !clickedSet.contains(news.articleId)) &&
                                        (readArticles == null || !readArticles.contains(news.articleId)))
                                ) {
                                    val creationDateTime = news.creationDateTime!!
                                    // Breaking news is shown for one hour after its creation
                                    val expiry = creationDateTime + 3600000
                                    val date = Date(expiry)
                                    if (Date().before(date)) {
                                        activity.breakingNewsArticleId = news.articleId
                                        // The LiveData value is set only when empty, so an item
                                        // already on screen is not replaced. The article id above
                                        // is always overwritten.
                                        if (activity.breakingNewsData.value == null) {
                                            activity.breakingNewsData.value = news
                                        }
                                        if (isLiveBlog) {
                                            if (liveBlogPoppedSet == null) {
                                                liveBlogPoppedSet = HashSet()
                                            }
                                            // Recording the id makes the item ineligible on the
                                            // next poll. The check below then keeps it shown,
                                            // because the shown id still matches the stored news.
                                            liveBlogPoppedSet.add(news.articleId)
                                            UserPreferences.getInstance().saveStringSet("breakingNewsLiveBlogPoppedArray", liveBlogPoppedSet)
                                            break@checkNews
                                        }
                                        if (poppedSet == null) {
                                            poppedSet = HashSet()
                                        }
                                        poppedSet.add(news.articleId)
                                        UserPreferences.getInstance().saveStringSet("breakingNewPoppedArray", poppedSet)
                                        break@checkNews
                                    }
                                    // Eligible but past its hour, so any shown item is cleared.
                                    if (activity.breakingNewsData.value != null) {
                                        activity.breakingNewsData.value = null
                                    }
                                    activity.breakingNewsArticleId = null
                                    break@checkNews
                                }
                            }
                            // Reached when the stored item is ineligible. The shown item is
                            // cleared only when no id was recorded or the id differs from the
                            // stored news.
                            if (activity.breakingNewsData.value != null) {
                                val shownId = activity.breakingNewsArticleId
                                if (shownId != null) {
                                    if (shownId != news?.articleId) {
                                        activity.breakingNewsArticleId = null
                                        activity.breakingNewsData.value = null
                                    }
                                } else {
                                    activity.breakingNewsArticleId = null
                                    activity.breakingNewsData.value = null
                                }
                            }
                        } while (false)
                        // The same instance is posted again to the activity's handler every 30
                        // seconds, but only from the resumed path that did not throw.
                        activity.breakingNewsHandler.postDelayed(this, 30000L)
                    }
                } catch (e: Exception) {
                    // Any exception clears the shown item, and this kind does not post itself
                    // again in that case.
                    if (activity.breakingNewsData.value != null) {
                        activity.breakingNewsData.value = null
                    }
                }
            }
            10 -> {
                val activity = first as Activity
                // Kind 10 opens the offer screen with the page type taken from second, which may
                // be null. Both flags are false.
                val intent = Intent(activity, SpecialOfferActivity::class.java)
                intent.putExtra("pageType", second as String?)
                intent.putExtra("isArticle", false)
                intent.putExtra("fromRedirectToPurchasePage", false)
                activity.startActivity(intent)
                // The new screen fades in, and 0 means the outgoing screen gets no exit animation.
                activity.overridePendingTransition(com.jalrevel.obradex.R.anim.fade_in, 0)
            }
            // Kind 11 starts the animation in second on a layout reached through first. Any
            // exception, including a failed cast, is swallowed.
            11 -> try {
                ((first as com.lansano.otpublishers.headless.databinding.f_2).g as RelativeLayout)
                    .startAnimation(second as Animation?)
            } catch (e: Exception) {
            }
            12 -> {
                val error = second as DatabaseErrorInfo?
                val taggedValue = first as TaggedValue
                // Kind 12 branches on the tagged value's code. Code 0 carries an AuthTokenHolder
                // that is handed a new logger. Every other code carries a task completion source.
                when (taggedValue.code) {
                    0 -> {
                        val event = DatabaseEventLogger(0)
                        (taggedValue.value as AuthTokenHolder).accept(event)
                    }
                    else -> {
                        val completionSource = taggedValue.value as TaskCompletionSource<Any?>
                        if (error != null) {
                            // The error text is prefixed. For example, an error message of
                            // "Permission denied" becomes "Firebase Database error: Permission
                            // denied".
                            val message = "Firebase Database error: " + error.message
                            completionSource.setException(DatabaseException(message))
                        } else {
                            // With no error, the task completes with a null result.
                            completionSource.setResult(null)
                        }
                    }
                }
            }
            13 -> {
                // Kind 13 works like kind 0 for a SerialExecutor. It runs second, then schedules
                // the next item even if second threw, but it takes no lock.
                val serialExecutor = first as SerialExecutor
                try {
                    (second as Runnable).run()
                } finally {
                    serialExecutor.scheduleNext()
                }
            }
            14 -> {
                // Kind 14 fires queued events in list order, and an empty list does nothing. The
                // raiser in second is cast again on each pass.
                for (event in first as ArrayList<QueuedEvent>) {
                    val raiser = second as EventRaiser
                    // The debug message is built only when debug logging is on, so no string is
                    // created otherwise.
                    if (raiser.logger.logsDebug()) {
                        val message = "Raising " + event.toString()
                        val args = arrayOfNulls<Any>(0)
                        raiser.logger.debug(null, message, *args)
                    }
                    event.fire()
                }
            }
            15 -> {
                // Kind 15 loads an ad through the loader in first. A RemoteException is logged and
                // swallowed, while any other exception propagates.
                val request = second as AdRequest?
                val adLoader = first as AdLoader
                try {
                    adLoader.loadAd(request!!)
                } catch (e: RemoteException) {
                    AdLogger.error("Failed to load ad.", e)
                }
            }
            16 -> {
                // Kind 16 loads the request into the view in first. An IllegalStateException is
                // passed with the view's context and a call tag to zzbuh, and it is not rethrown.
                val adView = first as BaseAdView
                val request = second as AdRequest
                try {
                    adView.loadAd(request)
                } catch (e: IllegalStateException) {
                    zzbuh.zza(adView.context).zzh(e, "BaseAdView.loadAd")
                }
            }
            // Kind 17 removes the given split names from storage. Any failure is only logged under
            // the SplitCompat tag.
            17 -> try {
                (second as SplitStorageCleaner).removeSplits(first as HashSet<*>?)
            } catch (e: Exception) {
                Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e)
            }
            18 -> {
                // Kind 18 applies a computed diff to a list differ. Results whose generation no
                // longer matches the differ's are dropped without touching either list.
                val request = second as DiffRequest
                val differ = request.differ as DiffResult
                if (differ.generation == request.generation) {
                    // The new list and its unmodifiable view are installed before any update is
                    // dispatched.
                    differ.readOnlyList = Collections.unmodifiableList((request.newList as List<Any?>?).also { differ.mutableList = it })
                    val snapshot = first as DiffSnapshot
                    val listCallback = differ.listCallback
                    // Updates pass through a batching callback that holds one pending event and
                    // merges adjacent removals or insertions into it. postponedMoves keeps one
                    // half of each move until its partner is found.
                    val batching = BatchUpdateCallback(listCallback)
                    val postponedMoves = ArrayDeque<DiffMove>()
                    val ranges = snapshot.ranges
                    // The replay starts past the last matched range, at the old and new list
                    // sizes, and walks backward. Because of this, positions before the current
                    // point are still unchanged.
                    var rangeIndex = ranges.size - 1
                    var currentListSize = snapshot.oldSize
                    var newPos = snapshot.newSize
                    var oldPos = currentListSize
                    // Replay the ranges from the end so earlier positions stay valid
                    while (rangeIndex >= 0) {
                        // A range is a run of size items that match in place, from oldPos in the
                        // old list and newPos in the new list.
                        val range = ranges[rangeIndex] as DiffRange
                        val startOld = range.oldPos
                        val size = range.size
                        val endOld = startOld + size
                        val startNew = range.newPos
                        val endNew = startNew + size
                        val oldStatuses = snapshot.oldStatuses
                        val callback = snapshot.callback
                        // Old items after this range and before the previously handled range are
                        // either removed or moved.
                        while (oldPos > endOld) {
                            oldPos--
                            val status = oldStatuses[oldPos]
                            // In a status word, flags 4 or 8 mark an item found at another
                            // position, stored from bit 4 upward. Flag 4 also means its contents
                            // changed.
                            if ((status and 0xc) != 0) {
                                val newItemPos = status shr 4
                                val move = DiffSnapshot.findMove(postponedMoves, newItemPos, false)
                                if (move != null) {
                                    // Postponed moves store their position counted from the list
                                    // end, and here it is turned back into a position. Example:
                                    // stored as 2 when the size was 10, after one insertion the
                                    // size is 11, so 11 - 2 - 1 = 8.
                                    val updatedNewPos = currentListSize - move.currentPos - 1
                                    batching.onMoved(oldPos, updatedNewPos)
                                    if ((status and 4) != 0) {
                                        callback.w(oldPos, newItemPos)
                                        batching.onChanged(updatedNewPos, 1, null)
                                    }
                                } else {
                                    // The partner in the new list is not reached yet, so this
                                    // position is stored relative to the current end for later.
                                    postponedMoves.add(DiffMove(oldPos, currentListSize - oldPos - 1, true))
                                }
                            } else {
                                // Removal, merged into the pending removal when adjacent
                                if (batching.lastEventType == 2 &&
                                    batching.lastEventPosition >= oldPos && batching.lastEventPosition <= oldPos + 1
                                ) {
                                    batching.lastEventCount++
                                    batching.lastEventPosition = oldPos
                                } else {
                                    // A pending event of another kind, or one not next to this
                                    // one, is sent before a new one starts.
                                    batching.dispatchLastEvent()
                                    batching.lastEventPosition = oldPos
                                    batching.lastEventCount = 1
                                    batching.lastEventType = 2
                                }
                                // The size shrinks so that later end-relative positions stay
                                // correct.
                                currentListSize--
                            }
                        }
                        // New items after this range are either inserted or moved in at the
                        // current old position.
                        while (newPos > endNew) {
                            newPos--
                            val status = snapshot.newStatuses[newPos]
                            if ((status and 0xc) != 0) {
                                val oldItemPos = status shr 4
                                val move = DiffSnapshot.findMove(postponedMoves, oldItemPos, true)
                                if (move == null) {
                                    // The old half of this move is not reached yet, so the
                                    // insertion point is stored relative to the current end.
                                    postponedMoves.add(DiffMove(newPos, currentListSize - oldPos, false))
                                } else {
                                    // The item moves from its converted position to the current
                                    // point. If it also changed, the change is reported at its new
                                    // place.
                                    batching.onMoved(currentListSize - move.currentPos - 1, oldPos)
                                    if ((status and 4) != 0) {
                                        callback.w(oldItemPos, newPos)
                                        batching.onChanged(oldPos, 1, null)
                                    }
                                }
                            } else {
                                // Insertion, merged into the pending insertion when adjacent
                                if (batching.lastEventType == 1 &&
                                    oldPos >= batching.lastEventPosition &&
                                    oldPos <= batching.lastEventPosition + batching.lastEventCount
                                ) {
                                    batching.lastEventCount++
                                    batching.lastEventPosition = Math.min(oldPos, batching.lastEventPosition)
                                } else {
                                    batching.dispatchLastEvent()
                                    batching.lastEventPosition = oldPos
                                    batching.lastEventCount = 1
                                    batching.lastEventType = 1
                                }
                                // The size grows so that stored end-relative positions map
                                // correctly.
                                currentListSize++
                            }
                        }
                        // The matched range is walked forward. An item whose low four flag bits
                        // are exactly 2 is reported as changed in place at its old index.
                        oldPos = range.oldPos
                        var oldIndex = oldPos
                        var newIndex = startNew
                        for (step in 0 until size) {
                            if ((oldStatuses[oldIndex] and 0xf) == 2) {
                                callback.w(oldIndex, newIndex)
                                batching.onChanged(oldIndex, 1, null)
                            }
                            oldIndex++
                            newIndex++
                        }
                        // Move to the previous range. Its gap in the new list ends where this
                        // range starts.
                        rangeIndex--
                        newPos = startNew
                    }
                    // The last merged event is sent only after all ranges are done, and the differ
                    // is notified after that.
                    batching.dispatchLastEvent()
                    differ.notifyListChanged()
                }
            }
            19 -> {
                // Kind 19 is the same as kind 16, for an ad manager view and request.
                val request: AdRequest = second as AdManagerAdRequest
                val adView = first as AdManagerAdView
                try {
                    adView.loadAd(request)
                } catch (e: IllegalStateException) {
                    zzbuh.zza(adView.context).zzh(e, "AdManagerAdView.loadAd")
                }
            }
            20 -> {
                // Kind 20 builds a state bundle itself instead of receiving one. It has session 0,
                // fixed status 5, error 0 and zero bytes, and every registered listener is
                // notified.
                val listenerRegistry = (second as LocalSplitInstallManager).listenerRegistry
                val moduleRequest = first as ModuleRequest
                val moduleNames = moduleRequest.moduleNames
                val languages = LocalSplitInstallManager.languagesOf(moduleRequest.languages)
                val bundle = Bundle()
                bundle.putInt("session_id", 0)
                bundle.putInt("status", 5)
                bundle.putInt("error_code", 0)
                // The module and language lists are added only when not empty. Otherwise those
                // keys are simply absent from the bundle.
                if (!moduleNames.isEmpty()) {
                    bundle.putStringArrayList("module_names", ArrayList(moduleNames))
                }
                if (!languages.isEmpty()) {
                    bundle.putStringArrayList("languages", ArrayList(languages))
                }
                bundle.putLong("total_bytes_to_download", 0L)
                bundle.putLong("bytes_downloaded", 0L)
                listenerRegistry.notifyListeners(SplitInstallState.fromBundle(bundle))
            }
            21 -> {
                // Kind 21 gives the same state to the primary listeners and then to the secondary
                // ones. A null state is passed on as is.
                val dispatcher = first as InstallUpdateDispatcher
                val primaryListeners = dispatcher.primaryListeners
                val state = second as SplitInstallState?
                primaryListeners.onStateUpdate(state)
                dispatcher.secondaryListeners.onStateUpdate(state)
            }
            22 -> {
                val action = (first as Intent).action
                // The fixed text is 41 plus 20 characters, which gives 61. A null action is
                // printed as null and counted as four characters.
                val capacity = action.toString().length + 61
                Log.w(
                    "EnhancedIntentService",
                    StringBuilder(capacity).append("Service took too long to process intent: ").append(action)
                        .append(" App may get closed.").toString()
                )
                (second as ServiceTimeoutHandler).finish()
            }
            // Kind 23 hands first to the holder's executor as the finished result of its task.
            23 -> ((second as AsyncTaskHolder).executor as AsyncTaskExecutor<Any?, Any?>).onPostExecute(first)
            24 -> {
                // Kind 24 runs second, then keeps taking the head of the scheduler's queue until
                // the queue is empty or the scheduler is torn down.
                val scheduler = first as SingleThreadCachedScheduler
                scheduler.tryExecuteRunnable(second as Runnable)
                // Keep draining the queue until it is empty or the scheduler is torn down
                while (true) {
                    val queue = scheduler.queue
                    // Checking teardown and emptiness and taking the head all happen under the
                    // queue's lock. This keeps those three steps together.
                    val runnable = synchronized(queue) {
                        if (!scheduler.isTeardown) {
                            if (!scheduler.queue.isEmpty()) {
                                val next = scheduler.queue[0]
                                scheduler.queue.removeAt(0)
                                return@synchronized next
                            }
                            // The processing flag is cleared only when the queue runs empty, not
                            // on teardown.
                            scheduler.isThreadProcessing = false
                        }
                        // This return leaves run() itself, not just the synchronized block, and it
                        // ends the drain.
                        return
                    }
                    // Each runnable runs outside the lock, so other threads can queue work while
                    // it runs.
                    scheduler.tryExecuteRunnable(runnable)
                }
            }
            25 -> {
                // Kind 25 resumes the continuation in first with second as a failure. It resumes
                // through the continuation that Continuations.intercepted returns, not the raw
                // one.
                val continuation = Continuations.intercepted(first as Continuation<Any?>)
                continuation.resumeWith(Result.failure(second as Throwable))
            }
            26 -> {
                // Kind 26 uses JSONObject.quote to turn the URI into a quoted and escaped script
                // string, so quotes in the URI cannot end the argument early.
                val script = "javascript:adjust_deeplink(" + JSONObject.quote((first as Uri).toString()) + ");"
                (second as WebView).loadUrl(script)
            }
            27 -> {
                // Kind 27 treats second as an elapsedRealtime timestamp. Example: started at 5,000
                // ms and run at 5,250 ms reports 250 under the tag cld_r.
                val elapsed = SystemClock.elapsedRealtime() - (second as Long)
                AdTimingReporter.report(first as zzdrw?, "cld_r", elapsed)
            }
            28 -> {
                val holder = first as AdViewHolder
                // Kind 28 unwraps the view from the object wrapper in second and adds it to the
                // holder's ad view.
                val view = ObjectWrapper.unwrap(second as IObjectWrapper) as View?
                (holder.adView as BaseAdView).addView(view)
            }
            else -> ((first as OverlayTask).overlay as AdOverlay).activity.window
                .setBackgroundDrawable(second as BitmapDrawable?)
        }
    }
}

// Kind 24 drains an Adjust SingleThreadCachedScheduler the way the scheduler's own queue runnable
// does. The library keeps the queue, its two flags and tryExecuteRunnable private (its access$
// bridges are synthetic), so they are reached here through reflection on the same members.
private fun schedulerMember(name: String): java.lang.reflect.Field =
    SingleThreadCachedScheduler::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each access looks up the field again through schedulerMember, so nothing is cached between
 * calls.
 */
@Suppress("UNCHECKED_CAST")
private val SingleThreadCachedScheduler.queue: MutableList<Runnable>
    get() = schedulerMember("queue").get(this) as MutableList<Runnable>

private val SingleThreadCachedScheduler.isTeardown: Boolean
    get() = schedulerMember("isTeardown").getBoolean(this)

/**
 * Both the getter and setter reach the private flag through reflection. Kind 24 uses the setter to
 * mark the scheduler as no longer processing.
 */
private var SingleThreadCachedScheduler.isThreadProcessing: Boolean
    get() = schedulerMember("isThreadProcessing").getBoolean(this)
    set(value) = schedulerMember("isThreadProcessing").setBoolean(this, value)

private fun SingleThreadCachedScheduler.tryExecuteRunnable(runnable: Runnable) {
    // The private method is looked up again and made accessible on every call.
    val method = SingleThreadCachedScheduler::class.java.getDeclaredMethod("tryExecuteRunnable", Runnable::class.java)
    method.isAccessible = true
    try {
        method.invoke(this, runnable)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Unwrapping the reflective wrapper makes the scheduler's own exception reach the caller
        // unchanged, as it would from a direct call.
        throw e.targetException
    }
}
