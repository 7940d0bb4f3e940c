/*
 * Base activity that hosts a left navigation drawer and a slide-up audio player panel, with a gray
 * overlay that locks the screen while the panel is open. Playback survives across activities
 * through the Preferences keys playerUrl, playerTitle and playerImage and the shared
 * MainController mediaPlayer. Playback starts with openPlayerLayout(url): once the slide-up
 * animation ends, playMedia prepares asynchronously. onPrepared then publishes the player, enables
 * the seek bars and starts a one-second Handler tick that refreshes progress and time labels.
 * onStart must run before onResume, because onStart finds the views and calls checkMedia, which
 * fills the player view fields through setPlayerLayout. The mini-player in NavigationFragment
 * mirrors each play or pause change.
 */
package com.renvevik.activities;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.fragments.NavigationFragment;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DrawerLayoutActivity extends GlobalActivity implements MediaPlayer.OnPreparedListener,
        SeekBar.OnSeekBarChangeListener {

    private DrawerLayout mDrawerLayout;
    /**
     * Either the player being prepared by playMedia or the shared MainController player adopted in
     * checkMedia and onPrepared.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * One-second refresh tick posted on mHandler; onDestroy and clearMediaPlayer remove it.
     */
    private Runnable mRunnable;
    private Handler mHandler;
    /**
     * Playback position in whole seconds, the unit the seek bar uses.
     */
    private int mCurrentPosition;
    private View playerLayout;
    private View playerInnerLayout;
    private View playView;
    private View pauseView;
    private View loadingView;
    private SeekBar seekBar;
    private TextView playerSecondsPassedView;
    private TextView playerSecondsLeftView;
    /**
     * Playback position in milliseconds, used to resume and for the 15-second skips; updated by
     * the tick and by pausePlayer.
     */
    private int mediaPosition;
    private AudioManager audioManager;
    private SeekBar volumeSeekBar;

    /**
     * Kept as a field so setDefaultDrawerListener can put it back after another listener has
     * replaced it.
     */
    DrawerLayout.DrawerListener defaultDrawerListener;
    NavigationFragment navigationFragment;

    /**
     * How many times a touch on the lock overlay also opens the menu as a hint, counted in the
     * playerHiddenTips preference.
     */
    private static int PLAYER_HIDDEN_TIP_NUM = 3;

    @Override
    protected void onResume() {
        super.onResume();

        // With no stored URL, the navigation player, its animations and the panel controls are
        // reset, and the panel and overlay are hidden if they were showing.
        if (Preferences.getInstance().getStringPreference("playerUrl") == null) {
            closeNavigationPlayer();
            clearPlayerAnim();
            clearLargePlayerLayout();
            if (isPlayerOn()) {
                playerLayout.setVisibility(View.GONE);
                unlockScreen();
            }
        } else {
            // Makes the panel icons and the navigation player controls match the real play state
            // of the shared player.
            if ((MainController.getInstance().mediaPlayer != null) && MainController.getInstance().mediaPlayer.isPlaying()) {
                playView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                pauseView.setVisibility(View.VISIBLE);
                playerPlayToPause();
            } else {
                playView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                pauseView.setVisibility(View.GONE);
                playerPauseToPlay();
            }

            // A drawer that is already open raises no new onDrawerOpened, so the player animation
            // is restarted here when the right drawer is open on resume.
            if (navigationFragment != null) {
                if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    navigationFragment.startPlayerAnimIfExist();
                }
            }

            // One-shot flag: the panel and overlay are shown once, then the flag is cleared so a
            // later resume does not reopen them.
            if (Preferences.getInstance().getBooleanPreference("playerNotificationClicked", false)) {
                playerLayout.setVisibility(View.VISIBLE);
                lockScreenForPlayer();
                Preferences.getInstance().setBooleanPreference("playerNotificationClicked", false);
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        LinearLayout navigationLayout = findViewById(R.id.navigation);
        navigationFragment = (NavigationFragment) this.getSupportFragmentManager().findFragmentById(R.id.navigation_fragment);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        //noinspection SuspiciousNameCombination
        int navWidth = (int) Math.round(width * 0.67);
        navigationLayout.getLayoutParams().width = navWidth;

        defaultDrawerListener = new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (navigationFragment != null) {
                    navigationFragment.startPlayerAnimIfExist();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Scrolls the navigation list to the top and closes its bottom menu, so the drawer
                // reopens in its starting state.
                scrollToTop();
                closeBottomMenuWithoutAnimation();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        };

        playerLayout = findViewById(R.id.page_player);
        playerInnerLayout = findViewById(R.id.page_inner_player);
        // Must come after playerLayout is found, because setPlayerLayout looks up the player views
        // inside it.
        checkMedia();

        mDrawerLayout.setDrawerListener(defaultDrawerListener);
    }

    /**
     * Rebuilds the panel from the stored preferences and adopts the shared player when playback
     * exists. setPlayerLayout must run first, because it assigns the views used below and creates
     * the mHandler that initializeSeekBar posts to.
     */
    private void checkMedia() {
        if (Preferences.getInstance().getStringPreference("playerUrl") != null) {
            String title = Preferences.getInstance().getStringPreference("playerTitle");
            String image = Preferences.getInstance().getStringPreference("playerImage");
            setPlayerLayout(image, title);
            mMediaPlayer = MainController.getInstance().mediaPlayer;
            loadingView.setVisibility(View.GONE);
            pauseView.setVisibility(View.VISIBLE);
            setAudioStats();
            initializeSeekBar();
            checkPlayer();
        }
    }

    /**
     * Runs on the background thread started by stopPlayer. Every 200 ms it lowers the music stream
     * by 3 and reads back the level the system actually applied, and it stops once that level is 0
     * or lower. Starting from 10, the loop sets 7, 4, 1 and then a negative value, about 0.8 s in
     * all.
     */
    private void fadeOutVolumeAndStop() {
        MediaPlayer player = mMediaPlayer;
        int onValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int volume = onValue;

        while (volume > 0) {
            try {
                // An interrupt is ignored and the fade goes on.
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }

            volume -= 3;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        player.stop();
        if (player != null) {
            player.release();
        }
        // Restores the starting volume, so stopping does not leave the system music volume muted.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, onValue, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick so it does not keep rescheduling itself after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        clearPlayerAnim();
    }

    public void playPlayer(View v) {
        if (mMediaPlayer != null) {
            // Acts only on a paused player that has moved past 1 ms. It first seeks to
            // mediaPosition, the position saved at pause or by the last tick or skip.
            if (mMediaPlayer.isPlaying() == false && mMediaPlayer.getCurrentPosition() > 1) {
                mMediaPlayer.seekTo(mediaPosition);
                mMediaPlayer.start();
                playView.setVisibility(View.GONE);
                pauseView.setVisibility(View.VISIBLE);
                playerPlayToPause();
            }
        }
    }

    public void pausePlayer(View v) {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            // Saves the position so that playPlayer resumes from this point.
            mediaPosition = mMediaPlayer.getCurrentPosition();
            playView.setVisibility(View.VISIBLE);
            pauseView.setVisibility(View.GONE);
            playerPauseToPlay();
        }
    }

    public void stopPlayer(View v) {
        if (mMediaPlayer != null) {
            // The fade sleeps for several steps, so it runs on its own thread while the UI is
            // cleared at once without waiting for it.
            Runnable r = new Runnable() {
                public void run() {
                    fadeOutVolumeAndStop();
                }
            };

            Thread mythread = new Thread(r);
            mythread.start();
            hidePlayer();
            if (playerLayout.getVisibility() == View.VISIBLE) {
                closePlayerLayout();
            }
            // Clears the preferences and the shared player reference while the fade thread keeps
            // its own reference to the player it stops.
            clearMediaPlayer();
        }
    }

    public void backwardPlayer(View v) {
        if (mMediaPlayer != null) {
            // Moves back 15000 ms from mediaPosition; for example, 40000 becomes 25000.
            mediaPosition = mediaPosition - (15 * 1000);
            mMediaPlayer.seekTo(mediaPosition);
        }
    }

    public void forwardPlayer(View v) {

        if (mMediaPlayer != null) {
            // Moves forward 15000 ms from mediaPosition; for example, 25000 becomes 40000.
            mediaPosition = mediaPosition + (15 * 1000);
            mMediaPlayer.seekTo(mediaPosition);
        }
    }

    protected void clearMediaPlayer() {

        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        clearPlayerAnim();
        clearLargePlayerLayout();

        // A null playerUrl means no playback; onResume and checkMedia test it in every activity
        // built on this class.
        Preferences.getInstance().setStringPreference("playerUrl", null);
        Preferences.getInstance().setStringPreference("playerTitle", null);
        Preferences.getInstance().setStringPreference("playerImage", null);
        MainController.getInstance().mediaPlayer = null;
    }

    private void clearLargePlayerLayout() {
        // The views are null until setPlayerLayout has run, as happens in onResume with no stored
        // URL; the resulting exception is swallowed.
        try {
            loadingView.setVisibility(View.VISIBLE);
            pauseView.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
            seekBar.setProgress(0);
            seekBar.setEnabled(false);
            volumeSeekBar.setEnabled(false);
            playerSecondsPassedView.setText("");
            playerSecondsLeftView.setText("");
        } catch (Exception e) {
        }
    }

    private void sendAnalyticsEvent(Context ctx, String label) {
        Utils.sendAnalyticsEvent(ctx, "Player", "Now Playing", label);
        Utils.sendFirebaseAnalyticsEvent(this, "player_event", "Player", "Now Playing", label);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        if (MainController.getInstance().mediaPlayer != null) {
            MainController.getInstance().mediaPlayer.release();
        }
        MainController.getInstance().mediaPlayer = player;
        checkPlayer();
        loadingView.setVisibility(View.GONE);
        pauseView.setVisibility(View.VISIBLE);
        setAudioStats();
        initializeSeekBar();
        sendAnalyticsEvent(this, Preferences.getInstance().getStringPreference("playerTitle"));
    }

    public void checkPlayer() {
        if (navigationFragment != null) {
            navigationFragment.checkPlayer();
        }
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    public void toggleDrawer() {

        if (mDrawerLayout != null) {
            // Hides the soft keyboard before toggling the left drawer.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                closeDrawer();
            } else {
                openDrawer();
            }
        }
    }


    public void hidePlayer() {
        if (navigationFragment != null) {
            navigationFragment.hidePlayer();
        }
    }

    /**
     * Click handler: the empty URL opens the panel without starting new playback.
     */
    public void openPlayerLayout(View view) {
        if (playerLayout.getVisibility() == View.GONE) {
            openPlayerLayout("");
        }
    }

    public void openPlayerLayout(String urlPath) {
        final String url = urlPath;
        // measure(0, 0) measures without limits, which yields the panel's natural height before
        // layout so the slide distance is known.
        playerInnerLayout.measure(0, 0);
        int height = playerInnerLayout.getMeasuredHeight();

        // Slides from one panel height below its place up to its place in 300 ms.
        TranslateAnimation anim = new TranslateAnimation(0, 0, (float) height, 0);
        anim.setDuration(300);
        anim.setFillAfter(true);
        lockScreenForPlayer();

        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                playerLayout.clearAnimation();
                // New playback starts only after the slide-in ends, and only for a non-empty URL.
                if (url != null && !url.equals("")) {
                    playMedia(url);
                }
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationStart(Animation arg0) {
            }
        });
        playerLayout.startAnimation(anim);
        playerLayout.setVisibility(View.VISIBLE);
    }

    public void closePlayerLayout() {
        playerInnerLayout.measure(0, 0);
        int height = playerInnerLayout.getMeasuredHeight();

        // Slides down by the panel's measured height in 500 ms.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, (float) height);
        anim.setDuration(500);
        anim.setFillAfter(true);

        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                playerLayout.clearAnimation();
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationStart(Animation arg0) {
            }
        });
        playerLayout.startAnimation(anim);
        playerLayout.setVisibility(View.GONE);
    }

    public void closeNavigationPlayer() {
        if (navigationFragment != null) {
            navigationFragment.closePlayer();
        }
    }

    public void clearPlayerAnim() {
        if (navigationFragment != null) {
            navigationFragment.clearTickersAndAnim();
        }
    }

    public void setPlayerLayout(String imgPath, String title) {
        ImageView imageView = playerLayout.findViewById(R.id.player_media_img);
        try {
            // The same default drawable is used as the placeholder, on load error and when Glide
            // throws.
            Glide.with(this).load(imgPath).placeholder(R.drawable.default_type_12).error(R.drawable.default_type_12).into(imageView);
        } catch (Exception e) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.default_type_12));
        }

        TextView titleView = playerLayout.findViewById(R.id.player_media_title);
        titleView.setText(title);
        // These lookups fill the fields that most player methods use; they stay null until this
        // method has run.
        playView = playerLayout.findViewById(R.id.player_play_icn);
        pauseView = playerLayout.findViewById(R.id.player_pause_icn);
        loadingView = playerLayout.findViewById(R.id.player_loading_icn);
        seekBar = playerLayout.findViewById(R.id.player_media_seekBar);
        volumeSeekBar = playerLayout.findViewById(R.id.player_media_volume_seekBar);
        playerSecondsPassedView = playerLayout.findViewById(R.id.player_media_passed);
        playerSecondsLeftView = playerLayout.findViewById(R.id.player_media_left);

        // Handler() binds to the looper of the calling thread, so ticks run on the thread that
        // called this method.
        mHandler = new Handler();

        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        seekBar.setOnSeekBarChangeListener(this);
        // Both bars stay disabled until initializeSeekBar enables them for a prepared player.
        seekBar.setEnabled(false);

        audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        // The volume bar spans the music stream's own range and starts at its current level.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(this);
        volumeSeekBar.setEnabled(false);
    }

    /**
     * Preparation is asynchronous and completes in onPrepared.
     */
    public void playMedia(String urlPath) {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(urlPath);
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure only the newly created player is released, never the shared one. The
            // shared player is taken back and the play icon is shown.
            if (mMediaPlayer != null && mMediaPlayer != MainController.getInstance().mediaPlayer) {
                mMediaPlayer.release();
            }
            mMediaPlayer = MainController.getInstance().mediaPlayer;
            playMediaViews();
        }
    }


    protected void initializeSeekBar() {
        try {
            // The seek bar counts seconds; a duration of 185000 ms gives a maximum of 185. If this
            // throws, for example on a null player, the bars stay disabled.
            seekBar.setMax(mMediaPlayer.getDuration() / 1000);
            seekBar.setEnabled(true);
            volumeSeekBar.setEnabled(true);
        } catch (Exception e) {
        }

        // Every second, while playing, updates the seek bar, mediaPosition and the time labels. It
        // reschedules itself even when paused so it resumes later, but an exception skips the
        // reschedule and ends the ticking.
        mRunnable = new Runnable() {
            public void run() {
                try {
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            mCurrentPosition = mMediaPlayer.getCurrentPosition() / 1000;
                            seekBar.setProgress(mCurrentPosition);
                            mediaPosition = mMediaPlayer.getCurrentPosition();
                            setAudioStats();
                        }
                    }
                    mHandler.postDelayed(mRunnable, 1000);
                } catch (Exception e) {
                }
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    protected void setAudioStats() {
        try {
            long totalDuration = mMediaPlayer.getDuration();
            long currentDuration = mMediaPlayer.getCurrentPosition();
            // Formats as minutes:seconds; 125000 ms gives 125000/60000 = 2 and (125000/1000) % 60
            // = 5, so "02:05". With a total of 185000, 60000 ms are left, giving "01:00".
            String mMillisecondsPassed = String.format("%02d:%02d", currentDuration / 60000, (currentDuration / 1000) % 60);
            long leftDuration = totalDuration - currentDuration;
            String mMillisecondsLeft = String.format("%02d:%02d", leftDuration / 60000, (leftDuration / 1000) % 60);
            playerSecondsPassedView.setText(mMillisecondsPassed);
            playerSecondsLeftView.setText(mMillisecondsLeft);
        } catch (Exception e) {
        }
    }

    public void scrollToTop() {
        if (navigationFragment != null) {
            // Moves the navigation list's selection to its first item after the header.
            navigationFragment.getNavList().setSelectionAfterHeaderView();
        }

    }

    public void playerPauseToPlay() {
        if (navigationFragment != null) {
            navigationFragment.playerPauseToPlay();
        }
    }

    public void playerPlayToPause() {
        if (navigationFragment != null) {
            navigationFragment.playerPlayToPause();
        }
    }

    public void pauseMediaViews() {
        // Shows the pause icon, which is the playing state; the try guards against views that were
        // never looked up.
        try {
            loadingView.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
            pauseView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    public void playMediaViews() {
        try {
            loadingView.setVisibility(View.GONE);
            pauseView.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // not implemented
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // not implemented
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // not implemented
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    public void showMenuWithPlayer() {
        toggleDrawer();
    }

    /**
     * Covers the screen while the player is open; a touch closes the player
     * and, a limited number of times, opens the menu as a hint.
     */
    private void lockScreenForPlayer() {
        // The listener is set again on each call and replaces the previous one.
        findViewById(R.id.lock_gray_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.lock_gray_layout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_DOWN. Returning true consumes the whole gesture, so nothing
                // under the overlay receives the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    unlockScreen();
                    closePlayerLayout();
                    // The counter runs 0, 1, 2, opening the menu each time; from 3 onward the
                    // touch only closes the panel.
                    if (Preferences.getInstance().getIntPreference("playerHiddenTips", 0) < PLAYER_HIDDEN_TIP_NUM) {
                        Preferences.getInstance().setIntPreference("playerHiddenTips", Preferences.getInstance().getIntPreference("playerHiddenTips", 0) + 1);
                        showMenuWithPlayer();
                    }
                }
                return true;
            }
        });

    }

    protected void unlockScreen() {
        // Only hides the overlay; its touch listener stays attached.
        findViewById(R.id.lock_gray_layout).setVisibility(View.GONE);
    }

    protected boolean isPlayerOn() {
        // Reports whether the panel is shown, not whether audio is playing.
        return (playerLayout != null) && (playerLayout.getVisibility() == View.VISIBLE);
    }

    public View getPlayerLayout() {
        return playerLayout;
    }

    public void setDefaultDrawerListener() {
        mDrawerLayout.setDrawerListener(defaultDrawerListener);
    }

    public void closeBottomMenuWithoutAnimation() {
        if (navigationFragment != null) {
            navigationFragment.closeBottomMenuWithoutAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the panel is visible, the volume keys move the volume bar one step so it follows
        // the key; setProgress keeps the value within 0..max. The event still goes on to super.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            if ((playerLayout != null) && (playerLayout.getVisibility() == View.VISIBLE)) {
                if (volumeSeekBar != null) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                        volumeSeekBar.setProgress(volumeSeekBar.getProgress() - 1);
                    } else {
                        volumeSeekBar.setProgress(volumeSeekBar.getProgress() + 1);
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
