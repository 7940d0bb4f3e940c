/*
 * Packages a search callback and an article as a no-argument function whose invocation passes that
 * article to the callback and returns Unit. Both mode branches make the same call, so the mode
 * value does not change the outcome.
 */
package app.navigation;

import com.renvevik.fragments.main.SearchCallback;
import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleClickCallback implements Function0 {
    public final int kind;
    public final SearchCallback callback;
    public final Article article;

    public ArticleClickCallback(SearchCallback callback, Article article, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.article = article;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.article);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.article);
                return Unit.INSTANCE;
        }
    }
}
