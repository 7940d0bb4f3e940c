/*
 * Captures every argument of ArticleViewsKt.showVideoCard except the Composer and replays the call
 * when invoked, so a stored call can be rerun with a new Composer.
 */
package app.navigation;

import android.content.Context;

import com.renvevik.objects.Article;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Context context;
    public final Article article;
    public final HashMap extras;
    public final String title;
    public final boolean mode;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final Function0 onDismiss;
    public final boolean enabled;
    /**
     * flags is the caller's change mask, which invoke passes through updateChangedFlags after
     * ORing in 1. changedMask goes on unchanged as the last argument.
     */
    public final int flags;
    public final int changedMask;

    public ScreenContentLambda(Context context, Article article, HashMap extras, String title,
                               boolean mode, androidx.compose.runtime.MutableState stateHolder, Function0 onDismiss, boolean enabled, int flags, int changedMask) {
        this.context = context;
        this.article = article;
        this.extras = extras;
        this.title = title;
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.flags = flags;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // OR with 1 sets the lowest bit and leaves the rest alone: a stored flags of 6 becomes 7,
        // and one of 7 stays 7, before updateChangedFlags sees it.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.changedMask;
        ArticleViewsKt.showVideoCard(this.context, this.article, this.extras, this.title,
                this.mode, this.stateHolder, this.onDismiss, this.enabled, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
