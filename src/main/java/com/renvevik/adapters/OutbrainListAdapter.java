/*
 * Lists recommended article teasers two to a row. Each even position builds one row showing that
 * article and the following one, and odd positions produce no view of their own. Each article in
 * the pair is marked external or not from its author. Both flags go with the pair to
 * ViewUtil.setupItemViewOutbrain, which fills the row under the label "Recommended".
 */
package com.renvevik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvevik.objects.Article;
import com.renvevik.util.ViewUtil;
import com.jalrevel.obradex.R;

import java.util.ArrayList;

public class OutbrainListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    ArrayList<Article> articles;
    Context context;

    public OutbrainListAdapter(final Context context, ArrayList<Article> articles) {
        this.articles = articles;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private boolean isOdd(int val) {
        // True for positive odd numbers; a negative odd value gives -1 here and counts as even.
        return (val % 2 == 1);
    }

    @Override
    public int getCount() {
        // Counts every article, odd positions included. With five articles the count is 5, but
        // only positions 0, 2 and 4 build rows, and position 4 has no partner.
        return articles.size();
    }

    @Override
    public Object getItem(int position)		{ return articles.get(position); }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)	{
        // odd items are shown together with the preceding even item
        if(isOdd(position))
            return null;
		Article item = (Article) getItem(position);
		SectionPagetAdapter.ViewHolder holder;
		// A null author, or the author "Obradex", marks the teaser as not external.
		boolean isExternal = item.getAuthor() != null && !item.getAuthor().equals("Obradex");
        boolean hasExternalNext = false;
        if(convertView == null){
            //no recycled view
            holder=new SectionPagetAdapter.ViewHolder();
            Article nextItem = null;
            convertView = inflater.inflate(R.layout.outbrain_teaser_layout, null);
            // Only a position before the last has a partner. For the last article, nextItem stays
            // null and hasExternalNext stays false.
            if (position < articles.size() - 1) {
                nextItem = articles.get(position + 1);
                hasExternalNext = nextItem.getAuthor() != null && !nextItem.getAuthor().equals("Obradex");
            }
            // The index comes from indexOf, which finds the first equal article, so it matches
            // position unless an equal article appears earlier in the list.
            ViewUtil.setupItemViewOutbrain(context, item, nextItem, convertView, articles, articles.indexOf(item), "Recommended", holder, isExternal, hasExternalNext);
        }
        else {
            // A recycled row reuses the holder stored as its tag, which is set after either
            // branch.
            holder=(SectionPagetAdapter.ViewHolder)convertView.getTag();
            Article nextItem = null;
            if (position < articles.size() - 1) {
                nextItem = articles.get(position + 1);
                hasExternalNext = nextItem.getAuthor() != null && !nextItem.getAuthor().equals("Obradex");
            }
            ViewUtil.setupItemViewOutbrain(context, item, nextItem, convertView, articles, articles.indexOf(item), "Recommended", holder, isExternal, hasExternalNext);
        }
        if(convertView != null)
            convertView.setTag(holder);
        else
            return new View(context);
        return convertView;
    }
}
