package app.consent;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

/**
 * The Android autofill hints a Compose ContentType carries. Compose keeps its reader of them
 * (ContentType.contentHints) internal to Kotlin callers; its Java form is the static below.
 */
public final class AutofillHints {
    private AutofillHints() {
    }

    public static String[] of(ContentType type) {
        return ContentType_androidKt.getContentHints(type);
    }
}
