/*
 * Feeds a view pager with article pages, each an OpenArticleFragment configured through a bundle
 * of arguments. A non-null push article id switches on push mode, which shows exactly one page
 * built from that id alone. Otherwise there is one page per article in the list. Pages built from
 * the list are also recorded by position in a shared sparse array. setPrimaryItem tracks the
 * fragment on screen so callers can reach it through getCurrentFragment.
 */
package com.renvevik.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvevik.fragments.OpenArticleFragment;
import com.renvevik.objects.Article;
import com.renvevik.util.OpenArticleFragmentReferenceUtil;
import com.jalrevel.obradex.R;

import java.util.ArrayList;
import java.util.List;

public class ArticlePageAdapter extends FragmentStatePagerAdapter {

	/**
	 * These are the bundle keys under which getItem stores each page's arguments.
	 */
	public static String FRAGMENT_BUNDLE_PARAM_ARTICLE = "article";
	public static String FRAGMENT_BUNDLE_PARAM_URL = "url";
	public static String FRAGMENT_BUNDLE_PARAM_TITLE = "title";
	public static String FRAGMENT_BUNDLE_PARAM_CANONICAL_URL = "canUrl";
	public static String FRAGMENT_BUNDLE_PARAM_IS_LOGGED_IN = "isLoggedIn";
	public static String FRAGMENT_BUNDLE_PARAM_PUSH = "push";
	public static String FRAGMENT_BUNDLE_PARAM_PUSH_FROM_REC = "pushFromRec";
	public static String FRAGMENT_BUNDLE_PARAM_FROM = "from";
	public static String FRAGMENT_BUNDLE_PARAM_DEEP_LINKING = "deepLinking";
	//Context variable
    private Context context;
	private FragmentManager mFragmentManager;
	private Fragment mCurrentFragment;
	private List<Article> articles;
	private String from;
	private boolean isLoggedIn;
	/**
	 * When non-null, this puts the adapter in single-page push mode, and the article list is
	 * ignored.
	 */
	private String pushArticleId;
	private boolean isDeepLinking;

	public ArticlePageAdapter(FragmentManager fm, Context context,ArrayList<Article> articles, String from, boolean isLoggedIn, String pushArticleId, String sr, boolean deepLinking)
	{
		super(fm);
		this.context = context;
		mFragmentManager = fm;
		this.articles = articles;
		this.from = from;
		this.isLoggedIn = isLoggedIn;
		this.pushArticleId = pushArticleId;
		this.isDeepLinking = deepLinking;
	}

	@Override
	public int getCount()
	{
		// Push mode always has one page, whatever the list holds.
		if (pushArticleId != null)
		{
			return 1;
		}
		return articles.size();
	}

	public Fragment getCurrentFragment()
	{
		return mCurrentFragment;
	}

	@Override
    public Fragment getItem(int pos)
	{
		Bundle bundle = new Bundle();
		if (pushArticleId != null)
		{
			// Only the id is known here, so the stub article carries just that id and the title is
			// left empty.
			Article article = new Article();
			article.setId(pushArticleId);
			bundle.putSerializable(FRAGMENT_BUNDLE_PARAM_ARTICLE, article);
			// Both URLs are built by appending the id to a base URL from resources; for example,
			// id 123 gives the homepage URL followed by /123.
			bundle.putString(FRAGMENT_BUNDLE_PARAM_URL, context.getResources().getString(R.string.homepage_url) + "/" + pushArticleId);
			bundle.putString(FRAGMENT_BUNDLE_PARAM_FROM, from);
			bundle.putString(FRAGMENT_BUNDLE_PARAM_TITLE, "");
			bundle.putString(FRAGMENT_BUNDLE_PARAM_CANONICAL_URL, context.getResources().getString(R.string.site_url) + "/" + pushArticleId);
			bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_IS_LOGGED_IN, isLoggedIn);
			bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_PUSH, true);
			bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_PUSH_FROM_REC, false);
			// Only push pages carry the deep-linking flag from the constructor; list pages always
			// pass false.
			bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_DEEP_LINKING,isDeepLinking );
			OpenArticleFragment fragment = new OpenArticleFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

		// A null or empty list yields no fragment.
		if (articles == null || articles.size() == 0)
		{
			return null;
		}

		Article article = articles.get(pos);
		bundle.putSerializable(FRAGMENT_BUNDLE_PARAM_ARTICLE, article);
		bundle.putString(FRAGMENT_BUNDLE_PARAM_URL, article.getLink());
		bundle.putString(FRAGMENT_BUNDLE_PARAM_FROM, from);
		bundle.putString(FRAGMENT_BUNDLE_PARAM_TITLE, article.getTitle());
		bundle.putString(FRAGMENT_BUNDLE_PARAM_CANONICAL_URL, article.getCanonicalLink());
		bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_IS_LOGGED_IN, isLoggedIn);
		bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_PUSH, false);
		bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_PUSH_FROM_REC, false);
		bundle.putBoolean(FRAGMENT_BUNDLE_PARAM_DEEP_LINKING, false);
		OpenArticleFragment fragment = new OpenArticleFragment();
		fragment.setArguments(bundle);
		// keep references only to the fragments near the current position
		OpenArticleFragmentReferenceUtil.getArray().put(pos , fragment);
		// Building page 5, for example, records entry 5 and drops entries 3 and 7; entries more
		// than two positions away are not removed here.
		OpenArticleFragmentReferenceUtil.getArray().delete(pos + 2);
		OpenArticleFragmentReferenceUtil.getArray().delete(pos - 2);
		return fragment;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Only the stored reference changes here; the superclass call still handles the switch of
		// primary item.
		if (getCurrentFragment() != object)
		{
			mCurrentFragment = ((Fragment) object);
		}
		super.setPrimaryItem(container, position, object);
	}

}
