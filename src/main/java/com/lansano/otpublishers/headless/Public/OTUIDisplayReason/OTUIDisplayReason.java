package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

/**
 * Why a consent view was shown: a code and its message, passed to OTEventListener.onShowBanner and
 * onShowPreferenceCenter.
 */
public final class OTUIDisplayReason {
    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 210: the preference center is opened from the banner; any other code has no message.
     */
    public static String getResponseMessage(int code) {
        return code == 210 ? "Preference center shown from the banner." : "Undefined display reason.";
    }

    public String toString() {
        return "OTUIDisplayReason{responseCode=" + responseCode + ", responseMessage='" + responseMessage + "'}";
    }
}
