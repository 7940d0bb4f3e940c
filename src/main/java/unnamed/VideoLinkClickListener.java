/*
 * Click handler that either starts VideoViewActivity with the captured URL or hands the captured
 * article and its list to ArticleNavigator.openArticle. Which path runs depends on url being
 * non-null and on StringsKt.G returning true for url, ".mp4" and false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renvevik.activities.VideoViewActivity;
import com.renvevik.objects.Article;
import com.renvevik.util.ArticleNavigator;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class VideoLinkClickListener implements View.OnClickListener {
    /**
     * Read in onClick, but kind 0 and every other value run the same steps.
     */
    public final int kind;
    public final String url;
    public final Context context;
    public final Article article;
    public final ArrayList articles;
    public final String sectionName;
    public final String sectionTitle;

    /**
     * kind comes last. url may be null, in which case every click opens the article.
     */
    public VideoLinkClickListener(String url, Context context, Article article, ArrayList articles, String sectionName, String sectionTitle, int kind) {
        this.kind = kind;
        this.url = url;
        this.context = context;
        this.article = article;
        this.articles = articles;
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
    }

    // An .mp4 link is played in the video activity; anything else opens the article.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Context context = this.context;
                String url = this.url;
                // The null check runs first, so StringsKt.G never receives a null url.
                if (url != null && StringsKt.G(url, ".mp4", false)) {
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    // The URL is stored under the extra key "url" before the activity starts.
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                } else {
                    Article article = this.article;
                    String sectionTitle = this.sectionTitle;
                    ArticleNavigator.openArticle(context, article, this.articles, this.sectionName, sectionTitle);
                }
                return;
            }
            default: {
                Context context = this.context;
                String url = this.url;
                // Same test as in case 0: a null url or a false result from StringsKt.G sends the
                // click to openArticle.
                if (url != null && StringsKt.G(url, ".mp4", false)) {
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                } else {
                    Article article = this.article;
                    String sectionTitle = this.sectionTitle;
                    ArticleNavigator.openArticle(context, article, this.articles, this.sectionName, sectionTitle);
                }
                return;
            }
        }
    }
}
