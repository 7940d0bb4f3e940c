/*
 * Serves a podcast catalog to media browser clients, runs the media session that takes transport
 * commands, and keeps the playback notification in the foreground. onGetRoot picks a paywall root
 * or the podcast root from preferences. onLoadChildren either returns a single paywall message, or
 * sends categories and episodes from the shared maps that buildPodcastCatalog fills from the view
 * model's LiveData, fetching first when dataLoaded is false. The session callback receives this
 * service, and updateQueue, updateForegroundNotification and buildNotification read the session
 * state. onCreate must run before anything touches mediaSession or articlesViewModel, since both
 * are lateinit.
 */
package com.renvevik.services

import kotlinx.coroutines.SupervisorJob
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import androidx.media.utils.MediaConstants
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.SectionData
import com.renvevik.viewmodel.GetArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppLogger
import app.navigation.Podcast
import podcast.playback.CompatApi
import podcast.playback.PlatformHelper
import podcast.playback.PodcastMediaCallback
import java.net.URL

class PodcastMediaService : MediaBrowserServiceCompat() {

    /**
     * Parent job for all coroutines of this service; as a SupervisorJob, one failing child does
     * not cancel its siblings, and onDestroy cancels it to end pending work such as artwork
     * downloads.
     */
    private val serviceScope = SupervisorJob()
    /**
     * Runs on the main dispatcher so launched blocks can touch the session and notifications
     * directly; blocking work must switch dispatchers, as the artwork download does with
     * Dispatchers.IO.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + serviceScope)

    // Receiver to listen for the user login broadcast
    private val userLoginReceiver = object : BroadcastReceiver() {
        // The broadcast carries no data; the receiver only makes subscribed clients reload the
        // children of both roots.
        override fun onReceive(context: Context, intent: Intent) {
            notifyMediaBrowserRootsChanged()
        }
    }

    // MediaSession is a lateinit var to ensure it is only used after it's initialized in onCreate()
    lateinit var mediaSession: MediaSessionCompat
    /**
     * Created in onCreate; its getPodcastsData LiveData is the only source the catalog is built
     * from, in onLoadChildren and ensureDataLoaded.
     */
    lateinit var articlesViewModel: GetArticlesViewModel

    // --- State Management for Podcast Playback ---
    val podcastsById = mutableMapOf<String, Podcast>() // Unified podcast data store
    /**
     * Keys are category titles in insertion order, because mutableMapOf keeps insertion order; the
     * first key is the category that gets the bundled image and impression reporting in
     * sendChildren.
     */
    val mediaItemsByCategory =
        mutableMapOf<String, MutableList<MediaBrowserCompat.MediaItem>>() // For the browse tree
    /**
     * Same keys as mediaItemsByCategory; a null value means no episode in that category had an
     * image.
     */
    private val categoryImages = mutableMapOf<String, String?>() // To hold image URL for each category
    /**
     * Rebuilt entirely by updateQueue and handed to the session as its queue.
     */
    val queueItems = mutableListOf<MediaSessionCompat.QueueItem>()
    /**
     * Index into queueItems, or -1 when the queue is empty; updateQueue is the only shown writer.
     */
    var currentQueueIndex = -1
    /**
     * Reset to 0 on every updateQueue call, so queue IDs for a list of n podcasts run 0 to n-1.
     */
    private var queueIdCounter = 0L

    // --- Internal State ---
    private var currentParentId = MEDIA_ROOT_ID
    @JvmField var dataLoaded = false
    /**
     * Recomputed on each onGetRoot call, but it only affects titles when buildPodcastCatalog runs,
     * so the value at build time decides whether played markers appear.
     */
    var isExternalClient = false
    
    companion object {
        // Non-subscriber content IDs
        const val NON_SUBSCRIBER_ROOT_ID = "non_subscriber_root"
        const val NON_SUBSCRIBER_MESSAGE_ID = "non_subscriber_message"
        // Subscriber content IDs
        const val MEDIA_ROOT_ID = "podcasts_root"
        /**
         * Used both by startForeground and by the later notify call with artwork, so the artwork
         * version replaces the foreground notification instead of adding a second one.
         */
        const val FOREGROUND_NOTIFICATION_ID = 777 // Must be > 0
        const val NOTIFICATION_CHANNEL_ID = "HTZ_CHANNEL_PLAYER"
    }


    override fun onCreate() {
        super.onCreate()

        // Must exist before the first onLoadChildren or ensureDataLoaded call, which read it
        // without checks.
        articlesViewModel = GetArticlesViewModel()

        // The three flags let the session receive media buttons, transport controls and queue
        // commands.
        mediaSession = MediaSessionCompat(this, "PodcastMediaService").apply {
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or
                    MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
            )
        }

        // Publishing the token lets connected browser clients build controllers for this session;
        // it needs mediaSession to be assigned first.
        sessionToken = mediaSession.sessionToken

        // The callback gets both the session and, through mediaService, this service, so it can
        // reach the queue, catalog and notification methods.
        val callback = PodcastMediaCallback(this, mediaSession)
        callback.mediaService = this
        // Handler() binds to the looper of the calling thread; onCreate runs on the main thread,
        // so session callbacks are delivered there.
        mediaSession.setCallback(callback, Handler())
        mediaSession.isActive = true
        // Starts with an empty queue until updateQueue supplies podcasts.
        mediaSession.setQueue(emptyList())
        mediaSession.setQueueTitle("Podcasts")

        // Listen for the user login broadcast
        val filter = IntentFilter("com.renvevik.services.USER_LOGGED_IN")
        // From API 33, receiver registration goes through PlatformHelper; older versions use the
        // plain registerReceiver overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlatformHelper.registerServiceReceiver(this, userLoginReceiver, filter)
        } else {
            registerReceiver(userLoginReceiver, filter)
        }

    }

    override fun onDestroy() {
        // Runs before the session is released, so a login broadcast arriving during teardown
        // cannot call notifyChildrenChanged on a dying service.
        unregisterReceiver(userLoginReceiver) // Unregister receiver first
        mediaSession.isActive = false
        mediaSession.release()
        // STOP_FOREGROUND_REMOVE also removes the player notification, not just the foreground
        // state.
        stopForeground(STOP_FOREGROUND_REMOVE) // Ensure foreground service is stopped
        // Cancels any artwork download still running so it cannot post a notification after the
        // service is gone.
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        AppLogger.debug("LoginAction", "onStartCommand received action: $action")
        // A login delivered as a start command is handled like the broadcast received by
        // userLoginReceiver.
        if (action == "com.renvevik.services.USER_LOGGED_IN") {
            notifyMediaBrowserRootsChanged()
        }
        // Forwards media button intents to the session callback; intents that are not media button
        // events, including a null intent, fall through to the checks below.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        // ACTION_DELETE comes from the notification's delete intent built in buildNotification, so
        // dismissing the notification stops playback.
        if (intent?.action == Intent.ACTION_DELETE) {
            mediaSession.controller.transportControls.stop()
        }
        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // onStartCommand may receive a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stopping playback first lets the callback release playback before the service stops
        // itself.
        mediaSession.controller.transportControls.stop()
        // Posting stopSelf through the main-thread scope defers it until after onTaskRemoved and
        // the stop command have returned.
        coroutineScope.launch {
            stopSelf()
        }
        super.onTaskRemoved(rootIntent)
    }

    // --- Media Browser Implementation ---

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Detect if client is external (not our own app)
        isExternalClient = try {
            // Any package other than this app counts as external; if the comparison throws, the
            // client is treated as internal, which turns off the played markers in
            // buildPodcastCatalog.
            clientPackageName != applicationContext.packageName
        } catch (e: Exception) {
            false
        }

        val sharedPrefs = UserPreferences.getInstance().preferences
        // A missing preference defaults to an empty string, which is not "true", so the paywall is
        // off unless the value is "true" in any letter case.
        val isCarPaywallEnabled = sharedPrefs.getString("carPaywallStatus", "").equals("true", ignoreCase = true)

        // The paywall root is chosen only when the paywall is on and hasAccess() is false;
        // otherwise every client gets the podcast root.
        return if (isCarPaywallEnabled && !UserPreferences.getInstance().hasAccess()) {
            // If paywall is enabled and user has no access, return root for non-subscribers
            BrowserRoot(NON_SUBSCRIBER_ROOT_ID, null)
        } else {
            // Otherwise, return the normal root for podcast browsing
            BrowserRoot(MEDIA_ROOT_ID, null)
        }
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {

        // Check if the client requested the non-subscriber content
        if (parentId == NON_SUBSCRIBER_ROOT_ID) {
            // The paywall branch does not depend on dataLoaded, so no fetch is started for clients
            // without access.
            val sharedPrefs = UserPreferences.getInstance().preferences

            // Get the dynamic content from the preferences
            val title = sharedPrefs.getString("carAppPaywallTtileParam", "")
            val subtitle = sharedPrefs.getString("carAppPaywallSubTitleParam", "")

            // Create a message MediaDescriptionCompat from the preference data
            val message = MediaDescriptionCompat.Builder()
                .setMediaId(NON_SUBSCRIBER_MESSAGE_ID)
                .setTitle(title)
                .setSubtitle(subtitle)
                .build()

            // The message is flagged playable, so clients render it as a single list entry rather
            // than a folder.
            val mediaItem = MediaBrowserCompat.MediaItem(message, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            result.sendResult(mutableListOf(mediaItem))
            // Returning here skips the catalog path entirely.
            return
        }

        // Cached data answers at once; otherwise the result must be detached before returning, so
        // it can be sent later from the LiveData observer.
        if (dataLoaded) {
            sendChildren(parentId, result)
        } else {
            result.detach()
            AppLogger.debug("AUTO_DEBUG", "Data not loaded. Detaching result and starting fetch.")
            // Each uncached request registers its own observer, so several requests before the
            // first emission each rebuild the catalog and answer their own result.
            val podcastsData = articlesViewModel.getPodcastsData()
            podcastsData.observeForever(object : Observer<SectionData?> {
                override fun onChanged(value: SectionData?) {
                    buildPodcastCatalog(value)
                    dataLoaded = true
                    // Removing the observer after the first emission makes this a one-shot load;
                    // later LiveData updates do not rebuild the catalog.
                    podcastsData.removeObserver(this)
                    sendChildren(parentId, result)
                }
            })
        }
    }

    // --- Core Logic Methods ---

    fun sendChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {

        // For the podcast root it lists one browsable item per category; for any other ID it sends
        // that category's episodes, and an unknown ID sends null, which the browser framework
        // reports to the client as an error.
        if (parentId == MEDIA_ROOT_ID) {
            val mediaTypes = mutableListOf<MediaBrowserCompat.MediaItem>()

            // forEachIndexed follows the map's insertion order, so index 0 is the first category
            // built by buildPodcastCatalog.
            mediaItemsByCategory.keys.forEachIndexed { index, category ->

                // Get the main image for the category
                val mainImageUrl = categoryImages[category]

                // These content-style extras apply to the children of each category, which show as
                // list items under an "Episodes" group header.
                val extras = Bundle().apply {
                    // Hint to the client that these are Playable items (for styling)
                    putInt(
                        MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_PLAYABLE,
                        MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM
                    )
                    // Group the items under an "Episodes" header
                    putString(
                        MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_GROUP_TITLE,
                        "Episodes"
                    )
                }

                // Picks the icon in order: index 0 always gets the bundled drawable, then the
                // category's first episode image, then the generic podcast icon. For example, a
                // third category with no images gets podcast_icon.
                val iconUri = if (index == 0) {
                    val localResId = R.drawable.android_auto_specific_image
                    "android.resource://$packageName/$localResId".toUri()
                } else if (mainImageUrl != null) {
                    mainImageUrl.toUri()
                } else {
                    "android.resource://$packageName/${R.drawable.podcast_icon}".toUri()
                }
                // Report an impression for each item of the first category
                if (index == 0) {
                    // Impressions are sent on every root listing, not just the first; each
                    // episode's analytics data comes from podcastsById by media ID.
                    mediaItemsByCategory[category]?.forEach { mediaItem ->
                        try {
                            val analyticsHub = AnalyticsHub.getInstance()
                            analyticsHub?.impressionJson(
                                biJsonStr = podcastsById[mediaItem.mediaId]?.biJsonData,
                                url = "https://www.obradex.com" + "/israel-news/podcasts/car-podcasts?_app=true".replace("?_app=true", ""),
                                section = "homepage",
                                wrapperName = category
                            )
                            // Errors from the analytics call are swallowed per item, so one
                            // failing impression does not stop the others or the listing.
                            AppLogger.debug("AutoImpression","mediaItem.mediaId = " + mediaItem.mediaId)
                        } catch (e: Exception) {}
                    }
                }

                // The placeholder image is not used as art
                val artUri = if (index == 0 || mainImageUrl != null) iconUri else null
                // Only the bundled image and real category images become art; the generic icon is
                // left out, as the existing comment says.
                if (artUri != null) {
                    extras.putParcelable("android.media.description.ART_URI", artUri)
                }

                val description = MediaDescriptionCompat.Builder()
                    .setMediaId(category)
                    .setTitle(category)
                    .setIconUri(iconUri)
                    .setExtras(extras)
                    .build()

                // Categories are browsable.
                val mediaItem = MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)

                // Every category is added whether or not it has art.
                mediaTypes.add(mediaItem)
            }

            result.sendResult(mediaTypes)

        } else {
            // Update the current parent ID when a category is selected.
            currentParentId = parentId

            // Send back the list of actual podcast episodes for the selected category.
            result.sendResult(mediaItemsByCategory[parentId])
        }
    }

    /**
     * Loads the podcast data if it has not been loaded yet.
     */
    fun ensureDataLoaded(onComplete: (Boolean) -> Unit) {
        // Reports true at once when data is cached; otherwise it loads once through the LiveData
        // and reports true after the catalog is built. No path here ever reports false.
        if (dataLoaded) {
            onComplete(true)
            return
        }
        AppLogger.debug("AUTO_DEBUG", "Data is not loaded. Initiating fetch.")
        val podcastsData = articlesViewModel.getPodcastsData()
        podcastsData.observeForever(object : Observer<SectionData?> {
            override fun onChanged(value: SectionData?) {
                AppLogger.debug("AUTO_DEBUG", "Received podcasts data. Building catalog.")
                buildPodcastCatalog(value)
                dataLoaded = true
                podcastsData.removeObserver(this)
                // Root subscribers are told to reload, because this path has no pending result to
                // answer.
                notifyChildrenChanged(MEDIA_ROOT_ID)
                onComplete(true)
            }
        })
    }

    /**
     * Both roots are notified because the service cannot tell from here which root a client is
     * subscribed to after a login.
     */
    fun notifyMediaBrowserRootsChanged() {
        AppLogger.debug("LoginAction", "notifyMediaBrowserRootsChanged() CALLED!")
        notifyChildrenChanged(MEDIA_ROOT_ID)
        notifyChildrenChanged(NON_SUBSCRIBER_ROOT_ID)
        AppLogger.debug("LoginAction", "Notified children changed for both MEDIA_ROOT_ID and NON_SUBSCRIBER_ROOT_ID.")
    }

    /**
     * Parses the podcast data and builds the browse catalog.
     */
    fun buildPodcastCatalog(section: SectionData?) {
        // All three maps are cleared together, so the catalog is rebuilt from scratch and no stale
        // category or podcast survives a rebuild.
        mediaItemsByCategory.clear()
        podcastsById.clear()
        categoryImages.clear()

        // Iterate over categories
        section?.main?.forEach { category ->
            val mainMediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
            // A category without a title gets a timestamp-based name, which keeps it from
            // colliding with another untitled category built in a different millisecond.
            val categoryTitle = category.title ?: "Untitled Podcast ${System.currentTimeMillis()}"
            var image: String? = null

            // Iterate over podcasts within that category
            category.articles?.filterNotNull()?.forEach { article ->
                // Ensure the podcast has an audio URL to be valid
                if (article.audio != null) {
                    // Articles without audio are skipped above, so every entry in podcastsById has
                    // a playable URL.
                    val mediaId = article.id.toString()

                    val title = article.title ?: "Untitled Podcast"
                    // Played markers are added only for external clients. For example, an episode
                    // titled "Morning Brief" whose ID is in the played set becomes "☑ Morning
                    // Brief".
                    val displayTitle = if (isExternalClient) {
                        val editablePrefs = UserPreferences.getInstance()
                        // A missing set leaves every title unmarked.
                        val playedIDsSet = editablePrefs.getStringSet("playedPodcastIds")

                        if(playedIDsSet != null && playedIDsSet.contains(mediaId))
                        "\u2611 $title" // Prepend the checkbox character and a space
                        else
                            title
                    } else {
                        title // For internal/trusted clients, just use the original title
                    }

                    // Build the Podcast data object (with the styled title)
                    val podcast = Podcast(
                        url = article.audio!!, // This is the audioUrl
                        artist = article.author ?: "Unknown Artist",
                        imageURL = article.podcastImage ?: "",
                        title = displayTitle,
                        mediaId = mediaId,
                        exclusive = article.exclusive,
                        biJsonData = article.biData
                    )
                    // A repeated media ID overwrites the earlier Podcast here, while both media
                    // items stay in their category lists.
                    podcastsById[mediaId] = podcast

                    // Create extras bundle to store parent category info
                    val extras = Bundle().apply {
                        // Lets a consumer of the media item find the category it belongs to
                        // without looking it up again.
                        putString("PARENT_CATEGORY_ID", categoryTitle)
                    }

                    val mediaDescription = MediaDescriptionCompat.Builder()
                        .setMediaId(podcast.mediaId)
                        .setTitle(displayTitle)
                        .setSubtitle(podcast.artist)
                        .setIconUri(if (podcast.imageURL.isNotEmpty()) podcast.imageURL.toUri() else null)
                        .setExtras(extras) // Attach the extras bundle
                        .setMediaUri(podcast.url.toUri()) // Using mediaUri as our source
                        .build()

                    mainMediaItems.add(
                        MediaBrowserCompat.MediaItem(
                            mediaDescription,
                            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                        )
                    )

                    // Capture the image from the first podcast in the category
                    if (image == null && podcast.imageURL.isNotEmpty()) {
                        // The first non-empty episode image becomes the category image used by
                        // sendChildren.
                        image = podcast.imageURL
                    }
                }
            }

            // Add the category and its podcasts to our catalog if it's not empty
            if (mainMediaItems.isNotEmpty()) {
                // Categories with no playable episodes are dropped. A repeated category title
                // replaces the earlier list but keeps the key's original position in the map.
                mediaItemsByCategory[categoryTitle] = mainMediaItems
                categoryImages[categoryTitle] = image
            }
        }
    }

    /**
     * Rebuilds the whole session queue from podcastList and points currentQueueIndex at the first
     * podcast whose mediaId matches. For three podcasts where the second matches, the index is 1;
     * with no match it is 0; with an empty list it is -1.
     */
    fun updateQueue(mediaId: String?, queueTitle: String?, podcastList: List<Podcast>) {
        queueItems.clear()
        // Restarting the counter means queue IDs are only unique within one queue.
        queueIdCounter = 0L

        var foundItem = false
        podcastList.forEachIndexed { index, podcast ->
            val description = MediaDescriptionCompat.Builder()
                .setMediaId(podcast.mediaId)
                .setTitle(podcast.title)
                .setSubtitle(podcast.artist)
                .setIconUri(podcast.imageURL.toUri())
                .setMediaUri(podcast.url.toUri())
                .build()

            queueItems.add(MediaSessionCompat.QueueItem(description, queueIdCounter++))

            // Remember the index of the first podcast matching the requested ID
            if (!foundItem && podcast.mediaId == mediaId) {
                // Only the first match counts when media IDs repeat.
                currentQueueIndex = index
                foundItem = true
            }
        }

        // Fall back to the first item, or to no item for an empty queue
        if (!foundItem && queueItems.isNotEmpty()) {
            currentQueueIndex = 0
        } else if (queueItems.isEmpty()) {
            currentQueueIndex = -1
        }

        // The session gets the same list object that the next updateQueue call clears and refills.
        mediaSession.setQueue(queueItems)
        mediaSession.setQueueTitle(queueTitle)
    }

    /**
     * Builds the player notification from the given description; largeIcon may be null or a
     * placeholder until artwork is loaded.
     */
    internal fun buildNotification(description: MediaDescriptionCompat, largeIcon: Bitmap?): Notification {
        val intent = Intent(this, NewMainActivity::class.java)
            .apply {
                // SINGLE_TOP reuses an existing activity instance at the top of the task instead
                // of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with request code 0, and
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!


        // --- Define media actions (without the close action) ---
        val previousAction = NotificationCompat.Action(
            R.drawable.glyph_notification_previous,
            getString(R.string.notification_rewind_action),
            MediaButtonReceiver.buildMediaButtonPendingIntent(this@PodcastMediaService, PlaybackStateCompat.ACTION_REWIND)
        )
        // The side buttons send rewind and fast-forward media button events, not skip to previous
        // or next.
        val nextAction = NotificationCompat.Action(
            R.drawable.glyph_notification_forward,
            getString(R.string.notification_fast_forward_action),
            MediaButtonReceiver.buildMediaButtonPendingIntent(this@PodcastMediaService, PlaybackStateCompat.ACTION_FAST_FORWARD)
        )
        val playArrow = NotificationCompat.Action(
            R.drawable.glyph_notification_play,
            getString(R.string.notification_play_action),
            MediaButtonReceiver.buildMediaButtonPendingIntent(this@PodcastMediaService, PlaybackStateCompat.ACTION_PLAY)
        )
        val pauseArrow = NotificationCompat.Action(
            R.drawable.glyph_notification_pause,
            getString(R.string.notification_pause_action),
            MediaButtonReceiver.buildMediaButtonPendingIntent(this@PodcastMediaService, PlaybackStateCompat.ACTION_PAUSE)
        )

        // Dismissing the notification sends ACTION_DELETE back to this service, where
        // onStartCommand stops playback.
        val closeIntent = Intent(this, PodcastMediaService::class.java).apply {
            action = Intent.ACTION_DELETE
        }
        val closePendingIntent = PendingIntent.getService(
            this,
            0,
            closeIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // --- Build the notification ---
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).apply {
            this.setContentTitle(description.title)
            this.setContentText(description.subtitle)
            this.setLargeIcon(largeIcon)
            this.setContentIntent(pendingIntent)
            this.setDeleteIntent(closePendingIntent)
            this.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // Style the icon in the status bar
            val smallResId = R.drawable.glyph_notification_icon_dark

            this.setSmallIcon(smallResId)

            this.addAction(previousAction)
            // The button shown is pause only while the session reports STATE_PLAYING; with no
            // playback state yet it shows play.
            this.addAction(if (mediaSession.controller.playbackState != null && mediaSession.controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING ) pauseArrow else playArrow)
            this.addAction(nextAction)

            // Ongoing keeps the notification from being swiped away while it is in place.
            this.setOngoing(true)
            this.setShowWhen(false)
            this.setSilent(true)
            // Deferred behavior lets the system wait briefly before showing a foreground service
            // notification.
            this.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_DEFERRED)


            // Compact view indices 0, 1 and 2 refer to the actions in the order added: rewind,
            // play or pause, then fast-forward.
            this.setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowActionsInCompactView(0, 1, 2) // Show all 3 action buttons
                    .setMediaSession(mediaSession.sessionToken)
                    .setCancelButtonIntent(
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this@PodcastMediaService, PlaybackStateCompat.ACTION_STOP)
                    )
            )
        }

        return builder.build()
    }


    /**
     * Does nothing until the session has metadata. Otherwise it ensures the channel exists, starts
     * the service in the foreground with a placeholder icon, then replaces the notification with
     * downloaded artwork when that succeeds.
     */
    internal fun updateForegroundNotification() {
        if (mediaSession.controller.metadata != null) {
            // Create notification channel if necessary
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating the channel is skipped when PlatformHelper already finds one, so
                // repeated calls do not recreate it.
                val channel = PlatformHelper.getPlayerChannel(notificationManager)
                // Create the player channel if it does not exist yet
                if (channel == null) {
                    notificationManager.createNotificationChannel(
                        PlatformHelper.createPlayerChannel(getString(R.string.notification_channel_name))
                    )
                }
            }
            val description = mediaSession.controller.metadata.description
            // The bundled icon is shown as the large icon until the real artwork arrives.
            val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.glyph_notification_icon_dark)
            val notification = buildNotification(description, largeIcon)
            try { // Wrap in try-catch for safety
                val context = applicationContext
                val serviceIntent = Intent(context, PodcastMediaService::class.java)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // startForegroundService on API 26 and above obliges the service to call
                    // startForeground shortly after, which the next block does right away.
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From API 29 the foreground start goes through CompatApi; older versions call
                    // startForeground with FOREGROUND_NOTIFICATION_ID directly.
                    CompatApi.startForegroundNotification(this, notification)
                } else {
                    startForeground(FOREGROUND_NOTIFICATION_ID, notification)
                }
            } catch (ignored: Exception) {
                AppLogger.error("PodcastService", "Cannot start foreground service: ${ignored.message}")
                // When the foreground start fails, the artwork download is skipped as well.
                return // Exit early if cannot start foreground
            }

            // Load the artwork and update the notification with it
            val iconUri = description.iconUri
            if (iconUri != null) {
                // Runs on the main-thread scope so the notification update happens there, while
                // the download moves to IO.
                coroutineScope.launch {
                    val artwork = withContext(Dispatchers.IO) {
                        try {
                            // use closes the stream even when decoding throws; any failure yields
                            // null.
                            URL(iconUri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // On a null result the notification keeps the placeholder icon.
                    if (artwork != null) {
                        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Reusing FOREGROUND_NOTIFICATION_ID replaces the foreground notification
                        // in place.
                        notificationManager.notify(FOREGROUND_NOTIFICATION_ID, buildNotification(description, artwork))
                    }
                }
            }
        }

    }


}
