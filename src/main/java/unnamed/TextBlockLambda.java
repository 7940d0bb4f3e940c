/*
 * Re-runs ForMeArticleRenderer.renderTitleWithSource with a captured context, title, subtitle,
 * size and accent, plus a constant change mask.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockLambda implements Function2 {
    public final Context context;
    public final String title;
    public final String subtitle;
    public final float size;
    public final String accent;

    /**
     * title, subtitle and accent are all Strings, so the order at the call site must match how
     * renderTitleWithSource receives them: title, subtitle, size, accent.
     */
    public TextBlockLambda(Context ctx, String title, String subtitle, float size, long unused1, String accent, int unused2) {
        this.context = ctx;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.accent = accent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casting the second argument to Integer throws for any other type before the renderer is
        // called.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is read and discarded. A fixed 27657 goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags
        // instead.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27657);
        ForMeArticleRenderer.renderTitleWithSource(this.context, this.title, this.subtitle, this.size, this.accent, composerImpl, updatedChanged);
        return Unit.INSTANCE;
    }
}
