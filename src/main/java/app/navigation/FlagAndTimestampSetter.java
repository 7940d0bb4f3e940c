/*
 * Sets a Boolean MutableState to the value it receives, then stores the current wall-clock time in
 * milliseconds in a second MutableState.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagAndTimestampSetter implements Function1 {
    public final MutableState flag;
    public final MutableState timestamp;
    public final int kind;

    public FlagAndTimestampSetter(MutableState flag, MutableState timestamp, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Boolean bl = (Boolean)object;
        // For a null argument, this unboxing throws NullPointerException before either state is
        // written, so a failed call leaves both states untouched.
        bl.booleanValue();
        // Every kind runs the same two writes, whether it is 0, 1, 2 or any other value; kind only
        // picks which block runs.
        switch (kind) {
            case 0: {
                boolean bl2 = bl;
                this.flag.setValue(bl2);
                Long l = System.currentTimeMillis();
                this.timestamp.setValue(l);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean bl3 = bl;
                this.flag.setValue(bl3);
                Long l = System.currentTimeMillis();
                this.timestamp.setValue(l);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean bl4 = bl;
                this.flag.setValue(bl4);
                Long l = System.currentTimeMillis();
                this.timestamp.setValue(l);
                return Unit.INSTANCE;
            }
        }
        boolean bl5 = bl;
        this.flag.setValue(bl5);
        Long l = System.currentTimeMillis();
        this.timestamp.setValue(l);
        return Unit.INSTANCE;
    }
}
