/*
 * Replays one of two composable calls with captured arguments, and the constructor used decides
 * which. The six-argument constructor sets mode 0 for the interests page, and the seven-argument
 * constructor sets mode 1 for an article sub-item. The three Object fields are shared slots whose
 * real types depend on the mode, and invoke casts them back before the call.
 */
package app.navigation;

import android.content.Context;

import com.renvevik.data.model.InterestActionResponse;
import com.renvevik.objects.ArticleSubItem;
import com.renvevik.viewmodel.MySectionViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.ArticleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import render.Renderable;

// Composable lambda that renders the interests page (mode 0) or an article sub-item.
public final class InterestActionLambda implements Function2 {
    public final int mode;
    public final Context context;
    public final int id;
    /**
     * Holds a MySectionViewModel in mode 0 and the ArticleSubItem in mode 1.
     */
    public final Object viewModel;
    /**
     * Mode 0 stores the InterestActionResponse here, and mode 1 stores the names String.
     */
    public final Object response;
    /**
     * Mode 0 stores the Renderable here, and mode 1 stores the text article id String.
     */
    public final Object state;
    /**
     * Mode 0 uses this as the changed flags. Mode 1 passes it to renderArticleSubItem as an
     * ordinary argument.
     */
    public final int changedBits;

    public InterestActionLambda(final Context context, final int id, MySectionViewModel viewModel, InterestActionResponse interestActionResponse, Renderable renderable2, int changedBits) {
        this.mode = 0;
        this.context = context;
        this.id = id;
        this.viewModel = viewModel;
        this.response = interestActionResponse;
        this.state = renderable2;
        this.changedBits = changedBits;
    }

    public InterestActionLambda(Context context, ArticleSubItem articleSubItem, int id, int changedBits, String names, String textArticleId, int unused) {
        this.mode = 1;
        this.context = context;
        this.viewModel = articleSubItem;
        this.id = id;
        this.changedBits = changedBits;
        this.response = names;
        this.state = textArticleId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                changed.intValue();
                // Mode 0 sends changedBits with the low bit set, so 8 becomes 9.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ForMeScreensKt.InterestsPage(context, id, (MySectionViewModel) viewModel, (InterestActionResponse) response, (Renderable) state, composer, updatedChangedFlags);
                break;
            default:
                changed.intValue();
                // Mode 1 uses the constant 9 for the flags, whatever was captured, and passes
                // changedBits as a normal argument right after id.
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(9);
                ArticleComposables.renderArticleSubItem(context, (ArticleSubItem) viewModel, id, changedBits, (String) response, (String) state, composer, updatedChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
