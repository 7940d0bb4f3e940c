/*
 * Holds four untyped values (owner, name, data, extra) and casts them to a different role in each
 * of three callbacks, so an instance works only with the callback whose casts match what it was
 * built with. onResponse counts how many loaded articles appear in a server list of read ids and
 * passes that count to the fragment's view model. onPostResult logs a posted event's outcome,
 * passes it on to a chained callback and may show an in-app message. measureItems derives an area
 * threshold from the viewport and emits one LayoutTask per format.
 */
package app.inapp.callbacks

import analytics.AnalyticsConfig
import android.graphics.Point
import com.android.volley.Response
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.viewmodel.GetArticlesViewModel
import content.HtmlData
import di.AppComponents
import display.LogSink
import com.pushwoosh.tags.TagsBundle
import text.TextLabel
import lists.ResultBuilder
import lists.Results
import logging.Logger2
import androidx.media3.common.util.Util
import androidx.media3.common.TrackGroup
import androidx.media3.common.Format
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import org.json.JSONArray
import org.json.JSONObject
import payloads.InAppPayload
import app.billing.wrapper.TaggedWrapper
import types.BaseStringType

class ArticleFetchCallback : ResponseHandler, Response.Listener<Any?>, PostEventCallback {
    val owner: Any?
    val name: String?
    val data: Any?
    val extra: Any?

    constructor(data: Any?, payload: Any?, secondary: Any?, tertiary: String?) {
        // Arguments are stored by position, so the parameter named data becomes owner and payload
        // becomes data.
        this.owner = data
        this.data = payload
        this.extra = secondary
        this.name = tertiary
    }

    /**
     * Shape used by onResponse: the fragment, its loaded Article list and a set of read ids.
     */
    constructor(name: String?, fragment: SectionPageFragmentCompose, articles: ArrayList<*>?, readIds: HashSet<*>) {
        this.name = name
        this.owner = fragment
        this.data = articles
        this.extra = readIds
    }

    override fun onResponse(response: Any?) {
        val articleIds = this.data as ArrayList<*>?
        val readArticleIds = this.extra as HashSet<*>?
        val response1: JSONObject = response as JSONObject
        val readArticles: JSONArray
        val length: Int

        // A response without a "readArticles" array returns here, before any view model is
        // touched.
        try {
            val obj = response1.get("readArticles")
            readArticles = obj as JSONArray
            length = readArticles.length()
        } catch (e: Exception) {
            return
        }

        val key = this.name
        val fragment = this.owner as SectionPageFragmentCompose
        try {
            var readCount = 0
            if (length > 0) {
                for (i in 0 until readArticles.length()) {
                    val rArticleId: String = readArticles.getString(i)
                    // Read ids are recorded under the name only when a name was given; counting
                    // happens either way.
                    if (key != null) {
                        val bingeViewModel = fragment.bingeViewModelLazy.value
                        bingeViewModel.addReadArticleId(key, rArticleId)

                    }
                    // Breaking on the first match counts each read id at most once. For example,
                    // read ids [a, b, c] against articles with ids a and c give readCount 2. A
                    // null article list throws here, and the catch below swallows it.
                    for (m in articleIds!!) {
                        val id = (m as Article).id
                        if (id == rArticleId) {
                            readCount++
                            break
                        }
                    }
                }
            }
            if (key != null) {
                val bingeViewModel = fragment.bingeViewModelLazy.value
                val s = bingeViewModel.getReadArticleSize(key)
                val m = readArticleIds!!.size
            }
            // The count is published only after the whole loop succeeds.
            fragment.articlesViewModelLazy.value
                .setBingeArticlesReadCount(readCount)
        } catch (e: Exception) {
            // a malformed response leaves the read count untouched
        }
    }

    /**
     * Shape used here: owner is the AnalyticsConfig, data the event's TagsBundle, extra an
     * optional chained callback.
     */
    override fun onPostResult(wrapper: TaggedWrapper) {
        val analyticsConfig: AnalyticsConfig = this.owner as AnalyticsConfig
        // An empty holder means the post succeeded; otherwise its payload carries the error.
        val succeeded = wrapper.isNullHolder()
        val key = this.name
        val callback = this.extra as PostEventCallback?
        if (succeeded) {
            val eventNamez = wrapper.secondary as HtmlData?
            val events = AnalyticsConfig.events
            var i = 0
            // only events outside the first four known ones are logged
            while (true) {
                if (i >= 4) {
                    Logger2.logInfo(null, "Posted event " + key + ", attributes: " + (this.data as TagsBundle?))
                    break
                }
                if (events[i].equals(key)) {
                    break
                }
                i++
            }
            if (callback != null) {
                // The chained callback hears of success before any in-app message is shown.
                callback.onPostResult(TaggedWrapper.ofValue(null))
            }
            if (eventNamez != null) {
                if (analyticsConfig.config.settings.communicationEnabled) {
                    // Valid content is shown with delay 1, anything else with 2.
                    var delay = 2
                    if (eventNamez.isValid()) {
                        delay = 1
                    }
                    val delegate = InAppPayload(eventNamez, "", false, delay, 0L)
                    val sink: LogSink? = AppComponents.instance.inAppHandler
                    // Both branches return, so with no handler the message is dropped without
                    // logging.
                    if (sink != null) {
                        sink.show(delegate)
                        return
                    }
                    return
                }
                Logger2.logWarning("[InApp]PushwooshInApp", "can't show inApp because all communication disable")
            }
        } else {
            // On failure the error is logged and handed to the chained callback through a delegate
            // holder.
            val error = wrapper.payload as BaseStringType?
            Logger2.logError("[InApp]PushwooshInApp", "Failed to post event " + key, error)
            if (callback != null) {
                callback.onPostResult(TaggedWrapper.ofDelegate(error as TextLabel?))
            }
        }
    }

    /**
     * Shape used here: data holds per-position types, owner the selector parameters, extra an
     * optional Point that replaces the viewport size.
     */
    override fun measureItems(position: Int, grid: TrackGroup, widths: IntArray): List<*> {
        val articleTypes: IntArray = this.data as IntArray
        val adapter: DefaultTrackSelector.Parameters = this.owner as DefaultTrackSelector.Parameters
        val sizeOverride: Point? = this.extra as Point?

        val eventName: String? = this.name
        val type = articleTypes[position]
        val width = if (sizeOverride != null) sizeOverride.x else adapter.viewportWidth
        val height = if (sizeOverride != null) sizeOverride.y else adapter.viewportHeight
        val isRotated = adapter.viewportOrientationMayChange

        // smallest item area that still covers at least 98% of the fitted viewport
        var finalTags: Int
        // A dimension of Int.MAX_VALUE means no viewport limit, so no threshold is chosen.
        if (width != Int.MAX_VALUE && height != Int.MAX_VALUE) {
            finalTags = Int.MAX_VALUE
            for (i in 0 until grid.length) {
                val entry: Format = grid.getFormat(i)
                val entryWidth = entry.width
                if (entryWidth > 0) {
                    val entryHeight = entry.height
                    if (entryHeight > 0) {
                        val fitWidth: Int
                        val fitHeight: Int
                        // When orientation may change and the format's orientation differs from
                        // the viewport's, the viewport's width and height are swapped before
                        // fitting.
                        if (isRotated && (entryWidth > entryHeight) != (width > height)) {
                            fitWidth = height
                            fitHeight = width
                        } else {
                            fitHeight = height
                            fitWidth = width
                        }
                        val scaledHeight = entryWidth * fitHeight
                        val scaledWidth = entryHeight * fitWidth
                        val bounds: Point
                        // This fits the format's aspect ratio inside the viewport. For a 1920x1080
                        // viewport and a 1280x720 format, both products are 1382400, so bounds
                        // become (1920, 1080).
                        if (scaledHeight >= scaledWidth) {
                            bounds = Point(fitWidth, Util.ceilDivide(scaledWidth, entryWidth))
                        } else {
                            bounds = Point(Util.ceilDivide(scaledHeight, entryHeight), fitHeight)
                        }
                        val currentWidth = entry.width
                        val pixels = currentWidth * entryHeight
                        // With bounds (1920, 1080) a format needs at least 1881x1058. The 1280x720
                        // format fails, while 1920x1080 passes and sets the threshold to 2073600.
                        if (currentWidth >= (bounds.x * 0.98f).toInt() && entryHeight >= (bounds.y * 0.98f).toInt() && pixels < finalTags) {
                            finalTags = pixels
                        }
                    }
                }
            }
        } else {
            finalTags = Int.MAX_VALUE
        }

        val resultBuilder: ResultBuilder = Results.builder()

        for (i in 0 until grid.length) {
            val currentSize: Format = grid.getFormat(i)
            // Formats with an unknown dimension (-1) get area -1. They are flagged only when no
            // threshold exists.
            val itemArea = if (currentSize.width == -1 || currentSize.height == -1) -1 else currentSize.width * currentSize.height
            val shouldDefer = finalTags == Int.MAX_VALUE || itemArea != -1 && itemArea <= finalTags
            // widths is indexed per format, so it needs at least grid.length entries.
            resultBuilder.add(LayoutTask(position, grid, i, adapter, widths[i], eventName, type, shouldDefer))
        }

        return resultBuilder.build()
    }

}

/** Receives the outcome of a posted push event: a value holder on success, an error holder otherwise. */
fun interface PostEventCallback {
    fun onPostResult(wrapper: TaggedWrapper)
}
