package com.renvevik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;
import com.renvevik.adapters.ReadingListListAdapter;
import com.renvevik.controller.GetReadingListAsyncTask;
import com.renvevik.controller.MainController;
import com.renvevik.custom.CustomSwipeRefreshLayout;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.objects.Article;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ReadingListActivity extends GlobalActivity {
	private LinearLayout emptyView;
	private ListView listView;
	private ReadingListListAdapter adapter;
	private ArrayList<Article> articlesList;
	private ImageView backIconView;
	private ImageView editIconView;
	/**
	 * Maps a list position to whether that row was swiped open. initSwipedMap fills it only for
	 * positions after the removed row.
	 */
	private HashMap<Integer, Boolean> viewSwipedMap = new HashMap<>();
	/**
	 * Tracks the edit toggle: true after the edit icon opened every row, false after it closed
	 * them. isAllOpened exposes it.
	 */
	private boolean openAll = false;
	private CustomSwipeRefreshLayout mSwipeRefreshLayout;
	private SwipeRefreshLayout emptySwipeRefreshLayout;
	private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

	/**
	 * Replaces the map rather than adding to it. For example, with 5 rows and position 1 it
	 * records positions 2, 3 and 4. removeListItem calls it before notifyDataSetChanged.
	 */
	private void initSwipedMap(int position) {
		int totalItems = listView.getCount();
		viewSwipedMap = new HashMap<>();
		for (int i = position + 1; i < totalItems; i++) {
			boolean isOpen = adapter.isOpen(i);
			viewSwipedMap.put(i, isOpen);
		}
	}

	private void noResults() {
		// display no results icon
		mSwipeRefreshLayout.setVisibility(View.GONE);
		emptySwipeRefreshLayout.setVisibility(View.VISIBLE);
		editIconView.setVisibility(View.INVISIBLE);
	}

	private void openAllTeasers() {
		// total number of list items
		int totalItems = listView.getCount();
		// first visible item
		int firstVisiblePos = listView.getFirstVisiblePosition();
		// For example, a first visible position of 3 with 4 attached children gives rows 3 to 6.
		int lastVisiblePos = firstVisiblePos + listView.getChildCount() - 1;

		for (int i = 0; i < totalItems; i++) {
			View view;
			// On-screen rows are reached through the child at offset i - firstVisiblePos. Other
			// rows get a new view from the adapter with a null convertView. The cast below needs
			// every row's root to be a SwipeLayout.
			if (i >= firstVisiblePos && i <= lastVisiblePos) {
				int childIndex = i - firstVisiblePos;
				view = listView.getChildAt(childIndex);
			} else
				view = listView.getAdapter().getView(i, null, listView);

			SwipeLayout swipeLayout = (SwipeLayout) view;
			swipeLayout.open(true);
		}
	}

	private void setIcons() {
		backIconView = findViewById(R.id.rlist_header_back);
		backIconView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
					}
				}
		);

		editIconView = findViewById(R.id.rlist_header_edit);
		editIconView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (openAll) {
					// The adapter is null when the list has never had articles, because only
					// setView creates it.
					if (adapter != null)
						adapter.closeAllItems();
					editIconView.setImageDrawable(getResources().getDrawable(R.drawable.edit_icon));
				} else {
					openAllTeasers();
					editIconView.setImageDrawable(getResources().getDrawable(R.drawable.close_edit));
				}
				openAll = !openAll;
			}
		});
	}

	private void setListListenerForOuterSharing() {
		if (listView != null) {
			listView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					// Every scroll-state change, including the start and the end of a fling, runs
					// this check.
					Utils.checkOuterSharingIsOpened();
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
				                     int totalItemCount) {
				}
			});
		}
	}

	private void setSwipeRefresh() {
		mSwipeRefreshLayout = (CustomSwipeRefreshLayout) findViewById(R.id.reading_list_swipe_layout);
		// listView must already be found, which onCreate does before calling setSwipeRefresh.
		mSwipeRefreshLayout.setMyScrollableView(listView);

		emptySwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.empty_view_swipe_layout);

		onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Passes false because the pull gesture already shows the spinner; only the first
				// load in onCreate asks for showProgress.
				updateReadingListFromServer(false);
			}
		};

		SwipeRefreshLayout.OnRefreshListener emptyRlistOnRefresh = new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The empty view's spinner is set on explicitly. onSuccess turns off both
				// spinners, whichever one started the refresh.
				emptySwipeRefreshLayout.setRefreshing(true);
				updateReadingListFromServer(false);
			}
		};

		mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
		emptySwipeRefreshLayout.setOnRefreshListener(emptyRlistOnRefresh);
	}

	private void setView() {
		if (articlesList != null && articlesList.size() > 0) {
			// hide no results icon
			emptySwipeRefreshLayout.setVisibility(View.GONE);
			mSwipeRefreshLayout.setVisibility(View.VISIBLE);
			editIconView.setVisibility(View.VISIBLE);
			adapter = new ReadingListListAdapter(this, articlesList);
			// Multiple mode lets several rows stay open at once, which openAllTeasers relies on.
			adapter.setMode(Attributes.Mode.Multiple);
			listView.setDivider(null);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(R.id.swipeLayout);
					SwipeLayout.Status status = swipeLayout.getOpenStatus();
					// Tapping a row that is swiped open closes it instead of opening the article.
					// Otherwise the whole list and the tapped position go to ArticlePageActivity.
					if (status == SwipeLayout.Status.Open) {
						swipeLayout.close();
					} else {
						Intent i = new Intent(ReadingListActivity.this, ArticlePageActivity.class);
						i.putExtra("articles", articlesList);
						i.putExtra("position", position);
						i.putExtra("from", getResources().getString(R.string.reading_list_title));
						startActivity(i);
						overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					}
				}
			});
		} else {
			noResults();
		}
	}

	private void updateReadingListFromServer(boolean showProgress) {
		// The "getData" extra defaults to true. When it is false, the list already held by
		// MainController is rendered at once without a request.
		boolean callServer = getIntent().getExtras().getBoolean("getData", true);
		if (callServer) {
			new GetReadingListAsyncTask(this, true, showProgress).execute(getString(R.string.reading_list_url), getString(R.string.articles_json_array));
		} else {
			articlesList = MainController.getInstance().getReadingList();
			setView();
		}
	}

	private void updateSwipedViewsAfterRemove(int deletePosition) {
		// total number of list items
		int totalItems = listView.getCount();
		// first visible item
		int firstVisiblePos = listView.getFirstVisiblePosition();
		int lastVisiblePos = firstVisiblePos + listView.getChildCount() - 1;
		// For example, with 5 rows and position 1 removed, the count is now 4, so rows 1 to 3 take
		// the saved states of the old rows 2 to 4. The map therefore holds every position read
		// here.
		for (int i = deletePosition; i < totalItems; i++) {
			View view;
			if (i >= firstVisiblePos && i <= lastVisiblePos) {
				int childIndex = i - firstVisiblePos;
				view = listView.getChildAt(childIndex);
			} else
				view = listView.getAdapter().getView(i, null, listView);

			SwipeLayout swipeLayout = (SwipeLayout) view;
			// each row takes the swipe state of the row that followed it before the removal
			boolean wasOpen = viewSwipedMap.get(i + 1);
			if (wasOpen) {
				// The states are applied without animation, so the shifted rows snap into place
				// instead of sliding.
				swipeLayout.open(false);
			} else {
				swipeLayout.close(false);
			}
		}
	}

	public CustomSwipeRefreshLayout getSwipeRefreshLayout() {
		return mSwipeRefreshLayout;
	}

	public boolean isAllOpened() {
		return openAll;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reading_list);
		listView = (ListView) findViewById(R.id.results_view);
		emptyView = (LinearLayout) findViewById(R.id.rlist_page_no_results_layout);
		// The refresh layouts and the icons must exist before loading, since setView and noResults
		// use them.
		setSwipeRefresh();
		setIcons();
		// Loads only after the refresh layouts and icons exist; true asks the task to show
		// progress on this first load.
		updateReadingListFromServer(true);
		setListListenerForOuterSharing();
	}

	@Override
	public void onFail(Exception e) {
		// Any failure shows the empty view and hides the edit icon; there is no separate error
		// message.
		noResults();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.checkOuterSharingIsOpened();
		// Each time the screen resumes, it is logged once to Firebase and once to each of the two
		// other analytics calls, all with the reading-list screen name.
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalyticsCustomParams.Param.screen_name, getString(R.string.firebase_screen_rlist));
		Utils.firebaseAnalytics(this, FirebaseAnalyticsCustomParams.Event.view_screen, bundle);
		Utils.analyticsRegistration(getApplicationContext(), getString(R.string.analytics_screen_rlist));
		Utils.chartBeatRegistration(this, getString(R.string.analytics_screen_rlist), getString(R.string.analytics_screen_rlist));
	}

	@Override
	public void onSuccess(Object object) {
		try {
			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(false);
			}

			if (emptySwipeRefreshLayout != null) {
				emptySwipeRefreshLayout.setRefreshing(false);
			}

			// The returned object only decides between content and empty view; the articles
			// themselves are always read again from MainController.
			if (object != null) {
				articlesList = MainController.getInstance().getReadingList();
				setView();
			} else {
				noResults();
			}
		} catch (Exception e) {
			// An exception thrown while rendering ends in the same empty state as a failed
			// request.
			onFail(e);
		}
	}

	/**
	 * Does not remove the article itself. The caller must already have taken it out of
	 * articlesList, the list the adapter was built with, because this method only refreshes the
	 * adapter and checks the size. The swipe states must be saved before notifyDataSetChanged and
	 * reapplied after it.
	 */
	public void removeListItem(View rowView, int position) {
		initSwipedMap(position);
		adapter.notifyDataSetChanged();
		updateSwipedViewsAfterRemove(position);
		if (articlesList.size() == 0)
			noResults();
	}
}
