/*
 * Draws the author page. A header with the back button is always shown, the author block appears
 * once authorItems holds a value, and the un-follow dialog shows while showDialog is true. The
 * function only reads the passed states and calls the passed callbacks, so those callbacks decide
 * what following, un-following and closing the dialog do.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.RequestManager
import com.jalrevel.obradex.R
import com.renvevik.data.remote.Item
import com.renvevik.objects.Article
import com.skydoves.landscapist.glide.GlideImage

/** Screens of the main activity's destinations that are drawn with Compose. */
object MainScreenComposables {

    /**
     * The author page: a header with the back button, the author's picture and name, the
     * follow-in-My-Obradex button and, while [showDialog] is set, the dialog that confirms
     * un-following. [authorItems] holds the loaded author (null while loading: only the header
     * is drawn). [onOpen] opens the author's page link; the remaining callbacks are the article
     * and social-post actions the fragment hands to the author's teasers.
     */
    @Composable
    fun AuthorScreenComposable(
        requestManager: RequestManager,
        authorItems: MutableState<Item?>,
        showDialog: MutableState<Boolean>,
        interested: MutableState<Boolean>,
        isRefreshing: MutableState<Boolean>,
        onInterestedClick1: () -> Unit,
        onInterestedClick2: () -> Unit,
        onBackClick: () -> Unit,
        onOpen: (String, Boolean) -> Unit,
        readMore: (String, String) -> Unit,
        onClose: (Boolean, Int, ArrayList<Article>) -> Unit,
        onSocialPost: (Item, Boolean) -> Unit,
        onSocialPostArticle: (String, Article, String, Boolean) -> Unit,
    ) {
        val context = LocalContext.current
        // The author is read once per composition, and reading the state here makes a new author
        // value recompose the page. Keeping it in a local val also lets the null check below
        // smart-cast it inside the image and text lambdas.
        val author = authorItems.value
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = context.getString(R.string.back))
                }
            }
            if (author != null) {
                Column(
                    Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    GlideImage(
                        imageModel = { author.image },
                        modifier = Modifier.size(96.dp).clip(CircleShape),
                    )
                    // The shown name falls back from title to the author field, then to an empty
                    // string: with title null and author set, the author field is shown. Taps are
                    // enabled only while link is non-null.
                    Text(
                        text = author.title ?: author.author.orEmpty(),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(enabled = author.link != null) {
                            // The link is read again at tap time, so a null link then opens
                            // nothing; onOpen always gets true as its second argument here.
                            author.link?.let { onOpen(it, true) }
                        },
                    )
                    // Following asks nothing; un-following goes through the confirmation dialog.
                    Button(onClick = { if (interested.value) onInterestedClick2() else onInterestedClick1() }) {
                        // Reading interested.value ties the label to the state: true shows the
                        // unfollow text, false the follow text, and a change relabels the button.
                        Text(context.getString(if (interested.value) R.string.unfollow else R.string.follow))
                    }
                }
            }
        }
        // The dialog sits outside the page Column, so it shows whenever showDialog is true, even
        // while the author is loading. Its text then is empty, and it uses title only, not the
        // author field.
        if (showDialog.value) {
            // Confirm runs onInterestedClick2 and then onInterestedClick1, in that order; the back
            // button and an outside dismiss run only onInterestedClick2.
            AlertDialog(
                onDismissRequest = onInterestedClick2,
                confirmButton = {
                    TextButton(onClick = {
                        onInterestedClick2()
                        onInterestedClick1()
                    }) { Text(context.getString(R.string.unfollow)) }
                },
                dismissButton = {
                    TextButton(onClick = onInterestedClick2) { Text(context.getString(R.string.back)) }
                },
                text = { Text(author?.title.orEmpty()) },
            )
        }
    }
}
