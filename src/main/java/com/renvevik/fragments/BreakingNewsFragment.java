/*
 * Shows a list of breaking-news teasers loaded over the network. onCreateView inflates the layout
 * and wires pull-to-refresh, and onActivityCreated triggers the first load. Every load, whether
 * initial, refresh or dialog retry, goes through getContent, whose GetContentAsyncTask answers via
 * onSuccess or onFail. onSuccess rebuilds the teaser rows, while failures and null results go to
 * onError, which stops the spinner and offers retry or exit.
 */
package com.renvevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvevik.adapters.SectionPagetAdapter;
import com.renvevik.controller.GetContentAsyncTask;
import com.renvevik.custom.CustomSwipeRefreshLayout;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.Article;
import com.renvevik.objects.ArticlesList;
import com.renvevik.util.Utils;
import com.renvevik.util.ViewUtil;
import com.jalrevel.obradex.R;

import java.util.ArrayList;

public class BreakingNewsFragment extends Fragment  implements INetworkListener {
	private LayoutInflater inflater;
	private ViewGroup rootView;
	private ScrollView scrollView;
	private Activity activity;
	private CustomSwipeRefreshLayout mSwipeRefreshLayout;

	public BreakingNewsFragment() {
	}

	/**
	 * Shared by both dialog buttons. The positive button retries the load, and the negative button
	 * finishes the host activity if one was captured in onCreateView.
	 */
	private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
			case DialogInterface.BUTTON_POSITIVE:
				getContent();
				break;

			case DialogInterface.BUTTON_NEGATIVE:
				if(activity != null)
					activity.finish();
				break;
			}
		}
	};

	private void getContent(){
		// A fresh task is built on each call because an AsyncTask can run only once. For this new
		// instance the PENDING check is therefore always true.
		GetContentAsyncTask asyncTask = new GetContentAsyncTask(this, "Breaking News", true);
		if(asyncTask.getStatus().equals(AsyncTask.Status.PENDING)){
			asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.breaking_news_url),null, getString(R.string.articles_json_array), false, true);
		}
	}

	private void onError() {
		// The spinner is stopped before the activity check, so it stops even when no dialog can be
		// shown.
		if(mSwipeRefreshLayout != null)
			mSwipeRefreshLayout.setRefreshing(false);

		// Showing a dialog on a destroyed or finishing activity would fail, so the method returns
		// early in those cases.
		if (activity == null || activity.isDestroyed()  || activity.isFinishing())
			return;

		try {
			String errorMessage = "";

			if (!Utils.isOnline(activity.getBaseContext())) {
				errorMessage = getString(R.string.network_error);
			}else {
				errorMessage = getString(R.string.general_error_1);
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// Any exception while building or showing the dialog is caught and dropped, leaving
			// the screen as it was with no message.
			builder.setMessage(errorMessage).setPositiveButton(getString(R.string.try_again), dialogClickListener)
					.setNegativeButton(getString(R.string.exit), dialogClickListener).show();
		} catch (Exception e) {

		}
	}

	private void setSwipeRefresh() {

		mSwipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.breaking_news_swipe_layout);
		mSwipeRefreshLayout.setMyScrollableView(scrollView);

		mSwipeRefreshLayout.setOnRefreshListener(
				new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						getContent();
					}
				}
		);

	}



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getContent();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		this.inflater = inflater;
		rootView = (ViewGroup) inflater.inflate(R.layout.fragment_breaking_news, container, false);
		scrollView = (ScrollView) rootView.findViewById(R.id.breaking_news_scrollview);
		activity = getActivity();
		setSwipeRefresh();

		return rootView;
	}

	@Override public void onFail(Exception e) {

		onError();
	}

	@Override public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(Object result) {
		// A null result is handled as a failure, and onError also stops the spinner.
		if(result == null) {
			onError();
			return;
		}

		if(mSwipeRefreshLayout != null)
			mSwipeRefreshLayout.setRefreshing(false);

		LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.scrollview_container);
		// Old teasers are cleared first, so a refresh replaces the list instead of appending to
		// it.
		linearLayout.removeAllViews();


		ArrayList articlesLists = null;
		// A non-null result of any other type leaves the container empty after the clear above,
		// and no error is shown.
		if(result instanceof ArrayList) {
			articlesLists = (ArrayList) result;
		}

		if(articlesLists != null && articlesLists.size() > 0) {
			// Only the first ArticlesList is rendered; any further lists in the result are
			// ignored.
			ArticlesList breakingNewsArticlesList = (ArticlesList) articlesLists.get(0);
			for (int i = 0; i < breakingNewsArticlesList.getSize(); i++) {
				Article breakingNewsArticle = breakingNewsArticlesList.getArticle(i);
				View teaserView = inflater.inflate(R.layout.type_65_teaser_layout, null);
				SectionPagetAdapter.ViewHolder breakingNewsItemHolder = new SectionPagetAdapter.ViewHolder();
				// Positions are passed one-based: the first article, at i = 0, is shown with 1.
				ViewUtil.setupItemViewType65(getActivity(), breakingNewsArticle, teaserView, i+1, breakingNewsItemHolder);
				linearLayout.addView(teaserView);
			}
		}
	}
}
