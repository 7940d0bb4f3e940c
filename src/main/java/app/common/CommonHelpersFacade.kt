package app.common

import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.sqlite.SQLiteStatement
import com.renvevik.objects.AdUnit
import com.renvevik.objects.Article

/**
 * The helpers of CommonHelpers.kt under the class name their callers use (CommonHelpers.x from
 * Kotlin and Java); each member hands on to the file's function of that job.
 */
object CommonHelpers {
    /** The index of column [name] in [statement], or -1 (Room's columnIndexOf). */
    @JvmStatic
    fun columnIndexOf(statement: SQLiteStatement, name: String): Int = findColumnIndex(statement, name)

    /** Binds [args] to [statement], 1-based. */
    @JvmStatic
    fun bind(statement: SQLiteStatement, args: Array<Any?>?) = bindArgs(statement, args)

    @JvmStatic
    fun isTaboolaPackage(packageName: String?): Boolean = app.common.isTaboolaPackage(packageName)

    @JvmStatic
    fun setLightStatusBars(window: Window, lightStatusBars: Boolean) {
        window.setLightStatusBars(lightStatusBars)
    }

    @Composable
    @JvmStatic
    fun showAdBanner(modifier: Modifier, adUnitId: String) = app.common.showAdBanner(modifier, adUnitId)

    @Composable
    @JvmStatic
    fun showArticleAd(context: Context, article: Article, mapOfAds: HashMap<String, AdUnit>?) =
        app.common.showArticleAd(context, article, mapOfAds)

    @Composable
    @JvmStatic
    fun showArticleItem(context: Context, article: Article, mapOfAds: HashMap<String, AdUnit>?) =
        app.common.showArticleItem(context, article, mapOfAds)

    @Composable
    @JvmStatic
    fun showConfirmDialog(shouldShowDialog: MutableState<Boolean>, okClick: () -> Unit) =
        app.common.showConfirmDialog(shouldShowDialog, okClick)
}
