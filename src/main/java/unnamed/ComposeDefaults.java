package unnamed;

import compose.ComposeUtils;
import compose.MutableState2;

public abstract class ComposeDefaults {

    /**
     * Shared state, created once when the class loads and starting at null.
     */
    public static final MutableState2 defaults = ComposeUtils.mutableStateOf(null);

}
