/*
 * Handles each integer passed to emit, deciding from the fragment's userVisible flag, the enabled
 * flag, a value read through listState and the emitted number whether to set toolbarColor to
 * w0.q_2.h or to a colour resolved from the fragment's theme. Both MutableStates are shared with
 * whoever built this object, and failures inside the decision are caught.
 */
package app.navigation;

import android.content.res.Resources;
import android.util.TypedValue;

import com.renvevik.fragments.SectionPageFragmentCompose;

import kotlin.Unit;

public final class ToolbarColorCollector implements Re.i_2 {
    public final SectionPageFragmentCompose fragment;
    public final boolean enabled;
    public final L.A_2 listState;
    public final androidx.compose.runtime.MutableState toolbarColor;
    public final androidx.compose.runtime.MutableState suppressed;

    public ToolbarColorCollector(SectionPageFragmentCompose sectionPageFragmentCompose, boolean enabled, L.A_2 listState, androidx.compose.runtime.MutableState toolbarColor, androidx.compose.runtime.MutableState suppressed) {
        this.fragment = sectionPageFragmentCompose;
        this.enabled = enabled;
        this.listState = listState;
        this.toolbarColor = toolbarColor;
        this.suppressed = suppressed;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The cast sits outside the try, so a non-Number obj throws ClassCastException to the
        // caller instead of being swallowed.
        final int value = ((Number) obj).intValue();
        final SectionPageFragmentCompose sectionPageFragmentCompose = this.fragment;
        final boolean enabled = this.enabled;
        final L.A_2 listState = this.listState;
        final androidx.compose.runtime.MutableState toolbarColor = this.toolbarColor;
        final androidx.compose.runtime.MutableState suppressed = this.suppressed;
        // Any Exception thrown inside this try, including one from requireContext on a detached
        // fragment, is dropped, leaving toolbarColor as it was.
        try {
            boolean userVisible = sectionPageFragmentCompose.userVisible;
            // All four tests must pass: value 49 with f() returning 0 qualifies, while 50 or -1
            // falls through to the else branch.
            if (userVisible && enabled && ((c0.b0_2) listState.d.b_2).f() == 0 && value >= 0 && value < 50) {
                // Skips setValue when the stored value already compares equal to w0.q_2.h through
                // w0.q_2.c.
                if (!w0.q_2.c(((w0.q_2) toolbarColor.getValue()).a, w0.q_2.h)) {
                    toolbarColor.setValue(new w0.q_2(w0.q_2.h));
                }
            } else if (enabled && w0.q_2.c(((w0.q_2) toolbarColor.getValue()).a, w0.q_2.h) && !((Boolean) suppressed.getValue())) {
                // Take the colour from an attribute of the current theme
                TypedValue typedValue = new TypedValue();
                // If theme is null, typedValue keeps its defaults and the getColor lookup below
                // can throw, which the catch absorbs.
                Resources.Theme theme = sectionPageFragmentCompose.requireContext().getTheme();
                if (theme != null) {
                    theme.resolveAttribute(2130969557, typedValue, true);
                }
                toolbarColor.setValue(new w0.q_2(w0.H_2.c(sectionPageFragmentCompose.requireContext().getColor(typedValue.resourceId))));
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
