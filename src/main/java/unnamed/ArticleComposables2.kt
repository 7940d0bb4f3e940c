package unnamed

import android.content.Context
import android.content.Intent

/**
 * Sharing from an article's web content: a "shareurl" link asks to share a URL with a text.
 */
object ArticleComposables2 {
    /**
     * Opens the share chooser for [url]; the text, when given, is the subject and comes before
     * the URL in the body (separated by a blank line).
     */
    @JvmStatic
    fun shareUrl(context: Context, url: String, text: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        if (!text.isNullOrEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, text)
            shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + url)
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        }
        val chooser = Intent.createChooser(shareIntent, context.getString(com.jalrevel.obradex.R.string.share))
        // A non-activity context needs a new task to start the chooser.
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
