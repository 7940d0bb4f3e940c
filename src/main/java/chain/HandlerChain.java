package chain;

import android.os.Bundle;

import java.util.List;

/** A list of steps run in order (kind 0: message handlers, 1: summary steps). */
public final class HandlerChain {
    public final List steps;
    public final int kind;

    public HandlerChain(List steps, int kind) {
        this.steps = steps;
        this.kind = kind;
    }

    /** Runs the handlers in order until one handles the push. */
    public boolean handle(Bundle push) {
        for (Object step : steps) {
            if (step instanceof MessageHandler && ((MessageHandler) step).handle(push)) {
                return true;
            }
        }
        return false;
    }
}
