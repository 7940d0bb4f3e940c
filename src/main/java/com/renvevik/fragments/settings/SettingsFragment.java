/*
 * Shows the settings screen. It inflates the layout and uses the Preferences flags to pick one of
 * five account layouts. It also fills in the app version and the push library's hardware id, and
 * offers a link to the Play account page. setDisplay runs from onCreateView and again from every
 * onResume, so the visible state follows preference changes made while the screen was away. The
 * title lives in a separate HeaderFragment: onResume animates it to this screen's title, and
 * onPause cancels a delayed title post that has not run yet. The state methods write to views that
 * onCreateView looks up, so they need onCreateView to have run first.
 */
package com.renvevik.fragments.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvevik.controller.Preferences;
import com.renvevik.fragments.HeaderFragment;
import com.jalrevel.obradex.R;
import com.pushwoosh.Pushwoosh;

public class SettingsFragment extends Fragment {

    private TextView appAndroidIdView;
    private View appVersion;
    private TextView appVersionView;
    private View convertView;
    private View googleSubscribe;
    protected HeaderFragment headerFragment;
    private View managePlaySubscription;
    private View ssoLogin;
    private View ssoLogout;
    private View ssoRegister;
    private TextView titleView;
    private View userDetails;
    private View userDetailsAndLogin;
    private TextView userEmail;
    private TextView userState;
    /**
     * Created together with the fragment and bound to that thread's looper; its only job is to
     * carry the delayed animateTitle post.
     */
    private final Handler handler = new Handler();
    /**
     * Sets the header title and slides it in. onResume posts this after 300 ms when the header
     * title is empty, and onPause removes it if it has not run yet.
     */
    private Runnable animateTitle = new Runnable() {
        @Override
        public void run() {
            titleView.setText(getString(R.string.title_activity_settings));
            titleView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.text_slide_in_left));
        }
    };

    /**
     * Returns a fresh fragment with no arguments bundle, so everything it shows comes from
     * Preferences.
     */
    public static Fragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    /**
     * GONE frees the view's space in the layout, so the rows below move up; on() brings it back
     * with VISIBLE.
     */
    private void off(View view) {
        view.setVisibility(View.GONE);
    }

    private void on(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Reads versionName from the package manager and the hardware id from the push instance. If
     * any step throws, the rest of the try block is skipped, including the click listener. The
     * version and id views then keep whatever the layout gave them.
     */
    private void setAppVersionText() {
        try {
            PackageInfo info = getContext().getApplicationContext().getPackageManager().getPackageInfo(getContext().getApplicationContext().getPackageName(), 0);
            this.appVersionView.setText(info.versionName);
            Pushwoosh instance = Pushwoosh.getInstance();
            String harwareId = instance.getHwid();
            this.appAndroidIdView.setText(harwareId);
            // A tap on the version row only reveals the id view, and nothing here hides it again,
            // so it stays shown until the view is rebuilt.
            this.appVersion.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        if (SettingsFragment.this.appAndroidIdView.getVisibility() == View.GONE) {
                            SettingsFragment.this.appAndroidIdView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Not logged in and no Google subscription: shows login, register and subscribe, and hides the
     * user details and logout.
     */
    public void anonymousState() {
        off(this.userDetails);
        off(this.userDetailsAndLogin);
        on(this.ssoLogin);
        on(this.ssoRegister);
        off(this.ssoLogout);
        on(this.googleSubscribe);
    }

    /**
     * Logged in with a Google subscription but no product: shows the email with a green
     * Google-subscriber label and logout. Login, register and subscribe are hidden.
     */
    public void loggedInAndGoogleSubscriberState() {
        this.userEmail.setText(Preferences.getInstance().getEmail());
        this.userState.setText(getResources().getString(R.string.google_subscriber));
        this.userState.setTextColor(getResources().getColor(R.color.green_button));
        on(this.userDetails);
        off(this.userDetailsAndLogin);
        off(this.ssoLogin);
        off(this.ssoRegister);
        on(this.ssoLogout);
        off(this.googleSubscribe);
    }

    /**
     * Does not write userEmail or userState. Those rows sit inside userDetails, which is hidden
     * here, so old text in them does not show.
     */
    public void loggedOutAndGoogleSubscriberState() {
        off(this.userDetails);
        on(this.userDetailsAndLogin);
        off(this.ssoLogin);
        on(this.ssoRegister);
        off(this.ssoLogout);
        off(this.googleSubscribe);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findFragmentById returns null when no header fragment with this id is attached, and
        // getView is null before its view exists. Either case throws here, so the header must be
        // in place first.
        this.headerFragment = (HeaderFragment) getFragmentManager().findFragmentById(R.id.header_fragment);
        this.titleView = (TextView) this.headerFragment.getView().findViewById(R.id.title);
        // attachToRoot is false, so the container only supplies layout params; the fragment
        // framework attaches the returned view itself.
        this.convertView = inflater.inflate(R.layout.fragment_settings, container, false);
        this.userDetails = this.convertView.findViewById(R.id.user_details);
        this.userEmail = (TextView) this.convertView.findViewById(R.id.user_email);
        this.userState = (TextView) this.convertView.findViewById(R.id.user_state);
        this.ssoLogin = this.convertView.findViewById(R.id.login);
        this.ssoRegister = this.convertView.findViewById(R.id.register);
        this.ssoLogout = this.convertView.findViewById(R.id.logout);
        this.googleSubscribe = this.convertView.findViewById(R.id.subscribe);
        this.userDetailsAndLogin = this.convertView.findViewById(R.id.user_details_and_login);
        this.appVersionView = (TextView) this.convertView.findViewById(R.id.app_version_txt);
        this.appAndroidIdView = (TextView) this.convertView.findViewById(R.id.app_androidid_txt);
        this.appVersion = this.convertView.findViewById(R.id.app_version);
        this.managePlaySubscription = this.convertView.findViewById(R.id.play_subscription);
        this.managePlaySubscription.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Tries the Play Store app's market scheme first. If no activity handles it,
                    // ActivityNotFoundException sends the user to the web account page instead.
                    SettingsFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://account")));
                } catch (ActivityNotFoundException e) {
                    SettingsFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account")));
                }
            }
        });
        // Runs before the view is returned, so the first frame already shows the right account
        // state; onResume repeats this.
        setDisplay();
        setAppVersionText();
        return this.convertView;
    }

    public void onPause() {
        super.onPause();
        // Removes only a post of animateTitle that has not run yet, so the delayed title change
        // cannot fire after the screen leaves the foreground.
        this.handler.removeCallbacks(this.animateTitle);
    }

    public void onResume() {
        super.onResume();
        setDisplay();
        Animation showAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimation.setDuration(300);
        Animation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setDuration(300);
        // When the fade-out ends, the header gets this screen's title and slides it in, the same
        // steps animateTitle performs.
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                titleView.setText(getString(R.string.title_activity_settings));
                titleView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.text_slide_in_left));
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        // Example: if the header is empty, the title appears after 300 ms. If it still shows
        // another screen's title, that text fades out over 300 ms and the listener above replaces
        // it.
        if (this.titleView.getText() == null || this.titleView.getText().toString().equals("")) {
            this.handler.postDelayed(this.animateTitle, 300);
        } else {
            this.titleView.startAnimation(hideAnimation);
        }
    }

    /**
     * Logged in, no product and no Google subscription: the email with a red non-subscriber label,
     * plus logout and subscribe.
     */
    public void registeredState() {
        this.userEmail.setText(Preferences.getInstance().getEmail());
        this.userState.setText(getResources().getString(R.string.non_subscriber));
        this.userState.setTextColor(getResources().getColor(R.color.red_non_subscriber));
        on(this.userDetails);
        off(this.userDetailsAndLogin);
        off(this.ssoLogin);
        off(this.ssoRegister);
        on(this.ssoLogout);
        on(this.googleSubscribe);
    }

    /**
     * The order of checks decides which flag wins: hasProduct first, then login, then the Google
     * flag. Example: a logged-in Google subscriber who also has a product gets subscriberState. A
     * logged-out user with only the Google flag gets loggedOutAndGoogleSubscriberState. isGoogle
     * is read once, before any branching.
     */
    public void setDisplay() {
        boolean isGoogle = Preferences.getInstance().isGoogleSubscriber();
        if (Preferences.getInstance().hasProduct()) {
            subscriberState();
        } else if (Preferences.getInstance().isLoggedIn()) {
            if (isGoogle) {
                loggedInAndGoogleSubscriberState();
            } else {
                registeredState();
            }
        } else if (isGoogle) {
            loggedOutAndGoogleSubscriberState();
        } else {
            anonymousState();
        }
    }

    /**
     * Same visibility as loggedInAndGoogleSubscriberState; only the label text differs (subscriber
     * instead of google_subscriber).
     */
    public void subscriberState() {
        this.userEmail.setText(Preferences.getInstance().getEmail());
        this.userState.setText(getResources().getString(R.string.subscriber));
        this.userState.setTextColor(getResources().getColor(R.color.green_button));
        on(this.userDetails);
        off(this.userDetailsAndLogin);
        off(this.ssoLogin);
        off(this.ssoRegister);
        on(this.ssoLogout);
        off(this.googleSubscribe);
    }
}
