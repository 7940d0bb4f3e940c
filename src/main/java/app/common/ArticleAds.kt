package app.common

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import com.jalrevel.obradex.R
import com.renvevik.objects.AdUnit

/** Opens the native ad shown for the article at [originalUrl] (a click on its title asset). */
fun openArticleAd(mapOfAds: HashMap<String, AdUnit>, originalUrl: String) {
    val adUnit = mapOfAds[originalUrl] ?: return
    adUnit.ad?.performClick(adUnit.context.getString(R.string.ad_title_field_name))
}

/**
 * The native ad card in an article list: the ad's image, title and type ("Advertisement" or its
 * sponsor). The impression is recorded once, when the card is first shown.
 */
@Composable
fun ArticleAdContent(context: Context, mapOfAds: HashMap<String, AdUnit>, originalUrl: String, showAdItem: MutableState<Boolean>) {
    val adUnit = mapOfAds[originalUrl] ?: return
    LaunchedEffect(originalUrl) {
        if (!showAdItem.value) {
            adUnit.ad?.recordImpression()
            showAdItem.value = true
        }
    }
    Row(modifier = Modifier.padding(8.dp)) {
        val drawable = adUnit.imageDrawable
        if (drawable != null) {
            Image(
                bitmap = drawable.toBitmap().asImageBitmap(),
                contentDescription = adUnit.title.toString(),
                modifier = Modifier.size(96.dp, 64.dp)
            )
        }
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(text = adUnit.adType.toString(), fontSize = 12.sp)
            Text(text = adUnit.title.toString(), fontSize = 16.sp)
        }
    }
}

/** The native ad of the article at [originalUrl] as a view: image, type and title; a click opens it. */
fun createAdView(context: Context, mapOfAds: HashMap<String, AdUnit>, originalUrl: String): View {
    val adUnit = mapOfAds[originalUrl]
    val layout = LinearLayout(context)
    layout.orientation = LinearLayout.VERTICAL
    if (adUnit != null) {
        val image = ImageView(context)
        image.setImageDrawable(adUnit.imageDrawable)
        image.adjustViewBounds = true
        layout.addView(image)
        val type = TextView(context)
        type.text = adUnit.adType
        type.textSize = 12f
        layout.addView(type)
        val title = TextView(context)
        title.text = adUnit.title
        title.textSize = 16f
        layout.addView(title)
        adUnit.ad?.recordImpression()
        layout.setOnClickListener { openArticleAd(mapOfAds, originalUrl) }
    }
    return layout
}
