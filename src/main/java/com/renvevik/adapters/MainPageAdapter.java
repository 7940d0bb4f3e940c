/*
 * Feeds the main view pager with one SectionPageFragment per navigation item. Each section's URL
 * and name are passed in a bundle, and the first page is flagged as the home page.
 */
package com.renvevik.adapters;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvevik.fragments.SectionPageFragment;
import com.renvevik.objects.NavigationItem;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentStatePagerAdapter {

    private Context context;
	private List<NavigationItem> navItems;
	private boolean isLoggedIn;
	private RelativeLayout headerLayout;

	public MainPageAdapter(FragmentManager fm, Context context, ArrayList<NavigationItem> navItems, boolean isLoggedIn, RelativeLayout headerLayout) {
		super(fm);
    	this.context = context;
    	this.navItems = navItems;
    	this.isLoggedIn = isLoggedIn;
    	this.headerLayout = headerLayout;
    }

	@Override
	public int getCount()
	{
    	// A null list yields no pages.
    	if (navItems != null)
    	{
    		return navItems.size();
    	}
    	return 0;
	}

	@Override
	public Fragment getItem(int pos)
	{
		Fragment fragment = new SectionPageFragment();
		Bundle bundle = new Bundle();
		NavigationItem navItem = navItems.get(pos);

		// If reading the item throws, the bundle may be only partly filled, and the fragment still
		// receives it.
		try
		{
			bundle.putString("url", navItem.getUrl());
			bundle.putString("name", navItem.getName());
			// Only index 0 is marked as the home page.
			bundle.putBoolean("isHp", pos == 0);
		}
		catch (Exception e)
		{

		}

		fragment.setArguments(bundle);

		return fragment;
	}
}
