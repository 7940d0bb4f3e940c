package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import composables.ComposableContent
import render.RenderConfig
import shared.ImageSource

/**
 * R8 name (no Glide class) of the image composable's end states: a draws the failure state, b the
 * loaded state with the content the caller gives.
 */
object f_2 {

    /** Failure: the source's drawable, if it has one (a placeholder), else an empty box. */
    @Composable
    @JvmStatic
    fun a(source: ImageSource?, modifier: Modifier, config: RenderConfig?, error: Throwable?) {
        Box(modifier) {
            source?.drawable?.let { drawable ->
                Image(
                    bitmap = drawable.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    alpha = config?.alpha ?: 1f,
                    colorFilter = config?.colorFilter,
                )
            }
        }
    }

    /** Loaded: the caller's content drawn in the image's place. */
    @Composable
    @JvmStatic
    fun b(source: ImageSource?, modifier: Modifier, config: RenderConfig?, content: ComposableContent) {
        Box(modifier) {
            content.Content()
        }
    }
}
