/*
 * Shows a one-line scrolling ticker of flash headlines, each next to its publish time; tapping the
 * ticker opens BreakingNewsActivity. onCreateView fetches the items and starts the first scroll.
 * Each finished scroll calls back into onSrcollFinished. That method advances a shared index,
 * waits 2000 ms, fades both views out, and after 400 ms more loads the next item, wrapping to the
 * first at the end. A single Timer field runs these delays, and onDestroyView cancels and clears
 * it. Every scheduled step checks that the timer it captured is still the current one, so steps
 * left over after teardown do nothing.
 */
package com.renvevik.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvevik.activities.BreakingNewsActivity;
import com.renvevik.controller.MainController;
import com.renvevik.custom.ScrollTextView;
import com.renvevik.interfaces.ScrollFinishedListener;
import com.renvevik.objects.Flash;
import com.jalrevel.obradex.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class TickerFragment extends Fragment implements ScrollFinishedListener {

    private MainController mainController = MainController.getInstance();
    /**
     * Filled once in onCreateView; every later step assumes it is non-empty.
     */
    private ArrayList<Flash> flashItems;
    private ViewGroup rootView;
    ScrollTextView tickerText;
    TextView tickerTime;
    private static int FLASH_ITEMS_FOR_TICKER = 10;
    LayoutInflater inflater;
    /**
     * Position of the headline now shown. onSrcollFinished changes it and it wraps to 0 at the
     * list size.
     */
    int index = 0;
    /**
     * Created on first use and reused for each cycle; null means no cycle is running or the view
     * was torn down.
     */
    private Timer timer;
    @Override
    public View onCreateView(LayoutInflater p_inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater = p_inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_ticker, container, false);
        LinearLayout tickerWrapper = (LinearLayout) rootView.findViewById(R.id.ticker_wrapper);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        tickerText = (ScrollTextView)rootView.findViewById(R.id.ticker_text);
        ViewGroup.LayoutParams params = tickerText.getLayoutParams();
        // The ticker text gets 85% of the screen width and the time gets 15%; for example, 1080 px
        // gives 918 and 162.
        params.width = (int)(Math.round(width * 0.85));
        tickerTime = (TextView)rootView.findViewById(R.id.ticker_time);
        tickerTime.getLayoutParams().width = (int)(Math.round(width * 0.15));
        tickerWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BreakingNewsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });
        // Asks the controller for 5 items.
        flashItems = mainController.getFlashItems(getResources(), 5);
        setScroll();
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("flashItems", flashItems);
    }

    @Override
    public void onDestroyView() {
        // Cancelling drops pending tasks, and setting the field to null makes the identity checks
        // in any callbacks already queued fail, so they neither touch the views nor schedule on
        // the dead Timer, which would throw.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private void setScroll() {
        // Looks up the same view as the tickerText field and only uses it to register this
        // fragment as the listener.
        ScrollTextView tickerText = (ScrollTextView)rootView.findViewById(R.id.ticker_text);
        tickerText.setScrollFinishedListener(this);
        // With a null or empty list no scroll starts, so onSrcollFinished never fires and no timer
        // is created.
        boolean shouldSetData = flashItems != null && flashItems.size() > 0;
        if (shouldSetData) {
            setScrollData(0);
        }
    }




    /**
     * The parameter hides the index field. Callers pass the field's value or 0.
     */
    private void setScrollData(final int index) {
        Flash flash = flashItems.get(index);
        String flashText = flash.getTitle();
        // Publish dates are expected in year/month/day hour:minute form and are shown as the hour
        // without a leading zero, for example 09:05 becomes "9:05".
        SimpleDateFormat javaIszFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm",Locale.ENGLISH);
        SimpleDateFormat tickerTimeFmt = new SimpleDateFormat("H:mm",Locale.ENGLISH);
        try {
            Date publishDate = javaIszFormat.parse(flash.getPublishDate());
            String publishTime = tickerTimeFmt.format(publishDate);
            tickerTime.setText(publishTime);
        }
        catch (ParseException ex) {}
        // The text is set only while the fragment is attached, but the scroll starts either way.
        if (isAdded()) {
            tickerText.setText(flashText);
        }
        tickerText.startScroll();

    }

    @Override
    public void onSrcollFinished() {
        // With no view the fragment is being torn down, so no new cycle is scheduled.
        if (getView() == null)
            return;
        index++;
        int size = flashItems.size();
        if (index >= size)
            index = 0;
        if (this.timer == null)
            this.timer = new Timer();
        // Captured so later steps can tell whether this timer was replaced or cleared after they
        // were scheduled.
        final Timer timer = this.timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread. It pauses the scroll and fades out both the text
                        // and the time before the swap.
                        if (getActivity() != null && timer == TickerFragment.this.timer) {
                            tickerText.setPaused(true);
                            Animation textFadeOut = AnimationUtils
                                    .loadAnimation(getActivity(),
                                            R.anim.abc_fade_out);
                            tickerText.startAnimation(textFadeOut);
                            Animation timeFadeOut = AnimationUtils
                                    .loadAnimation(getActivity(),
                                            R.anim.abc_fade_out);
                            tickerTime.startAnimation(timeFadeOut);
                            // The next item appears 400 ms after the fade starts, on the same
                            // timer, so onDestroyView cancelling it stops this step too.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Reads the index field at run time, not a copy
                                                // taken when the task was scheduled.
                                                if (timer == TickerFragment.this.timer)
                                                    setScrollData(index);
                                            }
                                        });
                                    }
                                }
                            }, 400);
                        }
                    }
                });
            }
        }, 2000);


    }
}
