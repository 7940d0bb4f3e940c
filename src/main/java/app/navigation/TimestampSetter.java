/*
 * Seeks a PlayerController to the received Long position, then stores the current time in
 * milliseconds in a MutableState. Both kinds act identically.
 */
package app.navigation;

import app.player.PlayerController;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampSetter implements Function1 {
    public final PlayerController target;
    public final MutableState state;
    public final int kind;

    public TimestampSetter(PlayerController target, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Long l = (Long)object;
        switch (kind) {
            case 0: {
                // Unboxing a null Long throws NullPointerException here, before seekTo runs, so
                // neither the player nor the state changes.
                long l2 = l;
                this.target.seekTo(l2);
                Long l3 = System.currentTimeMillis();
                this.state.setValue(l3);
                return Unit.INSTANCE;
            }
        }
        long l4 = l;
        this.target.seekTo(l4);
        Long l5 = System.currentTimeMillis();
        this.state.setValue(l5);
        return Unit.INSTANCE;
    }
}
