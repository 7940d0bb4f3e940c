package com.renvevik.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jalrevel.obradex.R;
import com.renvevik.activities.DrawerLayoutActivity;
import com.renvevik.activities.ReadingListActivity;
import com.renvevik.activities.SearchAlgoliaActivity;
import com.renvevik.activities.SettingsActivity;
import com.renvevik.adapters.NavigationListAdapter;
import com.renvevik.controller.MainController;

/**
 * The drawer fragment of DrawerLayoutActivity (R.id.navigation_fragment, layout
 * fragment_navigation): the search, reading-list and settings buttons, which open their screens,
 * and the site's sections from the main page (NavigationListAdapter's rows open MainActivity at
 * the section). The calls the activity makes on it for the drawer's audio player and bottom menu
 * change nothing: this drawer has no player, tickers or bottom menu.
 */
public class NavigationFragment extends Fragment {

    private ListView navList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_navigation, container, false);
        navList = root.findViewById(R.id.navigation_items);
        navList.setAdapter(new NavigationListAdapter(getActivity(), MainController.getInstance().getNavigationItems(getResources())));
        opens(root.findViewById(R.id.navigation_search_icon), new Intent(getActivity(), SearchAlgoliaActivity.class));
        // ReadingListActivity's getData flag asks it to load the list from the server.
        opens(root.findViewById(R.id.navigation_reading_list_icon), new Intent(getActivity(), ReadingListActivity.class).putExtra("getData", true));
        opens(root.findViewById(R.id.navigation_settings_icon), new Intent(getActivity(), SettingsActivity.class));
        return root;
    }

    private void opens(View button, final Intent intent) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawerLayoutActivity) getActivity()).closeDrawer();
                startActivity(intent);
            }
        });
    }

    public ListView getNavList() {
        return navList;
    }

    public void startPlayerAnimIfExist() {
    }

    public void checkPlayer() {
    }

    public void hidePlayer() {
    }

    public void closePlayer() {
    }

    public void clearTickersAndAnim() {
    }

    public void playerPauseToPlay() {
    }

    public void playerPlayToPause() {
    }

    public void closeBottomMenuWithoutAnimation() {
    }
}
