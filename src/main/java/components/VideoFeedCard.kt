package components

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.renvevik.objects.Article

/**
 * One full-screen page of the video feed: the article's picture with its title (and, for a label
 * page, its first paragraph) at the bottom. Holding the page down sets [isLongPressed] until it is
 * released. [onFinished] is for the end of the page's clip; the card has no clip of its own here,
 * so it never calls it.
 */
@Composable
fun VideoFeedCard(
    context: Context,
    article: Article,
    params: HashMap<String, String>,
    fromUrl: String,
    isCurrentPage: Boolean,
    isLongPressed: MutableState<Boolean>,
    onFinished: () -> Unit,
    isLabel: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(article) {
                detectTapGestures(
                    onLongPress = { isLongPressed.value = true },
                    onPress = {
                        tryAwaitRelease()
                        isLongPressed.value = false
                    }
                )
            }
    ) {
        val imageUrl = article.image
        if (!imageUrl.isNullOrEmpty()) {
            AndroidView(
                factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                update = { Glide.with(context).load(imageUrl).into(it) },
                modifier = Modifier.fillMaxSize()
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 48.dp)
        ) {
            Text(
                text = article.title ?: "",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            if (isLabel && !article.firstParagraph.isNullOrEmpty()) {
                Text(text = article.firstParagraph, color = Color.White, fontSize = 16.sp)
            }
        }
    }
}
