/*
 * Runnable that cancels the shared NetworkHelper progress dialog if it is still showing and
 * swallows any error from cancel. showProgressDialog posts it with a 4000 ms delay.
 */
package com.renvevik.util;

import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable {
    @Override
    public final void run() {
        Dialog progressDialog = NetworkHelper.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                NetworkHelper.progressDialog.cancel();
            } catch (Exception ignored) {}
        }
    }
}
