package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

/** Composable calls with an explicit composer, for decompiled Kotlin callers that hold one. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** rememberSaveableStateHolder() in the given composition. */
    public static SaveableStateHolder rememberStateHolder(Composer composer, int changed) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, changed);
    }
}
