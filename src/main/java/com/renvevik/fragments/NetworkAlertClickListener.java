/*
 * Click handler for a NetworkAlertBottomSheet: kind 0 dismisses the sheet, and any other kind
 * opens the system wireless settings screen from the sheet's context.
 */
package com.renvevik.fragments;

import android.content.Intent;
import android.view.View;

// Lambda implementation
public final class NetworkAlertClickListener implements View.OnClickListener {
    public final int kind;
    public final NetworkAlertBottomSheet sheet;

    public NetworkAlertClickListener(NetworkAlertBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        NetworkAlertBottomSheet sheet = this.sheet;
        switch (this.kind) {
            case 0: {
                NetworkAlertBottomSheet.Companion companion = NetworkAlertBottomSheet.Companion;
                sheet.dismiss();
                return;
            }
            default: {
                NetworkAlertBottomSheet.Companion companion = NetworkAlertBottomSheet.Companion;
                // The action string matches Settings.ACTION_WIRELESS_SETTINGS; requireContext
                // throws IllegalStateException if the sheet is no longer attached, so the click
                // must arrive while the sheet is attached.
                Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                sheet.requireContext().startActivity(intent, null);
                return;
            }
        }
    }
}
