/*
 * Gathers static helpers used across the app together with an abstract base for font loading and
 * system-bar styling. The companion object holds independent utilities: ASCII case folding and
 * comparison, trace-state lookup through reflection, reading push payload Bundles into flags,
 * ints, JSON and actions, a capped per-key history of user data, serializer helpers, and
 * composables that drive a Composer directly. Those composables share one pattern: open a restart
 * group, skip when the changed flags allow it, emit nodes or call content, then close the group
 * and register a restart lambda that calls the same function with bit 0 of the flags set. The
 * instance side gives default temp-file font loading and best-match font choice, and subclasses
 * complete it through the abstract font and window methods.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.support3

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.ComposeNodes
import unnamed.callComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import appinfo.AppInfo
import callbacks.ScreenCallback
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import app.sdk.AppContext
import app.fensatix.FensaTix
import app.lifecycle2.IntPair
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlinx.coroutines.flow.StateFlow
import androidx.core.provider.FontsContractCompat.FontInfo
import androidx.core.provider.FontRequest
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.Shape
import initializers.ViewModelInitLambda
import interop.ViewFactoryLambda
import interop.ViewUpdateLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.builtins.serializer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.window.WindowSdkExtensions
import androidx.core.util.Preconditions
import misc.LazySerializer
import misc.MobileAdsInitListener
import androidx.navigation.NavType
import androidx.navigation.NavDestination
import navigation.ScreenHost
import androidx.compose.runtime.ProvidedValue
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.ViewModelProvider
import push.PushAction
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.savedstate.SavedStateRegistryOwner
import screen.ScreenContent
import screenmodel.ScreenViewModel
import screens.ColumnContentLambda
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.DisposableEffect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import unnamed.ComposeScreenContent
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import androidx.lifecycle.ViewModelStore
import app.webclient.DialogUriFactory
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Abstract base whose instances supply font creation and window styling, with overridable defaults
 * built on temporary font files; every shared helper lives in the companion object and needs no
 * instance.
 */
abstract class CompatUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    companion object {
        // Reflection cache for trace checks before API 29: isTraceEnabled fills traceTagApp and
        // isTagEnabledMethod together on its first call, and later calls reuse both while
        // isTagEnabledMethod is non-null.
        @JvmField
        var traceTagApp: Long = 0

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var setTagEnabledMethod: Method? = null

        @JvmField
        var getTagEnabledMethod: Method? = null

        @JvmStatic
        fun isExtensionLevelSupported(sdkLevel: Int): Boolean {
            // All three conditions must hold: the device runs API 31 or newer, the requested level
            // is at least 31, and the window extensions report version 4 or more. Because && stops
            // early, the extension version is read only after the first two checks pass.
            return Build.VERSION.SDK_INT >= 31 && sdkLevel >= 31 && WindowSdkExtensions.getInstance().extensionVersion >= 4
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // API 29 added a public Trace.isEnabled, so reflection is only needed on older
            // devices.
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                // The tag constant and the method are looked up once in the same branch, so a
                // non-null method means traceTagApp already holds the value read with it.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // logReflectionError rethrows when the invoked method itself threw, so false is
                // returned only when the lookup or the call setup failed, for example a missing
                // field or method.
                logReflectionError("isTagEnabled", e)
                return false
            }
        }

        @JvmStatic
        fun String.Companion.loadStringSerializer() {
            val serializer = String.serializer()
        }

        @JvmStatic
        fun cacheUserData(ud: HashMap<String, String>) {
            // Returns without work when FensaTix.isCrashed reports true for the listener class;
            // any throwable below goes to FensaTix.recordCrash instead of reaching the caller.
            if (FensaTix.isCrashed(MobileAdsInitListener::class.java)) return
            try {
                val initialized = MobileAdsInitListener.initialized.get()
                val store = MobileAdsInitListener
                if (!initialized) {
                    store.initStore()
                }
                for (entry in ud.entries) {
                    val key = entry.key
                    // The trim drops leading and trailing characters up to and including the
                    // space, such as tabs and newlines, before the value is normalized and
                    // encoded.
                    val value = entry.value.trim { it <= ' ' }
                    val s = MobileAdsInitListener.encodeValue(store.normalizeValue(key, value))
                    // Each key keeps a comma-joined history of at most five encoded values.
                    // Example: stored a,b plus new c becomes a,b,c; stored a,b,c,d,e plus f drops
                    // the oldest and becomes b,c,d,e,f. A value already in the list leaves the
                    // entry untouched.
                    if (MobileAdsInitListener.storedValues.containsKey(key)) {
                        // append to the previously stored values, keeping at most five
                        val previous = MobileAdsInitListener.storedValues[key]
                        // prevArray is empty only when the stored value is null, because splitting
                        // any string yields at least one element.
                        val prevArray = previous?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf<String>()
                        val existingValues = mutableListOf(*prevArray)
                        if (existingValues.contains(s)) {
                            continue
                        } else {
                            val sb = StringBuilder()
                            if (prevArray.isEmpty()) {
                                sb.append(s)
                            } else {
                                if (prevArray.size < 5) {
                                    sb.append(previous)
                                    sb.append(",")
                                    sb.append(s)
                                } else {
                                    // Copies elements 1 to 4, each followed by a comma, so element
                                    // 0 is the one that falls out.
                                    for (i in 1 until 5) {
                                        sb.append(prevArray[i]).append(",")
                                    }
                                    sb.append(s)
                                    existingValues.remove(prevArray[0])
                                }
                            }
                            MobileAdsInitListener.storedValues[key] = sb.toString()
                        }
                    } else {
                        MobileAdsInitListener.storedValues[key] = s
                    }
                }
                // Runs after every key has been merged, so the whole map is serialized once and
                // handed to the app executor in a single task.
                val serializedValues = MobileAdsInitListener.serializeMap(MobileAdsInitListener.storedValues)
                // A second guard, this time on the store object, decides whether the serialized
                // map is queued at all; a failure to queue is recorded against the store rather
                // than the class.
                if (FensaTix.isCrashed(store)) return
                try {
                    AppContext.getExecutor().execute(LazySerializer(serializedValues, 0))
                } catch (e: Throwable) {
                    FensaTix.recordCrash(store, e)
                }
            } catch (e: Throwable) {
                FensaTix.recordCrash(MobileAdsInitListener::class.java, e)
            }
        }

        @JvmStatic
        fun toAsciiUpperCase(s: String): String {
            // Search for the first char that is lower-case
            val length = s.length
            // Scans for the first ASCII lower-case letter; when there is none, the input instance
            // itself is returned and no array is allocated.
            for (i in 0 until length) {
                val cToConvert = s[i]
                if (cToConvert in 'a'..'z') {
                    // If we make it here then we know that there is a char to convert
                    val result = CharArray(length)
                    s.toCharArray(result, 0, 0, i) // copy the first part
                    // From i to the length, check char by char
                    for (j in i until length) {
                        val c = s.get(j)
                        // ASCII upper- and lower-case letters differ only in bit 0x20, so xor
                        // flips the case: q (0x71) becomes Q (0x51). Characters outside a to z,
                        // non-ASCII letters included, are copied unchanged.
                        result[j] = if (c in 'a'..'z') (c.code xor 0x20).toChar() else c
                    }
                    return String(result)
                }
            }
            // If we made it all the way here then the input was already upper case, return it
            return s
        }

        @JvmStatic
        fun toAsciiLowerCase(s: String): String {
            // Search for the first char that is upper-case
            val length = s.length
            // Mirror of toAsciiUpperCase: the same scan, prefix copy and bit flip, with A to Z as
            // the range to convert.
            for (i in 0 until length) {
                val cToConvert = s[i]
                if (cToConvert in 'A'..'Z') {

                    // If we make it here then we know that there is a char to convert
                    val result = CharArray(length)
                    s.toCharArray(result, 0, 0, i) // copy the first part
                    // From i to the length, check char by char
                    for (j in i until length) {
                        val c = s.get(j)
                        result[j] = if (c in 'A'..'Z') (c.code xor 0x20).toChar() else c
                    }
                    return String(result)
                }
            }

            // If we made it all the way here then the input was already lower case, return it
            return s

        }

        @JvmStatic
        fun truncateLabel(label: String): String {
            val length = label.length
            // A label longer than 127 characters keeps only its first 127; for example, a
            // 200-character label returns characters 0 to 126.
            return if (length <= 127) label else label.substring(0,  127)
        }

        // Provides the entry as view model store, lifecycle and saved state owner to the content.
        @JvmStatic
        fun provideEntryOwners(entry: NavBackStackEntry, content: SaveableStateHolder, lambda: @Composable () -> Unit, composer: Composer, changed: Int) {
            // The group key must be the same on every call so the composer finds this function's
            // slots again on recomposition.
            composer.startRestartGroup(233973821)
            // composer.changed adds 2 when a parameter is unchanged and 4 when it changed, which
            // puts entry in bits 1 to 3 and content in bits 4 to 6. Masking with 0x93 and
            // comparing with 146 skips only when bit 0 is clear and bits 1, 4 and 7 are set. That
            // means entry and content report unchanged, the caller's flags carry bit 7 for the
            // lambda, and the composer can skip.
            if ((((if (composer.changed(entry)) 4 else 2) or changed or (if (composer.changed(content)) 32 else 16)) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The entry is provided under three locals at once, so content below reads its
                // view model store, lifecycle and saved state from this back stack entry instead
                // of from an outer owner.
                callComposable(composer) { CompositionLocalProvider(
                    *arrayOf(
                        LocalViewModelStoreOwner.provides(entry),
                        LocalLifecycleOwner.provides(entry),
                        LocalSavedStateRegistryOwner.provides(entry),
                    ),
                    content = ComposeScreenContent(12, content, lambda) as @Composable () -> Unit
                    )
                }
            }
            // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise
            // the lambda calls this function again with bit 0 set, which makes the masked value
            // odd, so the skip test fails and the body runs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> provideEntryOwners(entry, content, lambda, c, changed or 1) }
            }
        }

        @JvmStatic
        fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> {
            return MapSerializer(keySerializer, valueSerializer)
        }

        // Column filling the screen with right-to-left layout direction.
        @JvmStatic
        fun rtlScreen(host: ScreenHost, composer: Composer, changed: Int) {
            // This function has no skip check, so every call reapplies the column's node updates
            // and composes its content again.
            composer.startRestartGroup(-1970784119)
            val context = composer.consume(LocalContext)
            // The modifier fills the available space and paints a white rectangle behind the
            // children.
            val modifier = androidx.compose.ui.Modifier.fillMaxSize().background(Color.White, RectangleShape)
            // Children are stacked from the top and aligned to the start edge.
            val measurePolicy = ComposeNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = ComposeNodes.Constructor
            // The node sequence must keep this order: start the node, create it when inserting or
            // reuse the existing one otherwise, apply the setters, emit the children, then call
            // endNode. The composer requires node starts and ends to pair up.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(measurePolicy, ComposeNodes.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(locals, ComposeNodes.SetResolvedCompositionLocals)
            val setKeyHash = ComposeNodes.SetCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids a redundant update on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.compose.runtime.Updater<Any>(composer).set(keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(materialized, ComposeNodes.SetModifier)
            val scope = run {
                // Only the content lambda sees the right-to-left direction; the locals applied to
                // the column node were captured before this provider.
                callComposable(composer) { CompositionLocalProvider(LocalLayoutDirection.provides(LayoutDirection.Rtl),
                content = ColumnContentLambda(host, 1) as @Composable () -> Unit) }
                // endNode closes the column before endRestartGroup, whose result becomes scope.
                composer.endNode()
                composer.endRestartGroup()
            }
            if (scope != null) {
                scope.updateScope { c, _ -> rtlScreen(host, c, changed or 1) }
            }
        }

        // Box holding an embedded Android view.
        @JvmStatic
        fun platformView(changed: Int, composer: Composer) {
            // Here only a changed value of exactly zero allows skipping. The restart lambda passes
            // changed or 1, so a restarted call always runs the body.
            composer.startRestartGroup(75493165)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The map is rebuilt on each run of the body and passed to the update lambda of
                // the embedded view.
                val params = hashMapOf("platform" to "app")
                val modifier = androidx.compose.ui.Modifier
                val measurePolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = ComposeNodes.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Any>(composer).set(measurePolicy, ComposeNodes.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Any>(composer).set(locals, ComposeNodes.SetResolvedCompositionLocals)
                val setKeyHash = ComposeNodes.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    androidx.compose.runtime.Updater<Any>(composer).set(keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<Any>(composer).set(materialized, ComposeNodes.SetModifier)
                val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
                // The replace group isolates the remembered factory slot. On first composition
                // rememberedValue returns Composer.Empty and ViewFactoryLambda(25) is stored;
                // later runs get the same instance back, so AndroidView sees a stable factory.
                composer.startReplaceGroup(-1307912566)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ViewFactoryLambda(25)
                    composer.updateRememberedValue(remembered)
                }
                val viewFactory = remembered as Function1<*, *>
                composer.endReplaceGroup()
                // The embedded view fills the box; AndroidView uses the factory to create the view
                // and passes the view to the update lambda.
                callComposable(composer) { AndroidView(viewFactory as (Context) -> View, fillMaxSize, ViewUpdateLambda(params, 8) as (View) -> Unit) }
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> platformView(changed or 1, c) }
            }
        }

        // Obtains the screen view model from the current owner and renders the content with its state.
        @JvmStatic
        fun viewModelScreen(content: ScreenContent, lambda: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(832919318)
            // dirty packs content's flags in bits 1 to 3 and lambda's in bits 4 to 6. Masking with
            // 0x13 and comparing with 18 skips only when both report unchanged, bit 0 is clear and
            // the composer can skip.
            val dirty = (if (composer.changed(content)) 4 else 2) or changed or (if (composer.changed(lambda)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The initializer is remembered, so the same ViewModelInitLambda instance is
                // reused across recompositions.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ViewModelInitLambda(15)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                // Throws when no owner is provided in the composition, since the view model needs
                // a store to live in.
                val owner = callComposable(composer) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val modelClass = ScreenViewModel::class
                val factoryBuilder = InitializerViewModelFactoryBuilder()
                factoryBuilder.addInitializer(ScreenViewModel::class, initializer as CreationExtras.() -> ScreenViewModel)
                val factory = factoryBuilder.build()
                // Owners with a default factory pass their default creation extras on to the
                // initializer; any other owner gets empty extras.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModelStore = owner.viewModelStore
                val provider = ViewModelProvider.create(viewModelStore, factory, extras)
                val name = modelClass.canonicalName()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key has the same form ViewModelProvider uses for its default lookup. An
                // existing ScreenViewModel in this store is therefore returned, and the factory
                // runs only when none is stored yet.
                val viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
                // The callback is replaced on each run of the body, so it always refers to the
                // content passed in this composition.
                viewModel.callback = ScreenCallback(content)
                // The flags are remapped to render's parameter order: content's bits 1 to 3 shift
                // up by 6 into bits 7 to 9, and lambda's bits 4 to 6 stay. Example: with both
                // unchanged, dirty is 18, and render receives (18 shl 6 and 0x380) or (18 and
                // 0x70) = 128 or 16 = 144.
                content.render(viewModel.state, lambda, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> viewModelScreen(content, lambda, c, changed or 1) }
            }
        }

        @JvmStatic
        fun getIntFromBundle(key: String, defaultValue: Int, extras: Bundle): Int {
            // Bundle.getString returns null when the key is missing or holds a non-String, which
            // sends those cases to getInt below. Examples: 42 as text returns 42, 4x logs and
            // returns defaultValue, an empty string returns defaultValue, and a stored Int 7
            // returns 7.
            val value = extras.getString(key)
            if (!TextUtils.isEmpty(value)) {
                try {
                    return Integer.parseInt(value)
                } catch (ex: NumberFormatException) {
                    //log and return default value
                    Log.e(null, "ERROR! Incorrect format for key [ $key ]: ${value}")
                    return defaultValue
                }
            } else if (value != null && value.isEmpty()) {
                return defaultValue
            }
            return extras.getInt(key, defaultValue)
        }

        @JvmStatic
        fun <T> LiveData<T>.requireValue(): T {
            // Throws rather than returning null, so callers can treat the result as non-null; the
            // value is read again for the return.
            if (value == null) {
                throw IllegalStateException("LiveData does not have any value")
            }
            return value!!
        }

        /** requireValue in the plain-call form (CompatUtils.requireValue(liveData)) Kotlin callers use. */
        @JvmStatic
        @JvmName("requireValueOf")
        fun <T> requireValue(liveData: LiveData<T>): T = liveData.requireValue()

        @JvmStatic
        fun logException(exception: Exception, message: StringBuilder, sVerbose: Int, TAG: String) {
            // A null exception message is appended as the text null.
            message.append(exception.message)
            OTLogger.b(sVerbose, TAG, message.toString())
        }

        @JvmStatic
        fun isFlagSet(extras: Bundle, name: String): Boolean {
            // Only the exact string true or a positive integer string counts as set. Examples:
            // true and 3 give true; TRUE, 0, -2, yes and a missing key give false. A missing key
            // gives false because its null value becomes 0.
            val value = extras.getString(name)
            if (TextUtils.equals(value, "true")) {
                return true
            }
            try {
                if ((value?.toInt() ?: 0) > 0) {
                    return true
                }
            } catch (ex: Exception) {
                return false
            }
            return false
        }

        @JvmStatic
        fun bundleToJson(extras: Bundle?): JSONObject {
            // Every key is copied under its own name. The key u is also trimmed and parsed as a
            // JSON object or array and stored under userdata. Text that fails to parse, or starts
            // with neither bracket, is left out of userdata.
            val json = JSONObject()
            if (extras != null) {
                for (k in extras.keySet()) {
                    if (k == "u") {
                        try {
                            val udStr = extras.getString("u") ?: continue
                            if (udStr.trim { it <= ' ' }.startsWith("{")) {
                                json.put("userdata", JSONObject(udStr))
                            } else if (udStr.trim { it <= ' ' }.startsWith("[")) {
                                json.put("userdata", JSONArray(udStr))
                            }
                        } catch (ex: JSONException) {
                            //ignore
                        }
                    }
                    try {
                        // A put that throws JSONException skips only that key; the rest of the
                        // Bundle is still copied.
                        json.put(k, extras[k])
                    } catch (ex: JSONException) {
                        //ignore
                    }
                }
            }
            return json
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkNavType(value: TypedValue, navType: NavType<*>?, expectedNavType: NavType<*>, argType: String?, foundType: String): NavType<*> {
            // Identity comparison: a type already chosen must be the very same NavType instance as
            // the expected one. Otherwise parsing fails with a message such as Type is integer but
            // found string: followed by the raw TypedValue data.
            if (navType != null && navType !== expectedNavType) {
                throw XmlPullParserException(
                    StringBuilder("Type is ").append(argType).append(" but found ").append(foundType).append(": ").append(value.data).toString()
                )
            }
            // With no type chosen yet, the expected type is adopted, so the result is never null.
            if (navType == null) {
                return expectedNavType
            }
            return navType
        }

        // Collects the flow into a state while the lifecycle is at least started.
        @JvmStatic
        fun collectWithLifecycle(flow: StateFlow<Any?>, composer: Composer): MutableState<Any?> {
            // keys holds flow, lifecycle, minimum state and context, in that order, and becomes
            // the LaunchedEffect key set, so a change in any of them restarts collection.
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            val minActiveState = Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            // The current value seeds the state, so the first frame has data before collection
            // starts.
            val initialValue = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            keys[3] = context
            // Boolean or does not short-circuit, so changed runs on all four inputs every time.
            // Each call reads a slot, and the number of slot reads must stay the same across
            // recompositions.
            val inputsChanged = composer.changed(lifecycle) or composer.changed(minActiveState.ordinal) or
                composer.changed(context) or composer.changed(flow)
            var producer = composer.rememberedValue()
            val empty = Composer.Empty
            if (inputsChanged || producer === empty) {
                // repeatOnLifecycle starts the block each time the lifecycle reaches STARTED and
                // cancels it when the lifecycle drops below, so the flow is collected only while
                // the screen is at least started. Each emission is written into the produced
                // state. context is always EmptyCoroutineContext here, so the withContext branch
                // is not taken.
                val collectBlock: suspend ProduceStateScope<Any?>.() -> Unit = { lifecycle.repeatOnLifecycle(minActiveState) { if (context == EmptyCoroutineContext) flow.collect { value = it } else withContext(context) { flow.collect { value = it } } } }
                composer.updateRememberedValue(collectBlock)
                producer = collectBlock
            }
            val producerFunction = producer as Function2<*, *, *>
            var rememberedState = composer.rememberedValue()
            // The state is remembered once, on first composition. Later calls keep it even when
            // the flow changes, and collection then overwrites its value.
            if (rememberedState === empty) {
                rememberedState = mutableStateOf(initialValue)
                composer.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as MutableState<Any?>
            val effectKeys = keys.copyOf(4)
            val producerChanged = composer.changed(producerFunction)
            var effect = composer.rememberedValue()
            // The effect lambda is rebuilt only when the producer instance changed. It wraps the
            // state and the effect's coroutine context in a StateProducerScope, so assignments to
            // value inside the producer write to the returned state.
            if (producerChanged || effect === empty) {
                effect = run<suspend CoroutineScope.() -> Unit> { { (producerFunction as suspend ProduceStateScope<Any?>.() -> Unit).invoke(StateProducerScope(state, coroutineContext)) } }
                composer.updateRememberedValue(effect)
            }
            // LaunchedEffect cancels the running coroutine and starts a new one when any key
            // differs from the previous composition, and it cancels the coroutine when this call
            // leaves the composition.
            callComposable(composer) { LaunchedEffect(*effectKeys, block = effect as suspend CoroutineScope.() -> Unit) }
            return state
        }

        /** collectWithLifecycle under the name the decompiled screens call it by. */
        @JvmStatic
        fun collectAsStateWithLifecycle(flow: StateFlow<Any?>, composer: Composer): MutableState<Any?> =
            collectWithLifecycle(flow, composer)

        /** platformView under the name the decompiled screens call it by. */
        @JvmStatic
        fun PlatformLayout(changed: Int, composer: Composer) = platformView(changed, composer)

        // Builds the emoji font config from the first system provider of the emoji font.
        @JvmStatic
        fun createEmojiConfig(context: Context): FontRequestEmojiCompatConfig? {
            // The API 28 helper is chosen from API 28 on; the helper supplies the provider
            // package's signing signatures used below.
            val helper: DefaultEmojiCompatConfigHelper = if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfigHelper()
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Only the first content provider whose application carries FLAG_SYSTEM is accepted;
            // providers from non-system packages are passed over.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            val request: FontRequest?
            if (providerInfo != null) {
                request = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All signatures form a single certificate set for the font request.
                    val certificateSets: List<List<ByteArray>> = Collections.singletonList(certificates)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that cannot be found during the signature lookup ends in a logged
                    // failure and a null config.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            // null means that no system provider was found or that its signatures could not be
            // read.
            return if (request != null) FontRequestEmojiCompatConfig(context, request) else null
        }

        @JvmStatic
        fun equalsIgnoreAsciiCase(a: String, b: String): Boolean {
            val length = a.length
            // The same instance returns at once; after that, differing lengths can never match.
            if (a === b) {
                return true
            }

            if (length != b.length) {
                return false
            }

            for (i in 0 until length) {
                val aChar = a.get(i)
                val bChar = b.get(i)

                if (aChar == bChar) {
                    continue
                }

                // Both chars must fold to the same ASCII letter
                val folded = ((aChar.code or 0x20) - 'a'.code).toChar()
                if (folded.code >= 26 || folded != ((bChar.code or 0x20) - 'a'.code).toChar()) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun parseActions(extras: Bundle): ArrayList<PushAction> {
            // Reads a JSON array of objects from pw_actions. A JSONException anywhere stops
            // parsing but keeps the actions already added, and a missing key gives an empty list.
            val actions = ArrayList<PushAction>()
            try {
                val json = extras.getString("pw_actions")
                if (json != null) {
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        val jsonObject = array.getJSONObject(i)
                        val action = PushAction(jsonObject)
                        actions.add(action)
                    }
                }
            } catch (e: JSONException) {
                Log.e(null, e.message, e)
            }

            return actions
        }

        @JvmStatic
        fun kotlin.reflect.KClass<*>.canonicalName(): String? {
            // Java returns null for local and anonymous classes, which viewModelScreen turns into
            // an error.
            return java.canonicalName
        }

        @JvmStatic
        fun getHeaderOrAppName(extras: Bundle): String {
            // A header in the extras wins. Otherwise the application label is read through the
            // weakly held context, and an empty string is returned when that context has been
            // collected or the label is null.
            var header = extras["header"] as String?
            if (header == null) {
                val contextRef = AppInfo.instance.holder.contextRef as WeakReference<*>
                val label: CharSequence? = if (contextRef.get() as Context? == null) {
                    null
                } else {
                    (contextRef.get() as Context).packageManager
                        .getApplicationLabel((contextRef.get() as Context).applicationInfo)
                }
                header = (label ?: "").toString()
            }
            return header
        }

        @JvmStatic
        fun <T> KSerializer<T>.orNullable(): KSerializer<*> {
            // A serializer that is already nullable comes back unchanged, so the nullable wrapper
            // is never applied twice.
            if (descriptor.isNullable) {
                return this
            }
            @Suppress("UNCHECKED_CAST") return (this as KSerializer<Any>).nullable
        }

        @JvmStatic
        fun logReflectionError(method: String, e: Exception) {
            // An InvocationTargetException means the invoked method itself threw. Its cause is
            // rethrown, directly when it is a RuntimeException and wrapped otherwise. Any other
            // failure, from lookup or access, is only logged at verbose level under the Trace tag.
            when (e) {
                is InvocationTargetException -> {
                    val target = e.cause
                    if (target is RuntimeException) {
                        throw target
                    }
                    throw RuntimeException(target)
                }
                else -> Log.v("Trace", "Unable to call $method via reflection", e)
            }
        }

        @JvmStatic
        fun isSilentBundle(extras: Bundle): Boolean {
            // Either key counts, and both go through isFlagSet, so true or a positive integer
            // under silent or pw_silent marks the bundle silent.
            return isFlagSet(extras, "silent") || isFlagSet(extras, "pw_silent")
        }
    }

    /**
     * The default does nothing; subclasses override it to adjust the window.
     */
    open fun configureWindow(window: Window) {}

    open fun createFromFontInfoFallback(context: Context, fonts: MutableList<FontInfo>, style: Int): Typeface? {
        // The base class refuses the call, so only a subclass that overrides this method can serve
        // it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromInputStream(context: Context, inputStream: InputStream): Typeface? {
        // The font is loaded through a temporary file because Typeface.createFromFile takes a
        // path. null comes back when the file cannot be created, the copy fails or loading throws.
        val tmpFile = AppSupportUtils.createTempFontFile(context) ?: return null
        try {
            if (!AppSupportUtils.copyStreamToFile(tmpFile, inputStream)) return null
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            // Thrown from Typeface.createFromFile when a Typeface could not be loaded.
            return null
        } finally {
            // The temporary file is deleted on every path, success included.
            tmpFile.delete()
        }
    }

    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String, style: Int): Typeface? {
        // Same temp-file route as createFromInputStream, with the raw resource id as the source.
        val tmpFile = AppSupportUtils.createTempFontFile(context) ?: return null

        return try {
            if (!AppSupportUtils.copyRawResourceToFile(tmpFile, resources, id)) null else Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            // Thrown from Typeface.createFromFile when a Typeface could not be loaded. Return null instead.
            null
        } finally {
            tmpFile.delete()
        }
    }

    open fun findBestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        // Each font's weight and italic flag are read directly below (no style extractor object).
        // Compute the weight and italic value that we want.
        val targetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val wantItalic = (style and Typeface.ITALIC) != 0

        var best: FontInfo? = null
        var bestScore = Integer.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double; an italic mismatch adds one.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.isItalic == wantItalic) 0 else 1)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Implemented by each concrete subclass; the base class has no default.
     */
    abstract fun setSystemBarsStyle(
        statusBarStyle: IntPair,
        navigationBarStyle: IntPair,
        window: Window,
        view: View,
        statusBarContrastEnforced: Boolean,
        navigationBarContrastEnforced: Boolean,
    )

    /**
     * Implemented by each concrete subclass; the base class has no default.
     */
    abstract fun createFromResources(context: Context, fontResource: FontFamilyFilesResourceEntry, resources: Resources, id: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

}

/** The scope a state producer runs in: the produced state itself, in the effect's coroutine scope. */
private class StateProducerScope<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {
    /**
     * Suspends until the producing coroutine is cancelled, then runs onDispose in the finally
     * block, so cleanup happens on cancellation.
     */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            awaitCancellation()
        } finally {
            onDispose()
        }
    }
}
