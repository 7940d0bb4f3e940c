/*
 * Composable lambda that shows a captured Popup as a dialog for variant 0, or as a banner for any
 * other variant. It hands over the activity and the incoming Composer, and it derives the flags
 * from the value stored at construction.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Popup;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupContent implements Function2 {

    public final int variant;

    public final NewMainActivity activity;

    public final Popup popup;

    /**
     * Stored flags; invoke ORs in 1 before updateChangedFlags, so a stored 0 reaches the
     * composable as updateChangedFlags(1).
     */
    public final int changedFlags;

    public PopupContent(NewMainActivity newMainActivity, Popup popup, int i, int i2) {
        this.variant = i2;
        this.activity = newMainActivity;
        this.popup = popup;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity = this.activity;
                // The Popup is passed on unchanged, so a null popup reaches PopupDialog or
                // PopupBanner as it is.
                Popup data = this.popup;
                apkverify.ComposeUtils.PopupDialog(activity, data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                NewMainActivity activity2 = this.activity;
                Popup data2 = this.popup;
                apkverify.ComposeUtils.PopupBanner(activity2, data2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
