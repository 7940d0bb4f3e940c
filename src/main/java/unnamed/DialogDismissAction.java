/*
 * Function0 run when a popup dialog is acted on. Every branch first sets visibleState to false and
 * clears activity.popupState to null, then does its own work. Cases 0 and 1 report advertising
 * consent as true or false for the popup's article. Case 2 and any other index pass the popup to
 * PopupArticleHelper.handlePopupAction.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Popup;

import app.navigation.PopupArticleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final int caseIndex;
    public final NewMainActivity activity;
    public final Popup popup;
    public final androidx.compose.runtime.MutableState visibleState;

    public DialogDismissAction(androidx.compose.runtime.MutableState state, NewMainActivity act, Popup p, int caseIdx) {
        this.caseIndex = caseIdx;
        this.visibleState = state;
        this.activity = act;
        this.popup = p;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Hiding the dialog comes before the helper call, so the popup is already cleared
                // even if the helper throws.
                this.visibleState.setValue(false);
                this.activity.popupState.setValue(null);
                PopupArticleHelper.trackAdvertisingConsent(true, popup.getArticle());
                return Unit.INSTANCE;

            case 1:
                this.visibleState.setValue(false);
                this.activity.popupState.setValue(null);
                PopupArticleHelper.trackAdvertisingConsent(false, popup.getArticle());
                return Unit.INSTANCE;

            case 2:
                this.visibleState.setValue(false);
                this.activity.popupState.setValue(null);
                PopupArticleHelper.handlePopupAction(this.activity, popup);
                return Unit.INSTANCE;

            default:
                this.visibleState.setValue(false);
                this.activity.popupState.setValue(null);
                PopupArticleHelper.handlePopupAction(this.activity, popup);
                return Unit.INSTANCE;
        }
    }
}
