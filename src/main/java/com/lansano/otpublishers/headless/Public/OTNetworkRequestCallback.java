package com.lansano.otpublishers.headless.Public;

/**
 * Told when one of the module's network requests has ended: success is true when it was answered,
 * false when it failed (RetryOnFailureCallback then schedules the consent log work again).
 */
public interface OTNetworkRequestCallback {
    void onCompletion(boolean success);
}
