package com.renvevik.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvevik.fragments.BreakingNewsFragment;

/**
 * The breaking-news list as a screen of its own, which the legacy ticker (TickerFragment) opens:
 * BreakingNewsFragment over the whole window, as the main screen's breaking-news banner shows it.
 */
public class BreakingNewsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BreakingNewsFragment())
                    .commit();
        }
    }
}
