package app.lifecycle;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Holds an untyped list of entries, created empty with each instance.
 */
public final class AlphanumericValidator {
    public final ArrayList entries = new ArrayList();

    static {
        // Compiled at class load; the result is not kept
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
