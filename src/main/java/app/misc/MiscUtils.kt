/*
 * Collects standalone helpers around one section screen. A composable wires pull-to-refresh, a
 * one-time game load and two teaser id sets into the section content. MiscUtils merges event
 * batches into PersistedEventsStore under a shared lock. Further helpers cover bundles, edge
 * effects, text spans and unit conversion, reading consent data from whichever SharedPreferences
 * store the CMP mode and multi-profile setting select, Firebase node parsing, drawable and view
 * checks, and reflective GlideModule creation. The only shared state is the MiscUtils lock and the
 * consent preference files read by loadPcDataJson and loadCmpData.
 */
package app.misc

import androidx.compose.foundation.BorderStroke
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.core.widget.EdgeEffectCompat
import app.fensatix.FensaTix
import cmpconfig.CmpConfig
import ui.consent.ConsentUtils
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.math.roundToInt
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString
import com.bumptech.glide.module.GlideModule
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.collection.ArraySortedMap
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.database.collection.RBTreeSortedMap
import com.google.firebase.database.snapshot.BooleanNode
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.ChildrenNode
import com.google.firebase.database.snapshot.DeferredValueNode
import com.google.firebase.database.snapshot.DoubleNode
import com.google.firebase.database.snapshot.EmptyNode
import com.google.firebase.database.snapshot.LongNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.PriorityUtilities
import com.google.firebase.database.snapshot.StringNode
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import com.renvevik.data.model.Game
import com.renvevik.fragments.FragmentResultLambda
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.SectionTeasersData
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import org.json.JSONObject
import unnamed.ActionCallback
import unnamed.findGameByLink
import unnamed.RunVisibleLottieEffects
import unnamed.RunVisibleTypewriterEffects
import unnamed.LocalThemeColors
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.ui.unit.dp
import unnamed.FinanceEffect
import unnamed.GameSectionLoader
import unnamed.SectionContent
import unnamed.StateDependentAction
import unnamed.ThemeHost

/**
 * Packs the raw bits of the float into both the upper and the lower half of a long.
 */
fun floatToLongBits(value: Float): Long {
    // toLong sign-extends negative bit patterns; the shift below pushes those extension bits out
    // and the mask clears them from the lower half.
    val raw: Long = value.toRawBits().toLong()
    // Example: 1.0f has raw bits 0x3F800000, giving 0x3F8000003F800000; -1.0f has 0xBF800000,
    // which becomes 0xFFFFFFFFBF800000 as a long, yet still yields 0xBF800000BF800000 because the
    // high ones are shifted away and the low half is masked.
    return (raw shl 32) or (raw and 0xffffffffL)
}

/**
 * Creates a stroke of the given width in a solid color.
 */
fun createColorStroke(color: Long, width: Float): BorderStroke {
    // The width is used directly as a Dp value, and the color long is read as the packed unsigned
    // value that Compose Color takes, not as an ARGB int.
    return BorderStroke(
        Dp(width),
        // Setting the color of the border stroke
        SolidColor(Color(color.toULong()))
    )
}

/**
 * Builds a section page from teaser data, pairing a pull-to-refresh state driven by
 * animationPlaying with a one-time load of games into gamesState. It derives two sets of teaser
 * ids from the teasers and those games, and runs Lottie and typewriter effects for the ids that
 * StateDependentAction returns. Everything is then handed to SectionContent under the current
 * theme. gamesState and animationPlaying are shared with SectionContent, so writes made there are
 * seen here.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun SectionPageContent(fragment: SectionPageFragmentCompose,
                       sectionTeasersData: SectionTeasersData,
                       isHtmlLoaded: Boolean,
                       fromUrl: String,
                       urlParam: String?,
                       isShowingWeather: Boolean,
                       scrollTopPadding: Int,
                       mySectionViewModel: MySectionViewModel,
                       articlesViewModel: GetArticlesViewModel,
                       searchViewModel: SearchViewModel,
                       articleList: ArrayList<Article>?,
                       onFinanceRowClick: FragmentResultLambda,
                       onRefresh: () -> Unit) {

    val ctx = LocalContext.current //Get current context
    // Whether a refresh is running, false by default
    val animationPlaying = remember { mutableStateOf(false) }
    // Remembered per onRefresh, so a new lambda from the caller replaces the callback; it is given
    // animationPlaying, the same state the pull refresh state below reads as its refreshing flag.
    val onAnimationFinished = remember(onRefresh) { ActionCallback(26, onRefresh, animationPlaying) }
    //Pull to refresh state var.
    val refreshState = rememberPullRefreshState(animationPlaying.value, { onAnimationFinished() }, 120.dp, 180.dp)
    // The effect restarts whenever isHtmlLoaded changes, and the FinanceEffect block is remembered
    // under the same key, so each restart gets a block built with the current flag and the shared
    // animationPlaying state.
    LaunchedEffect(
        isHtmlLoaded,
        remember(isHtmlLoaded) {
            FinanceEffect(animationPlaying, null, isHtmlLoaded)
        } as suspend CoroutineScope.() -> Unit
    )

    // The games loaded by the view model, empty until loaded
    val gamesState = remember { mutableStateOf<List<Game>>(emptyList()) }
    // Keyed on Unit, the loader runs once while this composable stays in the composition and is
    // given gamesState; a change to that state recomposes and recomputes gameTeasers below.
    LaunchedEffect(
        Unit,
        GameSectionLoader(mySectionViewModel, gamesState, null) as suspend CoroutineScope.() -> Unit
    )

    val listState = rememberLazyListState()

    // Keeps ids of articles whose type is "56" and whose toShow is exactly true; a null toShow or
    // a null id drops the teaser. The set is rebuilt only when a different sectionTeasersData
    // instance arrives.
    val newsTeasers = remember(sectionTeasersData) {
        sectionTeasersData.items
            .mapNotNull { it.article }
            .filter { it.type == "56" && it.toShow == true }
            .mapNotNull { it.id }
            .toSet()
    }

    // Ids of the teasers above whose link matches a game with a title
    val games = gamesState.value
    // Keyed on the teaser data and the current game list, so it is rebuilt once gamesState fills;
    // until then it is empty and no lookups run. Example: with teasers A and B of type "56", where
    // only A's canonicalLink finds a game with a non-null title, the set is {A's id}.
    val gameTeasers = remember(sectionTeasersData, games) {
        if (gamesState.value.isEmpty()) {
            emptySet<String>()
        } else {
            sectionTeasersData.items
                .mapNotNull { it.article }
                .filter { it.type == "56" && it.toShow == true }
                .mapNotNull { article ->
                    article.id?.takeIf {
                        findGameByLink(article.canonicalLink, gamesState.value)?.title != null
                    }
                }
                .toSet()
        }
    }

    // Both id sets go through StateDependentAction with the same list state and weather flag; the
    // first argument (0 here, 1 below) is the only difference between the two calls, and each
    // result feeds its own effect runner.
    val visibleLottieIds = StateDependentAction(0, listState, newsTeasers, isShowingWeather)

    val visibleTypewriterIds = StateDependentAction(1, listState, gameTeasers, isShowingWeather)
    RunVisibleLottieEffects(visibleLottieIds)
    RunVisibleTypewriterEffects(visibleTypewriterIds)

    // ThemeHost.theme is read during composition and provided as LocalThemeColors to everything
    // inside SectionContent.
    CompositionLocalProvider(LocalThemeColors provides ThemeHost.theme) {
        // A null urlParam becomes an empty string and a null articleList becomes a new empty list.
        // The generic casts on the list and the two states change only the static type, so
        // SectionContent works on the same state objects this function reads.
        SectionContent(
            ctx, //Get current context,
            scrollTopPadding, //The top padding
            refreshState, //Sets the refreshState
            sectionTeasersData,
            isHtmlLoaded, //If the HTML is loaded
            listState,
            mySectionViewModel, //Set the viewModel for fetching information
            fromUrl, //Get Caller
            isShowingWeather,
            urlParam.orEmpty(), //Get parameters
            fragment,
            articlesViewModel, //The articles viewModel
            searchViewModel, //The searchview viewModel
            (articleList ?: ArrayList()) as ArrayList<Article?>, //The current article list
            onFinanceRowClick, //The on click call back
            gamesState as androidx.compose.runtime.MutableState<Any?>,
            animationPlaying as androidx.compose.runtime.MutableState<Any?>
        )
    }
}

object MiscUtils {

    /**
     * Adds the events of every key in the collection to the persisted events store.
     */
    @JvmStatic
    @Synchronized
    fun persistEvents(eventsToPersist: EventCollection) {
        // When FensaTix reports this class as crashed, the call does nothing; otherwise any
        // throwable below goes to FensaTix.handleThrowable instead of propagating.
        if (FensaTix.isCrashed(MiscUtils::class.java)) return
        try {
            // readAndClear runs first, so stored events are combined with the new ones before save
            // writes the whole store back.
            val dataStore = PersistedEventsStore.readAndClear()
            for (accessTokenAppIdPair in eventsToPersist.s()) {
                // checkNotNull throws IllegalStateException when a key from s() has no batch; the
                // catch below receives it, so save is skipped and nothing from this call is
                // written.
                val events = checkNotNull(eventsToPersist.batchOf(accessTokenAppIdPair))
                dataStore.addEvents(accessTokenAppIdPair, events.events)
            }
            PersistedEventsStore.save(dataStore)
        } catch (t: Throwable) {
            FensaTix.handleThrowable(MiscUtils::class.java, t)
        }
    }

    /**
     * Runs the same crash guard and read, add and save sequence as persistEvents, for one target
     * and one batch, under the same lock.
     */
    @JvmStatic
    @Synchronized
    fun persistAppEventsForKey(accessTokenAppIdPair: PushTarget, appEvents: EventBatch) {
        if (FensaTix.isCrashed(MiscUtils::class.java)) return
        try {
            val dataStore = PersistedEventsStore.readAndClear()
            dataStore.addEvents(accessTokenAppIdPair, appEvents.events)
            PersistedEventsStore.save(dataStore)
        } catch (t: Throwable) {
            FensaTix.handleThrowable(MiscUtils::class.java, t)
        }
    }
    //Set the key to be null
    @JvmStatic
    fun putNullString(bundle: Bundle, key: String) {
        // Storing null keeps the key present in the bundle with a null value, unlike removing it.
        bundle.putString(key, null)
    }
    //Stores the bundle under the key
    @JvmStatic
    fun putBundleValue(bundle: Bundle, key: String, value: Bundle) {
        bundle.putBundle(key, value)
    }

    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, value: List<String?>) {
        // putStringArrayList accepts only an ArrayList, so an existing ArrayList is passed on as
        // it is and any other list is copied into a new one.
        val arrayList = if (value is ArrayList<*>)
            value as ArrayList<String?> else java.util.ArrayList(value)
        bundle.putStringArrayList(key, arrayList)
    }
}

/**
 * On API 31 and above, EdgeEffectCompat.onPullDistance returns the part of the pull it consumed.
 * Below that, onPull is called and the whole deltaDistance is reported as consumed.
 */
fun onEdgeEffectPull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
    }
    edgeEffect.onPull(deltaDistance, displacement)
    return deltaDistance
}

/**
 * Below API 31 this always returns 0f.
 */
fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectCompat.getDistance(edgeEffect)
    }else {
        0f
    }
}

/**
 * Wraps okio's toRequestBody, so the body carries this ByteString's bytes with the given content
 * type.
 */
fun ByteString.createRequestBody(contentType: MediaType): RequestBody {
    return this.toRequestBody(contentType)
}

/**
 * sp sizes come out in pixels, em sizes are multiplied by the fontScale argument as a base size,
 * and any other unit type gives Float.NaN.
 */
fun convertTextUnitToPx(sp: TextUnit, fontScale: Float, density: Density): Float {
    return when (sp.type == TextUnitType.Sp) {
        // The sp is scalable
        true -> {
            // Only when the device font scale is above 1.05 is the fontScale argument converted
            // with the density's toSp and used as a divisor. Example: if that conversion gives 2
            // and sp is 16, scaleFactor is 8 and the result is 8 times fontScale. At or below
            // 1.05, the plain density conversion to pixels is used.
            if (density.fontScale > 1.05) {
                val textSize = with(density) { fontScale.toSp() }
                val scaleFactor = sp.value / textSize.value
                scaleFactor * fontScale
            }
            else {
                with(density) { sp.toPx() }
            }
        }
        false ->
            if (sp.type == TextUnitType.Em)
                // Example: 1.5em with fontScale 16 gives 24.
                sp.value * fontScale
            else Float.NaN
    }
}

fun setForegroundColorSpan(builder: Spannable, color: Long, start: Int, end: Int) {
    // The color value 16 adds no span; any other value is unpacked from its packed Compose form
    // into an ARGB int.
    if (color != 16L) {
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted exactly at start or end uncolored.
        builder.setSpan(
            ForegroundColorSpan(Color(color.toULong()).toArgb()),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Adds a size span over start until end for sp or em sizes; any other unit type leaves the text
 * unchanged.
 */
fun setFontSizeSpan(
    builder: Spannable,
    fontSize: TextUnit,
    density: Density,
    start: Int,
    end: Int
) {
    when (fontSize.type == TextUnitType.Sp) {
        // The sp is scalable
        true -> {
            // The sp size is converted to pixels with the given density and rounded, and dip=false
            // tells AbsoluteSizeSpan the number is in pixels; e.g. 14.4px becomes 14.
            val px = with(density) { fontSize.toPx() }
            builder.setSpan(
                AbsoluteSizeSpan(px.roundToInt(), false),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        false ->
            if (fontSize.type == TextUnitType.Em){

                // An em size becomes a multiplier of the surrounding text size, e.g. 1.5em makes
                // the text 1.5 times larger.
                builder.setSpan(
                    RelativeSizeSpan(fontSize.value),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }
}

/**
 * Adds no span when localeList is null.
 */
fun setLocaleSpan(
    builder: Spannable,
    localeList: ComposeLocaleList?,
    start: Int,
    end: Int
) {
    return if (localeList != null) {
        // Each Compose locale is carried across by its BCP 47 language tag, in list order, so the
        // first locale stays first in the Android list.
        val javaLocaleList = localeList.map { java.util.Locale.forLanguageTag(it.toLanguageTag()) }
        val androidLocales = javaLocaleList.toTypedArray()
        builder.setSpan(
            LocaleSpan(LocaleList(*androidLocales)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else{
        return
    }
}

/**
 * Chooses one SharedPreferences store from the CMP mode flag and the multi-profile setting, then
 * parses the string stored under "OT_CMP_PC_DATA" into a JSONObject.
 */
fun loadPcDataJson(context: Context): JSONObject? {
    val otSdkStorage =
        context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
    val otCmpSharedPreferences: SharedPreferences
    var legacyPrefPresent = true
    var isActiveProfileEnable = false
    var preferencesHelper: SharedPreferences? = null
    var legacyPreferencesHelper: SharedPreferences? = null
    // In CMP mode, the multi-profile check reads the store built from ".OT_CMP_DEFAULT_USER". When
    // it passes, active-profile preferences are built with last argument 0 and the second block
    // below is skipped.
    if (CmpConfig.isCmpMode) {
        val dataStore: ConsentUtils = if (CmpConfig.isCmpMode)
            ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        else
            ConsentUtils(
                context,
                "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

        if (ConsentUtils.w(false, dataStore.j(), "OT_ENABLE_MULTI_PROFILE")) {
            // A missing active profile id arrives as an empty string, not null.
            val activeProfileId: String? = otSdkStorage.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.b(
                Log.DEBUG,
                "OTCMP",
                "activeprofileId = $activeProfileId"
            )
            preferencesHelper = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                context,
                otSdkStorage,
                activeProfileId,
                0
            )
            legacyPrefPresent = false
            isActiveProfileEnable = true
        }
    }
    // Reached outside CMP mode, or in CMP mode when the first check failed. It repeats the check
    // against the store the mode selects and, if it passes, builds the profile preferences with
    // last argument 1.
    if (legacyPrefPresent) {
        val dataStore: ConsentUtils = if (CmpConfig.isCmpMode)
            ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        else
            ConsentUtils(
                context,
                "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        if (ConsentUtils.w(false, dataStore.j(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId: String? = otSdkStorage.getString("OT_ACTIVE_PROFILE_ID", "")
            legacyPreferencesHelper =
                com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(context, otSdkStorage, activeProfileId, 1)
            isActiveProfileEnable = true
        }
    }
    // Selection order: CMP mode with a profile enabled reads preferencesHelper, an enabled profile
    // outside that case reads legacyPreferencesHelper, and otherwise the base otSdkStorage file is
    // read.
    if (CmpConfig.isCmpMode && isActiveProfileEnable) {
        otCmpSharedPreferences = preferencesHelper!!
    } else if (isActiveProfileEnable) {
        otCmpSharedPreferences = legacyPreferencesHelper!!
    } else {
        otCmpSharedPreferences = otSdkStorage
    }

    // A missing key or an empty string gives null; any other text goes to the JSONObject
    // constructor, which throws JSONException if it is not valid JSON.
    val pcDataString = otCmpSharedPreferences.getString("OT_CMP_PC_DATA","")
        val jsonObject = if (!pcDataString.isNullOrEmpty()) {
            JSONObject(pcDataString)
        } else {
            null
        }

    return jsonObject
}




/**
 * Selects the preferences store exactly as loadPcDataJson does, then turns the stored
 * "OT_CMP_PC_DATA" JSON into PCData through CmpUiPropertyParser rather than returning the raw
 * object.
 */
fun loadCmpData(context: Context): com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData?{
    val otSdkStorage =
        context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
    val otCmpSharedPreferences: SharedPreferences
    var legacyPrefPresent = true
    var isActiveProfileEnable = false
    var preferencesHelper: SharedPreferences? = null
    var legacyPreferencesHelper: SharedPreferences? = null
    if (CmpConfig.isCmpMode) {
        val dataStore: ConsentUtils = if (CmpConfig.isCmpMode)
            ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        else
            ConsentUtils(
                context,
                "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

        if (ConsentUtils.w(false, dataStore.j(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId: String? = otSdkStorage.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.b(
                Log.DEBUG,
                "OTCMP",
                "activeprofileId = $activeProfileId"
            )
            preferencesHelper = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                context,
                otSdkStorage,
                activeProfileId,
                0
            )
            legacyPrefPresent = false
            isActiveProfileEnable = true
        }
    }
    if (legacyPrefPresent) {
        val dataStore: ConsentUtils = if (CmpConfig.isCmpMode)
            ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        else
            ConsentUtils(
                context,
                "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        if (ConsentUtils.w(false, dataStore.j(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId: String? = otSdkStorage.getString("OT_ACTIVE_PROFILE_ID", "")
            legacyPreferencesHelper =
                com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(context, otSdkStorage, activeProfileId, 1)
            isActiveProfileEnable = true
        }
    }
    if (CmpConfig.isCmpMode && isActiveProfileEnable) {
        otCmpSharedPreferences = preferencesHelper!!
    } else if (isActiveProfileEnable) {
        otCmpSharedPreferences = legacyPreferencesHelper!!
    } else {
        otCmpSharedPreferences = otSdkStorage
    }
    // A missing key and an empty value both end in null below; a non-empty value must be valid
    // JSON, or the JSONObject constructor throws.
    var persistedData = otCmpSharedPreferences.getString("OT_CMP_PC_DATA", "")



    persistedData?.let {
        if (it.isNotEmpty()) {
            val obj: JSONObject = JSONObject(it)
            // A new parser is created on each call, so nothing parsed is kept between calls.
            return com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser(context, 22, 1).parsePcUiData(obj, false)
        } else {
            return null
        }
    }
    return  null
}

/**
 * Removes payloadKeyId from the preferences returned by j() and logs whether it is still present.
 * apply changes the in-memory values at once and writes to disk in the background.
 */
fun removeFromPreferences(payloadKeyId: String?,
                          preferencesHelper: ConsentUtils) {
    preferencesHelper.j().edit().remove(payloadKeyId).apply()
    OTLogger.b(
        3,
        "CPWorker",
        "payloadKeyId: $payloadKeyId," +
                "data present in pref:" + preferencesHelper.j()
            .contains(payloadKeyId)
    )
}

/**
 * Suspends until the lifecycle has reached the STARTED state.
 */
public suspend fun Lifecycle.awaitLifecycleStarted() {
    // Already started, nothing to wait for
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        // No observer is registered in this case, so nothing needs removing.
        return
    }

    // Holding the observer outside the suspending block lets finally remove it whether the wait
    // ends normally, with an exception, or through cancellation of the calling coroutine.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startedObserver = StartedObserver(cont)
            observer = startedObserver
            // A Lifecycle brings a newly added observer up to its current state, so a start that
            // happens between the check above and this call is still delivered.
            addObserver(startedObserver)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

/**
 * Converts a map, list or primitive value into a node with the given priority.
 * Map entries named ".priority" and ".value" override the priority and the value.
 */
@Suppress("UNCHECKED_CAST")
fun parseNode(data: Any?, priority: Node): Node {
    // Values are checked in a fixed order, and a Map first has its ".priority" and ".value"
    // entries applied. So {".value": 5, ".priority": 1} yields a LongNode of 5 with the parsed
    // priority, while {".value": null} yields EmptyNode.
    var value = data
    var nodePriority = priority
    try {
        if (value is Map<*, *>) {
            val map = value as Map<String, Any?>
            if (map.containsKey(".priority")) {
                nodePriority = PriorityUtilities.parsePriority(null, map[".priority"])
            }
            if (map.containsKey(".value")) {
                value = map[".value"]
            }
        }
        if (value == null) {
            return EmptyNode.Empty()
        }
        if (value is String) {
            return StringNode(value, nodePriority)
        }
        if (value is Long) {
            return LongNode(value, nodePriority)
        }
        // An Int widens to Long, so 3 and 3L produce equal LongNodes.
        if (value is Int) {
            return LongNode(value.toLong(), nodePriority)
        }
        if (value is Double) {
            return DoubleNode(value, nodePriority)
        }
        if (value is Boolean) {
            return BooleanNode(value, nodePriority)
        }
        // Anything that is not a map or list at this point, such as a Float or a custom object,
        // throws DatabaseException naming its class.
        if (value !is Map<*, *> && value !is List<*>) {
            throw DatabaseException("Failed to parse node with class " + value.javaClass.toString())
        }
        val children: HashMap<ChildKey, Node>
        if (value is Map<*, *>) {
            val map = value as Map<String, Any?>
            // A map containing ".sv" is kept whole as a DeferredValueNode, and none of its entries
            // are parsed as children.
            if (map.containsKey(".sv")) {
                return DeferredValueNode(map as Map<Any, Any>, nodePriority)
            }
            children = HashMap(map.size)
            // Each child is parsed with an empty priority, and children that come out empty are
            // dropped, so {"a": null, "b": {}} ends as EmptyNode.
            for (key in map.keys) {
                // Keys starting with a dot are metadata, not children
                if (!key.startsWith(".")) {
                    val child = parseNode(map[key], EmptyNode.Empty())
                    if (!child.isEmpty()) {
                        children[ChildKey.fromString(key)] = child
                    }
                }
            }
        } else {
            val list = value as List<*>
            children = HashMap(list.size)
            // List positions become string keys, and empty elements are dropped without
            // renumbering; e.g. [null, "x"] yields one child, "1".
            for (i in list.indices) {
                val key = i.toString()
                val child = parseNode(list[i], EmptyNode.Empty())
                if (!child.isEmpty()) {
                    children[ChildKey.fromString(key)] = child
                }
            }
        }
        // When no children remain, EmptyNode is returned, which discards any priority read above.
        if (children.isEmpty()) {
            return EmptyNode.Empty()
        }
        val comparator: Comparator<ChildKey> = Comparator.naturalOrder()
        // Up to 24 children use the array-backed sorted map and 25 or more use the red-black tree;
        // both are ordered by ChildKey's natural order.
        val childMap: ImmutableSortedMap<ChildKey, Node> = if (children.size < 25)
            ArraySortedMap.buildFrom(ArrayList(children.keys), children, comparator)
        else
            RBTreeSortedMap.buildFrom(ArrayList(children.keys), children, comparator)
        return ChildrenNode(childMap, nodePriority)
    } catch (e: ClassCastException) {
        throw DatabaseException("Failed to parse node", e)
    }
}

/**
 * Helper function that appends the class name and hashcode to the supplied StringBuilder.
 */
fun appendObjectIdentity(builder: StringBuilder, obj: Any?) {
    // Null is written as "null", with no brace or hash.
    if (obj == null) {
        builder.append("null")
    } else {
        var simpleName = obj.javaClass.simpleName
        // Class.getSimpleName returns an empty string for anonymous classes, so the text after the
        // last dot of the binary name is used instead, e.g. "com.example.Outer$1" becomes
        // "Outer$1".
        if (simpleName.isEmpty()) {
            simpleName = obj.javaClass.name
            val lastDot = simpleName.lastIndexOf('.')
            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1)
            }
        }
        builder.append(simpleName)
        builder.append('{')
        // The identity hash follows "{" in hex, e.g. "Outer$1{1b6d3586"; no closing brace is
        // written here.
        builder.append(Integer.toHexString(System.identityHashCode(obj)))
    }
}
/**
 * Helper function to drawables into bitmaps
 */
fun Drawable.toBitmap(): Bitmap {
    val width = this.intrinsicWidth
    val height = this.intrinsicHeight
    // A BitmapDrawable whose intrinsic size matches its bitmap returns that same bitmap object, so
    // changes to the result affect the drawable. A different size gives a filtered, scaled copy.
    if (this is BitmapDrawable) {
        require(this.bitmap != null) { "bitmap is null" }
        if (width == this.bitmap.width && height == this.bitmap.height) {
            return this.bitmap
        } else {
            return Bitmap.createScaledBitmap(this.bitmap, width, height, true)
        }
    }
    // bounds may be the drawable's own Rect, so its four edges are copied into locals before
    // setBounds overwrites them.
    val rect: Rect = this.bounds
    val leftSavedPoint: Int = rect.left
    val topSavedPoint: Int = rect.top
    val rightSavedPoint: Int = rect.right
    val bottomSavedPoint: Int = rect.bottom
    // Intrinsic width and height must be positive; a drawable reporting -1 for no intrinsic size
    // makes createBitmap throw IllegalArgumentException.
    val bitmap: Bitmap = Bitmap.createBitmap(
        width, height,
        Bitmap.Config.ARGB_8888
    )
    // The bounds must cover the whole new bitmap while drawing; afterwards the saved bounds are
    // restored, so the drawable's placement stays as it was.
    this.setBounds(0, 0, width, height)
    this.draw(Canvas(bitmap))
    this.setBounds(
        leftSavedPoint, topSavedPoint, rightSavedPoint, bottomSavedPoint
    )
    return bitmap
}

/**
 * Returns a reason when the view is not in a visible state. Returns null if the view is in a
 * visible state.
 */
fun View.getViewVisibilityReason(): String? {
    // Checks run in order and the first match wins, e.g. a detached view that is also GONE reports
    // "notAttached". Zero alpha is reported only for an attached view whose visibility is VISIBLE,
    // and only the view's own flags are read, not its parents'.
    return when {
        !isAttachedToWindow -> "notAttached"
        visibility == View.GONE -> "viewGone"
        visibility == View.INVISIBLE -> "viewInvisible"
        visibility != View.VISIBLE -> "viewNotVisible"
        alpha == 0f -> "viewAlphaZero"
        else -> null
    }
}


/**
 * Instantiates the class with the given fully qualified name.
 *
 * @param className the fully qualified class name of the GlideModule implementation.
 * @throws IllegalArgumentException if the class for the name cannot be found.
 * @return the instantiated module.
 * @throws RuntimeException if the class cannot be instantiated or is not a GlideModule.
 */
fun instantiateGlideModule(className: String): GlideModule {
    val clazz: Class<*>
    try {
        clazz = Class.forName(className)
    } catch (ex: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", ex)
    }
    var module: Any? = null
    try {
        // Needs an accessible no-argument constructor; an exception thrown inside that constructor
        // arrives wrapped in InvocationTargetException.
        module = clazz.getDeclaredConstructor().newInstance()
    } catch (ex: InstantiationException) {
        // throwInstantiationError is declared to return Unit, not Nothing, so the compiler assumes
        // execution continues after it. That is why module starts as null and the type check below
        // is needed for the return, even though these branches always throw.
        throwInstantiationError(clazz, ex)
    } catch (ex: IllegalAccessException) {
        throwInstantiationError(clazz, ex)
    } catch (ex: NoSuchMethodException) {
        throwInstantiationError(clazz, ex)
    } catch (ex: InvocationTargetException) {
        throwInstantiationError(clazz, ex)
    }
    // A class that can be created but is not a GlideModule throws RuntimeException, with the
    // instance's toString in the message.
    if (module !is GlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}

/**
 * Wraps a failed instantiation of the given class in a RuntimeException.
 *
 * @param module the class that could not be instantiated.
 * @param cause the exception thrown while attempting to instantiate it.
 */
fun throwInstantiationError(module: Class<*>, cause: ReflectiveOperationException) {
    // Always throws; the message includes the Class toString, e.g. "class com.example.MyModule",
    // and keeps the reflective exception as its cause.
    throw RuntimeException("Unable to instantiate GlideModule implementation for $module", cause)
}
