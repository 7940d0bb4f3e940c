/*
 * One shared MutableState that starts at null; its structural equality policy means writing an
 * equal value is not a change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public abstract class ComposeDefaults {

    public static final MutableState defaults = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

}
