package app.container;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The empty placeholder an animation shows while it has nothing to draw: Box(modifier) in the
 * given composition (explicit composer, for decompiled Kotlin callers).
 */
public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    public static void placeholder(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
