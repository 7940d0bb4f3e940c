/*
 * Dialog button listener that, on click, reads the companion of the login fragment when kind is 0
 * and of the register fragment for any other kind; neither the dialog nor the clicked button index
 * is used.
 */
package com.renvevik.fragments;

import android.content.DialogInterface;

// Dialog dismiss listener
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                AgentLoginFragment.Companion companion = AgentLoginFragment.Companion;
                break;
            }
            default: {
                AgentRegisterFragment.Companion companion = AgentRegisterFragment.Companion;
                break;
            }
        }
    }
}
