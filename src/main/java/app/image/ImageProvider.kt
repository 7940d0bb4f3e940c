/*
 * Supplies Glide objects to composition: kind 0 returns a RequestBuilder and kind 1 returns a
 * d6.f_2. Each kind reads a value through composer.k and builds a fallback when that read yields
 * null. The two companion instances are the shared entry points for the two kinds.
 */
package app.image

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class ImageProvider(val kind: Int) : Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val requestManagerInstance: ImageProvider = ImageProvider(0)

        @JvmField
        val requestOptionsInstance: ImageProvider = ImageProvider(1)
    }

    override fun invoke(composer: Any?, int: Any?): Any? {
        when (this.kind) {
            0 -> {
                composer as androidx.compose.runtime.Composer
                (int as Number).toInt()
                composer.X(368119336)
                composer.X(-1093794907)
                // The builder comes from ArticleStyleKeys.b if set. Otherwise a RequestManager
                // comes from ArticleStyleKeys.c, or from Glide.with on the application context, so
                // the manager is not tied to one activity.
                var rememberedValue = composer.k(ArticleStyleKeys.b) as RequestBuilder<*>?

                if (rememberedValue == null) {
                    composer.X(1797906177)
                    var requestManager = composer.k(ArticleStyleKeys.c) as RequestManager?
                    if (requestManager == null) {
                        requestManager = Glide.with(
                            (composer.k(AndroidCompositionLocals_androidKt.b_2) as Context).applicationContext
                        )
                    }
                    // On both paths each X call is matched by one p(false): three of each when the
                    // builder was null, two of each otherwise.
                    composer.p(false)
                    rememberedValue = requestManager.`as`(Any::class.java)
                }

                composer.p(false)
                composer.p(false)
                return rememberedValue

            }

            else -> {
                composer as androidx.compose.runtime.Composer
                (int as Number).toInt()
                composer.X(1066034696)
                composer.X(81446111)
                // When ArticleStyleKeys.a yields null, each call creates a fresh d6.f_2.
                val rememberedValue = composer.k(ArticleStyleKeys.a) as d6.f_2? ?: d6.f_2()
                composer.p(false)
                composer.p(false)
                return rememberedValue
            }
        }
    }
}
