/*
 * A value type for one posted notification: its id, request code, tag, timestamp and a Bundle of
 * extras. equals and hashCode both cover all five fields, so two records with the same values
 * compare equal and hash alike, and a record can serve as a set or map key.
 */
package app.push;

import android.os.Bundle;

public final class NotificationRecord {

    public final int notificationId;

    public final int requestCode;

    public final String tag;

    public final long timestamp;

    public final Bundle extras;

    public NotificationRecord(int notificationId, int requestCode, String tag, long timestamp, Bundle extras) {
        this.notificationId = notificationId;
        this.requestCode = requestCode;
        this.tag = tag;
        this.timestamp = timestamp;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NotificationRecord other = (NotificationRecord) obj;
        if (this.notificationId != other.notificationId || this.requestCode != other.requestCode || this.timestamp != other.timestamp) {
            return false;
        }
        // A null tag or null extras equals only another null; otherwise that field's own equals
        // decides.
        String str = this.tag;
        if (str != null) {
            if (!str.equals(other.tag)) {
                return false;
            }
        } else if (other.tag != null) {
            return false;
        }
        Bundle bundle = this.extras;
        if (bundle != null) {
            return bundle.equals(other.extras);
        }
        if (other.extras == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Uses the usual multiply-by-31 chaining over the fields, and a null tag or extras adds 0.
        int i2 = ((this.notificationId * 31) + this.requestCode) * 31;
        String str = this.tag;
        int i3 = 0;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        // The long timestamp is folded to an int by XOR of its high and low halves, so 1L<<32
        // contributes 1.
        int i4 = (((i2 + i) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31;
        Bundle bundle = this.extras;
        if (bundle != null) {
            i3 = bundle.hashCode();
        }
        return i4 + i3;
    }
}
