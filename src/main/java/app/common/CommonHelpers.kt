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
import admanager.AdManagerAdView
import ads.AdSize
import app.navigation.showFooter
import bitmap.BitmapDecoderAdapter
import bitmap.BitmapEncoder
import bitmap.DefaultImageHeaderParser
import bitmap.Downsampler
import bitmap.DownsamplerDecoder
import bitmap.ExifImageHeaderParser
import bitmap.GifFrameBitmapDecoder
import bitmap.IdentityDecoder
import bitmap.ImageDecoderBitmapDecoder
import bitmap.VideoFrameDecoder
import bitmapdrawable.BitmapDrawableEncoder
import bytes.BitmapBytesTranscoder
import closeable.CloseableHandle
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.renvevik.controller.HtzLoginManager
import com.renvevik.objects.AdUnit
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import com.renvevik.viewmodel.ResetPasswordState
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import consent.ConsentHelper
import db.ResultStatement
import decode.ResourceDecoder
import dimens.TextSizes
import drawable.AnimatedImageDecoder
import drawable.ResourceDrawableDecoder
import drawabletranscode.DrawableBytesTranscoder
import encoders.StreamComponent
import gestures.Orientation
import gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import gif.StreamGifDecoder
import gifdecoder.GifDecoder
import gifencode.GifDrawableEncoder
import lazylayout.PageMeasureScope
import loaders.LoaderFactory
import mediastore.MediaStoreLoaderFactory
import model.ContentUriLoaderFactory
import model.FileLoaderFactory
import model.ImageUrl
import model.ModelFactories
import model.ResourceComponent
import model.ResourceFdLoaderFactory
import model.UriLoaderFactory
import model.UriStreamLoaderFactory
import outline.Outlines
import pager.MeasuredPage
import pager.PageItemProvider
import parsers.AssetLoaderFactory
import parsers.AssetStreamLoaderFactory
import resource.ContextLoaderFactory
import rewind.DataRewinderFactory
import sqlite.SqlProgram
import streamloader.StreamLoaderFactory
import transcode.GifBytesTranscoder
import unnamed.AdLoadListener
import unnamed.AppTheme
import unnamed.Dimens
import unnamed.ThemeVariant
import uriloader.ResourceUriLoaderFactory
import video.VideoInitializer
import videoassets.AssetFdInitializer
import windowcompat.WindowFitHelper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.jvm.internal.Ref

var labels: Array<String>? = null

/** Converts a packed pair of ints into a packed pair of float bits. */
fun packedIntsToFloats(packed: Long): Long {
    // An arithmetic shift followed by toInt() gives back the signed high int, so a negative high
    // half converts to a negative float.
    val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
    // The low half is masked because a negative raw-bits Int sign-extends when widened, and the OR
    // would then overwrite the high half. The high half needs no mask, since shl 32 drops the
    // extension. Example: packed (3 shl 32) or 5 gives 0x4040000040A00000, the raw bits of 3.0f
    // then 5.0f.
    return ((packed and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

@Composable
fun showResetPasswordScreen(resetPasswordState: ResetPasswordState, showScreen: MutableState<Boolean>, onReset: (String) -> Unit, email: String) {
    if(showScreen.value) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val dialogShown = remember { mutableStateOf(false) }
        val titleFrmRes = stringResource(2131952507)
        // String.format uses the default locale, and the resource string must contain one
        // placeholder for the email.
        val title = String.format(titleFrmRes, email)
        // Keyed on Unit, this calls onReset("") once each time the screen enters composition.
        // Hiding and reshowing it calls onReset("") again.
        LaunchedEffect(Unit) {
            onReset("")
        }
        CompositionLocalProvider(LocalLayoutDirection provides AppTheme.layoutDirection) {
            showFooter(coroutineScope, context, dialogShown, showScreen, resetPasswordState, title, email, onReset)
        }
    }
}

@Composable
fun showAdBanner(modifier: Modifier, adUnitId: String) {
    val context = LocalContext.current
    // Nothing is drawn when the context is not an Activity.
    if (context is Activity) {
        // The view is created and its ad requested once per composition. A later adUnitId value is
        // not applied to this view.
        val mAdView = remember {
            AdManagerAdView(context).apply {
                setAdSizes(AdSize.BANNER, AdSize(320, 480))
                setAdUnitId(adUnitId)
                setAdListener(AdLoadListener(0))
                loadAd(Utils.getPublisherAdRequest(context, ""))
            }
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // destroy() runs when this effect is disposed, which happens on leaving composition or on
        // a new lifecycle owner.
        DisposableEffect(lifecycleOwner) {
            onDispose {
                mAdView.destroy()
            }
        }
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            AndroidView(factory = {mAdView }, modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Puts i1 in the high 32 bits and i2 in the low 32 bits. For example packInts(3, 5) is
 * 0x0000000300000005.
 */
fun packInts(i1: Int, i2: Int): Long {
    val v1 = i1.toLong()
    // Without this mask a negative i2 sign-extends and fills the high half. For example
    // packInts(1, -1) is 0x00000001FFFFFFFF, but it would collapse to -1. v1 needs no mask because
    // shl 32 discards its extension bits.
    val v2 = i2.toLong() and 0xFFFFFFFFL
    return (v1 shl 32) or v2
}

@Composable
fun showConfirmDialog(shouldShowDialog: MutableState<Boolean>, okClick: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    if (shouldShowDialog.value) {
        // Remembered so that the Popup receives the same dismiss lambda across recompositions.
        // Setting the state false removes the Popup on the next composition.
        val onDismiss = remember { { shouldShowDialog.value = false } }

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
    // The !! throws if the article has no link.
    val link = article.link!!
    val originalUrl = link.replace("http:/", "").replace("https:/", "")
    // Nothing is drawn unless the map holds an entry for this URL and that entry's getAd() is
    // non-null.
    if (mapOfAds != null && mapOfAds[originalUrl] != null) {
        val adUnit = mapOfAds[originalUrl]!!
        if (adUnit.getAd() != null) {
            val colors = AppTheme.palette(context, variant = ThemeVariant.Card).articleColors
            val cornerRadius = Dimens.cornerRadius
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
        // A "payer" value, in any case, hides the item from logged-in or subscribed users by
        // returning before any layout.
        if (excludedListUT.equals("payer", ignoreCase = true)) {
            if(HtzLoginManager.getInstance().isUserLoggedIn() || HtzLoginManager.getInstance().hasActiveSubscription()) return
        } else if (!HtzLoginManager.getInstance().isUserLoggedIn()) {
            HtzLoginManager.getInstance().hasActiveSubscription()
        }
    }
    val horizontalPadding = 7.dp
    val position = article.wrapperPosition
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
        val originalUrl = article.link!!.replace("http:/", "").replace("https:/", "")
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val title = stringResource(2131951992)
            val colors = AppTheme.palette(context, variant = ThemeVariant.Standard).articleColors
            val textSize = TextSizes.fixedSp(12)
            // This label is shown even when no ad view follows it.
            Text(text = title, color = colors.textColor, fontSize = textSize)
            if (mapOfAds != null && mapOfAds.containsKey(originalUrl)) {
                if (mapOfAds[originalUrl] != null) {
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

fun configureOtLogo(viewOtLogo: TextView, configuration: OTConfiguration?, theme: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h_2?) {
    // The logo stays hidden unless theme is non-null and theme.i is true. In that case no other
    // styling is applied.
    if (theme == null) {
        viewOtLogo.visibility = View.GONE
        return
    }
    if (!theme.i) {
        viewOtLogo.visibility = View.GONE
        return
    }
    viewOtLogo.visibility = View.VISIBLE
    val description = theme.y
    viewOtLogo.setTextColor(ConsentHelper.parseColor(Color.GRAY, description.textColor as String))

    val fontSize = (description.fontProperty as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2).c
    // Size is applied only for a non-empty value. TextView.textSize takes scaled-pixel units, and
    // a non-numeric string makes toFloat() throw NumberFormatException.
    if (fontSize != null && fontSize.length != 0) {
        val size = (description.fontProperty as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2).c
        if (size != null) {
            viewOtLogo.textSize = size.toFloat()
        }
    }

    val descriptionData = description.fontProperty as com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2
    val fontFamilyName = descriptionData.e
    // The configured typeface map is consulted only when a configuration is present.
    val otTypeFace: Typeface? = if (!com.lansano.otpublishers.headless.Internal.a_2.h(fontFamilyName) && configuration != null) {
        configuration.getOtTypeFaceMap(fontFamilyName)
    } else {
        null
    }

    if (otTypeFace != null) {
        // OTConfiguration mapping was found, use it directly
        viewOtLogo.typeface = otTypeFace
    } else {
        // No configured typeface; derive one from the font style
        val resolvedStyle = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2.a(
            viewOtLogo,
            descriptionData.d
        )
        if (!com.lansano.otpublishers.headless.Internal.a_2.h(descriptionData.b)) {
            viewOtLogo.typeface = Typeface.create(descriptionData.b, resolvedStyle)
        } else {
            // Without a family name, the view's current typeface is reused with the resolved
            // style.
            viewOtLogo.typeface = Typeface.create(viewOtLogo.typeface, resolvedStyle)
        }
    }

    // Align to the view end for right-to-left layouts, else center
    if(com.bumptech.glide.c_2.c(viewOtLogo.context)){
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
    // Only RTL is ever set. When useRTL is false, the view keeps whatever direction it already
    // had.
    if (useRTL) {
        view.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}

fun Modifier.applyAlpha(alpha: Float): Modifier {
    // An alpha of exactly 1 adds no graphics layer. Any other value adds one, which also clips
    // content to the layer bounds.
    if (alpha == 1f) {
        return this
    } else {
        return this.graphicsLayer(alpha = alpha, clip = true)
    }
}

/**
 * A null array binds nothing. Positions are 1-based, so args[0] binds to position 1.
 */
fun bindArgs(statement: SqlProgram, args: Array<Any?>?) {
    if (args != null) {
        for (index in args.indices) {
            val arg = args[index]
            val position = index + 1
            when (arg) {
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

/**
 * A null receiver does nothing. Only IOException is swallowed; any other exception from close()
 * still propagates.
 */
fun CloseableHandle?.closeQuietly() {
    try {
        this?.close()
    } catch (_: IOException) {
        // ignored
    }
}


/**
 * Tries the exact name first, then the backticked name, then on API 25 and lower a qualified
 * suffix. Returns -1 when nothing matches.
 */
fun findColumnIndex(cursor: ResultStatement, name: String): Int {
    var index = indexOfColumn(cursor, name)
    if (index >= 0) return index

    index = indexOfColumn(cursor, "`$name`")
    if (index >= 0) return index

    // On API 25 and lower, also accept alias-qualified column names.
    if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
        val totalColumn = cursor.getColumnCount()
        val end = ".$name"
        val quotedExact = Outlines.wrap('`', ".", name)

        // Columns are scanned in order and the first match wins, so when two tables share a column
        // name the earlier column is returned.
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

    return -1
}

/**
 * This is an exact, case-sensitive comparison that returns the first matching index, or -1.
 */
fun indexOfColumn(cursor: ResultStatement, name: String): Int {
    val total = cursor.getColumnCount()
    for (index in 0 until total) {
        if (name == cursor.getColumnName(index)) return index
    }
    return -1
}

/** Creates a Glide [Registry] with the default components registered in order. */
fun makeGlideRegistry(glide: Glide, manifestModules: ArrayList<*>): Registry {
    val bitmapPool = glide.bitmapPool
    val glideContext = glide.glideContext
    val context = glideContext.applicationContext
    val experiments = glideContext.experiments
    val registry = Registry()
    registry.register(DefaultImageHeaderParser())
    val sdkVersion = Build.VERSION.SDK_INT
    // The Exif header parser is added only on API 27 and above. It is registered after the default
    // parser.
    if (sdkVersion >= 27) {
        registry.register(ExifImageHeaderParser())
    }

    val resources = context.resources
    val parsers = registry.imageHeaderParsers
    val arrayPool = glide.arrayPool
    val byteBufferGifDecoder = ByteBufferGifDecoder(context, parsers, bitmapPool, arrayPool)
    val parcelFileDescriptorVideoDecoder = VideoFrameDecoder(bitmapPool, VideoInitializer(0.toByte(), 12))
    val downsampler = Downsampler(registry.imageHeaderParsers, resources.displayMetrics, bitmapPool, arrayPool)

    val byteBufferBitmapDecoder: ResourceDecoder
    val streamBitmapDecoder: ResourceDecoder
    // ImageDecoder-based decoders are used only on API 28+ with this experiment enabled. Otherwise
    // both buffer and stream decoding go through the shared downsampler.
    if (sdkVersion >= 28 && experiments.isEnabled(com.bumptech.glide.c_2::class.java)) {
        streamBitmapDecoder = ImageDecoderBitmapDecoder(1)
        byteBufferBitmapDecoder = ImageDecoderBitmapDecoder(0)
    } else {
        byteBufferBitmapDecoder = DownsamplerDecoder(downsampler, 0)
        streamBitmapDecoder = BitmapDecoderAdapter(2, downsampler, arrayPool)
    }

    // The animated Drawable decoders exist only on API 28 and above.
    if (sdkVersion >= 28) {
        registry.append(
            "Animation",
            InputStream::class.java,
            Drawable::class.java,
            AnimatedImageDecoder(1,
                com.taboola.android.tblnative.j_2(13,
                    parsers, arrayPool
                )
            )
        )
        registry.append(
            "Animation",
            ByteBuffer::class.java,
            Drawable::class.java,
            AnimatedImageDecoder(0,
                com.taboola.android.tblnative.j_2(13,
                    parsers, arrayPool
                )
            )
        )
    }
    val resourceBitmapDecoder = ResourceDrawableDecoder(context)
    val byteArrayDecoder = BitmapEncoder(arrayPool)
    val assetUriLoaderFactory = BitmapBytesTranscoder(0.toByte(), 10)
    val assetStreamLoaderFactory = GifBytesTranscoder(1)
    val contentResolver = context.contentResolver

    registry.append(ByteBuffer::class.java, ModelFactories(5))
    registry.append(InputStream::class.java, StreamComponent(arrayPool))
    registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
    registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
    val fingerprint = Build.FINGERPRINT
    // Under the "robolectric" build fingerprint, the ParcelFileDescriptor downsampler decoder is
    // not registered, so only the video-frame decoder serves that data type.
    if ("robolectric" != fingerprint) {
        registry.append(
            "Bitmap",
            ParcelFileDescriptor::class.java,
            Bitmap::class.java,
            DownsamplerDecoder(downsampler, 1)
        )
    }
    registry.append(
        "Bitmap",
        AssetFileDescriptor::class.java,
        Bitmap::class.java,
        VideoFrameDecoder(bitmapPool,
            AssetFdInitializer()
        )
    )
    registry.append("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDescriptorVideoDecoder)
    val identityFactory = ModelFactories.identity
    registry.append(Bitmap::class.java, Bitmap::class.java, identityFactory)
    registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, IdentityDecoder(0))
    registry.append(Bitmap::class.java, byteArrayDecoder)
    registry.append("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, byteBufferBitmapDecoder))
    registry.append("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, streamBitmapDecoder))
    registry.append("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, parcelFileDescriptorVideoDecoder))
    registry.append(
        BitmapDrawable::class.java, BitmapDrawableEncoder(12,
            bitmapPool, byteArrayDecoder
        )
    )
    registry.append("Animation", InputStream::class.java, GifDrawable::class.java, StreamGifDecoder(parsers, byteBufferGifDecoder, arrayPool))
    registry.append("Animation", ByteBuffer::class.java, GifDrawable::class.java, byteBufferGifDecoder)
    registry.append(GifDrawable::class.java, GifDrawableEncoder())
    registry.append(GifDecoder::class.java, GifDecoder::class.java, identityFactory)
    registry.append("Bitmap", GifDecoder::class.java, Bitmap::class.java, GifFrameBitmapDecoder(bitmapPool))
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
        BitmapDecoderAdapter(1, resourceBitmapDecoder, bitmapPool)
    )
    registry.register(DataRewinderFactory(0))
    registry.append(File::class.java, ByteBuffer::class.java, ModelFactories(6))
    registry.append(File::class.java, InputStream::class.java, FileLoaderFactory(ModelFactories(9), 4))
    registry.append("legacy_append", File::class.java, File::class.java, IdentityDecoder(2))
    registry.append(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(ModelFactories(8), 4))
    registry.append(File::class.java, File::class.java, identityFactory)
    registry.register(com.bumptech.glide.load.data.k_2(arrayPool))
    // This rewinder is skipped under the same "robolectric" fingerprint check.
    if ("robolectric" != fingerprint) {
        registry.register(DataRewinderFactory(2))
    }
    val streamLoaderFactory = StreamLoaderFactory(context, 1)
    val resourceFdLoaderFactory = ResourceFdLoaderFactory(context)
    val drawableLoaderFactory = ContextLoaderFactory(context, 1)
    val primitiveInt = Integer.TYPE
    // Both the primitive int class and the boxed Integer class are registered, because a
    // resource-id model can arrive typed as either one.
    registry.append(primitiveInt, InputStream::class.java, streamLoaderFactory)
    registry.append(Int::class.javaObjectType, InputStream::class.java, streamLoaderFactory)

    registry.append(primitiveInt, AssetFileDescriptor::class.java, resourceFdLoaderFactory)
    registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceFdLoaderFactory)

    registry.append(primitiveInt, Drawable::class.java, drawableLoaderFactory)
    registry.append(Int::class.javaObjectType, Drawable::class.java, drawableLoaderFactory)
    registry.append(Uri::class.java, InputStream::class.java, UriStreamLoaderFactory(context, 0.toByte()))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, UriLoaderFactory(context, 1, false))
    val resourceUriLoaderFactory = ResourceUriLoaderFactory(resources)
    val resourceLoaderFactory = LoaderFactory(resources, 17)
    val resourceComponent = ResourceComponent(resources)
    registry.append(Int::class.javaObjectType, Uri::class.java, resourceUriLoaderFactory)
    registry.append(primitiveInt, Uri::class.java, resourceUriLoaderFactory)
    registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceLoaderFactory)
    registry.append(primitiveInt, AssetFileDescriptor::class.java, resourceLoaderFactory)
    registry.append(Int::class.javaObjectType, InputStream::class.java, resourceComponent)
    registry.append(primitiveInt, InputStream::class.java, resourceComponent)
    registry.append(String::class.java, InputStream::class.java, StreamComponent(17, false))
    registry.append(Uri::class.java, InputStream::class.java, StreamComponent(17, false))
    registry.append(String::class.java, InputStream::class.java, ModelFactories(13))
    registry.append(String::class.java, ParcelFileDescriptor::class.java, ModelFactories(12))
    registry.append(String::class.java, AssetFileDescriptor::class.java, ModelFactories(11))
    registry.append(Uri::class.java, InputStream::class.java, AssetStreamLoaderFactory(context.assets, 18))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, AssetLoaderFactory(context.assets))
    registry.append(Uri::class.java, InputStream::class.java, ContextLoaderFactory(context, 2))
    registry.append(Uri::class.java, InputStream::class.java, StreamLoaderFactory(context, 2))
    // MediaStore-backed Uri loaders are added only on API 29 and above.
    if (sdkVersion >= 29) {
        registry.append(Uri::class.java, InputStream::class.java, MediaStoreLoaderFactory(context, InputStream::class.java))
        registry.append(Uri::class.java, ParcelFileDescriptor::class.java, MediaStoreLoaderFactory(context, ParcelFileDescriptor::class.java))
    }
    val experimentEnabled = experiments.isEnabled(com.bumptech.glide.f_2::class.java)
    // The same experiment flag is passed to all three content-Uri loaders, so they switch
    // together.
    registry.append(Uri::class.java, InputStream::class.java, ContentUriLoaderFactory(contentResolver, experimentEnabled, 2))
    registry.append(Uri::class.java, ParcelFileDescriptor::class.java, ContentUriLoaderFactory(contentResolver, experimentEnabled, 1))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, ContentUriLoaderFactory(contentResolver, experimentEnabled, 0))
    registry.append(Uri::class.java, InputStream::class.java, ModelFactories(14))
    registry.append(URL::class.java, InputStream::class.java, com.lansano.otpublishers.headless.Internal.Helper.c_2(11))
    registry.append(Uri::class.java, File::class.java, UriLoaderFactory(context, 0, false))
    registry.append(ImageUrl::class.java, InputStream::class.java, LoaderFactory(19))
    registry.append(ByteArray::class.java, ByteBuffer::class.java, ModelFactories(2))
    registry.append(ByteArray::class.java, InputStream::class.java, ModelFactories(4))
    registry.append(Uri::class.java, Uri::class.java, identityFactory)
    registry.append(Drawable::class.java, Drawable::class.java, identityFactory)
    registry.append("legacy_append", Drawable::class.java, Drawable::class.java, IdentityDecoder(1))
    registry.register(Bitmap::class.java, BitmapDrawable::class.java, ResourceComponent(resources))
    registry.register(Bitmap::class.java, ByteArray::class.java, assetUriLoaderFactory)
    registry.register(Drawable::class.java, ByteArray::class.java, DrawableBytesTranscoder(11, bitmapPool, assetUriLoaderFactory, assetStreamLoaderFactory, false))
    registry.register(GifDrawable::class.java, ByteArray::class.java, assetStreamLoaderFactory)
    val byteBufferVideoDecoder = VideoFrameDecoder(bitmapPool, com.lansano.otpublishers.headless.Internal.Helper.c_2(12))
    registry.append("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
    registry.append("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, byteBufferVideoDecoder))
    // manifestModules must be empty; any element makes this throw the exception built by
    // Outlines.unexpectedModule instead of returning the registry.
    val iterator = manifestModules.iterator()
    if (iterator.hasNext()) {
        throw Outlines.unexpectedModule(iterator)
    }
    return registry
}

fun createLazyItem(state: PageMeasureScope, index: Int, id: Long, itemProvider: PageItemProvider,
                   constraints: Long, outerScope: Orientation,
                   measurePolicy: Alignment.Horizontal, measureScope: Alignment.Vertical,
                   overscrollEffect: LayoutDirection, needsRemeasure: Boolean, placeHolderPos: Int): MeasuredPage
{
    val key = itemProvider.getKey(index)
    val placeable = state.measure(index, id)

    return MeasuredPage(
        index, placeHolderPos,
        placeable, constraints, key, outerScope, measurePolicy, measureScope,
        overscrollEffect, needsRemeasure
    )
}

/**
 * When the column is missing, the exception lists every column the statement reports, in index
 * order.
 */
fun requireColumnIndex(stmt: ResultStatement, name: String): Int {
    val idx = findColumnIndex(stmt, name)
    if (idx >= 0) return idx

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
    return com.bumptech.glide.d_2.a(keyCode)
}

fun stackTraceWithoutZygote(e: Throwable): String {
    val filteredList: MutableList<StackTraceElement?> = mutableListOf()
    for (element in e.stackTrace) {
        // Any frame whose text contains "zygote", in any case, is dropped. The result uses array
        // formatting, so an empty trace gives "[]".
        if (element != null && !element.toString().lowercase(Locale.getDefault()).contains("zygote")) {
            filteredList.add(element)
        }
    }
    return filteredList.toTypedArray().contentToString()
}


/**
 * Selection min and max are used, so a reversed selection (anchor after cursor) still yields the
 * selected text.
 */
fun TextFieldValue.getSelectedText(): AnnotatedString {
    val range = selection
    return annotatedString.subSequence(range.min, range.max)
}

fun TextFieldValue.getTextAfter(length: Int): AnnotatedString {
    val range = selection
    // The end is clamped to the text length. With length 10, a selection end of 8 and length 5,
    // this returns 8..10. A negative length puts the end before the start.
    return annotatedString.subSequence(range.max, minOf(range.max + length, annotatedString.text.length))
}

fun TextFieldValue.getTextBefore(length: Int): AnnotatedString {
    val range = selection
    // The start is clamped at 0. With a selection start of 3 and length 5, this returns 0..3.
    return annotatedString.subSequence(maxOf(0, range.min - length), range.min)
}

fun KeyEvent.keyActionType(): Int {
    return when (this.action) {
        // ACTION_DOWN maps to 2 and ACTION_UP to 1. Every other action, such as ACTION_MULTIPLE,
        // maps to 0.
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

fun isTaboolaPackage(packageName: String?): Boolean {
    // Null and empty names are rejected first.
    if(TextUtils.isEmpty(packageName))
        return false
    // Matching is a substring test anywhere in the name, not only a prefix. Names that also
    // contain either of the two excluded sub-packages return false.
    return packageName?.contains("com.taboola.android") == true && !packageName.contains("com.taboola.sdk_common.plus") && !packageName.contains("com.taboola.sdk_common.vertical")
}

fun adjustTypefaceWeight(configuration: Configuration,productSansFont: Typeface?): Typeface? {
    // * font weight is available in Android 12 or greater
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE) {
        // Int.MAX_VALUE is the platform's undefined value and 0 means no change. In both cases,
        // and for a null font, this returns null so the caller keeps its own font.
        if (configuration.fontWeightAdjustment != 0 && productSansFont != null) {
            val curWeight = productSansFont.weight
            // The sum is clamped to 1..1000, the weight range Typeface.create accepts. For
            // example, weight 400 with adjustment 300 gives 700.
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
    when {
        sdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
            WindowFitHelper.applyApi35(this, lightStatusBars)
        }

        sdkVersion >= 30 -> {
            WindowFitHelper.applyApi30(this, lightStatusBars)
        }

        else -> {
            // 0x700: layout stable, hide navigation and fullscreen layout flags
            @Suppress("DEPRECATION")
            val systemUiVisibility = decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            (decorView.systemUiVisibility = if (lightStatusBars) {
                // true clears these flags and false sets them. Other systemUiVisibility bits are
                // preserved.
                systemUiVisibility and 0x700.inv()
            } else {
                systemUiVisibility or 0x700
            })
        }
    }
}

fun disposeAdView(disposed: Ref.BooleanRef, handler: Handler, adViewRef: Ref.ObjectRef<ComposeView?>, taboolaAdContainer: FrameLayout?, host: AdHost?) {
    // This guard makes repeated calls no-ops. The flag is set before any other work.
    if (disposed.element) return
    disposed.element = true

    // Cancel pending callbacks.
    handler.removeCallbacksAndMessages(null)

    // With no view in the ref, only the handler callbacks are cleared. Otherwise the view fades to
    // 0 alpha over 200 ms, and the listener is given the container, view and host.
    adViewRef.element?.let { adView ->
        adView
            .animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(FadeOutListener(taboolaAdContainer, adView, host))
            .start()
    }

}
