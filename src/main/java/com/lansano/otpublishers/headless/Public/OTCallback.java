package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

/**
 * Answer to startSDK and the data fetches: onSuccess when the configuration was fetched (or cached
 * data stands in for it), onFailure when nothing could be fetched.
 */
public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
