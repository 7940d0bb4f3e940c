/*
 * Shows search results as type 12 teasers backed by an ArticlesList. Each row is bound through
 * ViewUtil.setupItemViewType12. A tap opens ArticlePageActivity with the whole result list and the
 * tapped position, marked as coming from search results.
 */
package com.renvevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvevik.activities.ArticlePageActivity;
import com.renvevik.objects.Article;
import com.renvevik.objects.ArticlesList;
import com.renvevik.util.ViewUtil;
import com.jalrevel.obradex.R;

public class SearchResultsListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private final ArticlesList articlesList;
    private Context context;

    public SearchResultsListAdapter(final Context context,final ArticlesList articlesList) {
        super();
        this.articlesList = articlesList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public int getCount() {
        return articlesList.getSize();
    }

    @Override
    public Object getItem(int position) {
        return articlesList.getArticle(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Recycled rows skip the inflate but are rebound below with a new holder.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.type_12_teaser_layout, null);
        }
        Object item = this.getItem(position);
        // A null article skips both binding and the click listener.
        if (item != null) {
            Article article = (Article) item;
            SectionPagetAdapter.ViewHolder holder = new SectionPagetAdapter.ViewHolder();
            ViewUtil.setupItemViewType12(context,article,convertView,holder,true);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an Activity, both for this cast and for the slide
                    // transition.
                    final Activity a = (Activity) context;
                    Intent i = new Intent(a, ArticlePageActivity.class);
                    // The article screen receives every result plus the tapped index; for example,
                    // position 3 marks the fourth result.
                    i.putExtra("articles", articlesList.getArticles());
                    i.putExtra("position", position);
                    i.putExtra("from",context.getResources().getString(R.string.search_results));
                    a.startActivity(i);
                    a.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
            });
        }

        return convertView;
    }
}
