/*
 * Serves one pager page per list of weather items; the page count follows the number of lists and
 * is 0 when no lists were passed.
 */
package com.renvevik.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvevik.objects.WeatherItem;

import java.util.ArrayList;
import java.util.List;

public class WeatherPageAdapter extends FragmentStatePagerAdapter {

    private List<ArrayList<WeatherItem>> weatherLists;
    private Context context;

    public WeatherPageAdapter(FragmentManager fm, final Context v_context, ArrayList<ArrayList<WeatherItem>> v_weatherLists) {
        super(fm);
        context = v_context;
        weatherLists = v_weatherLists;
    }

    @Override
    public int getCount() {
        if (weatherLists != null) {
            return weatherLists.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int pos) {
        // Each position gets a new empty Fragment, so the lists decide only how many pages exist,
        // not what they show.
        return new Fragment();
    }
}
