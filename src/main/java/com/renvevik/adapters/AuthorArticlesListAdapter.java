/*
 * List adapter that shows an author's articles as teasers, backed by an ArticlesList. A shared
 * view helper fills each row. Tapping a row opens the article pager screen, passing the whole
 * list, the tapped position and the title as the origin.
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

public class AuthorArticlesListAdapter extends BaseAdapter {
	/**
	 * Per instance; each constructor sets it to the inflater of its own context.
	 */
	private LayoutInflater inflater = null;
    private final ArticlesList articlesList;
    private Context context;
    private String title;

	/**
	 * The context must be an Activity, because the click handler casts it to one in order to start
	 * the pager screen.
	 */
	public AuthorArticlesListAdapter(final Context context, final ArticlesList articlesList, String title)
	{
		this.articlesList = articlesList;
	    inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	    this.context = context;
	    this.title = title;
	}

	@Override
	public int getCount()
	{
		return articlesList.getSize();
	}

	@Override
	public Object getItem(int position)
	{
		return articlesList.getArticle(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View viewBase, ViewGroup parent)
	{
		// Recycled rows are reused as they are; a row is inflated only when none is supplied.
		if (viewBase == null)
			viewBase = inflater.inflate(R.layout.type_12_teaser_layout, null);
		
	 	if (getItem(position) != null)
	 	{
	 		Article article = (Article)getItem(position);
	 		
	 		// A fresh holder is created on every call rather than kept in the row's tag.
	 		SectionPagetAdapter.ViewHolder viewHolder = new SectionPagetAdapter.ViewHolder();
	 		
			ViewUtil.setupItemViewType12(context, article, viewBase, viewHolder, true);
			
			viewBase.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Activity activity = ((Activity)context);
					Intent intent = new Intent(activity, ArticlePageActivity.class);
					// The full article list travels with the tapped index, and the title is sent
					// under the key "from".
					intent.putExtra("articles", articlesList.getArticles());
					intent.putExtra("position", position);
					intent.putExtra("from", title);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			});
	 	}
	 	
		return viewBase;
	}
}
