/*
 * Exposes newer Android platform getters, setters and factories through one object whose methods
 * take nullable or Any? arguments. Each method casts its argument to the platform type and applies
 * !!, so a null argument throws NullPointerException, and any object other than an Icon passed to
 * an Icon getter throws ClassCastException. No state is kept, so the calls may come in any order.
 */
package compat

import android.app.Application
import android.app.job.JobParameters
import android.content.pm.PackageInfo
import android.icu.text.DecimalFormatSymbols
import android.net.Network
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView

import widget.TextMetricsSource

object AndroidCompat {
    fun getDigitStrings(symbols: DecimalFormatSymbols?): Array<String?>? {
        return (symbols as android.icu.text.DecimalFormatSymbols?)!!.digitStrings
    }

    fun getLongVersionCode(info: PackageInfo?): Long {
        return (info as android.content.pm.PackageInfo?)!!.longVersionCode
    }

    fun getNetwork(parameters: JobParameters?): Network? {
        return (parameters as android.app.job.JobParameters?)!!.network
    }

    /**
     * The Icon getters take Any? and cast it, so an Icon kept in an untyped field can be passed as
     * it is.
     */
    fun getIconResId(o: Any?): Int {
        return (o as android.graphics.drawable.Icon?)!!.resId
    }

    fun getIconResPackage(o: Any?): String? {
        return (o as android.graphics.drawable.Icon?)!!.resPackage
    }

    /**
     * Each safe-inset getter returns the cutout's inset in pixels for one side only.
     */
    fun getSafeInsetBottom(cutout: DisplayCutout?): Int {
        return (cutout as android.view.DisplayCutout?)!!.safeInsetBottom
    }

    fun getSafeInsetLeft(cutout: DisplayCutout?): Int {
        return (cutout as android.view.DisplayCutout?)!!.safeInsetLeft
    }

    fun getSafeInsetRight(cutout: DisplayCutout?): Int {
        return (cutout as android.view.DisplayCutout?)!!.safeInsetRight
    }

    fun getSafeInsetTop(cutout: DisplayCutout?): Int {
        return (cutout as android.view.DisplayCutout?)!!.safeInsetTop
    }

    fun getIconType(o: Any?): Int {
        return (o as android.graphics.drawable.Icon?)!!.type
    }

    /**
     * Read through Application.getProcessName on every access; nothing is cached.
     */
    val processName: String
        get() = Application.getProcessName()

    fun getScaledHoverSlop(configuration: ViewConfiguration?): Int {
        return (configuration as android.view.ViewConfiguration?)!!.scaledHoverSlop
    }

    /**
     * Passes the pixel value straight to the view; a null view throws before anything is set.
     */
    fun setFirstBaselineToTopHeight(view: TextView?, firstBaselineToTopHeight: Int) {
        view!!.setFirstBaselineToTopHeight(firstBaselineToTopHeight)
    }

    fun getTextMetricsParams(view: TextMetricsSource?): PrecomputedText.Params {
        return view!!.textMetricsParams
    }

    /**
     * createAsync and asyncHandler build the same kind of handler, whose messages are not held
     * back by synchronization barriers.
     */
    fun createAsyncHandler(looper: Looper): Handler {
        return Handler.createAsync(looper)
    }

    fun asyncHandler(looper: Looper): Handler {
        return Handler.createAsync(looper)
    }

    fun shouldShowMenuShortcutsWhenKeyboardPresent(configuration: ViewConfiguration?): Boolean {
        return (configuration as android.view.ViewConfiguration?)!!.shouldShowMenuShortcutsWhenKeyboardPresent()
    }

    fun getIconUri(o: Any?): Uri? {
        return (o as android.graphics.drawable.Icon?)!!.uri
    }
}
