/*
 * Holds a popup's visibility flag and three nullable texts as one value.
 */
package app.player

data class PriceIncreasePopupState(
    val showPopup: Boolean,
    val message: String?,
    val stringUnderline: String?,
    val buttonText: String?,
)
