/*
 * Adapts two list renderers to one four-argument callback. The constructor used sets mode, and
 * invoke casts the shared untyped fields back to the types that constructor took. In mode 0 each
 * call draws one Article page through showVideoItem. In mode 1 each call draws one PushTag row
 * through SettingsComposables.alertTagRow. Both branches read the second argument as the item
 * index and the third as the Composer, so callers must pass them in that order.
 */
package app.navigation

import android.app.Activity
import app.settings.AlertsController
import app.settings.Function1Impl
import app.login.SettingsComposables
import com.renvevik.activities.AlertsSettingsLoginHandler
import com.renvevik.objects.Article
import com.renvevik.objects.PushTag
import com.renvevik.viewmodel.AlertsSettingsState
import java.util.ArrayList
import unnamed.PagerScopeAction

internal class ArticleOrAlertTagLambda : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Set to 0 by the pager constructor and to 1 by the alerts constructor. invoke tests only for
     * 0 and sends every other value to the alerts branch.
     */
    private val mode: Int
    private val items: ArrayList<Any?>
    private val count: Int
    private val callbacks: kotlinx.coroutines.CoroutineScope?
    private val state: Any?
    private val host: Any?
    private val selectedTab: Any?
    private val listState: Any?

    internal constructor(
        count: Int,
        items: ArrayList<Any?>,
        state: androidx.compose.foundation.pager.PagerState?,
        host: Activity,
        selectedTab: String,
        listState: androidx.compose.runtime.MutableState<Any?>,
        callbacks: kotlinx.coroutines.CoroutineScope?
    ) {
        mode = 0
        this.count = count
        this.items = items
        this.state = state
        this.host = host
        this.selectedTab = selectedTab
        this.listState = listState
        this.callbacks = callbacks
    }

    internal constructor(
        items: ArrayList<Any?>,
        count: Int,
        state: AlertsSettingsState?,
        callbacks: kotlinx.coroutines.CoroutineScope?,
        host: AlertsController?,
        selectedTab: AlertsSettingsLoginHandler?,
        listState: androidx.navigation.NavController?
    ) : super() {
        mode = 1
        this.items = items
        this.count = count
        this.state = state
        this.callbacks = callbacks
        this.host = host
        this.selectedTab = selectedTab
        this.listState = listState
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        when (mode) {
            0 -> {
                p1 as N.y_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                (p4 as Number).toInt()
                // An index at or past count falls back to the first item; with count 3, index 5
                // draws items[0].
                val page = if (index < count) index else 0
                val item = items.get(page) as Article

                val pagerState = state as androidx.compose.foundation.pager.PagerState
                // True only for the page whose index equals pagerState.j(), so at most one page
                // index gets the flag for a given value.
                val isShowRaw = pagerState.j() == index
                val modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1f)

                val onClick = PagerScopeAction(20, callbacks, pagerState)
                // The last argument shifts Article.$stable left by 3 bits and ORs in 0x36008, so
                // the bits of 0x36008 are set whatever $stable holds.
                @Suppress("UNCHECKED_CAST")
                showVideoItem(
                    host as Activity,
                    item,
                    selectedTab as String,
                    isShowRaw,
                    listState as androidx.compose.runtime.MutableState<Any?>,
                    modifier,
                    onClick,
                    composer,
                    Article.`$stable` shl 3 or 0x36008
                )
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val flags = (p4 as Number).toInt()
                var i = flags
                // Only when flags has none of the bits in 0x70 does it add 32 or 16, chosen by
                // composer.e(idx); flags 0 with e false gives i = 16.
                if ((flags and 0x70) == 0) {
                    i = flags or (if (composer.e(idx)) 32 else 16)
                }
                // Mask 721 keeps bits 512, 128, 64, 16 and 1. The row is skipped only when 128 and
                // 16 alone are set and composer.B() is true. With i = 16 the masked value is 16,
                // not 144, so the row is drawn.
                if ((i and 721) == 144 && composer.B()) {
                    composer.R()
                } else {
                    val item = items.get(idx) as PushTag
                    val name = item.getName()
                    // The last row gets no divider: with count 4, idx 3 gives 3 != 3, which is
                    // false.
                    val addBottomDivider = (count - 1) != idx
                    val isSubAlertsEnabled = (state as AlertsSettingsState).isSubAlertsEnabled()
                    val isEnabled = item.isEnable()

                    val context = selectedTab as AlertsSettingsLoginHandler
                    val controller = host as AlertsController
                    val navigation = listState as androidx.navigation.NavController
                    SettingsComposables.alertTagRow(
                        name,
                        false,
                        addBottomDivider,
                        isSubAlertsEnabled,
                        isEnabled,
                        Function1Impl(callbacks, item, controller, context, navigation, 0),
                        false,
                        composer, 0b110000, 0b1000000
                    )
                }
            }
        }
    }
}
