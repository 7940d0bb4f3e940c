/*
 * Pager adapter that creates one ImageFragment per entry of images on demand and keeps the
 * fragment most recently made primary in currentFragment.
 */
package app.pager;

import android.view.ViewGroup;

import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvevik.fragments.ImageFragment;
import com.renvevik.objects.Image;

import java.util.ArrayList;

public final class ImagePagerAdapter extends FragmentStatePagerAdapter {
	public ArrayList<Image> images;
	public Fragment currentFragment;

	public ImagePagerAdapter(FragmentManager fm) {
		super(fm);

	}

	@Override
	public int getCount() {
		// images must be assigned before the pager asks for the count; its size is the page count.
		return images.size();
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		if (currentFragment != object) {
			// Page objects are the fragments that getItem returns, so the cast holds.
			currentFragment = (Fragment) object;
		}
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public Fragment getItem(final int position) {
		Image item = images.get(position);
		// fresh fragment with reset touch state showing the image
		ImageFragment fragment = new ImageFragment(0);
		fragment.startX = 0.0F;
		fragment.startY = 0.0F;
		fragment.startDistance = 0.0F;
		fragment.currentScale = 0.0F;
		fragment.isZooming = false;
		fragment.displayMetrics = new DisplayMetrics();
		fragment.isInitialized = false;
		fragment.image = item;
		return fragment;
	}
}
