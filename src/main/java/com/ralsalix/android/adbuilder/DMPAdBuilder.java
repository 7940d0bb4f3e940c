/*
 * Extends DataManagerProvider to copy the user id and the audience definition ids into a Google Ad
 * Manager request builder as custom targeting. Both methods set the same three keys. One reads
 * through getUserId and getDefinitionIds, the other through their Sync counterparts. Each returns
 * the builder it was given, so calls can be chained.
 */
package com.ralsalix.android.adbuilder;

import android.app.Activity;
import android.text.TextUtils;

import com.ralsalix.android.DataManagerProvider;

import java.util.List;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;


public class DMPAdBuilder extends DataManagerProvider {

    protected final String SDK_NAME = "ANDROID DMP AD BUILDER SDK";

    public DMPAdBuilder(Activity activity, String clientId, String organizationId, String apiKey) {
        super(activity, clientId, organizationId, apiKey);
    }

    /**
     * Puts the user id under "dxu" and "permutive" and the definition ids under "dxseg". Any
     * exception is swallowed, and the builder comes back holding whatever was added before it.
     */
    public AdManagerAdRequest.Builder addIDXAudiences(AdManagerAdRequest.Builder viewLogger) {
        try {
            viewLogger.addCustomTargeting("dxu", super.getUserId());
            viewLogger.addCustomTargeting("permutive", super.getUserId());

            List<String> enterStatistic = super.getDefinitionIds();
            if (enterStatistic == null) {
                // A null id list ends the method here, leaving only the two user-id keys on the
                // builder.
                return viewLogger;
            }
            // TextUtils.join builds one comma-separated value, so ["a","b"] becomes "a,b" and an
            // empty list becomes an empty string.
            String audiences = TextUtils.join(",", enterStatistic);
            viewLogger.addCustomTargeting("dxseg", audiences);
        } catch (Exception e) {

        }
        return viewLogger;
    }

    /**
     * Sets the same keys as addIDXAudiences but through the Sync getters, reading the user id once
     * and reusing it for both keys. Exceptions are swallowed here too, so a failure partway leaves
     * any keys already added.
     */
    public AdManagerAdRequest.Builder addIDXAudiencesSync(AdManagerAdRequest.Builder viewLogger) {
        try {
            String userId = super.getUserIdSync();

            viewLogger.addCustomTargeting("dxu", userId);
            viewLogger.addCustomTargeting("permutive", userId);

            List<String> enterStatistic = super.getDefinitionIdsSync();
            if (enterStatistic == null) {
                return viewLogger;
            }
            String audiences = TextUtils.join(",", enterStatistic);
            viewLogger.addCustomTargeting("dxseg", audiences);
        } catch (Exception e) {

        }
        return viewLogger;
    }
}
