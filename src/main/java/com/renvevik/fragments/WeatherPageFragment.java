/*
 * Shows a list of weather items from the shared MainController in a ListView. The view, its
 * adapter and the list position are rebuilt each time onCreateView runs.
 */
package com.renvevik.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.renvevik.adapters.WeatherListPageAdapter;
import com.renvevik.controller.MainController;
import com.renvevik.objects.WeatherItem;
import com.jalrevel.obradex.R;

import java.util.ArrayList;

public class WeatherPageFragment extends Fragment {

    private LayoutInflater inflater;
    private ViewGroup rootView;
    private ArrayList<WeatherItem> weatherItems;
    private ListView listView;
    public WeatherPageFragment() {
        //No-arg constructor

        //Retain this fragment across configuration changes
        setRetainInstance(true);
    }


    /**
     * Builds a new adapter from the controller's current weather list, so each rebuilt view shows
     * the latest data. listView must already be assigned.
     */
    private void setviews() {
        WeatherListPageAdapter adapter = new WeatherListPageAdapter(getActivity(), MainController.getInstance().getWeatherItemsIs());
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setSelection(0);
        // Turning off saved state keeps the ListView from restoring its old scroll position, so
        // the selection of 0 above holds.
        listView.setSaveEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater v_inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater = v_inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_weather_page, container, false);
        listView = (ListView)rootView.findViewById(R.id.weather_list_view);
        // Must come after listView is found, since setviews uses it right away.
        setviews();
        return rootView;
    }
}
