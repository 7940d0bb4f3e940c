/*
 * Runnable that toggles an article's reading-list state through
 * PopupArticleHelper.toggleReadingList, handing it the activity, the article and three
 * MutableState objects, and then sets loadingState to false.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Article;

import app.navigation.PopupArticleHelper;

public final class ArticleRunnable implements Runnable {
    public final NewMainActivity activity;
    public final Article article;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState loadingState;

    public ArticleRunnable(NewMainActivity activity, Article article, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState loadingState) {
        this.activity = activity;
        this.article = article;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.loadingState = loadingState;
    }

    @Override
    public final void run() {
        PopupArticleHelper.toggleReadingList(this.activity, this.article, this.stateA, this.stateB, this.stateC);
        // Runs only after toggleReadingList returns normally. If that call throws, loadingState
        // keeps its old value.
        this.loadingState.setValue(false);
    }
}
