/*
 * Acts as a composable body taking a request scope, an image state, the Composer and a change-flag
 * integer, and draws the content that matches the resolved state. The state goes through
 * ImageStates.resolve with the converter and is remembered, so resolution and the onStateChanged
 * callback run only on first composition or when the state input is flagged as changed. The
 * remembered result then picks one of four keyed replace groups: nothing for IdleState, a
 * TeaserContent-based layout plus an optional slot for FailureState, an error layout plus an
 * optional slot for ErrorState, or a painter-based image for SuccessState. Each group opened here
 * is closed before the method returns or throws.
 */
package app.image

import android.graphics.drawable.Drawable
import bitmap.BitmapConverter
import app.lazy.IllegalValueException
import kotlin.jvm.functions.Function4
import glideimage.ImageStates
import imagemodifiers.ImageModifiers
import app.image.GlideImageState
import imageoptions.ListenerHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableLambdaFactory
import layout.ImageRequestScope
import painter.BitmapPainter
import graphics.painter.Painter
import app.image.ImageSourceType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerEmpty

/**
 * Renders the image state for an image request.
 */
class ImageStateContent(
    @JvmField val imageOptions: ImageSourceType?,
    @JvmField val request: ListenerHolder,
    @JvmField val successContent: ComposableLambda?,
    @JvmField val errorContent: ComposableLambda?,
    @JvmField val loadingContent: Function0<Any?>,
    @JvmField val converter: MobileAdsInitListener,
    @JvmField val onStateChanged: Function1<Any?, Unit>,
    @JvmField val overlay: Function2<Any?, Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The untyped arguments are unpacked by position; o4 carries the caller's change flags, whose
     * bits 1-2 describe the scope and bits 4-5 the state.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        val imageRequest = o1 as ImageRequestScope
        val imageState = o2 as GlideImageState
        val composer = o3 as Composer
        val intValue = (o4 as Number).toInt()
        var changed: Int
        // If the caller left the scope bits empty, they are filled by asking the composer: 4 if
        // the scope differs from the last composition, 2 if it is the same. For example, intValue
        // 0 with an unchanged scope gives changed = 2.
        if ((intValue and 6) == 0) {
            changed = (if (composer.changed(imageRequest)) 4 else 2) or intValue
        } else {
            changed = intValue
        }
        // The state slot is filled the same way, with 32 for changed and 16 for unchanged.
        // Continuing the example, an unchanged state makes changed = 18.
        if ((intValue and 0x30) == 0) {
            changed = changed or if (composer.changed(imageState)) 32 else 16
        }
        // Skipping happens only when the bits under 0x93 equal 146 and the composer allows a skip.
        // 146 means both inputs are marked unchanged (2 and 16), bit 128 is set and the force bit
        // is clear. The example value 18 lacks bit 128, so it recomposes.
        if ((changed and 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-493382699)
            // This is true only when the state slot reads 32, meaning the state input differs from
            // the previous composition.
            val stateChanged = (changed and 0x70) == 32
            var stateHolder = composer.rememberedValue()
            val empty = ComposerEmpty.Empty
            val converter = this.converter
            // Resolution reruns on a changed state or on first composition, when the slot still
            // holds Empty. The callback fires only here, so it sees each newly resolved state once
            // rather than on every recomposition.
            if (stateChanged || stateHolder === empty) {
                stateHolder = ImageStates.resolve(imageState, converter)
                onStateChanged.invoke(stateHolder)
                composer.updateRememberedValue(stateHolder)
            }
            val result = stateHolder as ImageResult
            // The resolving group is closed before dispatch so each branch below opens its own
            // keyed group. Distinct keys keep the slots of different branches apart when the state
            // changes kind.
            composer.end(false)
            when (result) {
                is IdleState -> {
                    composer.startReplaceGroup(-493375687)
                    composer.end(false)
                }
                is FailureState -> {
                    composer.startReplaceGroup(1885282130)
                    val modifier = ImageModifiers.fillMaxSize(imageRequest)
                    // A kind-0 TeaserContent built from loadingContent, request and overlay is
                    // wrapped in a composable lambda under key -1135138400.
                    val content = ComposableLambdaFactory.create(-1135138400, TeaserContent(loadingContent, request, overlay, 0), composer)
                    com.bumptech.glide.f_2.b(imageOptions, modifier, request, content, composer, 3072)
                    val successContent = this.successContent
                    if (successContent != null) {
                        // The optional slot receives the scope, the result and only the scope's
                        // change bits, changed and 0xe.
                        successContent.invoke(imageRequest, result, composer, changed and 0xe)
                    }
                    composer.end(false)
                }
                is ErrorState -> {
                    composer.startReplaceGroup(1885876059)
                    val modifier = ImageModifiers.fillMaxSize(imageRequest)
                    val error = result.error
                    com.bumptech.glide.f_2.a(imageOptions, modifier, request, error, composer, 0)
                    val errorContent = this.errorContent
                    if (errorContent != null) {
                        errorContent.invoke(imageRequest, result, composer, changed and 0xe)
                    }
                    composer.end(false)
                }
                else -> {
                    // A result that is none of the checked kinds opens and closes an empty group
                    // before throwing, so the group stack stays balanced on this failing path too.
                    if (result !is SuccessState) {
                        composer.startReplaceGroup(-493375494)
                        composer.end(false)
                        throw IllegalValueException(0)
                    }
                    composer.startReplaceGroup(1886179115)
                    val modifier = ImageModifiers.fillMaxSize(imageRequest)
                    val bitmap = BitmapConverter.toImageBitmap(result.data, converter)
                    com.bumptech.glide.f_2.c(imageOptions, modifier, loadingContent, request, bitmap, composer, 0)
                    val data = result.data
                    val pluginHolder = imageOptions
                    val painter: Painter
                    // Drawables take their own painter path. Any other data is turned into an
                    // ImageBitmap and wrapped in a remembered BitmapPainter.
                    if (data is Drawable) {
                        composer.startReplaceGroup(1886557315)
                        // When imageOptions is null, the list kotlin.collections.I_2.a is passed
                        // instead of plugins.
                        painter = com.bumptech.glide.d_2.y(data, if (pluginHolder != null) pluginHolder.plugins else kotlin.collections.I_2.a, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1886701775)
                        val imageBitmap = BitmapConverter.toImageBitmap(data, converter)
                        val plugins = if (pluginHolder != null) pluginHolder.plugins else kotlin.collections.I_2.a
                        composer.startReplaceGroup(944814705)
                        composer.startReplaceGroup(-219651812)
                        // Both checks use the non-short-circuit or, so the composer compares both
                        // inputs on every pass. The painter is rebuilt only when the bitmap or the
                        // plugin list changed, or on first composition.
                        val inputsChanged = composer.changed(imageBitmap) or composer.changed(plugins)
                        var remembered = composer.rememberedValue()
                        if (inputsChanged || remembered === empty) {
                            remembered = BitmapPainter(imageBitmap)
                            composer.updateRememberedValue(remembered)
                        }
                        val bitmapPainter = remembered as BitmapPainter
                        // This closes the remember group. The next two ends close the plugin group
                        // and then the non-Drawable branch group, innermost first.
                        composer.end(false)
                        ImageModifiers.applyPlugins(bitmapPainter, plugins, imageBitmap, composer)
                        composer.end(false)
                        composer.end(false)
                        painter = bitmapPainter
                    }
                    composer.startReplaceGroup(1886994756)
                    val imageModifier = ImageModifiers.fillMaxSize(imageRequest)
                    val request = this.request
                    // The image is drawn with the chosen painter and a modifier that also carries
                    // request.testTag.
                    com.bumptech.glide.c_2.a(request, androidx.compose.ui.platform.a_2.a(imageModifier, request.testTag), painter, composer, 0)
                    // The first end closes the drawing group and the second closes the
                    // SuccessState branch group.
                    composer.end(false)
                    composer.end(false)
                }
            }
        }
        return Unit
    }
}
