/*
 * Shows the reading list as swipeable teaser rows whose left-edge pull-out reveals a delete
 * button. fillValues binds each row through ViewUtil and opens the swipe when the activity reports
 * that all rows are open. It also wires delete to remove the article from the shared reading list
 * and to tell ReadingListActivity to drop the row. The context must be a ReadingListActivity,
 * since the constructor and the delete handler both cast it.
 */
package com.renvevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.renvevik.activities.ReadingListActivity;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.controller.ReadingListActionAsyncTask;
import com.renvevik.objects.Article;
import com.renvevik.util.ViewUtil;
import com.jalrevel.obradex.R;

import java.util.ArrayList;
import java.util.Iterator;

public class ReadingListListAdapter extends BaseSwipeAdapter {

    private LayoutInflater inflater = null;
    private final ArrayList<Article> articlesList;
    private Context context;
    private SwipeRefreshLayout swipeRefreshLayout;

    public ReadingListListAdapter(final Context context, final ArrayList<Article> articlesList) {
        super();
        this.articlesList = articlesList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // Read once here. Because the constructor casts the context, any other kind of context
        // fails when the adapter is created.
        swipeRefreshLayout = ((ReadingListActivity)context).getSwipeRefreshLayout();
    }

    @Override
    public void fillValues(final int position, View convertView) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.type_12_rlist_teaser_layout, null);

        SwipeLayout swipeLayout = convertView.findViewById(R.id.swipeLayout);
        // Reapplied on every bind: pull-out mode, with the hidden actions dragged in from the left
        // edge.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);

        // The tag under the swipeLayout id marks a layout that already has a listener, so recycled
        // rows do not gain one more listener per bind.
        if (swipeLayout.getTag(R.id.swipeLayout) == null) {
        swipeLayout.setTag(R.id.swipeLayout, Boolean.TRUE);
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {}

            @Override
            public void onOpen(SwipeLayout layout) {}

            @Override
            public void onStartClose(SwipeLayout layout) {}

            @Override
            public void onClose(SwipeLayout layout) {}

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {}

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {}
        });
        }

        Object item = this.getItem(position);
        final View finalView = convertView;
        if (item != null) {
            final  Article article = (Article) item;
            SectionPagetAdapter.ViewHolder holder = new SectionPagetAdapter.ViewHolder();
            ViewUtil.setupItemViewType12(context,article,convertView,holder,true);
            // Keeps rows in step with the activity-wide open state. Opening without animation
            // makes newly bound rows appear already open.
            if(((ReadingListActivity) context).isAllOpened())
                swipeLayout.open(false);

            // The listener captures this bind's position and view and is replaced on the next
            // bind, so a recycled row deletes its current article.
            convertView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shared reading-list entry and its request are handled first. The
                    // activity then removes the row using the captured view and position.
                    removeArticleFromReadingList(article.getId());
                    ((ReadingListActivity)context).removeListItem(finalView,position);
                }
            });
        }
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Creates a row with no parent; fillValues binds it afterwards.
        View v = LayoutInflater.from(context).inflate(R.layout.type_12_rlist_teaser_layout, null);
        return v;
    }

    @Override
    public int getCount() {
        return articlesList.size();
    }

    @Override
    public Object getItem(int position) {
        return articlesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    /**
     * Removes only the first article with a matching id. Without a stored user id it does nothing,
     * so the tap still drops the row in the activity but leaves the shared list unchanged and
     * sends no request.
     */
    private void removeArticleFromReadingList(String artId){
        ArrayList<Article> readingList = MainController.getInstance().getReadingList();
        String userId = Preferences.getInstance().getUserId();
        if(userId != null){
            Iterator<Article> iterator = readingList.iterator();
            while (iterator.hasNext()){
                if(iterator.next().getId().equals(artId)){
                    iterator.remove();
                    // Sends the action URL, user id, article id and the "subtract" action. The
                    // loop stops right after, so one tap sends at most one request.
                    new ReadingListActionAsyncTask((Activity)context).execute(context.getString(R.string.reading_list_action_url),userId,artId,"subtract");
                    break;
                }
            }
        }
    }
}
