/*
 * Click action that applies a period filter to an article and then toggles two boolean states.
 * variant 0 uses the period "day" and any other value uses "week"; apart from that string, both
 * branches run the same steps. The activity goes to both helper calls, first to apply the period
 * and then to the follow-up call after it.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Article;

import app.navigation.PopupArticleHelper;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleFilterAction implements Function0 {

    public final int variant;

    public final Article article;

    public final MutableState hiddenState;

    public final MutableState shownState;

    public final NewMainActivity activity;

    public ArticleFilterAction(Article article, MutableState mutableState, MutableState mutableState2, NewMainActivity newMainActivity, int i) {
        this.variant = i;
        this.article = article;
        this.hiddenState = mutableState;
        this.shownState = mutableState2;
        this.activity = newMainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Article article = this.article;
                NewMainActivity activity = this.activity;
                // A null article or a null id skips only the applyPeriod call; the state flip and
                // afterPeriodApplied still run.
                if (article != null) {
                    String id = article.getId();
                    if (id != null) {
                        PopupArticleHelper.applyPeriod(activity, id, "day");
                    }
                }
                // The states are set before afterPeriodApplied runs, so hiddenState is already
                // false and shownState true when the helper is called.
                this.hiddenState.setValue(Boolean.FALSE);
                this.shownState.setValue(Boolean.TRUE);
                PopupArticleHelper.afterPeriodApplied(activity);
                return Unit.INSTANCE;
            default:
                Article article2 = this.article;
                NewMainActivity activity2 = this.activity;
                if (article2 != null) {
                    String id2 = article2.getId();
                    if (id2 != null) {
                        PopupArticleHelper.applyPeriod(activity2, id2, "week");
                    }
                }
                this.hiddenState.setValue(Boolean.FALSE);
                this.shownState.setValue(Boolean.TRUE);
                PopupArticleHelper.afterPeriodApplied(activity2);
                return Unit.INSTANCE;
        }
    }
}
