/*
 * Holds static helpers for a consent opt-out flow, plus unrelated Compose, text, pointer, colour,
 * share-dialog, view-tag and random helpers. DSAR requests are kept as JSON strings in a
 * shared-preferences store, one key per request id. Static state on GlobalOptOutDSARManager (the
 * flag e, the map c, the collection d and the holders f and g) is set by startOptOutSession and
 * resetGlobalOptOutState, read by the purpose lookups, and partly rewritten by
 * applyInteractionToPurposes. Every preference read and write goes through the private
 * Context.PreferenceManager extension, which may swap the named store for a profile-scoped one.
 * startOptOutSession has to run first: while e is false the purpose lookups return false or do
 * nothing.
 */
package app.consent

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.view.View
import androidx.compose.ui.autofill.ContentType
import androidx.core.view.allViews
import ui.consent.ConsentUtils
import app.animation.SettingsNavigateCallback
import app.common.CommonUtils
import app.container.RemoteConfigHelper
import com.facebook.internal.DialogFeature
import com.facebook.internal.DialogPresenter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import app.enums.EnumOrdinals
import androidx.compose.ui.text.font.FontFamily
import app.graphics.ColorAlpha
import app.graphics.ColorUtils
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.PointerInputChange
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.Node
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.geometry.Offset
import com.airbnb.lottie.utils.Utils
import app.misc.ConsentPage
import retrofit2.Response
import network.body
import network.errorBody
import androidx.compose.ui.text.ParagraphIntrinsics
import app.pooling.ViewTag
import kotlin.random.Random
import optoutparser.GlobalOptOutDataParser
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsNode
import com.facebook.share.internal.CameraEffectFeature
import com.facebook.share.internal.ShareDialogFeature
import com.facebook.share.internal.ShareStoryFeature
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideoContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.MutableState
import app.text.ConsentRanges
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.globaloptout.DSARRequest
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDSARManager
import messaging.util.MessageUtils
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.IntRange

abstract class GlobalOptOutUtils {

    /**
     * Abstract accessor left to subclasses; no concrete class is defined here.
     */
    abstract val jsonNode: Node?;

    /**
     * Subclasses decide what a null key returns; the declaration only allows null in and out.
     */
    abstract fun withChildKey(childKey: ChildKey?): GlobalOptOutUtils?;

    companion object {

        const val DEFAULT_FLAGS: Int = 0

        // Maps a property to its config key; unknown ones are logged by name and yield an empty key
        @JvmStatic
        fun getPropertyName(property: Int): String {
            // Two lookups run in turn. The value from EnumOrdinals.ordinal picks a camelCase key;
            // any other ordinal falls to the else branch, which names the raw property instead.
            // For example, if the ordinal for some property is 7 the result is
            // "overrideImageLoad", with no logging.
            return when (EnumOrdinals.ordinal(property)) {
                7 -> "overrideImageLoad"
                8 -> "shouldOpenClickOnPackage"
                9 -> "TBBaseHostOverride"
                18 -> "allowFileAccess"
                19 -> "stopFunctionalityCL"
                21 -> "keepViewId"
                23 -> "detailedErrorCodes"
                24 -> "autoCollapseOnError"
                25 -> "visibleCheckHiddenWidget"
                26 -> "omsdk"
                27 -> "enableStories"
                28 -> "disableAnrHandler"
                29 -> "allowAudienceExchangeClickOverride"
                30 -> "showHomePageDebugUI"
                31 -> "disableWidgetHeightLimitation"
                32 -> "scrollSwitchEnabled"
                35 -> "passRawClickUrl"
                37 -> "hpConfigFetchMinInterval"
                40 -> "enableMetaDemandDebug"
                43 -> "enableTrackingAra"
                44 -> "openMLUncaughtClicksInCCTab"
                45 -> "enableAdx"
                else -> {
                    // This inner lookup switches on property itself, not on its ordinal. So a
                    // property whose ordinal was unmatched is logged under its upper-case name,
                    // e.g. 34 gives "PBLOB", and then the empty key is returned. A property
                    // outside 1 to 47 reaches the inner else and throws NullPointerException.
                    val name = when (property) {
                        1 -> "ENABLE_RAW_PROP_FULL"
                        2 -> "ALLOW_NON_ORGANIC_OVERRIDE_PROP"
                        3 -> "ENABLE_RAW_DATA_PROP"
                        4 -> "USE_HTTP_PROP"
                        5 -> "MEDIATED_VIA_PROP"
                        6 -> "API_PARAMS"
                        7 -> "KEEP_DEPENDENCIES_PROP"
                        8 -> "OVERRIDE_IMAGE_LOAD"
                        9 -> "FEATURE_FORCE_CLICK_ON_APP"
                        10 -> "HOST_NAME"
                        11 -> "SET_GUEH"
                        12 -> "USE_ONLINE_TEMPLATE"
                        13 -> "ENABLE_HORIZONTAL_SCROLL_PROP"
                        14 -> "INIT_ACTIONS"
                        15 -> "UNIFIED_ID"
                        16 -> "EVENTS_MANAGER_ENABLE"
                        17 -> "EVENTS_MANAGER_MAX_QUEUE_SIZE"
                        18 -> "HIDE_SCROLLING_BARS"
                        19 -> "ALLOW_FILE_ACCESS"
                        20 -> "DISABLE_LOCATION_COLLECTION"
                        21 -> "CCPA_DNS"
                        22 -> "KEEP_VIEW_ID"
                        23 -> "SET_FETCH_POLICY"
                        24 -> "DETAILED_ERROR_CODES"
                        25 -> "AUTO_COLLAPSE_ON_ERROR"
                        26 -> "VISIBLE_CHECK_HIDDEN_WIDGET"
                        27 -> "ENABLE_OMSDK"
                        28 -> "ENABLE_STORIES"
                        29 -> "DISABLE_ANR_HANDLER"
                        30 -> "ALLOW_AUDIENCE_EXCHANGE_CLICK_OVERRIDE"
                        31 -> "SHOW_HOME_PAGE_DEBUG_UI"
                        32 -> "DISABLE_WIDGET_HEIGHT_LIMITATION"
                        33 -> "SCROLL_SWITCH_ENABLED"
                        34 -> "PBLOB"
                        35 -> "DARK_MODE"
                        36 -> "PASS_RAW_CLICK_URL"
                        37 -> "ENABLE_BORDER_STYLE"
                        38 -> "HP_CONFIG_FETCH_MIN_INTERVAL"
                        39 -> "AUDIENCE_NETWORK_APPLICATION_ID"
                        40 -> "AUDIENCE_NETWORK_PLACEMENT_ID"
                        41 -> "ENABLE_META_DEMAND_DEBUG"
                        42 -> "ENABLE_META_AD_FEED_LOGO"
                        43 -> "HIDE_LOGO_IN_TBL_META_CLASSIC_UNIT"
                        44 -> "ENABLE_TRACKING_ARA"
                        45 -> "OPEN_ML_UNCAUGHT_CLICKS_IN_CCTAB"
                        46 -> "ENABLE_ADX"
                        47 -> "UNRECOGNIZABLE"
                        else -> throw NullPointerException()
                    }
                    // The name only goes into the log message; the caller still gets an empty key.
                    MessageUtils.logError("b", "Property $name not recognized.")
                    ""
                }
            }
        }

        @JvmStatic
        fun drawTransformedImage(
            payload: LottieComposition?,
            d: Float,
            modifier: Modifier,
            alignment: Alignment,
            contentScale: ContentScale,
            g: Composer,
            i: Int,
            i2: Int
        ) {
            // Each return path below must close this group with endRestartGroup, or the composer's
            // group stack stays unbalanced.
            g.startRestartGroup(185149665)
            var flags = i
            // Bits of i2 mark arguments left at their defaults
            val effectiveAlignment: Alignment = if ((i2 and 0x80) != 0) {
                // The masked flags are used only by the placeholder call further down. The
                // animation branch passes the caller's original i to the restart block.
                flags = i and 0xfe3fffff.toInt()
                Alignment.Center
            } else {
                alignment
            }
            // Same scheme as for alignment: a bit in i2 swaps in ContentScale.Fit and masks
            // further bits out of flags.
            val effectiveContentScale: ContentScale = if ((i2 and 0x100) != 0) {
                flags = flags and 0xf1ffffff.toInt()
                ContentScale.Fit
            } else {
                contentScale
            }
            // Three remembered slots follow, each in its own replaceable group under the same key.
            // Remembered values are matched by call order, so moving one block would make a cast
            // below receive another block's object.
            g.startReplaceableGroup(-3687241)
            var drawableValue = g.rememberedValue()
            val empty = Composer.Empty
            if (drawableValue === empty) {
                // Created once per call site on the first composition; later compositions get the
                // same drawable back from the slot.
                drawableValue = LottieDrawable()
                g.updateRememberedValue(drawableValue)
            }
            g.endReplaceableGroup()
            val drawable = drawableValue as LottieDrawable
            g.startReplaceableGroup(-3687241)
            var matrixValue = g.rememberedValue()
            if (matrixValue === empty) {
                // The Matrix persists across recompositions in the same way and is handed to
                // SettingsNavigateCallback on each draw.
                matrixValue = Matrix()
                g.updateRememberedValue(matrixValue)
            }
            g.endReplaceableGroup()
            val matrix = matrixValue as Matrix
            g.startReplaceableGroup(-3687241)
            var imageValue = g.rememberedValue()
            if (imageValue === empty) {
                // Holds a nullable value that starts as null. Only SettingsNavigateCallback
                // receives it here.
                imageValue = mutableStateOf<Any?>(null)
                g.updateRememberedValue(imageValue)
            }
            g.endReplaceableGroup()
            val image = imageValue as MutableState<Any?>
            // A null composition, or one whose duration is exactly zero, takes the placeholder
            // branch instead of drawing.
            if (payload != null && payload.duration != 0.0f) {
                // The empty replaceable groups give the two branches different keys in the slot
                // table.
                g.startReplaceableGroup(185150355)
                g.endReplaceableGroup()
                // The canvas size is the composition bounds divided by Utils.dpScale(), in dp. For
                // example, bounds 300 by 150 with a scale of 2 give 150.dp by 75.dp.
                ConsentPage.drawCanvas(
                    modifier.size(
                        (payload.bounds.width() / Utils.dpScale()).dp,
                        (payload.bounds.height() / Utils.dpScale()).dp
                    ), SettingsNavigateCallback(
                        payload,
                        effectiveContentScale,
                        effectiveAlignment,
                        matrix,
                        drawable,
                        d,
                        image,
                        1
                    ), g, 0
                )
                // A null scope means there is nothing to restart, so the function just returns.
                val scope = g.endRestartGroup() ?: return
                // The restart block re-calls this function with the resolved alignment and scale
                // but the caller's own i and i2. Kind 1 marks the animation branch.
                scope.updateScope(ImageRestartBlock(payload, d, modifier, effectiveAlignment, effectiveContentScale, i, i2, 1))
                return
            }
            g.startReplaceableGroup(185150335)
            g.endReplaceableGroup()
            // Only bits taken from flags reach the placeholder. For example, flags of 0x80 shift
            // right by 6 to 2, and 2 and 0xe leaves 2.
            RemoteConfigHelper.placeholder(modifier, g, flags shr 6 and 0xe)
            val scope = g.endRestartGroup()
            if (scope != null) {
                // Same registration as the animation branch, but with kind 0.
                scope.updateScope(ImageRestartBlock(payload, d, modifier, effectiveAlignment, effectiveContentScale, i, i2, 0))
            }
        }

        @JvmStatic
        fun rememberCompositionState(composer: Composer): SaveableStateHolder {
            // Wrapping the remember call in a replaceable group keeps its slot position stable,
            // whatever the caller composes around it.
            composer.startReplaceableGroup(-796079677)
            // The holder's parent registry is the current composition-local value on every
            // composition, so a restored state always points at it.
            val state = CommonUtils.rememberStateHolder(composer, 0)
            composer.endReplaceableGroup()
            return state
        }

        /**
         * The method is found by reflection on Throwable. Any failure, whether in the lookup or
         * the invocation, is caught and dropped, and e is then left without the suppressed entry.
         */
        @JvmStatic
        fun addSuppressedSafely(e: Throwable, suppressed: Throwable) {
            try {
                val addSuppressed = Throwable::class.java.getDeclaredMethod(
                    "addSuppressed",
                    Throwable::class.java
                );
                addSuppressed.invoke(e, suppressed)
            } catch (e2: Exception) {
            }
        }

        @JvmStatic
        inline fun createContentType(rawType: String): ContentType {
            // Wraps the raw hint string in ContentType without changing it.
            return ContentType(rawType)
        }

        @JvmStatic
        fun hasLinkAnnotation(html: AnnotatedString): Boolean {
            // The whole text, from 0 to its length, is searched. The first matching range returns
            // true, so the order of annotations does not matter.
            val contentLength = html.text.length;

            // Null annotations mean no link. Any LinkAnnotation range that overlaps the text
            // counts.
            html.getLinkAnnotations(0, contentLength).let { annotations ->
                for (i in annotations.indices) {
                    val it = annotations[i];
                    if (it.item is LinkAnnotation && ConsentRanges.overlaps(
                            0,
                            contentLength,
                            it.start,
                            it.end
                        )
                    ) {
                        return true
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun toAutofillTypeArray(autofillTypes: ContentType): Array<String> {
            // Delegates to AutofillHints.of; this function adds no conversion of its own.
            return AutofillHints.of(autofillTypes)
        }

        @JvmStatic
        fun createTextParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int
        ): Paragraph {
            // No placeholders are passed. Only the span styles, density and font resolver shape
            // the measured text.
            val paragraphIntrinsics = ParagraphIntrinsics(
                text,
                style,
                spanStyles,
                emptyList(),
                density,
                fontFamilyResolver
            )

            // The packed constraints value is rebuilt into Constraints. Text past maxLines, or
            // wider than the constraints allow, is clipped rather than ellipsized.
            return Paragraph(
                paragraphIntrinsics,
                Constraints(constraints),
                maxLines,
                TextOverflow.Clip
            )
        }

        // Positions are packed longs: x in the high 32 bits, y in the low 32 bits
        @JvmStatic
        fun isOffsetInBounds(semanticsNode: SemanticsNode, localPosition: Long): Boolean {
            // Both the layout node and its coordinates must be attached; localToWindow below is
            // only called once both checks pass.
            if (!semanticsNode.layoutInfo.isAttached) {
                return false;
            }

            val layoutInfo: LayoutInfo = semanticsNode.layoutInfo;

            if (!layoutInfo.coordinates.isAttached) {
                return false
            }

            // The window offset of the node's origin is packed into a Long and unpacked again, so
            // left and top end up as the window x and y of that origin.
            val windowOffset = layoutInfo.coordinates.localToWindow(Offset.Zero).let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL) };
            val left = Float.fromBits((windowOffset shr 32).toInt())
            val top = Float.fromBits((windowOffset and 0xffffffffL).toInt())
            // Width and height are integer pixel sizes packed the same way. The high half gives
            // the width, the low half the height.
            val size = semanticsNode.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((localPosition shr 32).toInt())
            // Both edges are inclusive. For example, with left 10 and width 100, x = 110 passes
            // but 110.5 fails; y is tested against top and bottom the same way.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((localPosition and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getDsarRequest(context: Context, requestId: String): DSARRequest? {
            // The key is built from the request id, e.g. "abc" reads "OT_CMP_DSAR_REQUEST_abc",
            // the same key saveDsarRequest writes. A missing entry returns null before any
            // parsing.
            val json = context.PreferenceManager("OT_CMP_DEFAULT_USER")
                .getString("OT_CMP_DSAR_REQUEST_$requestId", null) ?: return null
            // Malformed JSON, or any exception from DSARRequest.fromJson, gives null; the message
            // goes to OTLogger.g with the request id.
            return try {
                DSARRequest.fromJson(JSONObject(json))
            } catch (e: Exception) {
                OTLogger.g(
                    "GlobalOptOutDSARManager",
                    "Failed to load DSAR request $requestId: ${e.message}"
                )
                null
            }
        }

        @JvmStatic
        fun getLastSdkWorkerId(context: Context): String? {
            // Returns null when the key was never written to the resolved store.
            return context.PreferenceManager("OT_CMP_DEFAULT_USER").getString("OT_CMP_SDK_LAST_WORKER_ID", null)
        }

        @JvmStatic
        fun extractApiMessage(response: Response<String>?): String? {
            // The error body is tried first. If reading it throws, or it is null, the success body
            // is used; if both are null the function returns null.
            val body = try {
                response?.errorBody?.string() ?: response?.body
            } catch (e: Exception) {
                response?.body
            } ?: return null

            return try {
                val json = JSONObject(body);

                // A missing or blank top-level message falls through to globalOptOutData.message.
                // For example, {"globalOptOutData":{"message":"x"}} yields "x", and a blank value
                // at both levels yields null.
                val message = json.optString("message")

                if (message.isNullOrBlank()) {
                    val nestedMessage = json.optJSONObject("globalOptOutData")
                        ?.optString("message")

                    if (nestedMessage.isNullOrBlank()) {
                        null
                    } else {
                        nestedMessage
                    }
                } else {
                    message
                }
            } catch (e: Exception) {
                // Any body that is not a JSON object ends here with null; the text handed to
                // ConsentUtils.z includes the parser's message.
                ConsentUtils.z("DSAR extractApiMessage - failed to parse JSON: ", e.message, "GlobalOptOutDSARManager")
                null
            }
        }

        @JvmStatic
        fun resetGlobalOptOutState() {
            // Writes the same fields as startOptOutSession but sets e to false. Afterwards
            // containsAnyPurposeId and hasProcessedPurposeId return false and
            // applyInteractionToPurposes updates nothing, until a new session starts.
            GlobalOptOutDSARManager.e = false;
            GlobalOptOutDSARManager.c.clear();
            GlobalOptOutDSARManager.d.clear();
            GlobalOptOutDSARManager.f.set(null);
            GlobalOptOutDSARManager.g.set(false);
        }

        @JvmStatic
        fun saveDsarRequest(context: Context, request: DSARRequest) {
            // Stored under the key that getDsarRequest and removeDsarRequest use, and that JSON is
            // what getDsarRequest hands to DSARRequest.fromJson. apply() updates the in-memory
            // store at once and writes to disk in the background.
            context.PreferenceManager("OT_CMP_DEFAULT_USER").edit()
                .putString("OT_CMP_DSAR_REQUEST_${request.requestId}", JSONObject().apply {
                    put("requestId", request.requestId)
                    put("email", request.email)
                    put("purposeIds", JSONArray(request.purposeIds))
                    put("confirmationMessage", request.confirmationMessage)
                    put("submissionError", request.submissionError)
                    put("instructionalMessage", request.instructionalMessage)
                    put("communicationMedium", request.communicationMedium)
                    put("submitButtonText", request.submitButtonText)
                    put("closeButtonText", request.closeButtonText)
                    put("cancelButtonText", request.cancelButtonText)
                    put("inputValidationError", request.inputValidationError)
                    // Null optional fields are left out of the JSON entirely, not stored as JSON
                    // null.
                    request.consentWorkId?.let { put("consentWorkId", it) }
                    request.previousConsentId?.let { put("previousConsentId", it) }
                    put("requiresConsent", request.requiresConsent)
                    put("dsarAttemptCount", request.dsarAttemptCount)
                    request.otConsentString?.let { put("otConsentString", it) }
                    request.deferredConsentInteractionType?.let {
                        put(
                            "deferredConsentInteractionType",
                            it
                        )
                    }
                    put("deferredConsentTriggered", request.deferredConsentTriggered)
                }.toString())
                .apply()
        }

        @JvmStatic
        fun applyInteractionToPurposes(context: Context, purposeIds: ArrayList<String>, interactionType: String) {
            // An empty list returns before any state is touched, so f and g keep their values.
            if (purposeIds.isEmpty()) return;
            // f and g are written only while e is true; outside a session the call goes straight
            // to an empty request list.
            if (GlobalOptOutDSARManager.e) {
                GlobalOptOutDSARManager.f.set(interactionType);
                GlobalOptOutDSARManager.g.set(false);
            }
            (if (!GlobalOptOutDSARManager.e) emptyList()
            else GlobalOptOutDSARManager.c.entries.filter { (_, store) ->
                store.any { it in purposeIds }
            }.map { it.key })
                .forEach { requestId ->
                    getDsarRequest(context, requestId)?.let { request ->
                        // Only requests without a recorded interaction type are updated
                        if (request.deferredConsentInteractionType.isNullOrEmpty()) saveDsarRequest(context, request.copy(deferredConsentInteractionType = interactionType))
                    }
                }
        }

        @JvmStatic
        fun setShouldShowGlobalOptOutUi(context: Context, shouldShow: Boolean) {
            // getShouldShowGlobalOptOutUi reads this flag, and startOptOutSession may set it back
            // to true when a session starts.
            val sharedPref = context.PreferenceManager("OT_CMP_DEFAULT_USER")
            val editor = sharedPref.edit()
            editor.putBoolean("OT_CMP_SHOULD_SHOW_GLOBAL_OPT_OUT_UI", shouldShow)
            editor.apply()
            OTLogger.b(
                3,
                "GlobalOptOutDSARManager",
                "DSAR setShouldShowGlobalOptOutUI - set to: $shouldShow"
            )
        }

        @JvmStatic
        fun hasCategoryChangedFromOnToOff(context: Context, purposeIds: List<String?>): Boolean {
            if (purposeIds.isEmpty()) {
                OTLogger.g(
                    "GlobalOptOutDSARManager",
                    "DSAR hasCategoryChangedFromOnToOff - PurposeIds empty"
                )
                return false;
            }

            // If building the SDK instance throws, the function returns false, the same result as
            // an empty list.
            val sdkInstance = try {
                OTPublishersHeadlessSDK(context)
            } catch (e: Exception) {
                ConsentUtils.z("Failed to create OTPublishersHeadlessSDK: ", e.message, "GlobalOptOutDSARManager")
                return false
            }

            return purposeIds.any { sdkInstance.getConsentStatusForGroupId(it) == 1 }
        }

        @JvmStatic
        fun containsAnyPurposeId(purposeIds: List<String?>): Boolean {
            // Outside a session (e false) the result is false whatever is stored in c. Otherwise
            // it is true when any list in c holds any of the given ids.
            if (!GlobalOptOutDSARManager.e) return false;
            return GlobalOptOutDSARManager.c.values.any { storeList ->
                storeList.any { it in purposeIds }
            }
        }

        @JvmStatic
        fun hasProcessedPurposeId(purposeIds: List<String>): Boolean {
            // True as soon as one id is found in d. An empty list, or e being false, gives false.
            if (GlobalOptOutDSARManager.e && !purposeIds.isEmpty()) {
                for (purposeId in purposeIds) {
                    if (GlobalOptOutDSARManager.d.contains(purposeId)) {
                        return true
                    }
                }
            }
            return false
        }

        // Waits for a secondary-button event whose changes all went down now, unconsumed
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitResult(): PointerInputChange {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // One consumed, already pressed or unpressed change rejects the whole event, and the loop
                // waits for the next one.
                if (event.buttons.isSecondaryPressed) {
                    val changes = event.changes
                    var accepted = true
                    for (i in changes.indices) {
                        val change = changes[i]
                        if (change.isConsumed || change.previousPressed || !change.pressed) {
                            accepted = false
                            break
                        }
                    }
                    if (accepted) {
                        // The first change of the accepted event is returned; the others are not
                        // consumed or returned.
                        return changes[0]
                    }
                }
            }
        }

        @JvmStatic
        fun calculateContrastRatio(
            textColor: Long,
            textAlpha: Float,
            bgColor: Long,
            parentBgColor: Long
        ): Float {
            // The text alpha is applied before compositing, so a half-transparent text colour is
            // blended with the background it sits on.
            val blendedTextColor = ColorAlpha.withAlpha(textColor, textAlpha);
            // The background color is blended over the parent background first. The text color
            // with its alpha is then composited over that result.
            val fullBg = ColorUtils.compositeOver(bgColor, parentBgColor);
            val fullTextBg = ColorUtils.compositeOver(blendedTextColor, fullBg);
            // Adds 0.05 to each luminance, then divides the larger by the smaller, so the result
            // is at least 1 whichever colour is lighter. If luminance gave 1.0 and 0.0, the ratio
            // would be 1.05 / 0.05 = 21.
            val textLuminance = (ColorUtils.luminance(fullTextBg) + 0.05f);
            val bgLuminance = (ColorUtils.luminance(fullBg) + 0.05f);

            val contrastRatio =
                (max(textLuminance, bgLuminance) / min(textLuminance, bgLuminance));
            return contrastRatio;
        }

        @JvmStatic
        fun cancelViewJobs(view: View) {
            // allViews yields the view itself and every descendant. getOrCreateViewTag attaches a
            // new empty ViewTag to any view that had none.
            view.allViews.forEach { childView ->
                val jobs = getOrCreateViewTag(childView).listeners;

                // Iterating from the last index down means that if release removes the current
                // entry from listeners, entries not yet visited keep their indices.
                for (i in jobs.lastIndex downTo 0) {
                    jobs[i].target.release()
                }
            }
        }

        @JvmStatic
        fun isShareFeatureAvailable(clazz: Class<*>): Boolean {
            // Classes with no matching feature, and features whose native-dialog protocol version
            // is -1, both give false.
            val feature = getFeatureForShareClass(clazz)
            if (feature != null) {
                if (DialogPresenter.getProtocolVersionForNativeDialog(feature).protocolVersion != -1) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getShouldShowGlobalOptOutUi(context: Context): Boolean {
            // Defaults to false when the flag was never written to the resolved store.
            return context.PreferenceManager("OT_CMP_DEFAULT_USER")
                .getBoolean("OT_CMP_SHOULD_SHOW_GLOBAL_OPT_OUT_UI", false)
        }

        @JvmStatic
        fun startOptOutSession(context: Context?) {
            // Does nothing while e is already true, so repeated calls keep the current contents of
            // c and d.
            if (GlobalOptOutDSARManager.e) return;
            GlobalOptOutDSARManager.e = true;
            GlobalOptOutDSARManager.c.clear();
            GlobalOptOutDSARManager.d.clear();
            GlobalOptOutDSARManager.f.set(null);
            GlobalOptOutDSARManager.g.set(false);

            // The linked-category check runs only with a context and while the UI flag is false.
            // With a null context only the state reset above happens.
            if (context != null && !getShouldShowGlobalOptOutUi(context)) {
                val hasLinkedOnCategory = try {
                    // These returns leave the function from inside the try expression: no opt-out
                    // data, or no linked categories, ends the call with the flag still false.
                    val optOutData = GlobalOptOutDataParser.readGlobalOptOutData(context) ?: return
                    val linkedPurposes = optOutData.linkedCategories.map { it.id }
                    if (linkedPurposes.isEmpty()) return
                    val sdk = OTPublishersHeadlessSDK(context)
                    linkedPurposes.any { purposeId ->
                        sdk.getConsentStatusForGroupId(purposeId) == 1
                    }
                } catch (e: Exception) {
                    ConsentUtils.z("hasAnyLinkedCategoryEnabled - failed to evaluate: ", e.message, "GlobalOptOutDSARManager")
                    return;
                }

                // Only a linked category that still has status 1 turns the flag back on; otherwise
                // it stays false.
                if (hasLinkedOnCategory) {
                    setShouldShowGlobalOptOutUi(context, true)
                    OTLogger.b(
                        3,
                        "GlobalOptOutDSARManager",
                        "startSession: Linked category still ON, reset shouldShowGlobalOptOutUI to true for new session"
                    )
                }
            }
        }

        @JvmStatic
        fun getSavedDsarApiResponse(context: Context): String? {
            return try {
                // This caller reads the multi-profile flag as a string through ConsentUtils,
                // defaulting to "false", instead of the default predicate.
                val stored = context.PreferenceManager("OT_CMP_DEFAULT_USER") {
                    // The stored value is read as a string and handed to ConsentUtils.isEnabled,
                    // which decides which store the response is read from.
                    ConsentUtils.isEnabled(it.getString("OT_ENABLE_MULTI_PROFILE", false.toString()))
                }.getString("OT_CMP_DSAR_API_RESPONSE", null)

                OTLogger.b(
                    3,
                    "GlobalOptOutDSARManager",
                    "DSAR getSavedDSARAPIResponse - retrieved saved response: $stored"
                )
                // Null means no response was saved in the resolved store; an exception while
                // resolving or reading also ends in null.
                stored
            } catch (e: Exception) {
                ConsentUtils.z(
                    "DSAR getSavedDSARAPIResponse - failed to retrieve: ",
                    e.message,
                    "GlobalOptOutDSARManager"
                )
                null
            }
        }

        @JvmStatic
        fun removeDsarRequest(context: Context, requestId: String) {
            // Removes the entry under the same key saveDsarRequest writes; an id that was never
            // saved leaves the store unchanged.
            context.PreferenceManager("OT_CMP_DEFAULT_USER")
                .edit()
                .remove("OT_CMP_DSAR_REQUEST_$requestId")
                .apply()
        }

        @JvmStatic
        fun getFeatureForShareClass(clazz: Class<*>): DialogFeature? {
            // The first matching branch wins, and isAssignableFrom also matches subclasses, so a
            // class extending more than one content type gets the earlier feature.
            return when {
                ShareLinkContent::class.java.isAssignableFrom(clazz) -> ShareDialogFeature.SHARE_DIALOG
                SharePhotoContent::class.java.isAssignableFrom(clazz) -> ShareDialogFeature.PHOTOS
                ShareVideoContent::class.java.isAssignableFrom(clazz) -> ShareDialogFeature.VIDEO
                ShareMediaContent::class.java.isAssignableFrom(clazz) -> ShareDialogFeature.MULTIMEDIA
                ShareCameraEffectContent::class.java.isAssignableFrom(clazz) -> CameraEffectFeature.SHARE_CAMERA_EFFECT
                ShareStoryContent::class.java.isAssignableFrom(clazz) -> ShareStoryFeature.SHARE_STORY_ASSET
                else -> null
            }
        }

        @JvmStatic
        fun getOrCreateViewTag(view: View): ViewTag {
            // The ViewTag is created only on first access and stored on the view, so later calls,
            // including those from cancelViewJobs, get the same instance.
            return view.getTag(2131362865) as ViewTag? ?: ViewTag().also {
                view.setTag(2131362865, it)
            }
        }

        @JvmStatic
        inline fun nextIntInRange(r: Random, range: IntRange): Int {
            // An empty range such as 5..4 fails here with IllegalArgumentException before any
            // random call.
            require(!range.isEmpty()) { "Cannot get random in empty range: $range" }

            val start = range.first;
            val end = range.last;
            return when {
                // end + 1 cannot overflow here, and nextInt(start, end + 1) covers start..end
                // inclusive.
                end < Int.MAX_VALUE ->
                    r.nextInt(start, end + 1);

                // When end is Int.MAX_VALUE, drawing from start - 1 until end and adding 1 covers
                // the same inclusive range. For example, 0..Int.MAX_VALUE draws from -1 until MAX
                // and shifts to 0..MAX.
                start > Int.MIN_VALUE -> r.nextInt(start - 1, end) + 1;

                else -> r.nextInt()
            }
        }

        // With multi-profile mode on, the store of the active profile replaces the default one
        private fun Context.PreferenceManager(
            name: String,
            isMultiProfile: (SharedPreferences) -> Boolean = {
                ConsentUtils.w(false, it, "OT_ENABLE_MULTI_PROFILE")
            }
        ): SharedPreferences {
            // The base store's file name is the fixed prefix followed by name; its
            // OT_ACTIVE_PROFILE_ID entry gives the profile id passed on below.
            val sharedPreferences = getSharedPreferences("com.lansano.otpublishers.headless.preference.$name", 0)
            var profilePreferences: SharedPreferences? = null
            var legacyProfilePreferences: SharedPreferences? = null
            var multiProfile = false
            // The predicate is checked against a separate ".name" store. If it passes in CMP mode,
            // a profile-scoped store built with mode 0 is prepared.
            if (ConsentUtils.isCmp && isMultiProfile(ConsentUtils(this, ".$name", 0).sharedPreferences())) {
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(3, "OTCMP", "activeprofileId = $profileId")
                profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                    this,
                    sharedPreferences,
                    profileId,
                    0
                )
                multiProfile = true
            } else if (isMultiProfile(
                    (if (ConsentUtils.isCmp) ConsentUtils(this, ".$name", 0)
                    else ConsentUtils(this, "OTT_DEFAULT_USER", 0)).sharedPreferences()
                )
            ) {
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                legacyProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                    this,
                    sharedPreferences,
                    profileId,
                    1
                )
                multiProfile = true
            }
            // In CMP mode with a profile match the mode-0 store is used, after any other profile
            // match the mode-1 store, and with no match the base store.
            val resolved: SharedPreferences? = if (ConsentUtils.isCmp && multiProfile) {
                profilePreferences
            } else if (multiProfile) {
                legacyProfilePreferences
            } else {
                sharedPreferences
            }
            return resolved!!
        }
    }
}

/**
 * Recomposes an animation frame (GlobalOptOutUtils.drawTransformedImage) with the arguments it
 * was first called with; [changed] and [defaults] are the caller's flags, [kind] which branch ran.
 */
class ImageRestartBlock(
    private val composition: LottieComposition?,
    private val progress: Float,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Re-calls drawTransformedImage with the stored arguments and the changed flags with the
     * lowest bit set. The force argument from the composer is not passed on.
     */
    override fun invoke(composer: Composer, force: Int) {
        GlobalOptOutUtils.drawTransformedImage(
            composition, progress, modifier, alignment, contentScale, composer, changed or 1, defaults
        )
    }
}
