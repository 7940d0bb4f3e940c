/*
 * Focus listener that hides the soft keyboard whenever the watched view gains focus, using the
 * captured InputMethodManager and the view's window token. Kind 0 reads the login fragment
 * companion and other kinds the register one before the same check. Losing focus leaves the
 * keyboard untouched.
 */
package com.renvevik.fragments;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Focus listener that hides keyboard
public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final InputMethodManager inputMethodManager;

    public KeyboardHideFocusListener(InputMethodManager inputMethodManager, int kind) {
        this.kind = kind;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        InputMethodManager imm = this.inputMethodManager;
        switch (this.kind) {
            case 0: {
                AgentLoginFragment.Companion companion = AgentLoginFragment.Companion;
                if (hasFocus) {
                    // A flags value of 0 requests the hide with no extra conditions.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return;
                }
                return;
            }
            default: {
                AgentRegisterFragment.Companion companion = AgentRegisterFragment.Companion;
                if (hasFocus) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return;
                }
                return;
            }
        }
    }
}
