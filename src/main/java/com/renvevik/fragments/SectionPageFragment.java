/*
 * Shows one news section, or the home page, as a scrolling list of articles inside a pager and
 * keeps that list loaded. onCreateView reads the arguments, builds the views and starts a
 * GetContentAsyncTask, or on the home page reuses data MainController already holds; the task
 * answers through onSuccess or onFail. onSuccess flattens the article groups with
 * setFullSectionArticlesList before setviews builds the adapter rows and, for users without a
 * subscription, adds a purchase banner. Visibility arrives through setUserVisibleHint and decides
 * whether the progress dialog shows, whether the home page scroll listener tints the header, and
 * when the banner slides in. Loads after the first are gated by a refresh window measured from
 * dataLoadingTimestamp.
 */
package com.renvevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.renvevik.activities.MainActivity;
import com.renvevik.activities.SectionActivity;
import com.renvevik.activities.SubPurchaseActivity;
import com.renvevik.adapters.SectionPagetAdapter;
import com.renvevik.controller.GetContentAsyncTask;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.custom.CustomSwipeRefreshLayout;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.Article;
import com.renvevik.objects.ArticlesList;
import com.renvevik.objects.SectionListItem;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SectionPageFragment extends Fragment implements INetworkListener{
	
	/**
	 * Holds every row; setviews replaces its adapter on each load, and setBanner may add one
	 * header view above the rows.
	 */
	private ListView listView;
	private SectionPagetAdapter adapter;
    private MainController mainController = MainController.getInstance();
	private Context context;
	private Activity activity;
	/**
	 * secUrl is the path from the arguments; url is the address actually requested, with site_url
	 * put in front of a relative path, and is also handed to the adapter and the ad request;
	 * fileName is passed to the task together with the url.
	 */
	private String name, secUrl, url, fileName;
	private boolean isHomePage;
	private ProgressDialog progressDialog;
	/**
	 * articlesListsList keeps the groups as loaded; allArticlesList holds the same articles
	 * flattened and filtered, is refilled in place on each load and is the list handed to the
	 * adapter.
	 */
	private ArrayList<ArticlesList> articlesListsList;
	private ArrayList<Article> allArticlesList;
	private GetContentAsyncTask contentTask;
	private CustomSwipeRefreshLayout mSwipeRefreshLayout;
	private LinearLayout tickerWrapper;
	/**
	 * refreshMinuteMilis is the wait before an automatic reload; dataLoadingTimestamp is when the
	 * last load started or cached data was shown, and 0 means nothing has loaded yet, which
	 * onResume checks.
	 */
	private long refreshMinuteMilis, dataLoadingTimestamp;
	private RelativeLayout mainSectionLayout;
	private AdManagerAdView mAdView;
	/**
	 * isVisible mirrors setUserVisibleHint and can be set before the view exists; isCreated turns
	 * true at the end of onCreateView, and isResumedOnce after the first onResume.
	 */
	private boolean isVisible, isCreated, isResumedOnce, isSeparatedSection=false;
    private ViewGroup rootView;
    private RelativeLayout headerLayout;
    /**
     * Scroll distance, in dp, over which the home page header fades from transparent to opaque.
     */
    private static int HP_HEADER_BG_SCROLLING_DP = 300;
    /**
     * The swipe layout's bottom padding from the layout file, read before the regular-section
     * branch sets it to 0, so the home page can put it back.
     */
    private int pagerPaddingBottom;
    /**
     * Kept in a field so the global layout listener can remove itself after its first call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener glbListener;
    private ViewTreeObserver.OnScrollChangedListener scrollChhangeListener;
    private String bannerImg = null;
    /**
     * Held in a field because Picasso keeps only a weak reference to a Target; a local would let
     * the callback be collected before the image arrives.
     */
    private Target target = null;
    private RelativeLayout bannerLayout = null;
    private ImageView bannerView = null;
    /**
     * Pixel height of the loaded banner, used as the starting offset of the slide-in animation.
     */
    private int bannerHeight = 0;
    /**
     * Saved from onCreateView so onBitmapLoaded can inflate the banner layout later.
     */
    private LayoutInflater inflater;

    /**
     * Makes the host MainActivity's header background view visible if it is GONE; other hosts are
     * left alone. Regular sections call it, while a visible home page calls hideHeaderBackground
     * instead so the header can be tinted by scrolling. Any exception, such as a null view, is
     * dropped.
     */
    private void activateHeaderBackground() {
        try {
            if (getActivity() instanceof MainActivity) {
                View vv = ((MainActivity)getActivity()).getHeaderBackgroundView();
                if(vv.getVisibility() == View.GONE)
                    vv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirror of activateHeaderBackground: hides the MainActivity header background view if it is
     * visible.
     */
    private void hideHeaderBackground() {
        try {
            if (getActivity() instanceof MainActivity) {
                View vv = ((MainActivity)getActivity()).getHeaderBackgroundView();
                if(vv.getVisibility() == View.VISIBLE)
                    vv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the page's arguments (url, name, isHp, separated) and takes the header layout from
     * whichever host activity holds one. context is set first; if there are no arguments the
     * exception ends the method early, leaving these fields at their defaults and headerLayout
     * null.
     */
    private void initFragmentFromBundle() {
        try {
            context = getActivity();
            Bundle dataBundle=getArguments();
            secUrl=dataBundle.getString("url");
            name=dataBundle.getString("name");
            isHomePage=dataBundle.getBoolean("isHp");
            isSeparatedSection=dataBundle.getBoolean("separated");
            if (getActivity() instanceof MainActivity) {
                headerLayout = ((MainActivity)getActivity()).getHeaderLayout();
            } else if (getActivity() instanceof SectionActivity) {
                headerLayout = ((SectionActivity)getActivity()).getHeaderLayout();
            }

        } catch (Exception ex) { }
    }

    /**
     * Builds a spinner dialog the user can't dismiss; in this class it is shown only from
     * setUserVisibleHint while a load runs, and dismissed by onSuccess or onDestroy. context must
     * already be set for the title.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(context.getString(R.string.data_loader_title));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
    }

    /**
     * Builds the home page listener that tints the header and status bar from transparent towards
     * main blue as the list scrolls; activateScrollListener attaches it.
     */
    private void initScrollChangeListener() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Density factor: the horizontal dpi over the 160 dpi baseline. With an xdpi of 320 it is
        // 2.0, so the 300 dp distance becomes 600 px.
        float dpi = metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT;
        final int scrolling_distance = Math.round((dpi * HP_HEADER_BG_SCROLLING_DP));
        final Window window = getActivity().getWindow();
        scrollChhangeListener = new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                try {
                    if(listView != null) {
                        if (listView.getChildCount() > 0) {
                            View view = listView.getChildAt(0);
                            // Estimates how far the list has scrolled: the pixels of the first
                            // visible row above the top, plus one row height for each row before
                            // it, which is exact only when rows share that height.
                            int top = -view.getTop() + listView.getFirstVisiblePosition() * view.getHeight();

                            // Only offsets inside the fade distance get a partial tint; a negative
                            // estimate changes nothing.
                            if (top >= 0 && top < scrolling_distance) {

                                // header alpha grows with the scrolled distance, in whole percents
                                long percent = Math.round(top * (100.0d / scrolling_distance));
                                // Scales the whole percent to an alpha byte. At a 600 px distance,
                                // top 300 gives 50 percent and alpha round(127.5) = 128, which is
                                // 80 in hex.
                                long alpha = Math.round(percent / 100.0d * 255.0d);
                                String s = Long.toHexString(alpha).toUpperCase();
                                // Pads a single hex digit, so alpha 10 becomes 0A; the color then
                                // reads # plus two alpha digits plus the resource's hex digits,
                                // which must therefore have no leading #.
                                s = (s.length() == 1) ? "0" + s : s;
                                String color2 = "#" + s + getString(R.string.main_blue_color_str);
                                int newColor = Color.parseColor(color2);
                                if (headerLayout != null) {
                                    headerLayout.setBackgroundColor(newColor);
                                }
                                ((MainActivity) getActivity()).setHpCurColor(newColor);
                                // clear FLAG_TRANSLUCENT_STATUS flag:
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                // setStatusBarColor only takes effect when the window draws system
                                // bar backgrounds and the status bar is not translucent, hence the
                                // two flag calls before it.
                                window.setStatusBarColor(newColor);

                            } else if (top >= scrolling_distance) {
                                // Past the fade distance the header is fully opaque, and the
                                // status bar gets main_blue_color_10per rather than a tinted
                                // color.
                                if (headerLayout != null) {
                                    headerLayout.setBackgroundColor(getResources().getColor(R.color.main_blue_color));
                                }
                                // clear FLAG_TRANSLUCENT_STATUS flag:
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                window.setStatusBarColor(getResources().
                                        getColor(R.color.main_blue_color_10per));
                            }

                        }
                    }
                }catch (Exception e){

                }
            }
        };
    }

    /**
     * Starts a load when isFromRefresh is true or the refresh window has passed since
     * dataLoadingTimestamp; the timestamp starts at 0, so the first call always loads. With
     * file_refresh_minutes set to 5 the window is 6 minutes: an onResume 4 minutes after a load
     * does nothing, one 7 minutes after reloads. showProgDialog is passed to the task.
     */
    private void loadContent(boolean showProgDialog, boolean isFromRefresh) {
        if (isFromRefresh || System.currentTimeMillis() >= dataLoadingTimestamp+refreshMinuteMilis) {
            contentTask = new GetContentAsyncTask(this, name, showProgDialog);
            // A freshly built AsyncTask is always PENDING, so this check passes; it guards
            // executeOnExecutor, which throws on a task already started.
            if (contentTask.getStatus().equals(AsyncTask.Status.PENDING)) {
                url = secUrl;
                // A secUrl holding neither form of the site address is treated as a relative path
                // and prefixed with site_url.
                if (!url.contains(getString(R.string.site_url)) && !url.contains(getString(R.string.site_url_http))) {
                    url = getString(R.string.site_url) + url;
                }
                // The thread pool executor lets this load run alongside other AsyncTasks instead
                // of queueing behind them on the serial default executor.
                contentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, fileName,
                        getString(R.string.articles_json_array), isHomePage, !isFromRefresh);
            }
            // Stamped when the load starts rather than when it ends, so a failed load also holds
            // off automatic reloads until the window passes.
            dataLoadingTimestamp = System.currentTimeMillis();
        }
    }

    /**
     * Handles the home page error dialog: retry forces a fresh load with the progress dialog, exit
     * finishes the host activity.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    loadContent(true, true);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    if (activity!=null) {
                        activity.finish();
                    }
                    break;
            }
        }
    };


    /**
     * Only the home page reports errors, with a retry or exit dialog; sections fail without a
     * message. The checks on a destroyed or finishing activity keep the dialog from being built on
     * a window that is going away. The message depends on whether Utils.isOnline sees a network.
     */
    private void onError() {
        if (activity!=null) {
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (isHomePage) {
                try {
                    String msg = "";
                    if (!Utils.isOnline(activity.getBaseContext())) {
                        msg = getString(R.string.network_error);
                    } else {
                        msg = getString(R.string.general_error_1);
                    }
                    new AlertDialog.Builder(activity).setMessage(msg)
                            .setPositiveButton(getString(R.string.try_again), dialogClickListener)
                            .setNegativeButton(getString(R.string.exit), dialogClickListener)
                            .show();
                } catch (Exception ex) {
                }
            }
        }
    }

    private void setBanner(){
	    try{
	        // Adds the banner only while the list has no header view, so a reload does not stack a
	        // second banner; the image loads asynchronously through Picasso.
	        if(listView!=null && listView.getHeaderViewsCount() == 0) {
                target = new Target() {

                    @Override
                    public void onPrepareLoad(Drawable arg0) {
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable arg0) {
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap arg0, Picasso.LoadedFrom arg1) {
                        try {

                            // The banner fills the screen width and keeps the image's aspect
                            // ratio. An image of 1080 by 360 has ratio 3.0, so on a 1440 px wide
                            // screen h is 480.
                            float aspectRatio = (float) arg0.getWidth() / (float) arg0.getHeight();
                            bannerLayout = (RelativeLayout) inflater.inflate(R.layout.purchase_banner, null);
                            bannerView = (ImageView) bannerLayout.findViewById(R.id.purchase_banner);
                            int width = context.getResources().getDisplayMetrics().widthPixels;
                            int h = Math.round(width / aspectRatio);
                            bannerHeight = h;
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(width, h);
                            // A 20 px gap below the banner, in raw pixels.
                            layoutParams.bottomMargin = 20;
                            bannerView.setLayoutParams(layoutParams);
                            bannerView.setImageBitmap(arg0);
                            bannerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    Intent intent = new Intent(context, SubPurchaseActivity.class);
                                    // Opens the purchase screen with a slide transition and logs
                                    // the click to both analytics calls, tagged with the section
                                    // name.
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.slide_right_in,
                                            R.anim.slide_left_out);
                                    Utils.sendAnalyticsEvent(context, "Purchase", "Section Banner Clicked", name);
                                    Utils.sendFirebaseAnalyticsEvent(context, "purchase_event", "Purchase",
                                            "Section Banner Clicked", name);
                                }
                            });
                            // The banner becomes the list's first row; notifyDataSetChanged
                            // refreshes the rows around it.
                            listView.addHeaderView(bannerLayout);
                            adapter.notifyDataSetChanged();
                            // A visible page slides the banner in after half a second; otherwise
                            // setUserVisibleHint does so when a section page becomes visible and
                            // finds the banner view GONE.
                            if (isVisible) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showPurchaseBanner();
                                    }
                                }, 500);
                            }

                        }catch (Exception e){

                        }
                    }
                };
                Picasso.get().load(bannerImg).into(target);
            }
	    } catch (Exception e) { }
    }

	/**
	 * Flattens all groups, in order, into allArticlesList, then removes articles whose type is
	 * null or one of the listed codes, using the iterator so removal during the walk is allowed.
	 * The list is cleared first because it is reused across loads and is passed to the adapter. An
	 * exception leaves the list as far as it got.
	 */
	private void setFullSectionArticlesList(ArrayList<ArticlesList>  articlesListsList) {
	    try {
            allArticlesList.clear();
            for (ArticlesList it: articlesListsList) {
                allArticlesList.addAll(it.getArticles());
            }
            Iterator iterator = allArticlesList.iterator();
            while (iterator.hasNext()) {
                Article a = (Article) iterator.next();
                String type = a.getType();
                if (type == null || type.equals("41") || type.equals("50") || type.equals("95")
                        || type.equals("96") || type.equals("97")) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every change of scroll state, such as a fling starting or stopping, runs
     * Utils.checkOuterSharingIsOpened; onResume runs it too.
     */
    private void setListListenerForOuterSharing() {

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Utils.checkOuterSharingIsOpened();
            }
        });
    }

	/**
	 * Needs rootView and listView already set, which is why onCreateView calls it after finding
	 * them. A pull forces a load without the progress dialog; onSuccess and onFail stop the
	 * spinner.
	 */
	private void setSwipeRefresh() {
		mSwipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.top_main_swipe_layout);
		mSwipeRefreshLayout.setMyScrollableView(listView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadContent(false, true);
            }
        });
    }
    /**
     * The header's height is 0 until layout has run, so the padding is applied from the first
     * global layout callback, which then removes itself so it runs once.
     */
    private void setTopPaddingForHeader() {
        glbListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainSectionLayout.getViewTreeObserver().removeGlobalOnLayoutListener(glbListener);
                setTopPaddingForHeaderAction(true);
            }
        };
        mainSectionLayout.getViewTreeObserver().addOnGlobalLayoutListener(glbListener);
    }

    /**
     * Pushes the section content down by the header's height so the first rows are not under the
     * header; a header of height 0 leaves the padding unchanged. When isScrollable is true the
     * list then scrolls smoothly back to the top.
     */
    private void setTopPaddingForHeaderAction(boolean isScrollable) {
        if (headerLayout != null) {
            int h = headerLayout.getHeight();
            if (h != 0) {
                mainSectionLayout.setPadding(0, h, 0, 0);
                if (isScrollable && listView != null) {
                    listView.smoothScrollToPosition(0);
                }
            }
        }
    }


	/**
	 * Builds the adapter rows: each group after the first starts with a title row made from its
	 * title, description and type, followed by its articles. Neighbouring articles of type 13 or
	 * 14 share one row. Types 13, 14, 13, 14 give two rows: the first takes the second as its next
	 * article and hides it, then the third takes the fourth. With 13, 13, 13 the third has no
	 * partner left and gets a row of its own.
	 */
	private void setviews() {	
		ArrayList<SectionListItem> sectionListItems = new ArrayList<SectionListItem>();
		for (int i=0; i<articlesListsList.size(); i++) { //Adding headlines and regular articles to one articles list
			ArticlesList arLst = articlesListsList.get(i);
			if(i>0) {
				SectionListItem sectionListItem = new SectionListItem(arLst.getTitle(), arLst.getDescription(), arLst.getType());
				sectionListItems.add(sectionListItem) ;
			}
			for (int j=0; j<arLst.getArticles().size(); j++) {
				Article art = arLst.getArticles().get(j);
				// An article of no type gets no row (the adapter's view type is the type's number), as
				// setFullSectionArticlesList leaves it out of the pager's list.
				if (art.getType() == null)
					continue;
                if (!art.isHideFromSectionPage() &&
                        (art.getType().equals("13") || art.getType().equals("14"))) {
                    if (arLst.getArticles().size()>j+1) {
                        Article nextA= arLst.getArticles().get(j+1);
                        if ("13".equals(nextA.getType()) || "14".equals(nextA.getType())) {
                            // The hide flag is stored on the Article object, so the absorbed
                            // partner stays hidden for the rest of this walk and afterwards.
                            art.setNextArticle(nextA);
                            nextA.setHideFromSectionPage(true);
                        }
                    }
                }
				if (!art.isHideFromSectionPage()) {
					SectionListItem tempListItem = new SectionListItem(art);
					sectionListItems.add(tempListItem);
				}
			}
		}
        // A new adapter is built on every load, from the rows, the flattened article list, the
        // section name, the navigation items and the requested url.
        adapter = new SectionPagetAdapter(getActivity(), sectionListItems, allArticlesList, name,
                mainController.getNavigationItems(getResources()), url);
		listView.setDivider(null);
		listView.setAdapter(adapter);
		listView.setSelection(0);
        // Jumps to the top and turns off the list's saved state, so the framework does not restore
        // an old scroll position over freshly built rows.
        listView.setSaveEnabled(false);
        // The banner needs an image set through setBannerImage before the data arrives, and is
        // skipped for Google subscribers and for logged-in users who have a product.
        if(bannerImg != null && !Preferences.getInstance().isGoogleSubscriber() &&
                    !(Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct())) {
            setBanner();
        }
	}

    /**
     * Slides the whole list down from bannerHeight pixels above its place over 500 ms while making
     * the banner visible, so the banner appears to push the rows down. The end callback clears the
     * animation so the list is left at its normal place.
     */
    private void showPurchaseBanner() {
        try {
            TranslateAnimation animation = new TranslateAnimation(0, 0, -bannerHeight, 0);
            animation.setDuration(500);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    listView.clearAnimation();
                }
            });

            listView.startAnimation(animation);
            bannerView.setVisibility(View.VISIBLE);
        } catch (Exception e) { }
    }
	
	/**
	 * Attaches the header tint listener to the view tree; removeScrollListener and
	 * setUserVisibleHint detach it. Does nothing before onCreateView has built rootView.
	 */
	public void activateScrollListener() {
	    if (rootView != null) {
            rootView.getViewTreeObserver().addOnScrollChangedListener(scrollChhangeListener);
        }
    }

    /**
     * Needs the view built, since tickerWrapper is set in onCreateView.
     */
    public void hideTicker() {
        tickerWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets context again to the attached activity; initFragmentFromBundle already set it in
        // onCreateView.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments are read first because name, secUrl, isHomePage and context drive everything
        // below.
        initFragmentFromBundle();
        this.inflater = inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_section_page, container, false);
        listView = (ListView) rootView.findViewById(R.id.results_view);
        mainSectionLayout = (RelativeLayout) rootView.findViewById(R.id.section_page_layout);
        tickerWrapper = (LinearLayout) rootView.findViewById(R.id.ticker_fragment_wrapper);
        activity = getActivity();
        setSwipeRefresh();
            // Read after setSwipeRefresh has found the swipe layout, and before either branch
            // below changes the padding.
            pagerPaddingBottom = mSwipeRefreshLayout.getPaddingBottom();
        initScrollChangeListener();
        dataLoadingTimestamp = 0;
        allArticlesList = new ArrayList<Article>();
        if (context!=null) {
            initProgressDialog();
            // The refresh window is the configured minutes plus one, in milliseconds: a value of
            // 10 gives 11 × 60 × 1000 = 660000 ms. A resource that is not a whole number throws
            // here.
            refreshMinuteMilis = ( Integer.parseInt(context.getString(R.string.file_refresh_minutes)) + 1 ) * 60 * 1000;//Milisegs
            if (isHomePage){ //HP
                fileName = getString(R.string.hp_data_filename); //hp fileName
                tickerWrapper.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setPadding(0, 0, 0, pagerPaddingBottom);
                if (!MainController.getInstance().loadHpFromServer // reuse home page data already held by the controller
                        && mainController.getArticlesList(getResources())!=null) {
                    articlesListsList = mainController.getArticlesList(getResources());
                    // The held data is used once; setting the flag makes later home page views
                    // load from the server.
                    MainController.getInstance().loadHpFromServer= true;
                    setFullSectionArticlesList(articlesListsList);
                    setviews();
                    dataLoadingTimestamp = System.currentTimeMillis();
                } else {
                    // The progress dialog is requested only when the page is already visible.
                    loadContent(isVisible, false);
                }
                // isVisible is true here only when setUserVisibleHint ran before the view was
                // created; later visibility changes go through setUserVisibleHint.
                if (isVisible) {
                    url = secUrl;
                    // Uses the unprefixed secUrl as url for the ad request built in setBottomDfp.
                    setBottomDfp();
                    hideHeaderBackground();
                    activateScrollListener();
                }
            } else {//Regular Section
                activateHeaderBackground();
                fileName = getString(R.string.section_data_filename) + secUrl.replaceAll("/", "-"); //section URL with / replaced by -
                tickerWrapper.setVisibility(View.GONE);
                
                // Regular sections drop the bottom padding that the home page keeps.
                mSwipeRefreshLayout.setPadding(0, 0, 0, 0);
                loadContent(isVisible, false);
                setTopPaddingForHeader();
            }
        }
        
        // A separated section hides the ticker and shows the bottom ad whether or not it is the
        // home page.
        if (isSeparatedSection){
			hideTicker();
			setBottomDfp();
		}		
        // From here on onResume may reload the content.
        isCreated = true;
        setListListenerForOuterSharing();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Dismisses the dialog so its window is not left attached to a dying activity; the
            // finally clears the field even when dismiss throws.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    @Override
	public void onFail(Exception e) {
        // Stops the pull-to-refresh spinner before reporting the failure.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        onError();
	}

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only after something has loaded, and loadContent still skips it inside
        // the refresh window.
        if (isCreated && dataLoadingTimestamp>0){
            loadContent(isVisible, false);
        }
        try {
            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                // Inside MainActivity the view is reported only once after the activity was
                // paused, and only by the visible page; clearing firstAfterPaused stops further
                // reports until it is set again.
                if (isVisible && mainActivity.firstAfterPaused) {
                    mainActivity.firstAfterPaused = false;
                    mainActivity.report = true;
                    // A set afterMaavaron flag suppresses this one report and is reset.
                    if(MainController.getInstance().afterMaavaron) {
                        MainController.getInstance().afterMaavaron = false;
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalyticsCustomParams.Param.section_name, name);
                        bundle.putString(FirebaseAnalyticsCustomParams.Param.section_referral, "Click");
                        Utils.firebaseAnalytics(getContext(), FirebaseAnalyticsCustomParams.Event.view_section, bundle);
                        Utils.analyticsRegistration(getActivity().getApplicationContext(), name);
                        Utils.chartBeatRegistration(getActivity(), name, name);
                        String data = Utils.getSectionUrlForBi(getActivity().getApplicationContext(), secUrl);
                        Utils.sendBiRequest(getActivity().getApplicationContext(), data, "sectionMain", null, null, null, null, false);
                    }
                }
            } else {
                // Outside MainActivity every resume of a created, visible page is reported, tagged
                // section instead of sectionMain.
                if (isCreated && isVisible) {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalyticsCustomParams.Param.section_name, name);
                    bundle.putString(FirebaseAnalyticsCustomParams.Param.section_referral, "Click");
                    Utils.firebaseAnalytics(getContext(), FirebaseAnalyticsCustomParams.Event.view_section, bundle);
                    Utils.analyticsRegistration(getActivity().getApplicationContext(), name);
                    Utils.chartBeatRegistration(getActivity(), name, name);
                    String data = Utils.getSectionUrlForBi(getActivity().getApplicationContext(), secUrl);
                    Utils.sendBiRequest(getActivity().getApplicationContext(), data, "section", null, null, null, null, false);
                }
            }
        } catch (Exception e) {
        }
        // Later resumes redraw the existing rows without reloading.
        if (isResumedOnce && adapter!=null) {
            adapter.notifyDataSetChanged();
        }
        Utils.checkOuterSharingIsOpened();
        isResumedOnce = true;
        // A user who has since subscribed or gained a product loses the visible banner; its header
        // row stays in the list.
        if((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) ||
                Preferences.getInstance().isGoogleSubscriber()) {
            if(bannerView != null && bannerView.getVisibility() == View.VISIBLE) {
                bannerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart comes after onCreateView, so fileName, secUrl and name are already set here.
        if (context instanceof SectionActivity) {
            // In a SectionActivity every start runs a fresh load with the dialog. This skips the
            // refresh window, does not move dataLoadingTimestamp, and prefixes site_url to a
            // relative path.
            contentTask = new GetContentAsyncTask(this, name, true);
            if (contentTask.getStatus().equals(AsyncTask.Status.PENDING)) {
                url = secUrl;
                if (!url.contains(getString(R.string.site_url)) && !url.contains(getString(R.string.site_url_http))) {
                    url = getString(R.string.site_url) + url;
                }
                contentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, fileName,
                        getString(R.string.articles_json_array), isHomePage, true);
            }
        }
    }
    
    @Override
	public void onSuccess(Object result) {
        try{
            // The dialog and the refresh spinner are stopped first, whatever the result.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // A null result is treated as a failure and goes to the same error path as onFail.
            if (result==null) {
                onError();
            } else {
                if (isHomePage) {
                    // The home page result is a map handed to MainController, which then returns
                    // the article groups for this page.
                    HashMap hpData = (HashMap) result;
                    mainController.setMainPageDataMap(hpData);
                    articlesListsList = mainController.getArticlesList(getResources());
                } else {
                    articlesListsList = (ArrayList<ArticlesList>) result;
                }
                // Flattening must come before setviews, which passes allArticlesList to the new
                // adapter.
                setFullSectionArticlesList(articlesListsList);
                setviews();
            }
        } catch (Exception e){

        }
    }

    public void removeScrollListener() {
        if (rootView!=null) {
            rootView.getViewTreeObserver().removeOnScrollChangedListener(scrollChhangeListener);
        }
    }

    /**
     * Takes effect only for data that arrives after the call, because setviews reads it when
     * building the rows.
     */
    public void setBannerImage(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    /**
     * Hides both bottom ad views and loads an ad into the one for this page type; that view is
     * shown only once an ad has loaded. Until then the ticker sits on the parent's bottom edge,
     * and after loading it moves just above the ad.
     */
    public void setBottomDfp() {
        try {
            rootView.findViewById(R.id.dfp_bottom_hp_id).setVisibility(View.GONE);
            rootView.findViewById(R.id.dfp_bottom_section_id).setVisibility(View.GONE);
            if (isHomePage) {
                mAdView = (AdManagerAdView) rootView.findViewById(R.id.dfp_bottom_hp_id);
            } else {
                mAdView = (AdManagerAdView) rootView.findViewById(R.id.dfp_bottom_section_id);
            }
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tickerWrapper.getLayoutParams();
            // A RelativeLayout rule given 0 as its subject is removed, so this drops any earlier
            // ABOVE rule before pinning the ticker to the bottom.
            params.addRule(RelativeLayout.ABOVE, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tickerWrapper.setLayoutParams(params);
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    mAdView.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tickerWrapper.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    params.addRule(RelativeLayout.ABOVE, mAdView.getId());
                    tickerWrapper.setLayoutParams(params);
                }
            });
            // The ad request is built from the current url.
            AdManagerAdRequest adRequest = Utils.getPublisherAdRequest(getActivity(), url);
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Called by the pager when this page gains or loses the user's view, possibly before
     * onCreateView, so rootView, headerLayout and the activity are checked before use.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        // A hidden home page stops tinting the header from its scroll position.
        if (isVisibleToUser == false){
            if(rootView!=null && isHomePage) {
                rootView.getViewTreeObserver().removeOnScrollChangedListener(scrollChhangeListener);
            }
        } else { //if this parent fragment is visible
            // A visible section page resets the header and status bar to the solid colors the home
            // page may have tinted, and slides in a banner that is loaded but still GONE.
            if (!isHomePage){ //Section Page
                if (headerLayout != null){
                    headerLayout.setBackgroundColor(getResources().getColor(R.color.main_blue_color));
                }
                // clear FLAG_TRANSLUCENT_STATUS flag:
                if (getActivity()!=null) {
                    final Window window = getActivity().getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(getResources().
                            getColor(R.color.main_blue_color_10per));
                }
                if (bannerView !=null && bannerView.getVisibility()==View.GONE) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showPurchaseBanner();
                        }
                    }, 500);
                }
            } else {
                // A visible home page resumes the scroll-driven header tint.
                activateScrollListener();
            }

            // If a load is still running when the page comes into view, the progress dialog shows
            // and is cancelled after 6000 ms even if the load has not finished, so each showing
            // lasts at most six seconds.
            if (contentTask!=null && contentTask.getStatus().equals(AsyncTask.Status.RUNNING) && progressDialog != null) {
                progressDialog.show();
                Utils.paintDialog(context, getResources().getColor(R.color.main_blue_color), progressDialog);
                new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            if (progressDialog!= null && progressDialog.isShowing()) {
                                try {
                                    progressDialog.cancel();
                                } catch (Exception e) {
                                }
                            }
                        }
                }, 6000);
            }

        }
    }
}
