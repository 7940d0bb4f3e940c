package com.renvevik.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * The drawer fragment of DrawerLayoutActivity (R.id.navigation_fragment): the navigation list,
 * and the calls the activity makes on it for the drawer's audio player and bottom menu. This
 * drawer has no player, tickers or bottom menu, so those calls change nothing.
 */
public class NavigationFragment extends Fragment {

    private ListView navList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        navList = new ListView(inflater.getContext());
        return navList;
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
