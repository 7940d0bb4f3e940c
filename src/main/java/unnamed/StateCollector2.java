/*
 * Flow collector whose kind decides how an emitted value is handled. Kind 0 expects a nullable
 * String: when it is null, it invokes the Function0 held in the state and passes the resulting
 * List to SelectedIdTracker.INSTANCE.restoreSelection, and non-null Strings are ignored. Any other
 * kind stores the emitted value into the state.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector2 implements FlowCollector {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateCollector2(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        androidx.compose.runtime.MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // For kind 0, the state must hold a Function0 that returns a List; it is invoked
                // at emit time.
                if ((String) obj == null) {
                    androidx.compose.runtime.MutableState selectedId = SelectedIdTracker.selectedId;
                    Regex defaultRegex = TextPatterns.defaultRegex;
                    SelectedIdTracker.INSTANCE.restoreSelection((List) ((Function0) state.getValue()).invoke());
                }
                return Unit.INSTANCE;
            default: {
                xd.m_2 imageState = (xd.m_2) obj;
                int imageStateKey = xd.h_2.a;
                // The value is cast to xd.m_2 before storing, so a value of another type throws a
                // ClassCastException instead of reaching the state.
                state.setValue(imageState);
                return Unit.INSTANCE;
            }
        }
    }
}
