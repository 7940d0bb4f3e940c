/*
 * Draws one author suggestion row: a full-width themed surface holding a horizontal row with a
 * round remote avatar or a placeholder, followed by a two-part label. Theme styles come from
 * resolveThemeStyles using the shared styles in AuthorRowSingletons. The label is built as one
 * annotated string, so both parts sit in a single Text with 8 dp horizontal padding.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.renvevik.objects.AutoCompleteItem

@Composable
fun AuthorItemContent(
    context: Context,
    author: AutoCompleteItem.Author
) {
    // The background colour comes from the resolved surface style, so the row follows the theme
    // instead of a fixed colour.
    val surface = resolveThemeStyles(context, false, AuthorRowSingletons.surfaceStyle).surface
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(surface.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 8.dp, bottom = 8.dp, start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val image = author.image
            // A null image and an empty one are treated alike: both fall through to
            // SearchPlaceholder, so RemoteImage only receives authors whose image is non-empty.
            if (image != null && image.isNotEmpty()) {
                // Keyed on author, so recompositions reuse the same image-provider lambda, and it
                // is replaced only when a different author is passed.
                val imageModel = remember(author) { { author.image } }
                // Round avatar on a light grey background
                RemoteImage(
                    imageModel,
                    Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFCFCFCF))
                        .align(Alignment.CenterVertically),
                    loading = AuthorRowSingletons.imageLoading,
                    failure = AuthorRowSingletons.imageFailure
                )
            } else {
                SearchPlaceholder()
            }
            // Both parts use 18 dp, converted to sp by dpToSp, and the app font. Only the name is
            // bold, and each part takes its colour from its own resolved style.
            val nameText = buildAnnotatedString {
                val labelStyle = resolveThemeStyles(context, false, AuthorRowSingletons.labelStyle).text
                withStyle(
                    style = SpanStyle(
                        color = labelStyle.color,
                        fontSize = dpToSp(18.dp),
                        fontFamily = appFontFamily
                    )
                ) {
                    // The label text is a string resource looked up by its numeric id.
                    append(stringResource(2131951692))
                }
                val nameStyle = resolveThemeStyles(context, false, AuthorRowSingletons.nameStyle).text
                withStyle(
                    style = SpanStyle(
                        color = nameStyle.color,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                ) {
                    // The leading space keeps the bold name apart from the label, since the two
                    // spans are joined with nothing in between.
                    append(" " + author.name)
                }
            }
            Text(
                text = nameText,
                modifier = Modifier.padding(horizontal = 8.dp)
            )
        }
    }
}
