/*
 * Receives a bitmap loaded through Glide and passes it to HtzAppUtils.shareImage with the stored
 * file name, subfolder and MIME type. It does this only when the activity holds write or read
 * storage permission; otherwise it asks the user for both permissions and shares nothing.
 */
package com.renvevik.activities

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.renvevik.util.HtzAppUtils

/**
 * All four constructor values are handed unchanged to shareImage, and activity also supplies the
 * request code for the permission prompt.
 */
class BitmapSaveTarget(
    val activity: NewMainActivity,
    val fileName: String,
    val subFolder: String,
    val mimeType: String
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val hasWritePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Either permission is enough, so with only read permission granted the share still goes
        // ahead.
        if (hasWritePermission == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            HtzAppUtils.shareImage(activity, resource, fileName, subFolder, mimeType)
            return
        }

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // This target does not keep the loaded bitmap, so once the user answers, nothing here
            // retries the share.
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), activity.storagePermissionRequestCode
            )
        } else {
            HtzAppUtils.shareImage(activity, resource, fileName, subFolder, mimeType)
        }
    }
}
