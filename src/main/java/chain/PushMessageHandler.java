package chain;

import android.os.Bundle;

/** Handles the pushes that carry no content. */
public final class PushMessageHandler implements MessageHandler {
    /** A push without data is not handled here. */
    @Override
    public boolean handle(Bundle push) {
        return push == null || push.isEmpty();
    }
}
