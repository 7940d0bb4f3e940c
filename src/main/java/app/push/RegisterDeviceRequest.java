/*
 * Builds the parameters of the "registerDevice" API call. They are the device type, the
 * application code from settings, the push token and optional tags parsed from JSON text. A
 * "sounds" array is added, gathered first from raw resources and then from sound-named files in
 * the www/res asset folder.
 */
package app.push;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import api.ApiRequest;
import core.AppInfo;
import logging.Logger2;
import storage.Databases;
import utils.SoundUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterDeviceRequest extends ApiRequest {

    public final String pushToken;

    public final String tags;

    public RegisterDeviceRequest(String pushToken, String tags) {
        super(1);
        this.pushToken = pushToken;
        this.tags = tags;
    }

    @Override
    public final String getMethodName() {
        return "registerDevice";
    }

    @Override
    public final void buildParams(JSONObject jSONObject) throws JSONException {
        super.buildParams(jSONObject);
        jSONObject.put("device_type", 3);
        jSONObject.put("application", Databases.instance.settings.applicationCode);
        jSONObject.put("push_token", this.pushToken);
        String str = this.tags;
        // Null or empty tags are left out, but tags that are not valid JSON object text throw
        // JSONException out of buildParams.
        if (!TextUtils.isEmpty(str)) {
            jSONObject.put("tags", new JSONObject(str));
        }
        ArrayList arrayList = new ArrayList();
        // A failure here is only logged, so the asset scan still runs and the request still gets
        // its list.
        try {
            SoundUtils.collectRawSounds(arrayList);
        } catch (Exception e) {
            Logger2.warn("GeneralUtils", "Failed to enumerate raw resources for sound files: " + e);
        }
        try {
            AssetManager assetManager = null;
            // The context reference may already be cleared, and then no asset sounds are added.
            Context context = AppInfo.instance.contextHolder.reference.get();
            if (context != null) {
                assetManager = AppInfo.instance.contextHolder.reference.get().getAssets();
            }
            if (assetManager != null) {
                for (String str2 : assetManager.list("www/res")) {
                    // only plain files, not subfolders
                    if (assetManager.list("www/res/" + str2).length == 0) {
                        String[] strArr = SoundUtils.SOUND_EXTENSIONS;
                        // Tests the file name, lowercased with Locale.US, against the first eight
                        // SOUND_EXTENSIONS. It stops at the first match, so a name is added at
                        // most once.
                        int length = 8;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            } else if (str2.toLowerCase(Locale.US).endsWith(strArr[i])) {
                                arrayList.add(str2);
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                }
            }
        } catch (IOException e2) {
            // Listing errors are logged, and any names collected before the failure are still
            // sent.
            Logger2.error(e2);
        } catch (Exception e3) {
            Logger2.warn("GeneralUtils", "Failed to enumerate www/res sound files: " + e3);
        }
        // "sounds" is always set, as an empty array when nothing was found.
        jSONObject.put("sounds", new JSONArray(arrayList));
    }
}
