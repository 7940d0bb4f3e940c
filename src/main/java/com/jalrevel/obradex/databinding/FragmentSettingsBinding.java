/*
 * Binds the views of the fragment_settings layout to typed public fields, so callers can reach
 * each row and label without their own findViewById calls. Either inflate overload creates the
 * view tree and hands it to bind. bind looks up every required child by ID in a fixed order. It
 * then either builds the instance through the private constructor or throws, naming the first ID
 * it could not find. The resulting object only holds view references; it keeps no other state and
 * does not change the views.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
     * ScrollView, so a tree whose root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialTextView account;

    @NonNull
    public final RelativeLayout alerts;

    @NonNull
    public final TextView appAndroididTxt;

    @NonNull
    public final RelativeLayout appVersion;

    @NonNull
    public final TextView appVersionTitle;

    @NonNull
    public final TextView appVersionTxt;

    @NonNull
    public final RelativeLayout customerservice;

    @NonNull
    public final RelativeLayout fontsize;

    @NonNull
    public final MaterialTextView help;

    @NonNull
    public final RelativeLayout login;

    @NonNull
    public final RelativeLayout logout;

    @NonNull
    public final MaterialTextView management;

    @NonNull
    public final MaterialTextView offerLogin;

    @NonNull
    public final RelativeLayout playSubscription;

    @NonNull
    public final RelativeLayout register;

    @NonNull
    public final RelativeLayout sendtofriend;

    /**
     * Same object as rootView. bind assigns it by casting the root rather than searching the
     * children, so it exposes the root under a second field name.
     */
    @NonNull
    public final ScrollView settingsFragment;

    @NonNull
    public final RelativeLayout subscribe;

    @NonNull
    public final RelativeLayout terms;

    @NonNull
    public final RelativeLayout userDetails;

    @NonNull
    public final RelativeLayout userDetailsAndLogin;

    @NonNull
    public final MaterialTextView userEmail;

    @NonNull
    public final MaterialTextView userState;

    @NonNull
    public final MaterialTextView userState1;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     * The parameters follow the same order as the fields, and bind must pass its arguments in that
     * order.
     */
    private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView account,
                                    @NonNull RelativeLayout alerts, @NonNull TextView appAndroididTxt,
                                    @NonNull RelativeLayout appVersion, @NonNull TextView appVersionTitle,
                                    @NonNull TextView appVersionTxt, @NonNull RelativeLayout customerservice,
                                    @NonNull RelativeLayout fontsize, @NonNull MaterialTextView help,
                                    @NonNull RelativeLayout login, @NonNull RelativeLayout logout,
                                    @NonNull MaterialTextView management, @NonNull MaterialTextView offerLogin,
                                    @NonNull RelativeLayout playSubscription, @NonNull RelativeLayout register,
                                    @NonNull RelativeLayout sendtofriend, @NonNull ScrollView settingsFragment,
                                    @NonNull RelativeLayout subscribe, @NonNull RelativeLayout terms,
                                    @NonNull RelativeLayout userDetails,
                                    @NonNull RelativeLayout userDetailsAndLogin,
                                    @NonNull MaterialTextView userEmail, @NonNull MaterialTextView userState,
                                    @NonNull MaterialTextView userState1) {
        // Stores each argument as given, with no further checks; the null checks have already
        // happened in bind.
        this.rootView = rootView;
        this.account = account;
        this.alerts = alerts;
        this.appAndroididTxt = appAndroididTxt;
        this.appVersion = appVersion;
        this.appVersionTitle = appVersionTitle;
        this.appVersionTxt = appVersionTxt;
        this.customerservice = customerservice;
        this.fontsize = fontsize;
        this.help = help;
        this.login = login;
        this.logout = logout;
        this.management = management;
        this.offerLogin = offerLogin;
        this.playSubscription = playSubscription;
        this.register = register;
        this.sendtofriend = sendtofriend;
        this.settingsFragment = settingsFragment;
        this.subscribe = subscribe;
        this.terms = terms;
        this.userDetails = userDetails;
        this.userDetailsAndLogin = userDetailsAndLogin;
        this.userEmail = userEmail;
        this.userState = userState;
        this.userState1 = userState1;
    }

    /**
     * Returns the ScrollView root, so callers can attach or hand back the whole tree through the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Form for a detached tree: it passes a null parent and false. The inflated root therefore
     * gets no layout parameters from a parent and is not added to any view.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_settings with the parent used only for layout parameters, since
     * attachToRoot is always false here. When attachToParent is true, this method adds the root to
     * the parent itself before binding, so parent must be non-null in that case.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if it throws, the root has already been added
        // to the parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by ID and returns a binding only when all of them
     * are present. It works on any view tree that carries the same IDs, not just one produced by
     * inflate here.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step. When a lookup fails, control leaves the block
        // with id still set to that ID, so the error names the first missing view.
        int id;
        // Labeled block used as a single exit for every failure. Each break skips the constructor
        // call and falls through to the exception below, while success returns from inside the
        // block.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. For example, if account
            // is found but alerts is not, id is R.id.alerts and no later IDs are checked.
            id = R.id.account;
            MaterialTextView account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }

            id = R.id.alerts;
            RelativeLayout alerts = ViewBindings.findChildViewById(rootView, id);
            if (alerts == null) {
                break missingId;
            }

            id = R.id.app_androidid_txt;
            TextView appAndroididTxt = ViewBindings.findChildViewById(rootView, id);
            if (appAndroididTxt == null) {
                break missingId;
            }

            id = R.id.app_version;
            RelativeLayout appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.app_version_title;
            TextView appVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (appVersionTitle == null) {
                break missingId;
            }

            id = R.id.app_version_txt;
            TextView appVersionTxt = ViewBindings.findChildViewById(rootView, id);
            if (appVersionTxt == null) {
                break missingId;
            }

            id = R.id.customerservice;
            RelativeLayout customerservice = ViewBindings.findChildViewById(rootView, id);
            if (customerservice == null) {
                break missingId;
            }

            id = R.id.fontsize;
            RelativeLayout fontsize = ViewBindings.findChildViewById(rootView, id);
            if (fontsize == null) {
                break missingId;
            }

            id = R.id.help;
            MaterialTextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.login;
            RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.logout;
            RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.management;
            MaterialTextView management = ViewBindings.findChildViewById(rootView, id);
            if (management == null) {
                break missingId;
            }

            id = R.id.offer_login;
            MaterialTextView offerLogin = ViewBindings.findChildViewById(rootView, id);
            if (offerLogin == null) {
                break missingId;
            }

            id = R.id.play_subscription;
            RelativeLayout playSubscription = ViewBindings.findChildViewById(rootView, id);
            if (playSubscription == null) {
                break missingId;
            }

            id = R.id.register;
            RelativeLayout register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.sendtofriend;
            RelativeLayout sendtofriend = ViewBindings.findChildViewById(rootView, id);
            if (sendtofriend == null) {
                break missingId;
            }

            // Taken from the root itself by a cast rather than searched for among the children. It
            // therefore needs no null check and cannot trigger the missing-ID path.
            ScrollView settingsFragment = (ScrollView) rootView;

            id = R.id.subscribe;
            RelativeLayout subscribe = ViewBindings.findChildViewById(rootView, id);
            if (subscribe == null) {
                break missingId;
            }

            id = R.id.terms;
            RelativeLayout terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.user_details;
            RelativeLayout userDetails = ViewBindings.findChildViewById(rootView, id);
            if (userDetails == null) {
                break missingId;
            }

            id = R.id.user_details_and_login;
            RelativeLayout userDetailsAndLogin = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsAndLogin == null) {
                break missingId;
            }

            id = R.id.user_email;
            MaterialTextView userEmail = ViewBindings.findChildViewById(rootView, id);
            if (userEmail == null) {
                break missingId;
            }

            id = R.id.user_state;
            MaterialTextView userState = ViewBindings.findChildViewById(rootView, id);
            if (userState == null) {
                break missingId;
            }

            id = R.id.user_state1;
            MaterialTextView userState1 = ViewBindings.findChildViewById(rootView, id);
            if (userState1 == null) {
                break missingId;
            }

            // Reached only after all 23 child lookups returned non-null. The root is passed twice,
            // once as rootView and once as settingsFragment.
            return new FragmentSettingsBinding((ScrollView) rootView, account, alerts, appAndroididTxt,
                    appVersion, appVersionTitle, appVersionTxt, customerservice, fontsize, help, login,
                    logout, management, offerLogin, playSubscription, register, sendtofriend,
                    settingsFragment, subscribe, terms, userDetails, userDetailsAndLogin, userEmail,
                    userState, userState1);
        }
        // Converts the failing numeric ID into its full package:type/entry resource name, so the
        // message is readable. getResourceName throws Resources.NotFoundException if the ID has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so no caller is forced to catch it; the
        // message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
