/*
 * Base for objects that hold one native unit reference, which CachedNativePage clears and nulls.
 */
package app.homepage;

import com.taboola.android.tblnative.TBLNativeUnit;

public abstract class NativeUnitHolder {
    public TBLNativeUnit unit;
}
