package unnamed;

import com.renvevik.activities.ImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 sets the state to TRUE and kind 1 wraps its String value. Every other kind sets the state
 * to FALSE.
 */
public final class StateToggleAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateToggleAction(androidx.compose.runtime.MutableState value, int kind){
        this.kind = kind;
        this.state = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: 
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1: 
                // Only this branch reads the state, and the state must hold a String or the cast
                // throws. It returns the result of androidx.compose.runtime.SnapshotStateKt.mutableStateOf instead of Unit.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.ui.text.input.TextFieldValue((String) this.state.getValue(), 0L, 6), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2: 
                {
                    // value unused; the read makes sure ImageActivity is initialized
                    int initToken = ImageActivity.initToken;
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
        // Kinds other than 0, 1 and 2 end here with the same FALSE write as kind 2, just without
        // the ImageActivity read.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
