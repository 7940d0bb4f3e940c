/*
 * On a download-complete broadcast, looks up the finished download by its id in DownloadManager
 * and opens a share chooser for the file. The content URI and MIME type come from DownloadManager.
 * The download's title and description, read from a query cursor, become the share's subject and
 * body text.
 */
package com.renvevik.services

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import com.jalrevel.obradex.R

/**
 * A broadcast Receiver that offers to share the file once its download completes
 */
class DownloadCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // -1 is the default when the id extra is missing. That value, or a null context,
                // ends the handling without doing anything.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (downloadId != -1L && context != null) {
                    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val openDownloadedFileUri = downloadManager.getUriForDownloadedFile(downloadId)
                    val downloadedFileMimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId)
                    val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor: Cursor? = downloadManager.query(query)

                    // Title and description stay empty when the cursor is null, has no rows, or
                    // lacks the column.
                    var fileName: String? = ""
                    var caption: String? = ""
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            val nameIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
                            val descriptionIndex = cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION)
                            fileName = if (nameIndex > -1) cursor.getString(nameIndex) else ""
                            caption = if (descriptionIndex > -1) cursor.getString(descriptionIndex) else ""
                        }
                        // The cursor is closed whether or not a row was found.
                        cursor.close()
                    }

                    if (openDownloadedFileUri != null) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_STREAM, openDownloadedFileUri)
                        shareIntent.type = downloadedFileMimeType
                        // Lets the receiving app read the download's content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, fileName)
                        shareIntent.putExtra(Intent.EXTRA_TEXT, caption)

                        val chooser = Intent.createChooser(shareIntent, context.resources.getString(R.string.send_to))
                        // Needed because the chooser is started from a receiver context rather
                        // than an activity.
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(chooser)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
