package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's DialogPresenter: no Facebook app is installed here, so no
 * native dialog is available for any feature.
 */
public final class DialogPresenter {
    private DialogPresenter() {
    }

    public static NativeProtocol.ProtocolVersionQueryResult getProtocolVersionForNativeDialog(DialogFeature feature) {
        return new NativeProtocol.ProtocolVersionQueryResult(NativeProtocol.NO_PROTOCOL_AVAILABLE);
    }
}
