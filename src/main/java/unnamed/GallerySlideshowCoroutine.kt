/*
 * Runs a slideshow of the article's main-media images. It builds parallel lists of image URLs and
 * captions, then every 3000 ms posts an ImageBitmapGallery with the next index into galleryState
 * until the calling coroutine is cancelled. It returns at once when there are no main-media
 * images.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.objects.ImageBitmapGallery

suspend fun runGallerySlideshow(
    article: Article,
    context: Context,
    galleryState: androidx.compose.runtime.MutableState<ImageBitmapGallery>
) {
    article.articlePageData?.articlePageMainMedia?.images ?: return

    val images: ArrayList<String> = ArrayList()
    val subTitles: ArrayList<String> = ArrayList()

    kf.b.C(context)
    for ((index, image) in article.articlePageData?.articlePageMainMedia?.images!!.withIndex()) {
        subTitles.add(index, image.imageCaption)
        // Type "210" prefers a non-blank image1. Types "10", "510" and "610" take image. Every
        // other type prefers a non-blank image2 and falls back to image.
        images.add(index, when {
            article.type == "210" -> if (!image.image1.isNullOrBlank()) image.image1 else image.image
            article.type == "10" || article.type == "510" || article.type == "610" -> image.image
            image.image2 != null && !image.image2.isNullOrBlank() -> image.image2
            else -> image.image
        })
    }

    var index = 0
    while (true) {
        // delay sits outside the try, so a cancellation thrown here ends the loop and is not
        // swallowed by the catch.
        kotlinx.coroutines.delay(3000L)
        try {
            // With 3 images the posted indices run 1, 2, 0, 1, and so on, because the index is
            // advanced before each post.
            if (index >= article.articlePageData?.articlePageMainMedia?.images!!.size - 1) index = 0 else index++
            galleryState.value = ImageBitmapGallery(index, images, subTitles)
        } catch (e: Exception) {
            // failures are ignored; the slideshow keeps running
        }
    }
}
