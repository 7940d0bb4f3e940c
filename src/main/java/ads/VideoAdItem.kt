package ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The native video ad page of the video feed for [adUnitId]. Ads show nothing in this build, so
 * the page is an empty black slot of the feed.
 */
@Composable
fun VideoAdItem(modifier: Modifier = Modifier, adUnitId: String) {
    Box(modifier = modifier.background(Color.Black))
}
