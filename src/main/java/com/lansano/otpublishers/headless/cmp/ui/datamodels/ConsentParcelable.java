/*
 * Carries one string through an Android Parcel: the Parcel constructor reads it with a single
 * readString, matching the single writeString in writeToParcel, and CREATOR is the static field
 * the platform looks up when unparcelling.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import android.os.Parcelable;

import com.google.firebase.messaging.r_2;

public final class ConsentParcelable implements Parcelable {
    public static final android.os.Parcelable.Creator<ConsentParcelable> CREATOR = new r_2(2);
    public final java.util.ArrayList items = new java.util.ArrayList<>() ;
    public final java.lang.String value;

    public ConsentParcelable(android.os.Parcel parcel) {
        
        this.value = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        
        parcel.writeString(this.value);
    }
}
