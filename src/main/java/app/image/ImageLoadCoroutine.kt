package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.imageloading.ImageLoader
import app.imageloading.RequestParam
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Loads an image with Glide into [target] and keeps the producer scope open until it is closed.
 */
class `ImageLoadCoroutine`(val `target`: `ImageTarget`, val `glide`: RequestManager, val `sourceType`: `ImageSourceType`, val `loadRequest`: RequestParam, val `thumbRequest`: RequestParam, val `errorRequest`: RequestParam, val `sizeSpec`: ImageLoader) : suspend (ProducerScope<Any?>) -> Unit {

	override suspend fun invoke(s: ProducerScope<Any?>) {
		// Set the producer scope in the target so it can use it to close the scope in onLoadStarted, onImageSet etc..
		`target`.`producerScope` = s

		// Create a listener to propagate Glide's load request state to the producer scope
		val `requestListener` = LogoLoadListener(s, DispatchLambda(`target`, 0));

		// The three values serve as model, request options and a second listener, whatever their
		// parameter names suggest.
		val model = `loadRequest`.value
		val options = `thumbRequest`.value as BaseRequestOptions<*>
		val listener = `errorRequest`.value

		// Create the request builder
		var `requestBuilder`: RequestBuilder<Any> = when (`sourceType`) {
			`ImageSourceType`.`DRAWABLE` -> `glide`.`asDrawable`().`load`(model).apply(options).`addListener`(`requestListener`).`addListener`(listener as RequestListener<Drawable>) as RequestBuilder<Any>
			`ImageSourceType`.`BITMAP` -> `glide`.`asBitmap`().`load`(model).apply(options).`addListener`(`requestListener`).`addListener`(listener as RequestListener<Bitmap>) as RequestBuilder<Any>
			`ImageSourceType`.`GIF` -> `glide`.`asGif`().`load`(model).apply(options).`addListener`(`requestListener`).`addListener`(listener as RequestListener<GifDrawable>) as RequestBuilder<Any>
		}

		// The requested size is packed as width in the high and height in the low 32 bits
		val size = `sizeSpec`.requestSize
		// Example: 0x0000032000000258 gives width 800 and height 600.
		val width = (size shr 32).toInt()
		// The size is overridden only when both parts are positive; otherwise Glide sizes the load
		// from the target.
		if (width > 0) {
			val height = (size and 0xffffffffL).toInt()
			if (height > 0) {
				`requestBuilder` = `requestBuilder`.`override`(width, height) as RequestBuilder<Any>
			}
		}

		// The builder reassigned by override is the one loaded.
		`requestBuilder`.`into`(`target`)

		// Await load completion
		`s`.`awaitClose` { };
	}
}
