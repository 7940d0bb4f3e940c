/*
 * Receives a row's selection, its focus and enabled changes, and a dismiss request.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

public interface ItemActionListener {
    void onItemSelected(int position);

    void onItemStateChanged(int position, boolean isFocused, boolean isEnabled);

    void onDismiss();
}
