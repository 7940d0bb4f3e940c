package com.facebook.internal;

/** Stand-in for the Facebook SDK's NativeProtocol: which protocol version the Facebook app offers. */
public final class NativeProtocol {
    /** No Facebook app answers here. */
    public static final int NO_PROTOCOL_AVAILABLE = -1;

    private NativeProtocol() {
    }

    /** The protocol version found for a dialog, NO_PROTOCOL_AVAILABLE when none. */
    public static final class ProtocolVersionQueryResult {
        private final int protocolVersion;

        public ProtocolVersionQueryResult(int protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public int getProtocolVersion() {
            return protocolVersion;
        }
    }
}
