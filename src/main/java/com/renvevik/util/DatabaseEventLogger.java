/*
 * Firebase value listener whose behaviour depends on the kind given at construction: kind 0 only
 * logs whether a write succeeded, and any other kind handles a read. On a read, a non-null string
 * value marks the limited offer as already registered. If the user is logged in and has no stored
 * product, that value is also saved as the purchased product. Cancellations and exceptions are
 * only logged.
 */
package com.renvevik.util;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.renvevik.controller.UserPreferences;

import java.util.Date;

public final class DatabaseEventLogger implements ValueEventListener {
    public final int kind;

    public DatabaseEventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancelled(DatabaseError firebaseError) {
        // Kind 0 logs the error message, and other kinds log only the current time.
        switch (this.kind) {
            case 0:
                Log.e("Test", "TESTESTEST: Write Failed - " + firebaseError.getMessage());
                return;
            default:
                Log.e("Test", "TESTESTEST: onCancelled Data - " + new Date() + "");
                return;
        }
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (this.kind) {
            case 0:
                Log.e("Test", "TESTESTEST: Write Success - " + new Date() + "");
                return;
            default:
                try {
                    String value = snapshot.getValue(String.class);
                    // A missing value changes no preference.
                    if (value != null) {
                        UserPreferences userPreferences = UserPreferences.getInstance();
                        // The product is saved only when none is stored yet, with null and empty
                        // both counting as none, so an existing purchase is never overwritten.
                        if (userPreferences.isLoggedIn() && (UserPreferences.getInstance().getStringValue("productPurchased") == null
                                || UserPreferences.getInstance().getStringValue("productPurchased").isEmpty())) {
                            UserPreferences userPreferences2 = UserPreferences.getInstance();
                            userPreferences2.saveString("productPurchased", value);
                        }
                        UserPreferences userPreferences3 = UserPreferences.getInstance();
                        // This flag is set for any non-null value, whether or not the product was
                        // saved.
                        userPreferences3.saveBoolean("limitedOfferAlreadyReg", true);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    Log.e("Test", "TESTESTEST: Exception Data - " + new Date() + "");
                    return;
                }
        }
    }
}
