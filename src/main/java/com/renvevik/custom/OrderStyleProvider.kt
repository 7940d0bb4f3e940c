/*
 * Turns a live update's ProgressState into a notification progress style through
 * ProgressStyleHelper. createStyle sets any progress and adds every segment in a locale-dependent
 * order. When details hold a positive majority, that value replaces the progress and a
 * vertical-bar tracker icon is drawn. With two or more segments, the first and last segment
 * amounts become coloured number icons at the start and end.
 */
package com.renvevik.custom

import M5.ProgressStyleHelper
import Sc.ProgressState
import android.app.Notification
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.text.TextUtils
import android.view.View
import com.pushwoosh.liveupdates.LiveUpdateProgressStyleProvider
import java.util.Locale

/**
 * Builds a progress-style notification from a live update's segments,
 * with an optional majority tracker and numbered start and end icons.
 */
class OrderStyleProvider : LiveUpdateProgressStyleProvider {
    /**
     * Padding is 20 + 16 / 2 = 28, so on the 120x240 bitmap the bar runs at x = 60 from y = 28 to
     * y = 212.
     */
    private fun majorityTrackerIcon(): Icon {
        val width = 120
        val height = 240
        val tracker = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(tracker)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.color = Color.BLACK
        p.strokeWidth = 16f
        p.strokeCap = Paint.Cap.SQUARE
        val padding = 20 + p.strokeWidth / 2
        canvas.drawLine(
            (width / 2).toFloat(),
            padding,
            (width / 2).toFloat(),
            height - padding,
            p
        )
        return Icon.createWithBitmap(tracker)
    }

    private fun numberIcon(number: Int, color: Int, mirror: Boolean = false): Icon {
        val size = 96
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.color = color
        p.textSize = 64f
        p.typeface = Typeface.DEFAULT_BOLD
        p.textAlign = Paint.Align.CENTER
        val xPos = size / 2f
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyphs vertically in the 96-pixel square.
        val yPos = size / 2f - (p.descent() + p.ascent()) / 2
        val canvas = Canvas(bitmap)
        if (mirror) {
            // Flipping horizontally around the centre mirrors the digits; createStyle never passes
            // mirror, so this path is unused there.
            canvas.scale(-1f, 1f, size / 2f, size / 2f)
        }
        canvas.drawText(number.toString(), xPos, yPos, p)
        return Icon.createWithBitmap(bitmap)
    }

    override fun createStyle(state: ProgressState): Notification.ProgressStyle {
        val style = ProgressStyleHelper.setStyledByProgress(ProgressStyleHelper.newProgressStyle())
        if (state.progress != null) {
            // With a null progress, no progress value is set here.
            ProgressStyleHelper.setProgress(style, state.progress!!.toInt())
        }
        // Segment order is kept for right-to-left locales and reversed otherwise.
        val dir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        val segments = if (dir == View.LAYOUT_DIRECTION_RTL) {
            state.segments
        } else {
            state.segments.reversed()
        }
        for (segment in segments) {
            ProgressStyleHelper.checkSupported()
            ProgressStyleHelper.addSegment(
                style,
                ProgressStyleHelper.newSegment(segment.amount).setColor(
                    segment.color
                )
            )
        }

        val details = state.details
        var majorityThreshold = 0
        if (details != null) {
            majorityThreshold = details.optInt("majority", 0)
        }
        if (majorityThreshold > 0) {
            // This overrides any progress set above, so majority 50 puts the tracker at 50
            // whatever state.progress was.
            ProgressStyleHelper.setProgress(style, majorityThreshold)
            ProgressStyleHelper.setTrackerIcon(style, majorityTrackerIcon())
        }
        // The icons follow the ordered list, so in left-to-right locales the start icon shows the
        // original last segment.
        if (segments.size >= 2) {
            ProgressStyleHelper.setStartIcon(
                style,
                numberIcon(segments.first().amount, segments.first().color)
            )
            ProgressStyleHelper.setEndIcon(
                style,
                numberIcon(segments.last().amount, segments.last().color)
            )
        }
        return style
    }
}
