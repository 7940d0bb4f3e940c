/*
 * Lists the popup button kinds, default and sales.
 */
package com.renvevik.objects

enum class POPUP_BUTTON_TYPE {
    DEFAULT,
    SALES,
}
