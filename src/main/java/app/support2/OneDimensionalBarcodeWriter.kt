package app.support2

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.widget.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActionHandler
import com.renvevik.viewmodel.DeleteAccountState
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import app.api.PerformancePointHelper
import com.google.zxing.Writer
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.appcompat.content.res.AppCompatResources
import androidx.sqlite.SQLiteConnection
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.ui.window.DialogProperties
import app.enums.EnumEntryList
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.media3.common.util.Util
import androidx.media3.common.util.ParsableByteArray
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import app.login.LoginEventHandler
import app.login.DeleteAccountErrorHandler
import app.login.DeleteAccountSuccess
import app.login.OnboardingDialogContent
import app.login.ArticleFooterLambda
import app.login.SettingsSwitchCallback
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import app.mesh.MeshPart
import app.messages.Messages
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.ui.window.Dialog
import app.projection.ProjectionMesh
import androidx.room.util.TableInfo
import app.schemaread.SchemaReaders
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import app.support.SupportFunctions
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.constraints.trackers.Trackers
import app.work.DefaultThreadFactory
import app.workdb.WorkOpenHelperFactory
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.Inflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.room.Room
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import kotlin.jvm.internal.Ref
import unnamed.BooleanStateAction

/**
 * Subclasses supply only the module pattern, through getBarcodeRuns, and may change the margin.
 * encode does all the scaling, padding and drawing, and it never consults the format argument.
 */
abstract class OneDimensionalBarcodeWriter : Writer{

    /**
     * Each true entry is one dark module and each false entry a light one. encode dereferences the
     * result with !!, so returning null makes it throw NullPointerException.
     */
    abstract fun getBarcodeRuns(contents: String?): BooleanArray?
    open fun getDefaultMargin(): Int {
        // The margin is counted once in the total width and then split by centring, so the default
        // of 10 leaves about 5 light modules on each side at the narrowest output.
        return 10
    }
    /**
     * Scales the pattern by the largest whole factor that fits the requested width and fills each
     * dark module as a full-height column band. Example: a 67-module pattern with margin 10 gives
     * fullWidth 77. A requested 200x50 keeps width 200, with multiple 200/77 = 2 and leftPadding
     * (200 - 134)/2 = 33, so the bars occupy columns 33 to 166. A width below 77 is raised to 77,
     * giving multiple 1 and a left padding of 5.
     */
    override fun encode(contents: String, format: com.google.zxing.BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix {
        // Empty contents are rejected before the subclass sees them. A zero width or height is
        // allowed and is handled by the max calls below.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (width < 0 || height < 0) {
            throw IllegalArgumentException(
                "Negative size is not allowed. Input: "
                        + width + 'x' + height
            )
        }
        var sidesMargin = getDefaultMargin()
        if (hints.containsKey(EncodeHintType.MARGIN)) {
            // The hint may be any object, but its toString form must parse as an Int or
            // NumberFormatException escapes. The parsed value replaces the default outright.
            sidesMargin = hints[EncodeHintType.MARGIN].toString().toInt()
        }

        val code = getBarcodeRuns(contents)
        val inputWidth = code!!.size
        val fullWidth = inputWidth + sidesMargin
        // The requested width is only a minimum: the output is never narrower than the pattern
        // plus the margin.
        val outputWidth = Math.max(width, fullWidth)
        // A height of 0 still yields a one-row matrix.
        val outputHeight = Math.max(1, height)
        // Integer division floors, so leftover width goes into the padding rather than stretching
        // some modules more than others.
        val multiple = outputWidth / fullWidth
        // Centres the scaled pattern. When the leftover width is odd, the extra column lands on
        // the right side.
        var leftPadding = (outputWidth - (inputWidth * multiple)) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        while (inputX < inputWidth) {
            if (code[inputX]) {
                // Light modules are left unset because a new BitMatrix starts all clear. outputX
                // advances by multiple either way, which keeps every module at a fixed position.
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX++
            outputX += multiple
        }

        return output
    }

    companion object {
        /**
         * Keeps the deletion screen's UI state in remembered MutableStates and hands the same
         * holder objects, not copies of their values, to the success effect, the error handler and
         * the footer content. Loading starts visible, the dialog starts hidden and no error is
         * shown.
         */
        @Composable
        fun DeleteAccountScreen(
            navController: NavController?,
            deleteAccountState: DeleteAccountState,
            loginEventHandler: LoginEventHandler?,
            loginActionHandler: LoginActionHandler?,
        ) {
            val context = LocalContext.current
            val isLoadingVisible = remember { mutableStateOf(true) }
            val showDialog = remember { mutableStateOf(false) }
            val errorMessage = remember { mutableStateOf<String?>(null) }
            val isErrorMsgVisible = remember { mutableStateOf(false) }

            val dialogHeader = stringResource(R.string.delete_myaccount_heading)
            // The Ref is remembered, so the disclaimer text is loaded only while its element is
            // still null. The same Ref object goes to both the error handler and the footer, so
            // they share one mutable description.
            val dialogDescription = remember { Ref.ObjectRef<String>() }.apply { if (element == null) element = stringResource(R.string.delete_myaccount_disclaimer) }
            val toastMessage = stringResource(R.string.delete_account_try_again)


            // Handle success state
            LaunchedEffect(deleteAccountState.isSuccess) {
                (DeleteAccountSuccess(
                    deleteAccountState,
                    showDialog,
                    isLoadingVisible, null
                ) as suspend CoroutineScope.() -> Unit)(this)
            }

// Handle failure state
            LaunchedEffect(deleteAccountState.isFailure) {
                // Each LaunchedEffect restarts only when its key, isSuccess or isFailure, changes
                // value. A handler therefore runs once per state change rather than on every
                // recomposition. The success lambda is invoked with the effect's own
                // CoroutineScope.
                DeleteAccountErrorHandler(
                    deleteAccountState,
                    context,
                    dialogDescription,
                    toastMessage,
                    isErrorMsgVisible
                ).handle()
            }


            // The footer is always laid out left to right, whatever direction the device locale
            // uses. ArticleFooterLambda returns a composable function that is invoked at once.
            // navController must be non-null here or !! throws.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                ArticleFooterLambda(
                    isErrorMsgVisible,
                    dialogDescription,
                    loginEventHandler,
                    dialogHeader,
                    isLoadingVisible,
                    showDialog,
                    errorMessage,
                    deleteAccountState,
                    navController!!,
                    context
                )()
            }

        }
        /**
         * Composes the dialog only while showDialog holds true, so setting it to false removes the
         * dialog on the next recomposition. The remembered showMessage starts false and is passed
         * as the loading state. Any coroutine launched in the composition-bound scope handed to
         * the content is cancelled when ShowMessageDialog leaves the composition.
         */
        @Composable
        fun ShowMessageDialog(
            showDialog: MutableState<Boolean>,
            messageString: String,
            onClickButtonPositive: () -> Unit,
            onClickButtonNegative: SettingsSwitchCallback
        ) {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val showMessage = remember { mutableStateOf(false) }
            if (showDialog.value) {

                val dialogProperties = DialogProperties(usePlatformDefaultWidth = true)
                // Remembering the dismiss action keeps one instance across recompositions instead
                // of allocating a new callback each time.
                val onDismissRequest = remember { BooleanStateAction(showDialog, 1) as () -> Unit }
                Dialog(onDismissRequest, dialogProperties) {
                    OnboardingDialogContent(
                        context = context,
                        loading = showMessage,
                        title = messageString,
                        dismissedState = showDialog,
                        model = onClickButtonNegative,
                        onRetry = onClickButtonPositive,
                        scope = coroutineScope
                    )
                }
            }
        }
        // Vertical list layout
        @JvmStatic
        @Composable
        fun ThemedSurface(
                    modifier: Modifier = Modifier,
                    state: LazyListState = rememberLazyListState(),
                    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
                    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
                    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
                    userScrollEnabled: Boolean = true,
                    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
                    content: LazyListScope.() -> Unit,
                ) {
                    // Passes its parameters through to SupportFunctions.lazyList with true as the
                    // fourth argument. ThemedRow passes false. Each fills only the alignment and
                    // arrangement slots of its own axis and leaves the other two null.
                    SupportFunctions.lazyList(
                        modifier,
                        state,
                        contentPadding,
                        true,
                        flingBehavior,
                        userScrollEnabled,
                        overscrollEffect,
                        horizontalAlignment,
                        verticalArrangement,
                        null,
                        null,
                        content
                    )
                }
        // Horizontal list layout
        @Composable
        fun ThemedRow(
            modifier: Modifier.Companion = Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            arrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalAlignment: Alignment.Vertical = Alignment.Top,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyListScope.() -> Unit
        ) {
            // Same delegation as ThemedSurface, but with the flag false and the vertical alignment
            // and horizontal arrangement in the last two slots before content.
            SupportFunctions.lazyList(
                modifier,
                state,
                contentPadding,
                false,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                null,
                null,
                verticalAlignment,
                arrangement,
                content
            )
        }

        fun createBackgroundExecutor(isDaemon: Boolean): ExecutorService {
            val factory: DefaultThreadFactory = DefaultThreadFactory(isDaemon)
            // The pool size is the processor count minus one, clamped to 2..4. For example, 8
            // cores give min(7, 4) = 4 threads, 3 cores give 2, and a single core still gets
            // max(2, 0) = 2. The factory decides whether the threads are daemons.
            return Executors.newFixedThreadPool(
                Math.max(
                    2,
                    Math.min(
                        Runtime.getRuntime().availableProcessors() - 1,
                        4
                    )
                ), factory
            )
        }
        /**
         * Volatile so that when one thread turns it off after a NoClassDefFoundError, every later
         * caller sees the change. Nothing here sets it back to true.
         */
        @Volatile
        var useCompatDrawable = true

        /**
         * Tries the themed compat path first and falls back to the framework. A
         * NoClassDefFoundError disables the compat path for the process. An IllegalStateException
         * is rethrown when both contexts have the same package; otherwise the drawable is loaded
         * from context without a theme. A Resources.NotFoundException and the disabled path both
         * end in Resources.getDrawable, with the given theme or the context's own.
         */
        fun getCompatDrawable(packageContext: Context, context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (useCompatDrawable) {
                    // A null from getThemedDrawable is returned as is and does not trigger the
                    // fallbacks.
                    return getThemedDrawable(context, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                useCompatDrawable = false
            } catch (e: IllegalStateException) {
                if (packageContext.packageName == context.packageName) {
                    throw e
                }
                return context.getDrawable(resId)
            } catch (e: Resources.NotFoundException) {
                // Fall through
            }
            // Resolved only here because only the fallback paths need a non-null theme.
            val resolvedTheme = theme ?: context.theme
            return context.resources.getDrawable(resId, resolvedTheme)
        }
        /**
         * Writes runs of alternating colour into dest, starting at dstOffset, and returns the
         * total number of cells written, not the end offset. Example: src [2, 3, 1] with
         * firstValue true writes true, true, false, false, false, true and returns 6. dest must
         * have room for the sum of src from dstOffset, or the write throws
         * ArrayIndexOutOfBoundsException. A zero-length run writes nothing but still flips the
         * colour.
         */
        fun fillRunLengths(dest: BooleanArray, dstOffset: Int, src: IntArray, firstValue: Boolean): Int {
            var dstOffset = dstOffset
            var pos = 0
            var color = firstValue
            for (src2 in src) {
                var i = 0
                while (i < src2) {
                    dest[dstOffset++] = color
                    i++
                }
                pos += src2
                color = !color // Only invert the color after finishing the run
            }
            return pos
        }
        /**
         * Only an alpha of exactly 1f returns base unchanged. Any other value, including 0f, adds
         * a graphicsLayer.
         */
        fun applyAlphaModifier(
            base: Modifier,
            alpha: Float,
        ): Modifier =
            if (alpha == 1f) base else base.graphicsLayer(
                alpha = alpha
            )

        // Keys of arguments that are neither nullable nor defaulted and that the check reports as missing
        fun getMissingArguments(
            arguments: Map<String, NavArgument?>,
            isArgumentMissing: (String) -> Boolean
        ): ArrayList<String> {
            // Every map value must be non-null because of the !! calls. Nullable or defaulted
            // arguments are dropped before the predicate runs, so isArgumentMissing is asked only
            // about required keys. The result keeps the map's iteration order.
            return arguments
                .filter { !it.value!!.isNullable && !it.value!!.isDefaultValuePresent }
                .map { it.key }
                .filter { isArgumentMissing(it) }
                .toCollection(ArrayList())
        }
        /** Creates a WorkDatabase and initializes it with user-specified values. */
        fun createWorkManagerImpl(
            context: Context,
            configuration: androidx.work.Configuration
        ): WorkManagerImpl {
            // The database query executor, the trackers, the processor and the schedulers below
            // all share this one task executor, which wraps the configuration's executor.
            val taskExecutor = WorkManagerTaskExecutor(
                configuration.executor
            )
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialTaskExecutor
            // A resource flag picks the database. True gives an in-memory database that may be
            // queried on the main thread. False gives the on-disk database file
            // androidx.work.workdb, opened through WorkOpenHelperFactory.
            val useTestDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
            val clock = configuration.clock
            val builder: androidx.room.RoomDatabase.Builder<WorkDatabase>
            if (useTestDatabase) {
                builder = Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                builder.allowMainThreadQueries()
            } else {
                builder = Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                builder.openHelperFactory(WorkOpenHelperFactory(applicationContext))
            }
            // Queries go through the serial executor, so this database's queries run one task at a
            // time.
            builder.setQueryExecutor(serialExecutor)
            // The callback receives the configuration's clock, so the database callback and the
            // rest of this WorkManager use the same clock.
            builder.addCallback(WorkDatabaseCallback(clock))
            // When Room opens an older database, it chains the registered migrations by their
            // start and end versions. The ContextMigration entries receive the application
            // context. A version gap with no registered path is handled by the destructive
            // fallback below.
            builder.addMigrations(Migration_1_2)
            builder.addMigrations(ContextMigration(applicationContext, 2, 3))
            builder.addMigrations(Migration_3_4)
            builder.addMigrations(Migration_4_5)
            builder.addMigrations(ContextMigration(applicationContext, 5, 6))
            builder.addMigrations(Migration_6_7)
            builder.addMigrations(Migration_7_8)
            builder.addMigrations(Migration_8_9)
            builder.addMigrations(ContextMigration(applicationContext))
            builder.addMigrations(ContextMigration(applicationContext, 10, 11))
            builder.addMigrations(Migration_11_12)
            builder.addMigrations(Migration_12_13)
            builder.addMigrations(Migration_15_16)
            builder.addMigrations(Migration_16_17)
            builder.addMigrations(ContextMigration(applicationContext, 21, 22))
            builder.fallbackToDestructiveMigration()
            // (fallbackToDestructiveMigration above: no migration required, destructive for all tables)
            val db = builder.build()
            val trackers = Trackers(
                context.applicationContext,
                taskExecutor
            )
            // The Processor is built before the schedulers because createSchedulers receives it
            // together with the same database, trackers and executor.
            val scheduler = Processor(
                context.applicationContext,
                configuration, taskExecutor, db
            )
            val processors = SchedulersCreator.createSchedulers(
                context, configuration, taskExecutor, db, trackers, scheduler
            )
            // The WorkManagerImpl, Processor and Trackers get the application context, while
            // createSchedulers receives the caller's context as passed.
            return WorkManagerImpl(context.applicationContext, configuration, taskExecutor, db, processors, scheduler, trackers)
        }
        fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntryList<E> {
            val scopedEntries = EnumEntryList(entries)
            return scopedEntries
        }
        // 2 if an AVC decoder covers the target performance point, 1 if one lists points but none covers it, else 0
        fun avcPerformanceLevel(
            requiresSecureDecoder: Boolean
        ): Int {
            // Decoders are visited in the order MediaCodecUtil returns them, and the first one
            // that lists any performance points decides the answer. It returns 2 if one of its
            // points covers the target; otherwise it returns 1 at once, without checking later
            // decoders. Decoders lacking capabilities, video capabilities or points are skipped.
            // The secure-decoder requirement comes from the caller.
            try {
                val formatBuilder = Format.Builder()
                formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"))
                val format: Format = formatBuilder.build()
                if (format.sampleMimeType != null) {
                    val decoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch(
                        MediaCodecSelector.DEFAULT,
                        format,
                        requiresSecureDecoder,
                        false
                    )
                    for (i in 0 until decoderInfos.size) {
                        if (decoderInfos[i].capabilities != null) {
                            val cap = decoderInfos[i].capabilities!!.videoCapabilities
                            if (cap != null) {
                                val supportedPerformancePoints = cap.supportedPerformancePoints
                                if (supportedPerformancePoints != null && supportedPerformancePoints.isNotEmpty()) {
                                    // initialize is called every time, just before the target
                                    // point is read.
                                    PerformancePointHelper.initialize()
                                    val targetPerf = PerformancePointHelper.targetPerformancePoint()
                                    for (j in supportedPerformancePoints.indices) {
                                        if (supportedPerformancePoints[j].covers(targetPerf)) {
                                            return 2
                                        }
                                    }
                                    return 1
                                }
                            }
                        }
                    }
                }
            } catch (e: MediaCodecUtil.DecoderQueryException) {
            }
            // A DecoderQueryException, a null normalized MIME type and a lack of any decoder with
            // performance points all end here with 0.
            return 0
        }

        fun getBooleanOverride(
            key: String,
            overrideMap: Map<String, String>?,
            defaultValue: Boolean
        ): Boolean {
            // An empty map is treated like null. parseBoolean accepts only "true", in any letter
            // case. Example: with default true, a stored "TRUE" gives true and "yes" gives false,
            // while an empty string or a missing key falls back to true.
            val stringOverride = overrideMap?.takeIf { it.isNotEmpty() }
            val resolvedValue = stringOverride?.get(key)?.takeUnless { TextUtils.isEmpty(it) }
                ?: defaultValue.toString()
            return java.lang.Boolean.parseBoolean(resolvedValue)
        }


        /**
         * This method reads the initialization preference but never writes it, so the body runs on
         * every call until something else stores the flag.
         */
        fun initNotificationDelegation(context: Context) {
            // only runs while the initialization flag is not yet stored
            if (!SupportFunctions.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
                // read manifest flag to decide whether to enable delegation
                val enableFlag = try {
                    // The manifest meta-data value decides. A missing key, a null PackageManager
                    // or a NameNotFoundException all default to enabling delegation.
                    val appContext = context.applicationContext
                    val packageManager = appContext.packageManager
                    if (packageManager != null) {
                        @Suppress("DEPRECATION")
                        val ai = packageManager
                            .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)

                        if (ai != null && ai.metaData?.containsKey("firebase_messaging_notification_delegation_enabled") == true) {
                            ai.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    true
                }

                // Only API 29 and above pass the flag on. Older versions build an already
                // completed task and change nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The TaskCompletionSource turns the completion of the SDK call into a Task
                    // that completes with null whether the call succeeded or failed, since
                    // addOnCompleteListener fires in both cases.
                    val task = TaskCompletionSource<Void?>()
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().setNotificationDelegationEnabled(
                        // The messaging SDK's own proxy-notification step (its runnable case 2), run on its
                        // application context; it marks the delegation initialised and sets the delegate.
                        // task completes when that step has run.
                        enableFlag,
                    ).addOnCompleteListener { task.setResult(null) }
                    task.task
                } else {
                    // API < 29 → immediately succeed
                    Tasks.forResult<Void?>(null)
                }
            }
        }
        /**
         * With a theme, wraps context in a ThemedContextWrapper whose theme and override
         * configuration come from that theme. AppCompatResources then resolves the drawable
         * against the theme's configuration. Without a theme, the context is used directly.
         */
        fun getThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
            val themedContext = if (theme != null) {
                ThemedContextWrapper(context).apply {
                wrappedTheme = theme
                val configuration = theme.resources.configuration
                // These checks throw IllegalStateException if the wrapper has already created its
                // resources or already has an override configuration. getCompatDrawable catches
                // that exception type.
                if (cachedResources != null) {
                    throw IllegalStateException("getResources() or getAssets() has already been called")
                }
                if (overrideConfiguration != null) {
                    throw IllegalStateException("Override configuration has already been set")
                }
                // A copy is stored, so later changes to the wrapper's configuration leave the
                // theme's own Resources configuration untouched.
                overrideConfiguration = Configuration(configuration)
            }
            } else context
            return AppCompatResources.getDrawable(themedContext, id)
        }
        /**
         * Styles the button in a fixed order: font first through applyButtonFont, then text size,
         * then text colour, then the call to c_2.D with the context and the colour and radius
         * strings. buttonProperty.a is cast to d_2, so any other type throws ClassCastException
         * before anything is applied.
         */
        fun applyButtonProperties(
            button: Button,
            buttonProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.b,
            backgroundColor: String?,
            textColor: String?,
            roundingRadius: String?,
            otConfiguration: OTConfiguration?
        ) {
            // Apply button font
            applyButtonFont(button, buttonProperty.a as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2, otConfiguration)

            // Set text size from fontSize field
            val fontSizeStr = (buttonProperty.a as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2).c
            if (fontSizeStr != null) {
                // A string that does not parse as a float is ignored, and the button keeps its
                // current text size. A parsed value is applied through setTextSize(float), in
                // scaled pixels.
                val size = fontSizeStr.toFloatOrNull()
                if (size != null) {
                    button.textSize = size
                }
            }

            // Set text color
            if (!textColor.isNullOrEmpty()) {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB plus a set of
                // colour names, and any other non-empty string throws IllegalArgumentException. A
                // null or empty value leaves the colour alone.
                button.setTextColor(Color.parseColor(textColor))
            }

            // Apply button background and border
            com.lansano.otpublishers.headless.Internal.Helper.c_2.D(
                button.context, button, buttonProperty, backgroundColor, roundingRadius
            )
        }
        /**
         * Picks a typeface in two stages. First, a typeface that otConfiguration maps for the name
         * in e wins outright and ends the method. Otherwise the style from d is combined with the
         * family name in b, or with the button's current typeface when b is null or empty.
         */
        fun applyButtonFont(
            button: Button,
            titleFontProperty: com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2,
            otConfiguration: OTConfiguration?
        ) {
            // Try OTConfiguration font mapping first
            val fontFamily = titleFontProperty.e
            if (!fontFamily.isNullOrEmpty() && otConfiguration != null) {
                val mappedTypeface = otConfiguration.getOtTypeFaceMap(fontFamily)
                if (mappedTypeface != null) {
                    button.typeface = mappedTypeface
                    return
                }
            }

            // Fallback to default typeface approach
            var fontStyle = titleFontProperty.d
            // A value of -1 is replaced by the style of the button's current typeface. If the
            // button has no typeface, -1 is passed to Typeface.create unchanged.
            if (fontStyle == -1) {
                val defaultTypeface = button.typeface
                if (defaultTypeface != null) {
                    fontStyle = defaultTypeface.style
                }
            }
            // Use font family if available, otherwise use default
            button.typeface = if (!titleFontProperty.b.isNullOrEmpty()) {
                Typeface.create(titleFontProperty.b, fontStyle)
            } else {
                Typeface.create(button.typeface, fontStyle)
            }
        }

        /**
         * Parses a header, an encoding tag and a sequence of boxes into projection meshes, and
         * advances the input's read position. It returns null on an unknown header, an unknown
         * tag, failed inflation, a malformed box or an invalid mesh. Otherwise it returns one
         * entry per mesh box, so the list may be empty.
         */
        fun parseMeshes(input: ParsableByteArray): ArrayList<ProjectionMesh>? {
            // The first unsigned byte must be 0. The seven bytes after it are skipped without
            // inspection.
            if (input.readUnsignedByte() != 0) {
                return null
            }
            var buffer = input
            input.skipBytes(7)
            val encoding = input.readInt()
            // One tag marks a raw deflate payload, which is inflated into a new buffer. The other
            // accepted tag means the boxes follow directly in input. Any other value returns null.
            if (encoding == 1684433976) {
                // Compressed payload: inflate it into a separate buffer first
                buffer = ParsableByteArray()
                // true selects raw deflate with no zlib header. end() in the finally block
                // releases the inflater's native memory even when inflation fails.
                val inflater = Inflater(true)
                try {
                    if (!Util.inflate(input, buffer, inflater)) {
                        return null
                    }
                } finally {
                    inflater.end()
                }
            } else if (encoding != 1918990112) {
                return null
            }
            val meshes = ArrayList<ProjectionMesh>()
            var position = buffer.position
            val limit = buffer.limit()
            while (position < limit) {
                // Each box begins with a four-byte size measured from the box start. The check
                // rejects zero or negative sizes, which would loop forever, and sizes that run
                // past the limit. Example: at position 12, a size of 40 gives next 52, which must
                // not exceed limit.
                val next = buffer.readInt() + position
                if (next <= position || next > limit) {
                    return null
                }
                // Boxes of any other type are skipped by jumping to next. Only the matching type
                // is decoded as a mesh.
                if (buffer.readInt() == 1835365224) {
                    val mesh: ProjectionMesh? = run parse@{
                        val vertexCount = buffer.readInt()
                        // The caps on vertices (10000), coordinates (32000) and vertices per part
                        // (128000) bound the allocations before the arrays are created.
                        if (vertexCount > 10000) {
                            return@parse null
                        }
                        val vertices = FloatArray(vertexCount)
                        for (i in 0 until vertexCount) {
                            // Each vertex value is a 32-bit IEEE float rebuilt from its raw bits.
                            vertices[i] = Float.fromBits(buffer.readInt())
                        }
                        val coordinateCount = buffer.readInt()
                        if (coordinateCount > 32000) {
                            return@parse null
                        }
                        val log2 = Math.log(2.0)
                        // Vertex indices are ceil(log2(2 * vertexCount)) bits wide. For 100
                        // vertices that is ceil(log2 200) = 8 bits, which leaves room for the sign
                        // of a zigzag delta.
                        val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                        val data = buffer.data
                        // The bit reader wraps the buffer's whole backing array and starts at the
                        // current byte position, so bit reading continues right after the vertex
                        // floats. buffer itself does not advance while bits are read.
                        val bits = ParsableBitArray(data, data.size)
                        bits.setPosition(buffer.position * 8)
                        val coordinates = FloatArray(coordinateCount * 5)
                        // Each of the five components of a coordinate is delta-coded against the
                        // index that same component had in the previous coordinate, and all five
                        // start from 0.
                        val lastIndices = IntArray(5)
                        var outIndex = 0
                        for (i in 0 until coordinateCount) {
                            for (k in 0 until 5) {
                                val previous = lastIndices[k]
                                val encoded = bits.readBits(vertexIndexBits)
                                // Zigzag-encoded delta to the previous index
                                val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                                // Zigzag example: previous 10 with encoded 5 gives (5 shr 1) xor
                                // -(1) = 2 xor -1 = -3, so the index is 7. Encoded 4 would give
                                // +2, so the index would be 12. Any index outside 0 until
                                // vertexCount rejects the mesh.
                                if (index >= vertexCount || index < 0) {
                                    return@parse null
                                }
                                coordinates[outIndex] = vertices[index]
                                lastIndices[k] = index
                                outIndex++
                            }
                        }
                        // Align to the next byte
                        bits.setPosition((bits.getPosition() + 7) and 7.inv())
                        // The alignment above rounds the bit position up to a multiple of 8:
                        // position 13 becomes 16, and 16 stays 16. The 32-bit part count therefore
                        // starts on a byte boundary.
                        val partCount = bits.readBits(32)
                        val parts = arrayOfNulls<MeshPart>(partCount)
                        for (p in 0 until partCount) {
                            val textureId = bits.readBits(8)
                            val drawMode = bits.readBits(8)
                            val vertexTotal = bits.readBits(32)
                            if (vertexTotal > 128000) {
                                return@parse null
                            }
                            // Coordinate indices use ceil(log2(2 * coordinateCount)) bits and the
                            // same zigzag scheme. Each part keeps one running index, which
                            // restarts at 0 for every part.
                            val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                            val positions = FloatArray(vertexTotal * 3)
                            val textureCoordinates = FloatArray(vertexTotal * 2)
                            var coordinateIndex = 0
                            for (v in 0 until vertexTotal) {
                                val encoded = bits.readBits(coordinateIndexBits)
                                coordinateIndex = ((encoded shr 1) xor -(encoded and 1)) + coordinateIndex
                                if (coordinateIndex < 0 || coordinateIndex >= coordinateCount) {
                                    return@parse null
                                }
                                val positionOffset = v * 3
                                val coordinateOffset = coordinateIndex * 5
                                // The first three values of a coordinate go to positions, and the
                                // last two go to texture coordinates.
                                positions[positionOffset] = coordinates[coordinateOffset]
                                positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                                positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                                val textureOffset = v * 2
                                textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3]
                                textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4]
                            }
                            parts[p] = MeshPart(textureId, drawMode, positions, textureCoordinates)
                        }
                        ProjectionMesh(parts)
                    }
                    // A single invalid mesh makes the whole call return null, which discards the
                    // meshes already parsed.
                    if (mesh == null) {
                        return null
                    }
                    meshes.add(mesh)
                }
                // Jumping to next restores the box framing whether or not the bits read matched
                // the declared box size.
                buffer.setPosition(next)
                position = next
            }
            return meshes
        }

        fun runBlockingCoroutine(block: suspend CoroutineScope.() -> Unit) {
            // Clearing the interrupt flag first keeps an interrupt that is already pending from
            // cancelling the block, since runBlocking reacts to interruption of its thread. That
            // earlier interrupt status is lost. Exceptions thrown by block propagate to the
            // caller.
            Thread.interrupted()
            runBlocking { block() }
        }

        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun getTypeAdapterOrThrow(
            serializersModule: SerializersModule,
            type: Type
        ): KSerializer<*> {
            // The serializer lookup passes true as its third argument. A non-null result is
            // returned as is.
            val adapter = SupportFunctions.serializerForType(serializersModule, type, true)
            // Throws SerializationException naming the raw class when no serializer is registered
            // for the type.
            if (adapter != null) {
                return adapter
            }
            val typeStr = SupportFunctions.rawClassOf(type).kotlin
            throw SerializationException(
                Messages.notRegisteredMessage(typeStr)
            )
        }

        @Throws(Exception::class)
        fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
            // Backticks inside the name are doubled and the whole name is wrapped in backticks, so
            // a`b becomes `a``b` and cannot end the identifier early.
            val quoted = "`" + tableName.replace("`", "``") + "`"
            val columns: Map<String, TableInfo.Column> = connection.prepare("PRAGMA table_info($quoted)").use { cursor ->
                if (!cursor.step()) {
                    // A table with no rows in table_info, such as one that does not exist, yields
                    // an empty column map.
                    emptyMap()
                } else {
                    // Column positions are resolved after the first step has already landed on a
                    // row. That is why the loop below is do-while: a plain while loop would skip
                    // that first row.
                    val nameIndex = SchemaReaders.columnIndexOf(cursor, "name")
                    val typeIndex = SchemaReaders.columnIndexOf(cursor, "type")
                    val notNullIndex = SchemaReaders.columnIndexOf(cursor, "notnull")
                    val primaryKeyIndex = SchemaReaders.columnIndexOf(cursor, "pk")
                    val defaultValueIndex = SchemaReaders.columnIndexOf(cursor, "dflt_value")

                    buildMap {
                        do {
                            val name = cursor.getText(nameIndex)
                            val type = cursor.getText(typeIndex)
                            val notNull = cursor.getLong(notNullIndex) != 0L
                            // pk is 0 for columns outside the primary key; otherwise it is the
                            // column's 1-based position within the key.
                            val primaryKeyPosition = cursor.getLong(primaryKeyIndex).toInt()
                            // A NULL default is kept as null rather than read as text.
                            val defaultValue = if (cursor.isNull(defaultValueIndex)) null else cursor.getText(defaultValueIndex)
                            put(name, TableInfo.Column(primaryKeyPosition = primaryKeyPosition, name = name, type = type, defaultValue = defaultValue, notNull = notNull, createdFrom = 2))
                        } while (cursor.step())
                    }
                }
            }

            val foreignKeys = connection.prepare("PRAGMA foreign_key_list($quoted)").use { cursor ->
                val idIndex = SchemaReaders.columnIndexOf(cursor, "id")
                val sequenceIndex = SchemaReaders.columnIndexOf(cursor, "seq")
                val tableIndex = SchemaReaders.columnIndexOf(cursor, "table")
                val onDeleteIndex = SchemaReaders.columnIndexOf(cursor, "on_delete")
                val onUpdateIndex = SchemaReaders.columnIndexOf(cursor, "on_update")
                // readForeignKeyMappings consumes the cursor, so reset rewinds the statement and
                // the loop below walks the rows again from the start.
                val mappings = SchemaReaders.readForeignKeyMappings(cursor)
                cursor.reset()
                buildSet {
                    while (cursor.step()) {
                        // Only the first row of each foreign key carries its table and actions
                        if (cursor.getLong(sequenceIndex) != 0L) {
                            continue
                        }
                        val id = cursor.getLong(idIndex).toInt()
                        val fromColumns = ArrayList<String>()
                        val toColumns = ArrayList<String>()
                        // A composite key yields one ForeignKey whose from and to lists follow
                        // the order of its mappings.
                        for (mapping in mappings.filter { it.id == id }) {
                            fromColumns.add(mapping.from)
                            toColumns.add(mapping.to)
                        }
                        add(
                            TableInfo.ForeignKey(
                                columnNames = fromColumns,
                                referenceTable = cursor.getText(tableIndex),
                                referenceColumnNames = toColumns,
                                onDelete = cursor.getText(onDeleteIndex),
                                onUpdate = cursor.getText(onUpdateIndex)
                            )
                        )
                    }
                }
            }

            val indices = connection.prepare("PRAGMA index_list($quoted)").use { cursor ->
                val nameIndex = SchemaReaders.columnIndexOf(cursor, "name")
                val originIndex = SchemaReaders.columnIndexOf(cursor, "origin")
                val uniqueIndex = SchemaReaders.columnIndexOf(cursor, "unique")
                // If any of the three columns cannot be found, indices is null rather than empty.
                // A null from readIndex for any one index also makes the whole set null.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet<TableInfo.Index> {
                    while (cursor.step()) {
                        // SQLite reports origin c for indices made with CREATE INDEX, u for UNIQUE
                        // constraints and pk for primary keys. Only c is kept.
                        if ("c" != cursor.getText(originIndex)) {
                            continue
                        }
                        val index = SchemaReaders.readIndex(
                            connection,
                            cursor.getText(nameIndex),
                            cursor.getLong(uniqueIndex) == 1L
                        ) ?: return@use null
                        add(index)
                    }
                }
            }
            // indices may be null, while columns and foreignKeys are always non-null.
            return TableInfo(tableName, columns, foreignKeys, indices)
        }
        @Throws(IOException::class)
        fun readFully(reader: Reader): String {
            val writer = StringWriter()
            // Reads 8192 characters at a time until read returns -1. An empty reader gives an
            // empty string, a read that returns 0 simply loops again, and the reader is not closed
            // here.
            val buffer = CharArray(8192)
            var amountRead = reader.read(buffer)
            while (amountRead >= 0) {
                writer.write(buffer, 0, amountRead)
                amountRead = reader.read(buffer)
            }
            return writer.toString()
        }
    }
}
