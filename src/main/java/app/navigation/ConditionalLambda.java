/*
 * Captures the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an int. The constructor fixes mode, and invoke casts the shared Object fields back
 * to the types that mode's call needs. Mode 0 calls PurchaseUi.showPromoPurchase, and mode 1 calls
 * composeContent on a GeneralWebViewFragment.
 */
package app.navigation;

import android.content.Context;

import com.renvevik.activities.PaywallCloseLambda;
import com.renvevik.fragments.main.GeneralWebViewFragment;
import com.renvevik.fragments.main.GlobalFragmentAction;
import com.renvevik.objects.BiData;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalLambda implements Function2 {
    public final int mode;
    public final Object flags;
    public final Object fields;
    public final String stateHolder;
    public final String host;
    public final Object extras;
    public final Object flag;

    /**
     * Sets mode 0. The fields hold, in order, the Context, the map, the two texts, the BiData and
     * the close callback; the changed argument is not stored.
     */
    public ConditionalLambda(Context context, HashMap extrasMap,
                             String firstText, String secondText, BiData biData,
                             PaywallCloseLambda onClose, int changed) {
        this.mode = 0;
        this.flags = context;
        this.fields = extrasMap;
        this.stateHolder = firstText;
        this.host = secondText;
        this.extras = biData;
        this.flag = onClose;
    }

    /**
     * Sets mode 1 and reuses the same fields with other types: fields holds the action instead of
     * a map, and extras holds the owner. A field's type therefore depends on which constructor
     * ran.
     */
    public ConditionalLambda(GeneralWebViewFragment fragment, String firstText,
                             String secondText, GlobalFragmentAction action,
                             androidx.fragment.app.J_2 owner, GeneralWebViewFragment.MyWebChromeClient webChromeClient, int changed) {
        this.mode = 1;
        this.flags = fragment;
        this.stateHolder = firstText;
        this.host = secondText;
        this.fields = action;
        this.extras = owner;
        this.flag = webChromeClient;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0:
                // p1 is unboxed only for its checks: null throws NullPointerException and a
                // non-Integer throws ClassCastException. Its value is otherwise ignored.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(32841);
                PurchaseUi.showPromoPurchase((Context) flags, (HashMap) fields,
                        stateHolder, host, (BiData) extras,
                        (PaywallCloseLambda) flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Only the second constructor sets a mode other than 0, and mode is final, so the
            // casts below match what that constructor stored.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(266241);
                ((GeneralWebViewFragment) flags).composeContent(
                        stateHolder, host,
                        (GlobalFragmentAction) fields, (androidx.fragment.app.J_2) extras,
                        (GeneralWebViewFragment.MyWebChromeClient) flag, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
