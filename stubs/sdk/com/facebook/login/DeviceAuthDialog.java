package com.facebook.login;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the Facebook SDK's device-login dialog (the SDK's login module is not served): the
 * app signs in on its own server, so a poll for the device code's state finds nothing to do.
 */
public class DeviceAuthDialog extends DialogFragment {
    /** Polls the device request's state; no request is pending here. */
    public void poll() {
    }
}
