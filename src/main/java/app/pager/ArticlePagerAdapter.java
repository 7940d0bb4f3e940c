/*
 * Supplies OpenArticleFragment pages to a pager: one page for a single article addressed by
 * articleUrl, or one page per entry of articles. The caller fills the public fields after
 * construction, and they are read each time a page is built. A non-null articleUrl takes
 * precedence over the list, both in the page count and in page creation. Page settings travel as
 * Bundle arguments, and the fragment last passed to f is kept in currentFragment.
 */
package app.pager;

import viewpager.PagerContainer;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.m0_2;

import com.jalrevel.obradex.R;
import com.renvevik.fragments.OpenArticleFragment;
import com.renvevik.fragments.main.ArticlePagerFragment;
import com.renvevik.objects.Article;
import com.renvevik.util.CommonUtils;
import com.renvevik.util.HtzAppUtils;

import java.util.ArrayList;

public final class ArticlePagerAdapter extends m0_2 {
	public ArrayList<Article> articles;
	public Context context;
	public Fragment currentFragment;
	public String articleUrl;
	public boolean deepLinking = false;
	public boolean isFromTeaserLink = false;
	public ArticlePagerFragment pagerFragment;
	public String from;
	public String referrer;
	public Integer blogItems;
	public boolean noPaywall;

	public ArticlePagerAdapter(e0_2 fm) {
		super(fm);

	}

	@Override
	public int c() {
		// With articleUrl set there is exactly one page, whatever articles holds; a null list
		// gives zero pages.
		if((articleUrl != null)) {
			return 1;
		}

		if(articles == null){
			return 0;
		}

		return articles.size();
	}

	@Override
	public Bundle e() {
		Bundle bundle = super.e();
		if (bundle != null) {
			// Never maintain any states from the base class, just null it out
			bundle.putParcelableArray("states", null);
		}
		return bundle;
	}

	@Override
	public void f(PagerContainer container, int position, Fragment object) {
		if (currentFragment != object) {
			currentFragment = object;
		}
		super.f(container, position, object);
	}

	@Override
	public Fragment h(final int position) {
		Article article = null;
		Bundle args = new Bundle();
		OpenArticleFragment fragment = null;
		
		// url
		if (articleUrl != null) {
			article = new Article();
			String link;
			String canUrl;
	
			// A URL containing either base URL is kept whole as link. canUrl drops "/mobileApp"
			// and the "_app=true" parameter. articleUrl is reassigned to what getArticleSlug
			// returns, so later calls start from that value.
			if(articleUrl.contains(context.getString(R.string.base_url)) || articleUrl.contains(HtzAppUtils.getBaseUrlWithFallback(context.getResources(), false))){
				link = articleUrl;
				canUrl = link.replace("/mobileApp", "").replace("?_app=true", "").replace("&_app=true", "");
				articleUrl = HtzAppUtils.getArticleSlug(articleUrl);
			} else if (articleUrl.contains(context.getResources().getString(R.string.base_url) + "/") || articleUrl.contains(HtzAppUtils.getBaseUrlWithFallback(context.getResources(), false))) {
				link = articleUrl;
				articleUrl = HtzAppUtils.getArticleSlug(articleUrl);
				canUrl =link;
			} else {
				// Otherwise articleUrl is treated as a path: "news/1" gives the fallback base URL
				// plus "/news/1" as link, and the https base URL plus "/news/1" as canUrl.
				link = HtzAppUtils.getBaseUrlWithFallback(context.getResources(), false) + "/" + articleUrl;
				canUrl = context.getResources().getString(R.string.base_url_https) + "/" + articleUrl;
			}
			
			article.setId(articleUrl);
			article.setLink(link);
			if (deepLinking) {
				article.setPaywall("none");
			}
			
			// noPaywall decides the value stored last: "none" when set, "default" otherwise.
			if (noPaywall) {
				article.setPaywall("none");
			} else {
				article.setPaywall("default");
			}
			
	        args.putSerializable("article", article);
	        args.putString("url", link);
	        args.putString("from", from);
			args.putString("title", "");
			args.putString("canUrl", canUrl);
			args.putBoolean("isLoggedIn", false);
			// push is true only for the single-URL page; list pages pass false.
			args.putBoolean("push", true);
			args.putBoolean("pushFromRec", false);
			args.putBoolean("deepLinking", deepLinking);
			args.putBoolean("isFromTeaserLink", isFromTeaserLink);
			args.putString("referrer", referrer);
			// blogItems must be set before pages are built, since putInt unboxes it.
			args.putInt("blogItems", blogItems);
		
			fragment = new OpenArticleFragment(pagerFragment);
			fragment.setArguments(args);
			return fragment;
		}

		if(articles != null) {
			article = articles.get(position);
			args.putInt("articlePosition", position);
			args.putString("url", article.getLink());
			args.putString("from", from);
			args.putString("title", article.getTitle());
			args.putString("canUrl", article.getCanonicalLink());
			args.putBoolean("isLoggedIn", false);
			args.putBoolean("push", false);
			args.putBoolean("pushFromRec", false);
			args.putBoolean("deepLinking", false);
			args.putString("referrer", referrer);
			args.putInt("blogItems", blogItems);

			// first element in list
			int swipeAnim;
			// For a list of three, positions 0, 1 and 2 get swipeAnim 1, 3 and 2. A one-item list
			// gets 1, because the first-position test runs first.
			if(position == 0) {
				swipeAnim = 1;
				args.putInt("swipeAnim", swipeAnim);

				// last item in list
			} else if(position == articles.size() - 1) {
				swipeAnim = 2;
				args.putInt("swipeAnim", swipeAnim);

				// any other item
			} else {
				swipeAnim = 3;
				args.putInt("swipeAnim", swipeAnim);
			}

			fragment = new OpenArticleFragment(pagerFragment);
			fragment.setArguments(args);

		    // The shared sparse array stores this fragment at its position and deletes the entries
		    // exactly two positions away; building position 5 deletes 3 and 7.
		    CommonUtils.getSparseArray().put(position, fragment);
			CommonUtils.getSparseArray().delete(position + 2);
			CommonUtils.getSparseArray().delete(position - 2);
			return fragment;
		}

		// Reached only when articleUrl and articles are both null, where the count is zero.
		return null;
	}
}
