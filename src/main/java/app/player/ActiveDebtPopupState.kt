/*
 * Groups a popup's visibility flag, texts, link, article and BiData as one value.
 */
package app.player

import com.renvevik.objects.BiData

/**
 * All fields except showPopup are nullable.
 */
data class ActiveDebtPopupState(
    val showPopup: Boolean,
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val linkUrl: String?,
    val biData: BiData?,
    val articleId: String?,
    val articleUrl: String?,
)
