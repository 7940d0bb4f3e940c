package com.ralsalix.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's one private preferences file, shared by the user state, the definition state, the
 * periodic actions and the geo helper.
 */
public class SharedPreferencesBuilder {
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("dmp-preferences", Context.MODE_PRIVATE);
    }
}
