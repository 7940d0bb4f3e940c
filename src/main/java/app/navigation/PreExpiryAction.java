/*
 * No-argument callback that runs the MainActivityActionHandler, sends pre-expiry data to the
 * ResubscribeViewModel with false, and then sets the shared MutableState to false. Each switch
 * branch performs exactly these steps, so any variant, including values other than 0, gives the
 * same result.
 */
package app.navigation;

import com.renvevik.viewmodel.ResubscribeViewModel;

import androidx.compose.runtime.MutableState;
import unnamed.MainActivityActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreExpiryAction implements Function0 {
    public final int variant;
    public final MainActivityActionHandler actionHandler;
    public final ResubscribeViewModel viewModel;
    public final MutableState state;

    public PreExpiryAction(MainActivityActionHandler mainActivityActionHandler, ResubscribeViewModel resubscribeViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.actionHandler = mainActivityActionHandler;
        this.viewModel = resubscribeViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The handler goes first; if it throws, sendPreExpiryBiData is skipped and the
                // state is left unchanged.
                this.actionHandler.invoke();
                this.viewModel.sendPreExpiryBiData(false);
                Boolean hidden = Boolean.valueOf(false);
                // Setting false comes after the report, so the state changes only once the report
                // call has returned normally.
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
            default: {
                this.actionHandler.invoke();
                this.viewModel.sendPreExpiryBiData(false);
                Boolean hidden = Boolean.valueOf(false);
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
