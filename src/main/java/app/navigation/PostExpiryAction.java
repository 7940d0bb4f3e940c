/*
 * No-argument callback that runs the MainActivityActionHandler, reports post-expiry data to the
 * ResubscribeViewModel with false, and then stores false in the shared MutableState. Both switch
 * branches run these same steps, so the variant value does not change the outcome.
 */
package app.navigation;

import com.renvevik.viewmodel.ResubscribeViewModel;

import androidx.compose.runtime.MutableState;
import unnamed.MainActivityActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostExpiryAction implements Function0 {
    public final int variant;
    public final MainActivityActionHandler actionHandler;
    public final ResubscribeViewModel viewModel;
    public final MutableState state;

    public PostExpiryAction(MainActivityActionHandler mainActivityActionHandler, ResubscribeViewModel resubscribeViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.actionHandler = mainActivityActionHandler;
        this.viewModel = resubscribeViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The steps run in order: if the handler throws, no report is sent and the state
                // keeps its value.
                this.actionHandler.invoke();
                this.viewModel.sendPostExpiryBiData(false);
                Boolean hidden = Boolean.valueOf(false);
                // The state is written last, so it turns false only after the report call has
                // returned.
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
            default: {
                this.actionHandler.invoke();
                this.viewModel.sendPostExpiryBiData(false);
                Boolean hidden = Boolean.valueOf(false);
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
