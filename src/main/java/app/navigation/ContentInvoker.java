/*
 * Packs every argument of one MainActivityScreen.mainContent call into final fields so the call
 * can be replayed later as a Function2. invoke takes the Composer from its first argument,
 * refreshes the two stored flag words through updateChangedFlags, setting bit 0 of the first
 * beforehand, and passes everything back to mainContent in constructor order.
 */
package app.navigation;

import com.renvevik.activities.NewMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import unnamed.MainActivityActionHandler;
import unnamed.MainActivityCallback;

public final class ContentInvoker implements Function2 {
    public final NewMainActivity activity;
    public final boolean enabled;
    public final ActionLambda firstHolder;
    public final MainActivityCallback firstLambda;
    public final MainActivityActionHandler firstMenu;
    /**
     * Holds the constructor's changed flag word, not a resource id, despite the name.
     */
    public final int firstResId;
    public final androidx.compose.runtime.MutableState firstSelected;
    public final androidx.compose.runtime.MutableState firstVisit;
    public final MainActivityActionHandler fourthSelected;
    public final ActionLambda secondHolder;
    public final MainActivityCallback secondLambda;
    public final MainActivityActionHandler secondMenu;
    /**
     * Holds changed1, which invoke passes through updateChangedFlags with no bits added.
     */
    public final int secondResId;
    public final MainActivityActionHandler thirdSelected;

    /**
     * Parameters map onto fields in the same order mainContent receives them, with the Composer
     * inserted before the two flag words; reordering either side would pass values into the wrong
     * slots.
     */
    public ContentInvoker(NewMainActivity newMainActivity, boolean enabled, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, ActionLambda actionLambda, ActionLambda actionLambda2, MainActivityCallback function0, MainActivityCallback function02, MainActivityActionHandler mainActivityActionHandler, MainActivityActionHandler mainActivityActionHandler2, MainActivityActionHandler mainActivityActionHandler3, MainActivityActionHandler mainActivityActionHandler4, int changed, int changed1) {
        this.activity = newMainActivity;
        this.enabled = enabled;
        this.firstVisit = mutableState;
        this.firstSelected = mutableState2;
        this.firstHolder = actionLambda;
        this.secondHolder = actionLambda2;
        this.firstLambda = function0;
        this.secondLambda = function02;
        this.firstMenu = mainActivityActionHandler;
        this.secondMenu = mainActivityActionHandler2;
        this.thirdSelected = mainActivityActionHandler3;
        this.fourthSelected = mainActivityActionHandler4;
        this.firstResId = changed;
        this.secondResId = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR with 1 sets bit 0 first: a stored word of 6 becomes 7, while 7 stays 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.firstResId | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondResId);
        MainActivityScreen.mainContent(this.activity, this.enabled, this.firstVisit, this.firstSelected, this.firstHolder, this.secondHolder, this.firstLambda, this.secondLambda, this.firstMenu, this.secondMenu, this.thirdSelected, this.fourthSelected, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
