/*
 * Feeds a list of section rows: each SectionListItem is either a heading (it has a title) or an
 * article teaser whose type string picks a layout and a ViewUtil setup method. When no recycled
 * view is given, getView inflates a fresh layout and ViewHolder. Otherwise it rebinds the recycled
 * layout through the holder kept in its tag. It then installs a click listener chosen by the
 * article's section name and type. Taps open section, gallery, image or article-pager screens, and
 * goToSection chooses between switching MainActivity's pager and starting a new activity by
 * matching the link against the navigation items.
 */
package com.renvevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.renvevik.activities.ArticlePageActivity;
import com.renvevik.activities.GalleryActivity;
import com.renvevik.activities.ImageActivity;
import com.renvevik.activities.MainActivity;
import com.renvevik.activities.SectionActivity;
import com.renvevik.controller.MainController;
import com.renvevik.objects.Article;
import com.renvevik.objects.NavigationItem;
import com.renvevik.objects.SectionListItem;
import com.renvevik.util.Utils;
import com.renvevik.util.ViewUtil;
import com.jalrevel.obradex.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * The context given to the constructor must be an Activity, because goToSection and the click
 * handlers cast it to one to start screens and set transition animations.
 */
public class SectionPagetAdapter extends BaseAdapter {

	/**
	 * Per instance; each constructor sets it to the inflater of its own context.
	 */
	private LayoutInflater inflater = null;
	/**
	 * Rows in display order; getCount, getItem and the last-row check for paired type 13 and 14
	 * teasers all read it.
	 */
	private final ArrayList<SectionListItem> sectionItems;
	/**
	 * Article list handed to ArticlePageActivity together with the tapped article's indexOf
	 * position, and passed to the type 13 and 14 setups; indexOf gives -1 for an article not in
	 * it.
	 */
	private ArrayList<Article> fullSectionArticlesList;
	private Context context;
	private String secName;
	/**
	 * Navigation entries that goToSection searches for a matching URL; they are also passed to the
	 * type 95 and 97 setups.
	 */
	private ArrayList<NavigationItem> navItems;
	/**
	 * Static, so shared by every adapter instance; each constructor replaces it with an empty map,
	 * and it is passed to ViewUtil for the native-ad rows of types 83 and 85.
	 */
	public static HashMap<String, AdUnit> adMap;
	/**
	 * Passed on to the native-ad setup (types 83, 85) and the ad-manager setup (types 80, 81).
	 */
	private String url;

	public SectionPagetAdapter(Context context, ArrayList<SectionListItem> sectionItems, ArrayList<Article> v_fullSectionArticlesList, String v_secName, ArrayList<NavigationItem> v_navItems, String url) {
		super();
		this.sectionItems = sectionItems;
		this.fullSectionArticlesList = v_fullSectionArticlesList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.secName = v_secName;
		this.navItems = v_navItems;
		adMap = new HashMap<>();
		this.url = url;
	}

	/**
	 * A navigation item whose URL matches link, ignoring case, takes precedence. Its position
	 * minus one is the MainActivity pager index, so position 3 selects page 2. That page is chosen
	 * directly when already in MainActivity; otherwise MainActivity is started with the index and
	 * the current screen is finished. Without a match a SectionActivity is started instead.
	 */
	private void goToSection(String link, String secName) {
		try {
			// -1 means no navigation item matched; items with an empty URL are never matched.
			int navPosition = -1;
			for (NavigationItem navItem : navItems) {
				if (!StringUtils.isEmpty(navItem.getUrl()) && navItem.getUrl().equalsIgnoreCase(link)) {
					navPosition = navItem.getPosition();
					break;
				}
			}
			if (navPosition == -1) {
				// Skips starting a second SectionActivity when the current screen is a
				// SectionActivity already showing this URL.
				if (!(context instanceof SectionActivity) || (context instanceof SectionActivity &&
						!((SectionActivity) context).getSecUrl().equals(link))) {
					Intent intent = new Intent(context, SectionActivity.class);
					intent.putExtra("URL", link);
					intent.putExtra("NAME", secName);
					context.startActivity(intent);
					((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
			} else {
				if (context instanceof MainActivity) {
					ViewPager pager = ((Activity) context).findViewById(R.id.mainPageViewPager);
					pager.setCurrentItem((navPosition - 1), false);
				} else {
					Intent intent = new Intent(context, MainActivity.class);

					navPosition = navPosition - 1;
					intent.putExtra("position", navPosition);
					// CLEAR_TOP brings an existing MainActivity forward by removing the activities
					// above it, rather than stacking another copy.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
					((Activity) context).finish();
					((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public int getCount() {
		return sectionItems.size();
	}

	@Override
	public Object getItem(int position) {
		return sectionItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the views of one teaser layout. getView stores it as the layout's tag and reads it
	 * back when the row is recycled. Which fields get filled depends on the ViewUtil setup method
	 * for the article type.
	 */
	public static class ViewHolder {
		public TextView commentCount;
		public TextView pipe;
		public ImageView imageView;
		public ImageView imageView2;
		public TextView title;
		public TextView date;
		public TextView imageNumber;
		public ImageView liveImage;
		public ImageView imageViewTopSmall;
		public ImageView imageViewBottomSmall;
		public TextView credit;
		public WebView webview;
		public VideoView videoView;
		public TextView exclusive;
		public TextView photosNumber;
		public View layout;
		public View firstCardView;
		public View secondCardView;
		public View textWrapper;
		public TextView commentIcon;
		public TextView cameraCircle;
		public TextView caricatureTitle;
		public ImageView clock;
		public View liveLayout;
		public View innerView;
		public View sharingLayout;
		public View secondSharingLayout;
		public TextView adTypeLabel;

		public AdManagerAdView mAdView;
	}


	/**
	 * Value type of adMap; it holds a context and three field-name strings, and both content
	 * getters return null.
	 */
	public static class AdUnit {
		Context context;
		String adTypeFieldName;
		String imageFieldName;
		String titleFieldName;

		public Drawable getImageDrawable() {
			return null;
		}

		public CharSequence getAdType() {
			return null;
		}

		public Context getContext() {
			return context;
		}

		public void setContext(Context v) {
			context = v;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Heading rows are view type 0, and teaser rows use their type string as a number, so
		// "110" gives 110. Each number must be below the 1000 from getViewTypeCount.
		SectionListItem item = (SectionListItem) getItem(position);
		if ((item.getTitle()) != null)
			return 0;
		return Integer.parseInt(item.getArticle().getType());
	}

	@Override
	public int getViewTypeCount() {
		// Upper bound for the numbers returned by getItemViewType; the largest teaser type handled
		// here, 900, is below it.
		return 1000;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final View layout;
		// Font from the shared controller; only the type 40 and 50 setups receive it.
		Typeface font = MainController.getInstance().getFont();
		SectionListItem item = (SectionListItem) getItem(position);

		// Heading rows are inflated fresh on every call and ignore convertView. A heading whose
		// type is "special" (any case) uses its own layout and also shows a description.
		if ((item.getTitle()) != null) {
			if ((item.getType() != null) && (item.getType().equalsIgnoreCase("special"))) {
				layout = inflater.inflate(R.layout.section_title_special, null);
				TextView listTitle = (TextView) layout.findViewById(R.id.list_title);
				listTitle.setText(item.getTitle());
				TextView listDescription = (TextView) layout.findViewById(R.id.list_description);
				listDescription.setText(item.getDescription());
			} else {
				layout = inflater.inflate(R.layout.row_section_title, null);
				TextView listTitle = (TextView) layout.findViewById(R.id.list_title);
				listTitle.setText(item.getTitle());
			}
		} else {
			ViewHolder holder = null;
			final Article article = item.getArticle();
			// No recycled view: inflate the layout for the type and create a new holder, which is
			// attached as the layout's tag further down.
			if (convertView == null) {
				holder = new ViewHolder();
				// A type with no case here leaves layout null, so the placeholder at the end is
				// returned and no listener is attached.
				switch (article.getType()) {
					case "10":
						layout = inflater.inflate(R.layout.type_10_teaser_layout, null);
						ViewUtil.setupItemViewType10(context, article, layout, holder);
						break;
					case "11":
						layout = inflater.inflate(R.layout.type_11_teaser_layout, null);
						ViewUtil.setupItemViewType11(context, article, layout, holder);
						break;
					case "12":
						layout = inflater.inflate(R.layout.type_12_teaser_layout, null);
						ViewUtil.setupItemViewType12(context, article, layout, holder, false);
						break;
					case "13": {
						layout = inflater.inflate(R.layout.type_13_teaser_layout, null);
						Article secondArticle = null;
						// Pairs this teaser with the next article only when this is not the last
						// row and that article is also type 13. At position 4 of 6 rows with a
						// type 13 successor, both are shown. A type 10 successor leaves the second
						// slot null.
						if (position < sectionItems.size() - 1) {
							secondArticle = article.getNextArticle();
							if (secondArticle != null && (secondArticle.getType() == null || !secondArticle.getType().equals("13"))) {
								secondArticle = null;
							}
						}
						// The setup also gets the article's index in the full list and the section
						// name.
						ViewUtil.setupItemViewType13(context, article, secondArticle, layout, this.fullSectionArticlesList,
								fullSectionArticlesList.indexOf(article), secName, holder);
						break;
					}
					case "14": {
						layout = inflater.inflate(R.layout.type_14_teaser_layout, null);
						Article secondArticle = null;
						// Same pairing rule as type 13, applied to type 14.
						if (position < sectionItems.size() - 1) {
							secondArticle = article.getNextArticle();
							if (secondArticle != null && (secondArticle.getType() == null || !secondArticle.getType().equals("14"))) {
								secondArticle = null;
							}
						}
						ViewUtil.setupItemViewType14(context, article, secondArticle, layout, this.fullSectionArticlesList,
								fullSectionArticlesList.indexOf(article), secName, holder);
						break;
					}
					case "15":
						layout = inflater.inflate(R.layout.type_15_teaser_layout, null);
						ViewUtil.setupItemViewType15(context, article, layout, holder);
						break;
					case "16":
						layout = inflater.inflate(R.layout.type_16_teaser_layout, null);
						ViewUtil.setupItemViewType16(context, article, layout, holder);
						break;
					case "20":
						layout = inflater.inflate(R.layout.type_20_teaser_layout, null);
						ViewUtil.setupItemViewType20(context, article, layout, holder);
						break;
					case "30":
						layout = inflater.inflate(R.layout.type_30_teaser_layout, null);
						ViewUtil.setupItemViewType30(context, article, layout, holder);
						break;
					case "31":
						layout = inflater.inflate(R.layout.type_31_teaser_layout, null);
						ViewUtil.setupItemViewType31(context, article, layout, holder);
						break;
					case "40":
						layout = inflater.inflate(R.layout.type_40_teaser_layout, null);
						ViewUtil.setupItemViewType40(context, article, layout, font, holder);
						break;
					case "41":
						layout = inflater.inflate(R.layout.type_41_teaser_layout, null);
						ViewUtil.setupItemViewType41(context, article, layout, holder);
						break;
					case "50":
						layout = inflater.inflate(R.layout.type_50_teaser_layout, null);
						ViewUtil.setupItemViewType50(context, article, layout, font, holder);
						break;
					// Type 83 uses the type 85 layout and the same native-ad setup.
					case "83":
						layout = inflater.inflate(R.layout.type_85_teaser_layout, null);
						ViewUtil.setUpItemViewNativeAd(context, article, layout, holder, adMap, url);
						break;
					case "85":
						layout = inflater.inflate(R.layout.type_85_teaser_layout, null);
						ViewUtil.setUpItemViewNativeAd(context, article, layout, holder, adMap, url);
						break;
					case "95":
						layout = inflater.inflate(R.layout.type_95_teaser_layout, null);
						ViewUtil.setupItemViewType95(context, article, layout, navItems, holder);
						break;
					// Types 96 and 82 only inflate their layout; no setup call binds article data
					// to it.
					case "96":
						layout = inflater.inflate(R.layout.type_96_teaser_layout, null);
						break;
					case "97":
						layout = inflater.inflate(R.layout.type_97_teaser_layout, null);
						ViewUtil.setupItemViewType95(context, article, layout, navItems, holder);
						break;
					case "110":
						layout = inflater.inflate(R.layout.type_110_teaser_layout, null);
						// Receives position + 1, so the row at position 0 is given 1.
						ViewUtil.setupItemViewType110(context, article, layout, (position + 1), holder);
						break;
					case "210":
						layout = inflater.inflate(R.layout.type_210_teaser_layout, null);
						ViewUtil.setupItemViewType210(context, article, layout, holder);
						break;
					case "211":
						layout = inflater.inflate(R.layout.type_211_teaser_layout, null);
						ViewUtil.setupItemViewType211(context, article, layout, holder);
						break;
					case "302":
						layout = inflater.inflate(R.layout.type_302_teaser_layout, null);
						ViewUtil.setupItemViewType302(context, article, layout, holder);
						break;
					case "500":
						layout = inflater.inflate(R.layout.type_500_teaser_layout, null);
						ViewUtil.setupItemViewType500(context, article, layout, holder);
						break;
					case "600":
						layout = inflater.inflate(R.layout.item_teaser_600, null);
						ViewUtil.setupItemViewType600(context, article, layout, holder);
						break;
					case "900":
						layout = inflater.inflate(R.layout.type_900_teaser_layout, null);
						ViewUtil.setupItemViewType900(context, article, layout, holder);
						break;
					case "80":
						layout = inflater.inflate(R.layout.type_80_teaser_layout, null);
						ViewUtil.setupItemViewDfp(context, layout, holder, article, url);
						break;
					case "81":
						layout = inflater.inflate(R.layout.type_81_teaser_layout, null);
						ViewUtil.setupItemViewDfp(context, layout, holder, article, url);
						break;
					case "82":
						layout = inflater.inflate(R.layout.type_82_teaser_layout, null);
						break;
					default:
						layout = null;
						break;
				}
			} else {
				// ListView hands back only a view of the same view type, so the tag holds a holder
				// built for this layout and the views only need rebinding.
				layout = convertView;
				holder = (ViewHolder) convertView.getTag();
				// Mirrors the first switch without inflating; types 96 and 82 have no case here,
				// so their recycled layout is returned unchanged.
				switch (article.getType()) {
					case "10":
						ViewUtil.setupItemViewType10(context, article, layout, holder);
						break;
					case "11":
						ViewUtil.setupItemViewType11(context, article, layout, holder);
						break;
					case "12":
						ViewUtil.setupItemViewType12(context, article, layout, holder, false);
						break;
					case "13": {
						Article secondArticle = null;
						// Same pairing rule as on first inflation, so a recycled row shows the
						// same pair.
						if (position < sectionItems.size() - 1) {
							secondArticle = article.getNextArticle();
							if (secondArticle != null && (secondArticle.getType() == null || !secondArticle.getType().equals("13"))) {
								secondArticle = null;
							}
						}

						ViewUtil.setupItemViewType13(context, article, secondArticle, layout, this.fullSectionArticlesList,
								fullSectionArticlesList.indexOf(article), secName, holder);
						break;
					}
					case "14": {
						Article secondArticle = null;
						if (position < sectionItems.size() - 1) {
							secondArticle = article.getNextArticle();
							if (secondArticle != null && (secondArticle.getType() == null || !secondArticle.getType().equals("14"))) {
								secondArticle = null;
							}
						}

						ViewUtil.setupItemViewType14(context, article, secondArticle, layout, this.fullSectionArticlesList,
								fullSectionArticlesList.indexOf(article), secName, holder);
						break;
					}
					case "15":
						ViewUtil.setupItemViewType15(context, article, layout, holder);
						break;
					case "16":
						ViewUtil.setupItemViewType16(context, article, layout, holder);
						break;
					case "20":
						ViewUtil.setupItemViewType20(context, article, layout, holder);
						break;
					case "30":
						ViewUtil.setupItemViewType30(context, article, layout, holder);
						break;
					case "31":
						ViewUtil.setupItemViewType31(context, article, layout, holder);
						break;
					case "40":
						ViewUtil.setupItemViewType40(context, article, layout, font, holder);
						break;
					case "41":
						ViewUtil.setupItemViewType41(context, article, layout, holder);
						break;
					case "50":
						ViewUtil.setupItemViewType50(context, article, layout, font, holder);
						break;
					case "83":
						ViewUtil.setUpItemViewNativeAd(context, article, layout, holder, adMap, url);
						break;
					case "85":
						ViewUtil.setUpItemViewNativeAd(context, article, layout, holder, adMap, url);
						break;
					case "95":
						ViewUtil.setupItemViewType95(context, article, layout, navItems, holder);
						break;
					case "97":
						ViewUtil.setupItemViewType95(context, article, layout, navItems, holder);
						break;
					case "110":
						ViewUtil.setupItemViewType110(context, article, layout, position + 1, holder);
						break;
					case "210":
						ViewUtil.setupItemViewType210(context, article, layout, holder);
						break;
					case "211":
						ViewUtil.setupItemViewType211(context, article, layout, holder);
						break;
					case "302":
						ViewUtil.setupItemViewType302(context, article, layout, holder);
						break;
					case "500":
						ViewUtil.setupItemViewType500(context, article, layout, holder);
						break;
					case "600":
						ViewUtil.setupItemViewType600(context, article, layout, holder);
						break;
					case "900":
						ViewUtil.setupItemViewType900(context, article, layout, holder);
						break;
					// The previous ad's view is taken out before the new ad unit's is added.
					case "80":
					case "81":
						((ViewGroup) layout).removeView(holder.mAdView);
						ViewUtil.setupItemViewDfp(context, layout, holder, article, url);
						break;
				}
			}

			// Listeners are set only for articles with a type, and only when a layout was built.
			if ((article != null) && (article.getType() != null)) {

				final String type = article.getType();
				final Activity activity = (Activity) context;

				// Default tap action. An article with a non-empty section id opens that section
				// through goToSection. Otherwise it opens ArticlePageActivity on the full list at
				// the article's index, first logging a daily-banner event for type 500 rows.
				View.OnClickListener articleClickListener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!article.getSectionId().equals("")) {
							goToSection(article.getLink(), article.getSectionName());
						} else {
							if (article != null && article.getType() != null && article.getType().equals("500")) {
								// Banners whose externalWindow is "yes" (trimmed, any case) log
								// their link; the others log the article id.
								if (article.getExternalWindow() != null && article.getExternalWindow().trim().equalsIgnoreCase("yes")) {
									Utils.sendAnalyticsEvent(context, "Daily Banner", article.getTitle(), article.getLink());
									Utils.sendFirebaseAnalyticsEvent(context, "daily_banner_event", "Daily Banner", article.getTitle(), article.getLink());
								} else {
									Utils.sendAnalyticsEvent(context, "Daily Banner", article.getTitle(), article.getId());
									Utils.sendFirebaseAnalyticsEvent(context, "daily_banner_event", "Daily Banner", article.getTitle(), article.getId());
								}
							}
							Intent intent = new Intent(activity, ArticlePageActivity.class);
							intent.putExtra("articles", fullSectionArticlesList);
							intent.putExtra("position", fullSectionArticlesList.indexOf(article));
							intent.putExtra("from", secName);
							activity.startActivity(intent);
							activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
						}
					}
				};

				if (layout != null) {
					// Storing the holder is what lets the recycled-view branch reach this row's
					// views.
					layout.setTag(holder);
					// Listener choice in priority order: a non-empty section name wins over the
					// type, then type 50, 41, 211, then the types with no row listener, and
					// finally the default listener.
					if (article.getSectionName() != null && !article.getSectionName().equals("")) {
						layout.setOnClickListener(new View.OnClickListener() {
							final Activity activity = (Activity) context;

							@Override
							public void onClick(View view) {
								if (article != null && article.getType() != null && article.getType().equals("500")) {
									Utils.sendAnalyticsEvent(context, "Daily Banner", article.getTitle(), article.getSectionName());
									Utils.sendFirebaseAnalyticsEvent(context, "daily_banner_event", "Daily Banner", article.getTitle(), article.getSectionName());
								}
								// Opens the section straight from the article link, without the
								// navigation lookup that goToSection does.
								Intent intent = new Intent(context, SectionActivity.class);
								intent.putExtra("URL", article.getLink());
								intent.putExtra("NAME", article.getSectionName());
								context.startActivity(intent);
								((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
							}
						});
					} else if (type.equals("50")) {
						layout.setOnClickListener(new View.OnClickListener() {
							final Activity activity = (Activity) context;

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(activity, GalleryActivity.class);
								String baseUrl = activity.getResources().getString(R.string.base_url);
								String url = article.getLink();
								// A link that does not contain base_url gets it prepended; a link
								// that already contains it is used as it is.
								if (!url.contains(baseUrl))
									url = baseUrl + url;
								intent.putExtra("url", url);
								activity.startActivity(intent);
								activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
							}
						});
					} else if (type.equals("41")) {
						layout.setOnClickListener(new View.OnClickListener() {
							final Activity activity = (Activity) context;

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(activity, ImageActivity.class);
								String baseUrl = activity.getResources().getString(R.string.base_url);
								String url = article.getLink();
								// A link containing either base URL string is kept; any other link
								// gets base_url prepended.
								if (!url.contains(baseUrl) && !url.contains(activity.getResources().getString(R.string.base_url_http)))
									url = baseUrl + url;

								intent.putExtra("url", url);
								activity.startActivity(intent);
								activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
							}
						});
					} else if (type.equals("211")) {
						layout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(activity, ArticlePageActivity.class);
								intent.putExtra("articles", fullSectionArticlesList);
								intent.putExtra("position", fullSectionArticlesList.indexOf(article));
								intent.putExtra("from", secName);
								// Same extras as the default article open plus isSingle as the
								// string "true", with no section check and no banner event.
								intent.putExtra("isSingle", "true");
								activity.startActivity(intent);
								activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
							}
						});
					} else if (type.equals("95") || type.equals("97") || type.equals("13") || type.equals("14") || type.equals("85") || type.equals("83")) {
						// no click listener on the row for these types
						layout.setOnClickListener(null);
					} else {
						layout.setOnClickListener(articleClickListener);
					}
				}
			}
		}
		// An empty View stands in whenever no layout was built, such as for an unknown article
		// type.
		return layout == null ? new View(context) : layout;
	}
}
