package chain;

import android.os.Bundle;

/** One step of push handling. */
public interface MessageHandler {
    /** True when the push was handled and the chain stops. */
    boolean handle(Bundle push);
}
