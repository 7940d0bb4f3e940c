package app.api

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The performance point a decoder must cover to count as capable: 720p at 60 frames per second.
 * initialize builds it once; targetPerformancePoint returns it (API 29 and up).
 */
object PerformancePointHelper {
    private var target: PerformancePoint? = null

    fun initialize() {
        if (target == null && Build.VERSION.SDK_INT >= 29) {
            target = PerformancePoint(1280, 720, 60)
        }
    }

    @RequiresApi(29)
    fun targetPerformancePoint(): PerformancePoint {
        initialize()
        return target!!
    }
}
