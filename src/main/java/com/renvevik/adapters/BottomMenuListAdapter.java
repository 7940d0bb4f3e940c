/*
 * Builds the rows of the bottom navigation menu and routes taps to screens. Each row shows its
 * text plus either the candles image (for the Shabbat icon) or the icon text in the shared font. A
 * tap closes the drawer and installs a drawer listener. Once the drawer has closed, the row
 * position picks the target: 0 is breaking news, 1 is a section by URL, 2 is weather and 3 is
 * Shabbat times. Each target is skipped if the user is already on that screen, and the default
 * listener is then restored.
 */
package com.renvevik.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.renvevik.activities.BreakingNewsActivity;
import com.renvevik.activities.DrawerLayoutActivity;
import com.renvevik.activities.MainActivity;
import com.renvevik.activities.SectionActivity;
import com.renvevik.activities.ShabatTimesActivity;
import com.renvevik.activities.WeatherActivity;
import com.renvevik.controller.MainController;
import com.renvevik.objects.BottomMenuItem;
import com.renvevik.objects.NavigationItem;
import com.jalrevel.obradex.R;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class BottomMenuListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
    /**
     * Main navigation items; goToSection searches them by URL to choose between a main pager page
     * and a separate section screen.
     */
    private ArrayList<NavigationItem> navItems;
    private ArrayList<BottomMenuItem> navItemsBottom;
    private Context context;
    private Typeface font;
    private Resources resources;

	public BottomMenuListAdapter(final Context context, ArrayList<BottomMenuItem> navItemsBottom,
			ArrayList<NavigationItem> navItems)
	{
	    this.context = context;
	    resources  = context.getResources();
	    this.navItemsBottom = navItemsBottom;
	    this.navItems = navItems;

	    inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	    MainController mainController = MainController.getInstance();
		// The font comes from the main controller and is applied to the icon text view.
		font = mainController.getFont();
	}

	public static class ViewHolder
	{
		public TextView nameView;
		public TextView iconView;
		public ImageView imageView;
		public View imageLayout;
	}

	/**
	 * Looks up the row's views on every call and rebinds the text, icon and click handler, so a
	 * recycled row gets the current position's data.
	 */
	private void fillItemViewWithData(BottomMenuItem navItem, View viewBase, ViewHolder viewHolder, final int position)
	{
    	viewHolder.nameView = (TextView)viewBase.findViewById(R.id.bottom_menu_item_text);
    	viewHolder.nameView.setText(navItem.getText());
    	viewHolder.iconView = (TextView)viewBase.findViewById(R.id.bottom_menu_item_icon);
    	viewHolder.imageLayout = viewBase.findViewById(R.id.bottom_menu_item_image_layout);
    	viewHolder.imageView = (ImageView)viewBase.findViewById(R.id.bottom_menu_item_icon_img);

		// Icons are matched by their string value against resources. The Shabbat icon shows an
		// image and hides the text icon; all other icons show the text icon and hide the image.
		if(navItem.getIcon().equals(resources.getString(R.string.bottom_menu_shabat_icon)))
		{
			viewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.candles));
			viewHolder.imageLayout.setVisibility(View.VISIBLE);
			viewHolder.iconView.setVisibility(View.GONE);
		}
		else
		{

			if(navItem.getIcon().equals(resources.getString(R.string.bottom_menu_weather_icon))) {
				viewHolder.iconView.setTypeface(font);
				if (navItem.getIcon().equals(resources.getString(R.string.bottom_menu_weather_icon)))
					viewHolder.iconView.setTextSize(22);

				viewHolder.imageLayout.setVisibility(View.GONE);
				viewHolder.iconView.setVisibility(View.VISIBLE);
			}
			else
			{
				// Style 1 is Typeface.BOLD, so non-weather icons are drawn bold; the weather icon
				// uses the plain font at size 22.
				viewHolder.iconView.setTypeface(font, 1);
				viewHolder.imageLayout.setVisibility(View.GONE);
				viewHolder.iconView.setVisibility(View.VISIBLE);
			}
		}

		viewHolder.iconView.setText(navItem.getIcon());
    	
		viewBase.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Taps do nothing unless the context is a DrawerLayoutActivity.
				if(context instanceof DrawerLayoutActivity) {
					final DrawerLayoutActivity activity = (DrawerLayoutActivity) context;
					activity.closeDrawer();
					// navigate only after the drawer has finished closing
					activity.getDrawerLayout().setDrawerListener(new DrawerLayout.DrawerListener() {
						@Override
						public void onDrawerSlide(View drawerView, float slideOffset) {

						}

						@Override
						public void onDrawerOpened(View drawerView) {

						}

						@Override
						public void onDrawerClosed(View drawerView) {
							// The scroll position and the bottom menu are reset before any
							// navigation happens.
							activity.scrollToTop();
							activity.closeBottomMenuWithoutAnimation();
							// Positions map to fixed targets; a position above 3 only resets
							// state.
							switch (position) {
								case 0:
									if (!(context instanceof BreakingNewsActivity)) {
										Intent activit = new Intent(context, BreakingNewsActivity.class);
										activity.startActivity(activit);
										activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
									}
									break;
								case 1:
									goToSection(resources.getString(R.string.bottom_menu_watched_url), resources.getString(R.string.bottom_menu_watched_text_full));
									break;
								case 2:
									if (!(context instanceof WeatherActivity)) {
										Intent activit = new Intent(context, WeatherActivity.class);
										activity.startActivity(activit);
										activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
									}
									break;
								case 3:
									if (!(context instanceof ShabatTimesActivity)) {
										Intent activit = new Intent(context, ShabatTimesActivity.class);
										activity.startActivity(activit);
										activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
									}
									break;
							}
							// Restores the activity's normal listener, so this listener acts on a
							// single drawer close only.
							activity.setDefaultDrawerListener();
						}

						@Override
						public void onDrawerStateChanged(int newState) {

						}
					});
				}
			}
		});
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return navItemsBottom!=null?navItemsBottom.size():0;
	}

	@Override
	public Object getItem(int position) {
		// Items are returned in reverse order; with 4 items, position 0 gives the last one.
		return navItemsBottom!=null?navItemsBottom.get(navItemsBottom.size()-1-position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	private void goToSection(String url, String name)
	{
		try
		{
			// A value of -1 means the URL is not among the main navigation items. The URL
			// comparison ignores case and skips items whose URL is empty.
			int position = -1;
			for(NavigationItem item: navItems){
				if(!StringUtils.isEmpty(item.getUrl()) && item.getUrl().equalsIgnoreCase(url))
				{
					position = item.getPosition();
					break;
				}
			}

			if (position == -1)
			{
				if(context instanceof SectionActivity) {
					// On a section screen that already shows this URL, nothing new is opened.
					if (!((SectionActivity) context).getSecUrl().equals(url)) {
						Intent intent = new Intent(context, SectionActivity.class);
						intent.putExtra("URL", url);
						intent.putExtra("NAME", name);
						context.startActivity(intent);
						((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
					}
				}
				else {
					Intent intent = new Intent(context, SectionActivity.class);
					intent.putExtra("URL", url);
					intent.putExtra("NAME", name);
					context.startActivity(intent);
					((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
				return;
			}
			else {
				if (context instanceof MainActivity) {
					ViewPager mainPagPager = ((Activity) context).findViewById(R.id.mainPageViewPager);
					// Navigation positions are one ahead of pager indexes, so an item with
					// position 3 selects pager page 2.
					mainPagPager.setCurrentItem(position - 1, false);
				} else {
					Intent intent = new Intent(context, MainActivity.class);
					intent.putExtra("position", position - 1);
					// The main screen is brought back with this page selected, screens above it
					// are cleared, and the current screen finishes.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
					((Activity) context).finish();
					((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public View getView(int position, View viewBase, ViewGroup parent) {
        // A new row gets a holder stored as its tag, while a recycled row reuses its tagged
        // holder; in both cases fillItemViewWithData rebinds the row.
        if(viewBase == null)
		{
        	ViewHolder viewHolder = new ViewHolder();
            viewBase = inflater.inflate(R.layout.bottom_menu_navigation_item, null);
            fillItemViewWithData(navItemsBottom.get(position), viewBase, viewHolder, position);
            viewBase.setTag(viewHolder);
        }
        else
        {
            ViewHolder viewHolder = (ViewHolder) viewBase.getTag();
            fillItemViewWithData(navItemsBottom.get(position), viewBase, viewHolder, position);
        }
		
		 return viewBase;
	}
}
