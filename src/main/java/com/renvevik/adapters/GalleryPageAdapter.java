/*
 * Feeds a view pager with one ImageFragment per image in the list and remembers the fragment
 * currently shown. The fragment manager is kept so that callers can read it back.
 */
package com.renvevik.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvevik.fragments.ImageFragment;
import com.renvevik.objects.Image;

import java.util.ArrayList;
import java.util.List;

public class GalleryPageAdapter extends FragmentStatePagerAdapter {

	private Fragment mCurrentFragment;
	private List<Image> images;
	private FragmentManager fm;

    public GalleryPageAdapter(FragmentManager fm, Context context, ArrayList<Image> images) {
        super(fm);
	    this.fm = fm;
        this.images = images;

    }

	@Override
	public int getCount()
	{
		return images.size();
	}

	public Fragment getCurrentFragment()
	{
		return mCurrentFragment;
	}

	@Override
    public Fragment getItem(int pos)
	{
	    // Each call builds a new fragment for the image at that index.
	    Image image = images.get(pos);

	    ImageFragment fragment = new ImageFragment(image);

	    return fragment;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Updated whenever the pager changes its primary page, so getCurrentFragment reflects the
		// image on screen.
		if (getCurrentFragment() != object)
		{
			mCurrentFragment = ((Fragment) object);
		}
		super.setPrimaryItem(container, position, object);
	}

	public FragmentManager getFragmentManager() {
	    return fm;
    }
}
