/*
 * Composable content lambda that renders an article list section. It passes the activity, item
 * list, title, subtitle and view model, with the Composer it receives, to
 * ArticleRenderer.showArticleList.
 */
package app.navigation;

import android.app.Activity;

import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionContentLambda implements Function2 {
    public final int kind;
    public final Activity activity;
    public final ArrayList items;
    public final String title;
    public final String subtitle;
    public final MySectionViewModel viewModel;
    public final int flags;

    public SectionContentLambda(Activity activity, ArrayList items, String title, String subtitle, MySectionViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the value of kind does not change what is drawn.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument above is read but not used. Bit 1 is always set in the
                // changed flags: flags 0 gives 1, flags 4 gives 5, and flags that already have it
                // pass through unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ArticleRenderer.showArticleList(this.activity, this.items, this.title, this.subtitle, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ArticleRenderer.showArticleList(this.activity, this.items, this.title, this.subtitle, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
