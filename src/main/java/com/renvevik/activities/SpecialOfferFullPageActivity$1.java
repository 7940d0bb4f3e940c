/*
 * Captures the generic type BiData so Gson can read the stored special offer object.
 */
package com.renvevik.activities;

import com.google.gson.reflect.TypeToken;
import com.renvevik.objects.BiData;

class SpecialOfferFullPageActivity$1 extends TypeToken<BiData> {
    public SpecialOfferFullPageActivity$1() {
    }
}
