/*
 * Collects unrelated top-level helpers that the app uses for Compose screens, ad views, SQLite
 * statements, Glide setup, text selection, key events and window styling. Most functions are
 * stateless and only act on their arguments; the exceptions are the mutable top-level labels array
 * and the Compose functions, which keep state through remember and MutableState. The column
 * lookups form a chain: requireColumnIndex calls findColumnIndex, which falls back through
 * indexOfColumn tries before giving up. makeGlideRegistry builds a Glide Registry in a fixed order
 * and fails if any manifest module is passed in. packInts and packedIntsToFloats share one layout:
 * the first int in the high 32 bits and the second in the low 32 bits.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import adfeed.AdHost
import adfeed.FadeOutListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.AdSize
import app.login.ResetPasswordForm
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import java.io.Closeable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.bumptech.glide.load.model.ByteBufferEncoder
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.load.model.UrlUriLoader
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.AdUnit
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import com.renvevik.viewmodel.ResetPasswordState
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import app.service.ColorUtils
import androidx.sqlite.SQLiteStatement
import com.bumptech.glide.load.ResourceDecoder
import dimens.TextSizes
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder
import com.bumptech.glide.load.model.StreamEncoder
import androidx.compose.foundation.gestures.Orientation
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.StreamGifDecoder
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder
import lazylayout.PageMeasureScope
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder
import com.bumptech.glide.load.model.DirectResourceLoader
import com.bumptech.glide.load.model.MediaStoreFileLoader
import com.bumptech.glide.load.model.ResourceUriLoader
import outline.Outlines
import pager.MeasuredPage
import pager.PageItemProvider
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import unnamed.AdLoadListener
import unnamed.AppTheme
import unnamed.palette
import unnamed.layoutDirection
import unnamed.Dimens
import unnamed.ThemeVariant
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder
import com.bumptech.glide.load.model.ByteBufferFileLoader
import com.bumptech.glide.load.resource.file.FileDecoder
import windowcompat.WindowFitHelper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Top-level mutable array shared by every caller in the process; it starts as null, so readers
 * must handle that until something assigns it.
 */
var labels: Array<String>? = null

/** Converts a packed pair of ints into a packed pair of float bits. */
fun packedIntsToFloats(packed: Long): Long {
    // Takes the high 32 bits as a signed int, converts that value to a float and keeps its IEEE
    // bit pattern. For example, a high half of 3 becomes 3.0f, whose bits are 0x40400000.
    val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
    // The low half is masked after toLong because a negative float's bits form a negative Int, and
    // sign extension would otherwise overwrite the high half. For example, packInts(3, -1) gives
    // 0x40400000BF800000 here, since -1.0f has the bits 0xBF800000.
    return ((packed and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

@Composable
fun showResetPasswordScreen(resetPasswordState: ResetPasswordState, showScreen: MutableState<Boolean>, onReset: (String) -> Unit, email: String) {
    // Nothing is composed while showScreen is false, so the remembered state, the effect and the
    // form below all start fresh each time the flag turns true again.
    if(showScreen.value) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val dialogShown = remember { mutableStateOf(false) }
        // The resource string is used as a format pattern with the email as its only argument;
        // String.format applies the device's default locale.
        val titleFrmRes = stringResource(2131952507)
        val title = String.format(titleFrmRes, email)
        // Keyed on Unit, so onReset("") runs once each time this block enters composition, before
        // the user can act in the form.
        LaunchedEffect(Unit) {
            onReset("")
        }
        // Overrides the layout direction only for the form's subtree, so it follows the theme's
        // direction instead of the inherited one.
        CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
            ResetPasswordForm(dialogShown, context, resetPasswordState, coroutineScope, showScreen, title, onReset, email)
        }
    }
}

@Composable
fun showAdBanner(modifier: Modifier, adUnitId: String) {
    val context = LocalContext.current
    // Outside an Activity context nothing is composed at all, and no ad view is created or
    // requested.
    if (context is Activity) {
        // remember has no keys, so the view is built and its ad request sent once per composition;
        // a different adUnitId passed on a later recomposition is not applied to this view.
        val mAdView = remember {
            AdManagerAdView(context).apply {
                // Offers two sizes, the standard banner and 320x480, so the ad server may fill the
                // slot with either size.
                setAdSizes(AdSize.BANNER, AdSize(320, 480))
                setAdUnitId(adUnitId)
                setAdListener(AdLoadListener(0))
                loadAd(Utils.getPublisherAdRequest(context, ""))
            }
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // Destroys the ad view when this effect leaves composition or when the lifecycle owner
        // changes, which releases the view's ad resources.
        DisposableEffect(lifecycleOwner) {
            onDispose {
                mAdView.destroy()
            }
        }
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The factory returns the view that is already remembered, so recomposition keeps the
            // same loaded ad instead of creating a new one.
            AndroidView(factory = {mAdView }, modifier = Modifier.fillMaxSize())
        }
    }
}

fun packInts(i1: Int, i2: Int): Long {
    val v1 = i1.toLong()
    // Masking stops sign extension for a negative i2. packInts(1, -2) gives 0x00000001FFFFFFFE;
    // without the mask the high half would become all ones.
    val v2 = i2.toLong() and 0xFFFFFFFFL
    // A negative i1 needs no mask, because shifting left by 32 pushes every sign-extended bit out
    // of the Long.
    return (v1 shl 32) or v2
}

@Composable
fun showConfirmDialog(shouldShowDialog: MutableState<Boolean>, okClick: () -> Unit) {
    val context = LocalContext.current
    // Both the context and the scope are obtained whether or not the dialog is showing, so the
    // scope outlives individual openings of the dialog.
    val coroutineScope = rememberCoroutineScope()
    if (shouldShowDialog.value) {
        // Remembered so the Popup gets the same dismiss lambda on every recomposition. Clearing
        // the flag is all it takes to close the dialog, because the Popup is only composed while
        // the flag is true.
        val onDismiss = remember { { shouldShowDialog.value = false } }

        // The popup is pinned to the top centre of its parent. Dismiss requests go to onDismiss,
        // which clears shouldShowDialog, and okClick is passed on to ConfirmDialog.
        Popup(
            alignment = Alignment.TopCenter,
            onDismissRequest = onDismiss,
            properties = PopupProperties(excludeFromSystemGesture = false)
        ) {
            ConfirmDialog(context, coroutineScope, shouldShowDialog, okClick)
        }
    }
}

@Composable
fun showArticleAd(context: Context, article: Article, mapOfAds: HashMap<String, AdUnit>?) {
    val showAdItem = remember { mutableStateOf(false) }
    // The non-null assertion throws if the article has no link, so callers must only pass linked
    // articles.
    val link = article.link!!
    val originalUrl = link.replace("http:/", "").replace("https:/", "")
    // Nothing is drawn unless the map holds an AdUnit for this key and that unit has a loaded ad.
    if (mapOfAds != null && mapOfAds[originalUrl] != null) {
        val adUnit = mapOfAds[originalUrl]!!
        if (adUnit.getAd() != null) {
            val colors = AppTheme.palette(context, variant = ThemeVariant.Card).articleColors
            val cornerRadius = Dimens.cornerRadius
            // The border and the clip use the same rounded shape, so the content is cut to the
            // outline that is drawn. A tap anywhere in the box calls openArticleAd with the same
            // map and key.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .border(1.dp, colors.borderColor, RoundedCornerShape(cornerRadius))
                    .clip(RoundedCornerShape(cornerRadius))
                    .clickable { openArticleAd(mapOfAds, originalUrl) }
            ) {
                CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
                    ArticleAdContent(context, mapOfAds, originalUrl, showAdItem)
                }
            }
        }
    }
}

@Composable
fun showArticleItem(context: Context, article: Article, mapOfAds: HashMap<String, AdUnit>?) {
    val excludedList = article.excludeListForUserTypes
    if (excludedList != null) {
        // Trims like java.lang.String.trim()
        val excludedListUT = excludedList.trim { it <= ' ' }
        // The exclusion value is compared after trimming and without regard to case. With "payer",
        // the item is hidden from users who are logged in or have a subscription.
        if (excludedListUT.equals("payer", ignoreCase = true)) {
            // Returning here composes nothing at all, not even the label or the padding box.
            if(UserPreferences.getInstance().isLoggedIn() || UserPreferences.getInstance().hasSubscription()) return
        } else if (!UserPreferences.getInstance().isLoggedIn()) {
            UserPreferences.getInstance().hasSubscription()
        }
    }
    val horizontalPadding = 7.dp
    val position = article.wrapperPosition
    // An article at wrapper position "1" gets 15.dp of top space and every other position gets
    // 40.dp; the comparison is on the string, so a value of " 1" would count as another position.
    Box(
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                top = if (position == "1") 15.dp else 40.dp,
                end = horizontalPadding,
                bottom = 25.dp
            )
            .fillMaxWidth(1.0f)
            .wrapContentHeight()
    ) {
        // Builds the same scheme-stripped key that showArticleAd uses, so both functions look up
        // the same map entry for an article.
        val originalUrl = article.link!!.replace("http:/", "").replace("https:/", "")
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val title = stringResource(2131951992)
            val colors = AppTheme.palette(context, variant = ThemeVariant.Standard).articleColors
            val textSize = TextSizes.fixedSp(12)
            // The label is shown even when no ad view follows it.
            Text(text = title, color = colors.textColor, fontSize = textSize)
            if (mapOfAds != null && mapOfAds.containsKey(originalUrl)) {
                if (mapOfAds[originalUrl] != null) {
                    // The factory runs once for this node, so createAdView is called only on first
                    // composition; later changes to the map do not rebuild the view.
                    AndroidView(
                        factory = {
                            createAdView(it, mapOfAds, originalUrl)
                        },
                        modifier = Modifier.padding(top = 3.dp)
                    )
                }
            }
        }
    }
}

fun configureOtLogo(viewOtLogo: TextView, configuration: OTConfiguration?, theme: com.lansano.otpublishers.headless.cmp.ui.uiproperty.OtLogoProperty?) {
    // The logo stays hidden unless theme is non-null and theme.show is true. In that case no other
    // styling is applied.
    if (theme == null) {
        viewOtLogo.visibility = View.GONE
        return
    }
    if (!theme.show) {
        viewOtLogo.visibility = View.GONE
        return
    }
    viewOtLogo.visibility = View.VISIBLE
    val description = theme.description
    // The text colour comes from ColorUtils.parseColor, which is given Color.GRAY and the
    // description's textColor cast to String; the cast throws if textColor is not a String.
    viewOtLogo.setTextColor(ColorUtils.parseColor(Color.GRAY, description.textColor as String))

    val fontSize = description.fontProperty.url
    if (fontSize != null && fontSize.length != 0) {
        val size = description.fontProperty.url
        if (size != null) {
            // TextView.setTextSize(float) reads the value as scaled pixels. A string that toFloat
            // cannot parse throws NumberFormatException here.
            viewOtLogo.textSize = size.toFloat()
        }
    }

    val descriptionData = description.fontProperty
    val fontFamilyName = descriptionData.contentDescription
    // A typeface is only looked up when a family name is present and a configuration was given;
    // otherwise the code falls through to building one from the style.
    val otTypeFace: Typeface? = if (!TextUtils.isEmpty(fontFamilyName) && configuration != null) {
        configuration.getOtTypeFaceMap(fontFamilyName)
    } else {
        null
    }

    if (otTypeFace != null) {
        // OTConfiguration mapping was found, use it directly
        viewOtLogo.typeface = otTypeFace
    } else {
        // No configured typeface; derive one from the font style
        val resolvedStyle = com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty.resolveFontStyle(
            viewOtLogo,
            descriptionData.visibility
        )
        // A non-empty show value is used as a font family name; otherwise the view's current
        // typeface is restyled with the resolved style.
        if (!TextUtils.isEmpty(descriptionData.show)) {
            viewOtLogo.typeface = Typeface.create(descriptionData.show, resolvedStyle)
        } else {
            viewOtLogo.typeface = Typeface.create(viewOtLogo.typeface, resolvedStyle)
        }
    }

    // Align to the view end for right-to-left layouts, else center
    if(viewOtLogo.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL){
        viewOtLogo.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
    } else {
        viewOtLogo.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}

fun applyLayoutDirection(tag: String, view: View, useRTL: Boolean) {
    OTLogger.b(
        3,
        tag,
        "useRTL: $useRTL"
    )
    // Only switches the view to RTL; false leaves whatever direction the view already had, rather
    // than forcing LTR.
    if (useRTL) {
        view.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}

fun Modifier.applyAlpha(alpha: Float): Modifier {
    // Alpha 1 returns the modifier unchanged, so fully opaque content gets no extra graphics
    // layer. Any other value adds a layer that is also clipped to the bounds.
    if (alpha == 1f) {
        return this
    } else {
        return this.graphicsLayer(alpha = alpha, clip = true)
    }
}

fun bindArgs(statement: SQLiteStatement, args: Array<Any?>?) {
    // A null array binds nothing, and any placeholders left unbound keep the statement's existing
    // values.
    if (args != null) {
        for (index in args.indices) {
            val arg = args[index]
            // SQLite parameter positions are 1-based, so the first element goes to position 1.
            val position = index + 1
            when (arg) {
                // Branches are checked in order and matched by runtime type. Float is widened to
                // double, the integer types become long, and Boolean is stored as 1 or 0. Any
                // other type throws before the rest are bound, which can leave earlier positions
                // already bound.
                null -> statement.bindNull(position)
                is ByteArray -> statement.bindBlob(position, arg)
                is Float -> statement.bindDouble(position, arg.toDouble())
                is Double -> statement.bindDouble(position, arg)
                is Long -> statement.bindLong(position, arg)
                is Int -> statement.bindLong(position, arg.toLong())
                is Short -> statement.bindLong(position, arg.toLong())
                is Byte -> statement.bindLong(position, arg.toLong())
                is String -> statement.bindText(position, arg)
                is Boolean -> statement.bindLong(position, if (arg) 1L else 0L)
                else -> throw IllegalArgumentException("Cannot bind $arg at index $position Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
            }
        }
    }
}

fun Closeable?.closeQuietly() {
    try {
        // A null receiver is a no-op. Only IOException is swallowed; any other exception from
        // close still propagates.
        this?.close()
    } catch (_: IOException) {
        // ignored
    }
}


fun findColumnIndex(cursor: SQLiteStatement, name: String): Int {
    // Tries an exact, case-sensitive match first, then the same name wrapped in backticks. For
    // example, "id" also matches a column named "`id`".
    var index = indexOfColumn(cursor, name)
    if (index >= 0) return index

    index = indexOfColumn(cursor, "`$name`")
    if (index >= 0) return index

    // On API 25 and lower, also accept alias-qualified column names.
    if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
        val totalColumn = cursor.getColumnCount()
        // For name "id", end is ".id". The column "user.id" has length 7, which is at least 2 + 2,
        // and it ends with ".id", so its index is returned.
        val end = ".$name"
        val quotedExact = Outlines.wrap('`', ".", name)

        // Columns are scanned in order, so when several qualified columns share the suffix, the
        // first one wins.
        for (i in 0 until totalColumn) {
            val colName = cursor.getColumnName(i)
            val colLen = colName.length
            val nameLen = name.length

            // Check for "table.column" format
            if (colLen >= nameLen + 2 &&
                colName.endsWith(end)) {
                return i
            }

            // Check for "`table.column`" format
            if (colLen >= nameLen + 2 &&
                colName[0] == '`' &&
                colName.endsWith(quotedExact)) {
                return i
            }
        }
    }

    // -1 means no form matched; requireColumnIndex turns this into an exception.
    return -1
}

fun indexOfColumn(cursor: SQLiteStatement, name: String): Int {
    val total = cursor.getColumnCount()
    for (index in 0 until total) {
        // The comparison is exact and case-sensitive, and the first matching position is returned.
        if (name == cursor.getColumnName(index)) return index
    }
    return -1
}

/** Creates a Glide [Registry] with the default components registered in order. */
fun makeGlideRegistry(glide: Glide, manifestModules: ArrayList<*>): Registry {
    // The pools and the application context gathered here are shared by the decoders and loaders
    // built below.
    val bitmapPool = glide.bitmapPool
    val glideContext = glide.context
    val context = glideContext.applicationContext
    val experiments = GlideExperimentFlags
    val registry = Registry()
    // The default header parser goes first. On SDK 27 and above an Exif-based parser is added
    // after it, and both end up in the parsers list used by the decoders.
    registry.register(DefaultImageHeaderParser())
    val sdkVersion = Build.VERSION.SDK_INT
    if (sdkVersion >= 27) {
        registry.register(ExifInterfaceImageHeaderParser())
    }

    val resources = context.resources
    val parsers = registry.imageHeaderParsers
    val arrayPool = glide.arrayPool
    val byteBufferGifDecoder = ByteBufferGifDecoder(context, parsers, bitmapPool, arrayPool)
    val parcelFileDescriptorVideoDecoder = VideoDecoder.parcel(bitmapPool)
    val downsampler = Downsampler(registry.imageHeaderParsers, resources.displayMetrics, bitmapPool, arrayPool)

    val byteBufferBitmapDecoder: ResourceDecoder<ByteBuffer, Bitmap>
    val streamBitmapDecoder: ResourceDecoder<InputStream, Bitmap>
    // These two decoders are used only when the SDK is 28 or higher and the GlideExperimentFlags
    // entry is enabled. Otherwise both wrap the shared Downsampler, and the array pool is also
    // passed to the stream decoder.
    if (sdkVersion >= 28 && experiments.isEnabled("EnableImageDecoderForBitmaps")) {
        streamBitmapDecoder = InputStreamBitmapImageDecoderResourceDecoder()
        byteBufferBitmapDecoder = ByteBufferBitmapImageDecoderResourceDecoder()
    } else {
        byteBufferBitmapDecoder = ByteBufferBitmapDecoder(downsampler)
        streamBitmapDecoder = StreamBitmapDecoder(downsampler, arrayPool)
    }

    // The Animation-bucket Drawable decoders for streams and buffers are registered only on SDK 28
    // and above.
    if (sdkVersion >= 28) {
        registry.append(
            "Animation",
            InputStream::class.java,
            Drawable::class.java,
            AnimatedImageDecoder.streamDecoder(

                    parsers, arrayPool

            )
        )
        registry.append(
            "Animation",
            ByteBuffer::class.java,
            Drawable::class.java,
            AnimatedImageDecoder.byteBufferDecoder(

                    parsers, arrayPool

            )
        )
    }
    val resourceBitmapDecoder = ResourceDrawableDecoder(context)
    val byteArrayDecoder = BitmapEncoder(arrayPool)
    val assetUriLoaderFactory = BitmapBytesTranscoder()
    val assetStreamLoaderFactory = GifDrawableBytesTranscoder()
    val contentResolver = context.contentResolver

    // Glide's append adds after any earlier entry for the same types, so within a bucket the
    // components registered first here are tried first.
    registry.append(ByteBuffer::class.java, ByteBufferEncoder())
    registry.append(InputStream::class.java, StreamEncoder(arrayPool))
    registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
    registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
    val fingerprint = Build.FINGERPRINT
    // The ParcelFileDescriptor Downsampler path and its rewinder are registered only when the
    // rewinder reports support, so on other devices those descriptors are decoded only by the
    // video decoder.
    if (ParcelFileDescriptorRewinder.isSupported()) {
        registry.append(
            "Bitmap",
            ParcelFileDescriptor::class.java,
            Bitmap::class.java,
            ParcelFileDescriptorBitmapDecoder(downsampler)
        )
    }
    registry.append(
        "Bitmap",
        AssetFileDescriptor::class.java,
        Bitmap::class.java,
        VideoDecoder.asset(bitmapPool

        )
    )
    registry.append("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDescriptorVideoDecoder)
    val identityFactory = UnitModelLoader.Factory.getInstance<Any>()
    registry.append(Bitmap::class.java, Bitmap::class.java, UnitModelLoader.Factory.getInstance<Bitmap>())
    registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, UnitBitmapDecoder())
    registry.append(Bitmap::class.java, byteArrayDecoder)
    // Each BitmapDrawable decoder wraps the Bitmap decoder for the same source type, so both
    // follow the same choice made by the experiment check above.
    registry.append("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDrawableDecoder(resources, byteBufferBitmapDecoder))
    registry.append("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, BitmapDrawableDecoder(resources, streamBitmapDecoder))
    registry.append("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, BitmapDrawableDecoder(resources, parcelFileDescriptorVideoDecoder))
    registry.append(
        BitmapDrawable::class.java, BitmapDrawableEncoder(
            bitmapPool, byteArrayDecoder
        )
    )
    // The stream GIF decoder is built on the buffer GIF decoder, so GIF streams and buffers are
    // decoded by the same code.
    registry.append("Animation", InputStream::class.java, GifDrawable::class.java, StreamGifDecoder(parsers, byteBufferGifDecoder, arrayPool))
    registry.append("Animation", ByteBuffer::class.java, GifDrawable::class.java, byteBufferGifDecoder)
    registry.append(GifDrawable::class.java, GifDrawableEncoder())
    registry.append(GifDecoder::class.java, GifDecoder::class.java, UnitModelLoader.Factory.getInstance<GifDecoder>())
    registry.append("Bitmap", GifDecoder::class.java, Bitmap::class.java, GifFrameResourceDecoder(bitmapPool))
    // These legacy_append entries turn a Uri into a Drawable through the resource decoder, and
    // into a Bitmap by wrapping that same decoder with the bitmap pool.
    registry.append(
        "legacy_append",
        Uri::class.java,
        Drawable::class.java,
        resourceBitmapDecoder
    )
    registry.append(
        "legacy_append",
        Uri::class.java,
        Bitmap::class.java,
        ResourceBitmapDecoder(resourceBitmapDecoder, bitmapPool)
    )
    registry.register(ByteBufferRewinder.Factory())
    registry.append(File::class.java, ByteBuffer::class.java, ByteBufferFileLoader.Factory())
    registry.append(File::class.java, InputStream::class.java, FileLoader.StreamFactory())
    registry.append("legacy_append", File::class.java, File::class.java, FileDecoder())
    registry.append(File::class.java, ParcelFileDescriptor::class.java, FileLoader.FileDescriptorFactory())
    registry.append(File::class.java, File::class.java, UnitModelLoader.Factory.getInstance<File>())
    // Rewinders let a decoder read a stream or descriptor again after an earlier decoder has
    // consumed part of it.
    registry.register(InputStreamRewinder.Factory(arrayPool))
    if (ParcelFileDescriptorRewinder.isSupported()) {
        registry.register(ParcelFileDescriptorRewinder.Factory())
    }
    val streamLoaderFactory = DirectResourceLoader.inputStreamFactory(context)
    val resourceFdLoaderFactory = DirectResourceLoader.assetFileDescriptorFactory(context)
    val drawableLoaderFactory = DirectResourceLoader.drawableFactory(context)
    // Each resource loader is registered for both the primitive int class and the boxed Integer
    // class, because Glide looks loaders up by exact model class and an id can arrive as either.
    val primitiveInt = Integer.TYPE
    registry.append(primitiveInt as Class<Int>, InputStream::class.java, streamLoaderFactory)
    registry.append(Int::class.javaObjectType, InputStream::class.java, streamLoaderFactory)

    registry.append(primitiveInt as Class<Int>, AssetFileDescriptor::class.java, resourceFdLoaderFactory)
    registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceFdLoaderFactory)

    registry.append(primitiveInt as Class<Int>, Drawable::class.java, drawableLoaderFactory)
    registry.append(Int::class.javaObjectType, Drawable::class.java, drawableLoaderFactory)
    // Resource Uris are registered before the generic content-resolver loaders below, so these
    // loaders are tried first for a matching Uri.
    registry.append(Uri::class.java, InputStream::class.java, ResourceUriLoader.newStreamFactory(context))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, ResourceUriLoader.newAssetFileDescriptorFactory(context))
    val resourceUriLoaderFactory = ResourceLoader.UriFactory(resources)
    val resourceLoaderFactory = ResourceLoader.AssetFileDescriptorFactory(resources)
    val resourceComponent = ResourceLoader.StreamFactory(resources)
    registry.append(Int::class.javaObjectType, Uri::class.java, resourceUriLoaderFactory)
    registry.append(primitiveInt as Class<Int>, Uri::class.java, resourceUriLoaderFactory)
    registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceLoaderFactory)
    registry.append(primitiveInt as Class<Int>, AssetFileDescriptor::class.java, resourceLoaderFactory)
    registry.append(Int::class.javaObjectType, InputStream::class.java, resourceComponent)
    registry.append(primitiveInt as Class<Int>, InputStream::class.java, resourceComponent)
    // Data URL loaders come before the plain string and Uri loaders, so strings holding inline
    // data are handled by them first.
    registry.append(String::class.java, InputStream::class.java, DataUrlLoader.StreamFactory<String>())
    registry.append(Uri::class.java, InputStream::class.java, DataUrlLoader.StreamFactory<Uri>())
    registry.append(String::class.java, InputStream::class.java, StringLoader.StreamFactory())
    registry.append(String::class.java, ParcelFileDescriptor::class.java, StringLoader.FileDescriptorFactory())
    registry.append(String::class.java, AssetFileDescriptor::class.java, StringLoader.AssetFileDescriptorFactory())
    registry.append(Uri::class.java, InputStream::class.java, AssetUriLoader.StreamFactory(context.assets))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, AssetUriLoader.FileDescriptorFactory(context.assets))
    registry.append(Uri::class.java, InputStream::class.java, MediaStoreImageThumbLoader.Factory(context))
    registry.append(Uri::class.java, InputStream::class.java, MediaStoreVideoThumbLoader.Factory(context))
    // The MediaStore Uri loaders for streams and descriptors are registered only on SDK 29 and
    // above.
    if (sdkVersion >= 29) {
        registry.append(Uri::class.java, InputStream::class.java, QMediaStoreUriLoader.InputStreamFactory(context))
        registry.append(Uri::class.java, ParcelFileDescriptor::class.java, QMediaStoreUriLoader.FileDescriptorFactory(context))
    }
    val experimentEnabled = experiments.isEnabled("UseMediaStoreApisIfAvailable")
    registry.append(Uri::class.java, InputStream::class.java, UriLoader.StreamFactory(contentResolver))
    registry.append(Uri::class.java, ParcelFileDescriptor::class.java, UriLoader.FileDescriptorFactory(contentResolver))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, UriLoader.AssetFileDescriptorFactory(contentResolver))
    registry.append(Uri::class.java, InputStream::class.java, UrlUriLoader.StreamFactory())
    registry.append(URL::class.java, InputStream::class.java, UrlLoader.StreamFactory())
    registry.append(Uri::class.java, File::class.java, MediaStoreFileLoader.Factory(context))
    // Glide's HTTP loader turns GlideUrl models into network streams; String and Uri models reach
    // it through the string and Uri loaders above.
    registry.append(GlideUrl::class.java, InputStream::class.java, HttpGlideUrlLoader.Factory())
    registry.append(ByteArray::class.java, ByteBuffer::class.java, ByteArrayLoader.ByteBufferFactory())
    registry.append(ByteArray::class.java, InputStream::class.java, ByteArrayLoader.StreamFactory())
    registry.append(Uri::class.java, Uri::class.java, UnitModelLoader.Factory.getInstance<Uri>())
    registry.append(Drawable::class.java, Drawable::class.java, UnitModelLoader.Factory.getInstance<Drawable>())
    registry.append("legacy_append", Drawable::class.java, Drawable::class.java, UnitDrawableDecoder())
    // Transcoders convert a decoded Bitmap, Drawable or GifDrawable into its final requested form;
    // the same Bitmap-to-bytes transcoder is reused inside the Drawable-to-bytes one.
    registry.register(Bitmap::class.java, BitmapDrawable::class.java, BitmapDrawableTranscoder(resources))
    registry.register(Bitmap::class.java, ByteArray::class.java, assetUriLoaderFactory)
    registry.register(Drawable::class.java, ByteArray::class.java, DrawableBytesTranscoder(bitmapPool, assetUriLoaderFactory, assetStreamLoaderFactory))
    registry.register(GifDrawable::class.java, ByteArray::class.java, assetStreamLoaderFactory)
    val byteBufferVideoDecoder = VideoDecoder.byteBuffer(bitmapPool)
    // The ByteBuffer video decoder is appended in the legacy_append bucket, so it is tried after
    // the ByteBuffer Bitmap and BitmapDrawable decoders above.
    registry.append("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
    registry.append("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDrawableDecoder(resources, byteBufferVideoDecoder))
    // Any manifest module at all is treated as an error, so callers must pass an empty list.
    val iterator = manifestModules.iterator()
    if (iterator.hasNext()) {
        throw IllegalStateException("Unexpected manifest module: " + iterator.next())
    }
    return registry
}

fun createLazyItem(state: PageMeasureScope, index: Int, id: Long, itemProvider: PageItemProvider,
                   constraints: Long, outerScope: Orientation,
                   measurePolicy: Alignment.Horizontal, measureScope: Alignment.Vertical,
                   overscrollEffect: LayoutDirection, needsRemeasure: Boolean, placeHolderPos: Int): MeasuredPage
{
    val key = itemProvider.getKey(index)
    // The item is measured through the scope using its index and id, and the provider's key for
    // the index goes into the result. All other arguments are passed to MeasuredPage unchanged.
    val placeable = state.measure(index, id)

    return MeasuredPage(
        index, placeHolderPos,
        placeable, constraints, key, outerScope, measurePolicy, measureScope,
        overscrollEffect, needsRemeasure
    )
}

fun requireColumnIndex(stmt: SQLiteStatement, name: String): Int {
    val idx = findColumnIndex(stmt, name)
    if (idx >= 0) return idx

    // The message lists every column the statement returns, in order, so a bad name can be checked
    // against the real result set.
    val count = stmt.getColumnCount()
    val columns = ArrayList<String>(count)
    for (i in 0 until count) {
        columns.add(stmt.getColumnName(i))
    }
    throw IllegalArgumentException(
        "Column '$name' does not exist. Available columns: [${columns.joinToString()}]"
    )
}

fun KeyEvent.toKeyCodeLong(): Long {
    // Returns Compose's Long code for this key, not the raw Android keyCode, so compare it with
    // Compose Key values.
    return androidx.compose.ui.input.key.Key(keyCode).keyCode
}

fun stackTraceWithoutZygote(e: Throwable): String {
    val filteredList: MutableList<StackTraceElement?> = mutableListOf()
    for (element in e.stackTrace) {
        // The match ignores case and uses the default locale. Null elements are dropped along with
        // any frame whose text contains "zygote".
        if (element != null && !element.toString().lowercase(Locale.getDefault()).contains("zygote")) {
            filteredList.add(element)
        }
    }
    // contentToString formats the frames as "[a, b]"; if every frame was filtered out the result
    // is "[]".
    return filteredList.toTypedArray().contentToString()
}


fun TextFieldValue.getSelectedText(): AnnotatedString {
    val range = selection
    // Using min and max makes a reversed selection return the same text as a forward one; a
    // collapsed selection returns an empty string.
    return annotatedString.subSequence(range.min, range.max)
}

fun TextFieldValue.getTextAfter(length: Int): AnnotatedString {
    val range = selection
    // The end is clamped to the text length. For text of length 10 with selection end 8, a length
    // of 5 returns the range 8 to 10.
    return annotatedString.subSequence(range.max, minOf(range.max + length, annotatedString.text.length))
}

fun TextFieldValue.getTextBefore(length: Int): AnnotatedString {
    val range = selection
    // The start is clamped at zero. With a selection start of 3, a length of 5 returns the range 0
    // to 3.
    return annotatedString.subSequence(maxOf(0, range.min - length), range.min)
}

fun KeyEvent.keyActionType(): Int {
    // Maps the platform action to this code's own numbers: down to 2, up to 1, and any other
    // action, such as multiple, to 0.
    return when (this.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

fun isTaboolaPackage(packageName: String?): Boolean {
    // Null and empty names return false before any matching is done.
    if(TextUtils.isEmpty(packageName))
        return false
    // True only when the name contains the first package fragment and neither of the two excluded
    // fragments; all checks are plain substring tests.
    return packageName?.contains("com.taboola.android") == true && !packageName.contains("com.taboola.sdk_common.plus") && !packageName.contains("com.taboola.sdk_common.vertical")
}

/**
 * Returns a reweighted copy of the font when the system applies a font weight adjustment, and null
 * in every other case, so callers must keep their original typeface when they get null.
 */
fun adjustTypefaceWeight(configuration: Configuration,productSansFont: Typeface?): Typeface? {
    // * font weight is available in Android 12 or greater
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE) {
        if (configuration.fontWeightAdjustment != 0 && productSansFont != null) {
            val curWeight = productSansFont.weight
            // The adjustment is added to the font's weight and the sum is clamped to 1..1000. For
            // example, weight 400 with an adjustment of 300 gives 700, and italic is kept.
            val newWeight: Int = (configuration.fontWeightAdjustment + curWeight).coerceIn(1, 1000)
            return Typeface.create(
                productSansFont,newWeight, productSansFont.isItalic
            )
        }
    }
    return null
}

fun Window.setLightStatusBars(lightStatusBars: Boolean) {
    val sdkVersion = Build.VERSION.SDK_INT
    // Branches run from the newest API down: SDK 35 and above, then 30 to 34 through the helper,
    // and older versions through the deprecated flag.
    when {
        sdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
            WindowFitHelper.applyApi35(this, lightStatusBars)
        }

        sdkVersion >= 30 -> {
            WindowFitHelper.applyApi30(this, lightStatusBars)
        }

        else -> {
            // The light status bar flag controls the status bar icon colour
            @Suppress("DEPRECATION")
            val systemUiVisibility = decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = if (lightStatusBars) {
                // true sets this flag and false clears it. Other systemUiVisibility bits are
                // preserved.
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}

fun disposeAdView(disposed: Ref.BooleanRef, handler: Handler, adViewRef: Ref.ObjectRef<ComposeView?>, taboolaAdContainer: FrameLayout?, host: AdHost?) {
    // The flag makes this idempotent, so a second call returns before cancelling or animating
    // again.
    if (disposed.element) return
    disposed.element = true

    // Cancel pending callbacks.
    handler.removeCallbacksAndMessages(null)

    // Fades the view to transparent over 200 ms and gives the listener the container, the view and
    // the host. When no view was ever set, only the pending callbacks are cancelled.
    adViewRef.element?.let { adView ->
        adView
            .animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(FadeOutListener(taboolaAdContainer, adView, host))
            .start()
    }

}
