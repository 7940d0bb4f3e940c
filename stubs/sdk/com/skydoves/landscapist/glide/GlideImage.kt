// Stand-in for skydoves' landscapist-glide GlideImage (not served by Maven Central): a composable
// that loads the model with Glide and draws it, showing the loading slot meanwhile and the failure
// slot (or nothing) when there is no image.
package com.skydoves.landscapist.glide

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The state of a GlideImage load, handed to its loading and failure slots. */
sealed class GlideImageState {
    object Loading : GlideImageState()
    data class Success(val bitmap: Bitmap) : GlideImageState()
    data class Failure(val reason: Throwable?) : GlideImageState()
}

@Composable
fun GlideImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    loading: @Composable (BoxScope.(imageState: GlideImageState.Loading) -> Unit)? = null,
    failure: @Composable (BoxScope.(imageState: GlideImageState.Failure) -> Unit)? = null,
) {
    val context = LocalContext.current
    val model = imageModel()
    var state: GlideImageState by remember(model) { mutableStateOf(GlideImageState.Loading) }
    LaunchedEffect(model) {
        state = if (model == null) {
            GlideImageState.Failure(null)
        } else {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    Glide.with(context.applicationContext).asBitmap().load(model).submit().get()
                }
                GlideImageState.Success(bitmap)
            } catch (e: Exception) {
                GlideImageState.Failure(e)
            }
        }
    }
    Box(modifier) {
        when (val s = state) {
            is GlideImageState.Success -> Image(
                bitmap = s.bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
            is GlideImageState.Loading -> loading?.invoke(this, s)
            is GlideImageState.Failure -> failure?.invoke(this, s)
        }
    }
}
