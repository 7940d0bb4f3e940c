/*
 * Shows an author's profile: the author JSON is fetched from the URL in the launching intent, or
 * restored from saved state, and then drives the header image, name, contact icons and the list of
 * the author's articles. onSuccess is where loaded data enters, and it calls loadImage, loadIcons,
 * loadArticles and sdkRegister in that order; loadIcons sets authorName, which sdkRegister needs.
 * jsonObject is the shared state and is what gets saved across recreation. Failures go to onError,
 * whose dialog either refetches or closes the screen. A scroll listener moves the title and
 * shrinks the author image as the list header scrolls away.
 */
package com.renvevik.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvevik.adapters.AuthorArticlesListAdapter;
import com.renvevik.controller.GetGeneralJsonAsyncTask;
import com.renvevik.controller.MainController;
import com.renvevik.custom.CircleImageView;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.Article;
import com.renvevik.objects.ArticlesList;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthorActivity extends DrawerLayoutActivity implements INetworkListener
{
	private TextView title;
	private MainController mainController = MainController.getInstance();
	private JSONObject jsonObject;
	
	private TextView closeButton, emailIcon, facebookIcon, twitterIcon;
	private TextView txtAuthorName;
	private CircleImageView imageView;
	private RelativeLayout iconsContainer;
	private Typeface font;
	private Context context;
	private ListView listView;
	
	/**
	 * The scroll and position constants are in dp and are converted to pixels where used;
	 * SCROLL_THRESHOLD is the scroll distance at which the image scale reaches zero.
	 */
	private final int SCROLL_THRESHOLD = 71;
	private final int TOP_MIN = 15;
	private final int TOP_MAX = 60;
	private final int TOP_BASE = 130;
	private final int PIVOT_X = 50;
	private final int PIVOT_Y = 35;
	private String authorName;
	/**
	 * Set when data is restored in onCreate, because onSuccess has already registered the screen
	 * then, so the following onResume skips a second registration.
	 */
	private boolean skipResumeRegister;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_author);
		
		context = this;
		font = mainController.getFont();
		
		title = (TextView) findViewById(R.id.title);
		listView = (ListView) findViewById(R.id.articlesList);
		
		LayoutInflater inflater = getLayoutInflater();
    // The header is inflated against listView without attaching it, so the list can add it; its
    // child views must be looked up through header, not the activity.
    View header = inflater.inflate(R.layout.list_header_author, listView, false);
    listView.addHeaderView(header);
		
		closeButton = (TextView) findViewById(R.id.close);
		emailIcon = (TextView) header.findViewById(R.id.email_icon);
		facebookIcon = (TextView) header.findViewById(R.id.facebook_icon);
		twitterIcon = (TextView) header.findViewById(R.id.twitter_icon);
		
		imageView = (CircleImageView) findViewById(R.id.authorImage);
		// The pivot decides the point the image shrinks toward when its scale changes during
		// scrolling.
		imageView.setPivotX(Utils.convertDpToPixel(PIVOT_X,  context));
		imageView.setPivotY(Utils.convertDpToPixel(PIVOT_Y, context));
		txtAuthorName = (TextView) header.findViewById(R.id.authorName);
		iconsContainer = (RelativeLayout) header.findViewById(R.id.iconsContainer);
		
		closeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				goBack();
			}
		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
		    @Override
		    public void onScrollStateChanged(AbsListView view, int scrollState) {
		      Utils.checkOuterSharingIsOpened();
		    }

		    // Moves the title and shrinks the author image as the header scrolls away
		    @Override
		    public void onScroll(AbsListView view, int firstVisibleItem,
		        					   int visibleItemCount, int totalItemCount) {

		    	try {
		    	float scrollY;
		    	// Once the header row is off-screen, 1000 is large enough to pin the title at
		    	// TOP_MIN and the image scale at 0.
		    	if (listView.getFirstVisiblePosition() > 0){
		    		scrollY = 1000;
		    	}
		    	else if (listView.getChildAt(0) != null){
		    		// While the header is the first row, its top is zero or negative, so its
		    		// absolute value in dp is how far the list has scrolled.
		    		scrollY = Math.abs(Utils.convertPixelsToDp(listView.getChildAt(0).getTop(), context));
		    	}
		    	else{
		    		scrollY = 0;
		    	}
		    	
		      float base = scrollY;
		      // The title top is 130 minus the scroll, clamped into 15..60: scroll 0 gives 130,
		      // clamped to 60; scroll 100 gives 30; scroll 1000 gives 15. It stays at 60 until
		      // about 70dp of scroll.
		      float top = TOP_BASE - base;
		      top = top < TOP_MIN ? TOP_MIN : top;
		      top = top > TOP_MAX ? TOP_MAX : top;
		      title.setTop(Math.round(Utils.convertDpToPixel(top, context)));
		      
		      // The scale is 1 minus scrollY/71, clamped to 0..1: scroll 0 gives 1, scroll 35.5
		      // gives 0.5, and 71 or more gives 0.
		      float p = (100 - (scrollY * 100) / SCROLL_THRESHOLD) / 100;
		      if (p < 0){
		      	p=0;
		      }
		      else if (p > 1){
		      	p = 1;
		      }
		      imageView.setScaleX(p);
		      imageView.setScaleY(p);
		    	}catch(Exception e){}
		    	
		    }
		  });
		
		// On recreation the saved JSON is reused, so no network request is made.
		if(savedInstanceState != null && savedInstanceState.getString("jsonObject") != null)
		{
			try
			{
				jsonObject = new JSONObject(savedInstanceState.getString("jsonObject"));
				// Set before onSuccess so the onResume that follows does not register analytics a
				// second time.
				skipResumeRegister = true;
				onSuccess(jsonObject);
			}
			catch(JSONException e)
			{}
		}
		else
		{
			// The activity passes itself to the task as the INetworkListener for the request made
			// from the intent's URL.
			getAuthorData();
		}
	}
	
	public void goBack(){
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// Only data that has already arrived is saved; without it, a recreated screen fetches
		// again.
		if(jsonObject != null)
		{
			outState.putString("jsonObject", jsonObject.toString());
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onSuccess(Object result)
	{
		if(result != null)
		{
			// The result must be a JSONObject. loadIcons must run before sdkRegister, because it
			// sets authorName, which is used in the screen names.
			jsonObject = (JSONObject)result;
			loadImage();
			loadIcons();
			loadArticles();
			sdkRegister();
		}
		else
		{
			onError();
		}
	}
	
	private void sdkRegister(){
		
		Bundle params = new Bundle();
		// Each of the three analytics calls uses the author-screen string followed by " - " and
		// the author's name.
		params.putString(FirebaseAnalyticsCustomParams.Param.screen_name, getString(R.string.firebase_screen_author) + " - " + authorName);
		Utils.firebaseAnalytics(this, FirebaseAnalyticsCustomParams.Event.view_screen, params);	
		
		Utils.analyticsRegistration(getApplicationContext(), getString(R.string.analytics_screen_author) + " - " + authorName);	
		Utils.chartBeatRegistration(this, getString(R.string.analytics_screen_author) + " - " + authorName, getString(R.string.analytics_screen_author) + " - " + authorName);
	}
	
	private void getAuthorData()
	{
		String url = getIntent().getExtras().getString("url");
		Object[] objs = { url };
		GetGeneralJsonAsyncTask task = new GetGeneralJsonAsyncTask(this);
		task.execute(objs);
	}
	
	private void loadImage()
	{
		if(jsonObject == null)
		{
			onError();
			return;
		}
		try
		{
			// A missing imagePath key makes getString throw, and the error goes through onFail to
			// the error dialog.
			if(jsonObject.getString("imagePath") != null)
			{
				// The image URL is base_url plus imagePath, with one substring replaced by
				// another; the avatar drawable shows while loading and if the load fails.
				String url = getString(R.string.base_url) + jsonObject.getString("imagePath").replace(getString(R.string.author_image_derivative_replace_from), getString(R.string.author_image_derivative_replace_to));
				Picasso.get().load(url).placeholder(R.drawable.avatar).error(R.drawable.avatar).into(imageView, new Callback() {
			        @Override
			        public void onSuccess() {
			        }

					@Override
					public void onError(Exception e) {
						
					}
				});
			}
		}
		catch (JSONException e)
		{
			onFail(e);
		}
	}
	
	private void loadIcons()
	{
		try
		{
			// getString throws when a key is missing, so name, email, fbAddress and twitterAddress
			// are all required; a missing one skips the rest of this method and shows the error
			// dialog.
			authorName = jsonObject.getString("name");
			title.setText(authorName);
			if(authorName != null)
			{
				txtAuthorName.setText(authorName);
			}
			// Records whether any contact icon was shown, since the icon container is made visible
			// only then.
			Boolean isExist = false;
			
			final String emailAddress = jsonObject.getString("email");
			if(emailAddress != null && !emailAddress.equals(""))
			{
				isExist = true;
				emailIcon.setVisibility(View.VISIBLE);
				emailIcon.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						try
						{
							// Sends a mailto intent through a chooser; exceptions are swallowed,
							// so a tap that finds no handler does nothing.
							Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null));
							startActivity(Intent.createChooser(i, null));
						}
						catch(Exception e)
						{
							
						}
					}
				});
			}
			
			final String facebookAddress = jsonObject.getString("fbAddress").replace("http://facebook.com/", "http://www.facebook.com/");
			if(facebookAddress != null && !facebookAddress.equals(""))
			{
				isExist = true;
				facebookIcon.setVisibility(View.VISIBLE);
				facebookIcon.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						Uri uri = Uri.parse(facebookAddress);
				    try
				    {
				      ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.facebook.katana", 0);
				      if (applicationInfo.enabled)
				      {
				      	// If the Facebook app is installed and enabled, the web URL is wrapped in
				      	// an fb URI so the app opens it; NameNotFoundException means the app is
				      	// absent and the web URI is kept.
				      	uri = Uri.parse("fb://facewebmodal/f?href=" + facebookAddress);
				      }
				    }
				    catch (PackageManager.NameNotFoundException e) {}
				    Intent fbIntentFB = new Intent(Intent.ACTION_VIEW,uri);
				    startActivity(Intent.createChooser(fbIntentFB,null));
					}
				});
			}
			
			final String twitterAddress = jsonObject.getString("twitterAddress");
			if(twitterAddress != null && !twitterAddress.equals(""))
			{
				isExist = true;
				twitterIcon.setVisibility(View.VISIBLE);
				twitterIcon.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Uri uri = Uri.parse(twitterAddress);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						try
				    {
				      ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.twitter.android", 0);
				      if (applicationInfo.enabled)
				      {
				      	String user = "";
				      	if(twitterAddress.indexOf("/#!/") > 0)
			      		{
			      			user = twitterAddress.substring(twitterAddress.indexOf("/#!/") + 4);
			      		}
			      		else if(twitterAddress.indexOf("twitter.com/") > 0)
			      		{
			      			user = twitterAddress.substring(twitterAddress.indexOf("twitter.com/") + 12);
			      		}
				      	
				      	// Only when a screen name was found does the intent target the Twitter
				      	// app's profile activity; otherwise the web address is opened.
				      	if(!user.equals(""))
				      	{
				      		uri = Uri.parse("twitter://user?screen_name=" + user);
				      		intent = new Intent(Intent.ACTION_VIEW, uri);
				      		intent.setClassName("com.twitter.android", "com.twitter.android.ProfileActivity");
				      	}
				      }
				    }
				    catch (PackageManager.NameNotFoundException e) {}
				    	
				    startActivity(Intent.createChooser(intent,null));
					}
				});
			}
			
			if(isExist)
			{
				iconsContainer.setVisibility(View.VISIBLE);
			}
		}
		catch (JSONException e)
		{
			onFail(e);
		}
	}

	private void loadArticles()
	{
		try {
			// A missing authorArticles key throws here and is caught silently, so the list stays
			// empty and no dialog appears.
			JSONArray jsonArray = this.jsonObject.getJSONArray("authorArticles");
			if (jsonArray != null && jsonArray.length() > 0) {
				ArticlesList articles = new ArticlesList();
				for (int i = 0; i < jsonArray.length(); i++) {
					Article article = new Article();
					// Each element has its own try, so a bad entry is skipped and the rest still
					// load; optString gives "" for missing fields.
					try {
						if (jsonArray.get(i) != null) {
							JSONObject jsonArticle = jsonArray.getJSONObject(i);
							article.setTitle(jsonArticle.optString("title"));
							article.setAuthor(jsonArticle.optString("author").trim());
							article.setExclusive(jsonArticle.optString("exclusive"));
							article.setLink(jsonArticle.optString("link"));
							article.setCanonicalLink(jsonArticle.optString("canonicalLink"));
							article.setImage(jsonArticle.optString("image"));
							article.setPublishDate(jsonArticle.optString("date"));
							article.setFirstParagraph(jsonArticle.optString("firstParagraph"));
							article.setCost(jsonArticle.optString("cost"));
							article.setId(jsonArticle.optString("id"));
							article.setType(jsonArticle.optString("type"));
							article.setLive(jsonArticle.optString("live"));
							article.setCommentsCount(jsonArticle.optString("commentsCount"));
							articles.addArticle(article);
						}
					} catch (Exception ignored) {
					}
				}
				if (articles.getSize() > 0) {
					// The adapter is set only when at least one article parsed; the list divider
					// is removed.
					AuthorArticlesListAdapter listAdapter = new AuthorArticlesListAdapter(this, articles, this.jsonObject.getString("name"));
					listView.setAdapter(listAdapter);
					listView.setDivider(null);
				}
			}
		}
		catch (JSONException e) {}
	}
	
	@Override
	public void onFail(Exception e)
	{
		onError();
	}
	
  /**
   * Try again repeats the request with the intent's URL; Exit closes the screen.
   */
  private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
        	getAuthorData();
          break;
        case DialogInterface.BUTTON_NEGATIVE:
        	finish();
          break;
      }
    }
  };
  private void onError()
  {
  	// No dialog is built for an activity that is destroyed or finishing, because it has no window
  	// left to show one in.
  	if (isDestroyed()){
  		return;
  	}
  	else if (isFinishing()){
  		return;
  	}
    try {
      // Shows the network message when the device is offline and the general error otherwise.
      String message = (!Utils.isOnline(this.getBaseContext())) ? getString(R.string.network_error) : getString(R.string.general_error_1);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(message)
          .setPositiveButton(getString(R.string.try_again), dialogClickListener)
          .setNegativeButton(getString(R.string.exit), dialogClickListener)
          .show();
    } catch (Exception e) {
    }
  }
  
  @Override
	protected void onResume()
  {
  	super.onResume();
  	Utils.checkOuterSharingIsOpened();
  	// Until the author data has loaded, authorName is null and nothing is registered here; after
  	// that, each return to the screen registers it again.
  	if(skipResumeRegister){
  		skipResumeRegister = false;
  	}
  	else if(authorName != null && !authorName.equals("")){
  		sdkRegister();
  	}
  }
}
