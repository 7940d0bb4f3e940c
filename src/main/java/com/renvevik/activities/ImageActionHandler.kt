/*
 * Performs one image screen action chosen by kind on the given ImageActivity: reading the image
 * state, sharing the image, closing with or without a transition, or forwarding to onImageAction.
 * Only kind 0 returns a value; the others return Unit. The share intent is cached on the activity
 * and reused across taps.
 */
package com.renvevik.activities

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.jalrevel.obradex.R

internal class ImageActionHandler(private val activity: ImageActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(kind) {
            0 -> return activity.imageState.value
            1 -> {
                try {
                    // The intent is built only on the first share and later taps reuse it, so the
                    // bitmap is inserted into MediaStore once per successful build.
                    if (activity.shareIntent == null) {
                        activity.shareIntent = Intent(Intent.ACTION_SEND).setType("image/*")
                        activity.shareIntent!!.putExtra(Intent.EXTRA_SUBJECT, activity.imageTitle)
                        var shareText: String? = null
                        if (activity.description == "" || activity.description!!.isEmpty()) {
                            shareText = activity.imageTitle
                        } else {
                            shareText = activity.imageTitle + "\n\n" + activity.description
                        }
                        activity.shareIntent!!.putExtra(Intent.EXTRA_TEXT, shareText)
                        // insertImage saves the bitmap to the shared image store and returns its
                        // URI as a string, which is attached as the stream.
                        val uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver, activity.bitmap, activity.imageTitle, null))
                        activity.shareIntent!!.putExtra(Intent.EXTRA_STREAM, uri)
                    }
                    activity.startActivity(
                        Intent.createChooser(
                            activity.shareIntent,
                            activity.resources.getString(R.string.menu_share_article)
                        )
                    )
                } catch (exp: Exception) {
                    // Dropping the cached intent on failure makes the next tap rebuild it from
                    // scratch instead of reusing a partly filled intent.
                    activity.shareIntent = null
                    Log.w("ImageActionHandler", "Could not share image", exp)
                }
            }
            2 -> {
                activity.finish()
                activity.overridePendingTransition(2130771968, R.anim.slide_out_bottom)
            }
            3 -> {
                activity.onImageAction()
            }
            else -> {
                activity.finish()
            }
        }
        return Unit
    }
}
