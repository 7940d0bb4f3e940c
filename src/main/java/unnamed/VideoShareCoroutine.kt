/*
 * Downloads the video at videoUrl into the app cache, wraps the file in a FileProvider URI and
 * hands it with the share text to ShareVideoIntentTask. On any exception it logs the failure and
 * hands onComplete to ShareFailedTask instead. invokeSuspend is a resumable state machine: label 0
 * does the download, 1 resumes after the share task and 2 resumes after the failure task.
 */
package unnamed

import android.util.Log

import androidx.core.content.FileProvider

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlin.text.Regex

import sharing.VideoSharer

class VideoShareCoroutine(val videoTitle: String,
                          val context: VideoSharer,
                          val videoUrl: String,
                          val onComplete: Function0<Unit>,
                          val mimeType: String,
                          val shareText: String,
                          val shareSubject: String,
                          completion: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    /**
     * Each invoke builds a fresh instance through create, so label starts at 0 on every run.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return VideoShareCoroutine(videoTitle, context, videoUrl, onComplete, mimeType, shareText, shareSubject, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<Any?>) as VideoShareCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val onComplete = this.onComplete
        val failure: Exception = when (label) {
            0 -> {
                kotlin.throwOnFailure(result)
                try {
                    // An empty title falls back to a string resource. Otherwise each character
                    // that is not a letter, digit, dot or hyphen becomes an underscore, so "My
                    // clip: v2" gives "My_clip__v2.mp4".
                    val fileName = if (videoTitle.length == 0) {
                        context.appContext.getString(2131953315) + ".mp4"
                    } else {
                        Regex("[^\\p{L}\\p{N}.-]").replace(videoTitle, "_") + ".mp4"
                    }
                    val videoDir = File(context.appContext.cacheDir, "shared_videos")
                    videoDir.mkdirs()
                    val file = File(videoDir, fileName)
                    val input = FirebasePerfUrlConnection.openStream(URL(videoUrl))
                    // Both streams are closed even if the copy fails, and an existing file with
                    // the same name is overwritten.
                    input.use { stream ->
                        FileOutputStream(file).use { output -> stream.copyTo(output) }
                    }
                    val appContext = context.appContext
                    // getUriForFile throws when the file lies outside the paths set for the
                    // packageName + ".provider" authority; that exception is caught below.
                    val uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".provider", file)
                    // label is set before the call, so a resume lands in branch 1.
                    label = 1
                    if (Oe.H_2.H(Te.m_2.a,
                                    ShareVideoIntentTask(context, onComplete, uri, mimeType, shareText, shareSubject, null),
                                    this) === suspended) {
                        return suspended
                    }
                    return Unit
                } catch (e: Exception) {
                    e
                }
            }
            1 -> {
                try {
                    kotlin.throwOnFailure(result)
                    return Unit
                } catch (e: Exception) {
                    e
                }
            }
            // Branch 2 has no catch, so a failure in ShareFailedTask propagates to the caller.
            2 -> {
                kotlin.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only with an exception caught in branch 0 or 1.
        Log.e("VideoSharer", "Failed to share video", failure)
        label = 2
        if (Oe.H_2.H(Te.m_2.a, ShareFailedTask(onComplete, null), this) === suspended) {
            return suspended
        }
        return Unit
    }
}
