package common

import android.content.Context
import com.renvevik.util.HtzAppUtils

/**
 * BI events of purchase buttons shown outside the purchase screens.
 */
object PurchaseEvents {
    /**
     * The click of an offer's purchase button: the offer's BI data with its click action, on the
     * article it was shown over (page "Article") or on the home page.
     */
    @JvmStatic
    fun sendPurchaseClick(context: Context, articleUrl: String?, articleId: String?, biDataJson: String?, biActionJson: String?) {
        HtzAppUtils.sendBiEvent(biDataJson, biActionJson, if (articleId != null) "Article" else "Home", false, articleUrl, articleId)
    }
}
