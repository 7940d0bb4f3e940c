/*
 * Builds the alerts settings screen: a master switch bound to the "pushAlerts" preference, one
 * generated switch row per entry of MainController's pushTagsList, and one per saved "pushAuthors"
 * entry. Tag switches write their enable flag into the "pushTags" set kept in Preferences, while
 * toggling an author switch in either direction removes that author from "pushAuthors" and hides
 * its row. Turning the master switch off unregisters through Utils and greys out every generated
 * row; turning it on re-enables them. onCreateView builds the rows before attaching the master
 * listener, because turnAllSwitches finds rows by id and view tag, and onPause re-registers with
 * the stored tags and authors while alerts are on.
 */
package com.renvevik.fragments.settings;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.objects.PushTag;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationSettings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AlertsFragment extends BaseSettingsFragment {


    /**
     * Tags shown as generated switches; the switch for index i gets id CUSTOM_SWITCHES_ID_BASE + i
     * + 1, so with base 10000 the first tag's switch is 10001, and listeners reverse that formula
     * to find their tag.
     */
    private ArrayList<PushTag> customAlertsTags;
    private static int CUSTOM_SWITCHES_ID_BASE = 10000;
    /**
     * Author switches take ids 20001 upward in order of successful creation, but they are looked
     * up by their view tag, not by these ids.
     */
    private static int AUTHOR_SWITCHES_ID_BASE = 20000;
    /**
     * Stored tag maps, matched by their "tag" key and carrying an "enable" string; the whole set
     * is written back to Preferences whenever a tag switch changes.
     */
    private Set<Map<String,String>> pushTags;
    private Switch alertsSwitch;
    /**
     * Gson type for HashSet<Map<String,String>>, assigned in onCreateView and reused for every
     * read and write of "pushTags", including the read in onPause.
     */
    private Type type;

    /**
     * On: stores true in "pushAlerts" and re-enables the rows. Off: stores false, unregisters the
     * Pushwoosh instance through Utils, then disables the rows. An exception at any step ends the
     * handler silently, so the steps after it do not run.
     */
    private void setSwitchListener() {

        alertsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                final Pushwoosh instance = Pushwoosh.getInstance();

                // Set on every toggle, before either branch runs.
                PushwooshNotificationSettings.setMultiNotificationMode(true);
                try {
                    if (isChecked){
                        Preferences.getInstance().setBooleanPreference("pushAlerts", true);
                        turnAllSwitches(true);
                    } else{
                        Preferences.getInstance().setBooleanPreference("pushAlerts", false);
                        Utils.pushwooshUnRegister(instance);
                        turnAllSwitches(false);
                    }
                } catch (Exception ex){

                }


            }
        });

    }

    /**
     * Must run before the rows are built, since each row reads alertsSwitch.isChecked(); the
     * default true means alerts count as on when the preference has never been written.
     */
    private void setSwitchValue() {
        alertsSwitch = (Switch) convertView.findViewById(R.id.alert_section_switch);
        alertsSwitch.setChecked(Preferences.getInstance().getBooleanPreference("pushAlerts", true));

    }


    /**
     * Runs two passes, tag switches found by recomputed id and author switches by their view tag.
     * Enabling gives checked switches the temp drawables and unchecked ones the plain drawables;
     * disabling always applies the disable drawables. Each pass has its own try, so a missing view
     * ends only that pass.
     */
    private void turnAllSwitches(boolean on){

        try {
            if (customAlertsTags!=null && customAlertsTags.size()>0) {
                for (int i = 0; i < customAlertsTags.size(); i++) {
                    // Must match the id formula in onCreateView: index 0 resolves to 10001, index
                    // 2 to 10003.
                    SwitchCompat newSwitch = ((SwitchCompat) convertView.findViewById(CUSTOM_SWITCHES_ID_BASE + i + 1));

                    if (on) {
                        newSwitch.setEnabled(true);
                        if (newSwitch.isChecked()){
                            newSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track_temp));
                            newSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb_temp));
                        } else{
                            newSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track));
                            newSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb));
                        }
                    } else {
                        newSwitch.setEnabled(false);
                        newSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb_disable));
                        newSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track_disable));
                    }

                }
            }
        } catch(Exception ex){

        }
        try{
            // Re-reads the stored set on each call instead of keeping a field, so it follows
            // whatever onCreateView or an author listener last saved.
            Set<String> authorsAlerts = Preferences.getInstance().getStringSetPreference("pushAuthors");
            if (authorsAlerts!=null && authorsAlerts.size()>0){

                for (String pushAuthorsAlert : authorsAlerts){
                    // The raw preference string is the view tag set when the row was built.
                    SwitchCompat currentAuthorSwitch = (SwitchCompat) convertView.findViewWithTag(pushAuthorsAlert);
                    if (on) {
                        currentAuthorSwitch.setEnabled(true);
                        if (currentAuthorSwitch.isChecked()){
                            currentAuthorSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track_temp));
                            currentAuthorSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb_temp));
                        } else{
                            currentAuthorSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track));
                            currentAuthorSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb));
                        }


                    } else {
                        currentAuthorSwitch.setEnabled(false);
                        currentAuthorSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb_disable));
                        currentAuthorSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track_disable));
                    }
                }

            }
        } catch (Exception ex){

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The base call locates the header title view; its return value is discarded in favour of
        // the inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        headerTitle=getResources().getString(R.string.alerts_header);

        convertView = inflater.inflate(R.layout.fragment_alerts, container, false);

        // The empty set remains only if loading throws; a null result leaves pushTags null, and
        // the tag listeners then skip saving.
        pushTags = new HashSet<>();
        try {
            type = new TypeToken<HashSet<Map<String, String>>>() {
            }.getType();


            pushTags = (HashSet<Map<String, String>>) Preferences.getInstance().getObjectPreference("pushTags", type);
        } catch(Exception ex){

        }

        // Must run before the rows are built, because each row's initial enabled state copies the
        // master switch.
        setSwitchValue();


        try {
            customAlertsTags = MainController.getInstance().pushTagsList;

            if (customAlertsTags!=null && customAlertsTags.size()>0) {
                RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.alert_section_layout);
                // Holds the id of the view the next row goes below; it starts at the section
                // divider and advances to each new switch, so rows stack downward in list order.
                int lastElement = convertView.findViewById(R.id.alert_section_switch_line).getId();

                for (int i = 0; i < customAlertsTags.size(); i++) {
                    final PushTag currentTag = customAlertsTags.get(i);
                    final SwitchCompat newSwitch = new SwitchCompat(getActivity());
                    final TextView tagNameView = new TextView(getActivity());

                    newSwitch.setClickable(true);

                    newSwitch.setId(CUSTOM_SWITCHES_ID_BASE + i + 1);

                    newSwitch.setSwitchMinWidth(Math.round(Utils.convertDpToPixel(56, getActivity())));

                    // With alerts on, the row is enabled with plain drawables; with alerts off, it
                    // keeps its checked state but is disabled and greyed.
                    if (alertsSwitch.isChecked()) {

                        newSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb));
                        newSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track));
                        // The checked state is set before the listener is attached below, so
                        // building the row does not trigger a save.
                        newSwitch.setChecked(currentTag.isEnable());
                    } else{
                        newSwitch.setChecked(currentTag.isEnable());
                        newSwitch.setEnabled(false);
                        newSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb_disable));
                        newSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track_disable));
                    }


                    // Empty on and off texts keep the switch to the track and thumb only.
                    newSwitch.setTextOn("");
                    newSwitch.setTextOff("");

                    newSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            try {
                                final int switchId = buttonView.getId();
                                // Any change resets to the plain drawables, replacing the temp
                                // look turnAllSwitches may have given a checked switch.
                                newSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb));
                                newSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track));
                                // the switch id encodes the index of its tag in customAlertsTags
                                PushTag currentTag = customAlertsTags.get(switchId - CUSTOM_SWITCHES_ID_BASE - 1);

                                // Example: id 10003 gives index 10003 - 10000 - 1 = 2, the third
                                // tag in the list.
                                currentTag.setEnable(isChecked);
                                // Saves only when the stored set is non-empty. The first map whose
                                // "tag" equals the tag name ignoring case gets "enable" as the
                                // string "true" or "false", and the search stops; the set is
                                // written back even when nothing matched.
                                if (pushTags != null && pushTags.size() > 0) {
                                    for (Map<String, String> pushTag : pushTags) {
                                        if ((pushTag != null) && (pushTag.get("tag") != null)) {
                                            if ((currentTag != null) && (currentTag.getTag() != null)) {

                                                if (pushTag.get("tag").equalsIgnoreCase(currentTag.getTag())) {
                                                    if (isChecked) {
                                                        pushTag.put("enable", "true");
                                                    } else {
                                                        pushTag.put("enable", "false");
                                                    }

                                                    break;
                                                }
                                            }
                                        }
                                    }


                                    // The key is cleared before the new set is written.
                                    Preferences.getInstance().removeVal("pushTags");
                                    Preferences.getInstance().setObjectPreference("pushTags", pushTags, type);
                                }
                            } catch (Exception ex ){

                            }


                        }
                    });

                    // The switch sits below the previous row with a 20dp top margin; the label
                    // below is right-aligned under the same element with a 30dp margin, so both
                    // share one row.
                    final RelativeLayout.LayoutParams elParams =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    elParams.addRule(RelativeLayout.BELOW, lastElement);
                    elParams.setMargins(0, Math.round(Utils.convertDpToPixel(20, getContext())), 0, 0);

                    layout.addView(newSwitch, elParams);


                    tagNameView.setText(currentTag.getName());
                    tagNameView.setTextColor(getResources().getColor(R.color.black));
                    tagNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                    final RelativeLayout.LayoutParams tagsParams =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    tagsParams.addRule(RelativeLayout.BELOW, lastElement);
                    tagsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    tagsParams.setMargins(0, Math.round(Utils.convertDpToPixel(30, getContext())), 0, 0);
                    layout.addView(tagNameView, tagsParams);


                    // The next row anchors below this switch.
                    lastElement = newSwitch.getId();
                }
            }

        }catch (Exception ex){
        }


        try{


            // Final because the author listeners remove entries from this same set before writing
            // it back.
            final Set<String> authorsAlerts = Preferences.getInstance().getStringSetPreference("pushAuthors");
            int authorCounter = 0;
            if (authorsAlerts!=null && authorsAlerts.size()>0){
                RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.authors_alert_section_layout);
                int lastElement = convertView.findViewById(R.id.authors_alert_section_switch_line).getId();


                for (String pushAuthorsAlert : authorsAlerts){
                    try{
                        // Each entry is read as "<id>##<name>" and the part after the first "##"
                        // is shown; an entry with no "##" throws here, and the inner catch skips
                        // it without advancing authorCounter.
                        final String authorName = pushAuthorsAlert.split("##")[1];
                        final SwitchCompat authorSwitch = new SwitchCompat(getActivity());
                        final TextView tagNameView = new TextView(getActivity());

                        authorSwitch.setClickable(true);

                        // The counter advances only after a row is fully added, so skipped entries
                        // leave no gaps: the first built row gets 20001.
                        authorSwitch.setId(AUTHOR_SWITCHES_ID_BASE +(authorCounter+1));
                        authorSwitch.setTag(pushAuthorsAlert);
                        authorSwitch.setSwitchMinWidth(Math.round(Utils.convertDpToPixel(56, getActivity())));

                        // Each stored author starts checked; the listener is attached afterwards,
                        // so this does not fire it.
                        authorSwitch.setChecked(true);


                        if (alertsSwitch.isChecked()){
                            authorSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb));
                            authorSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track));
                        }else{
                            authorSwitch.setEnabled(false);
                            authorSwitch.setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thumb_disable));
                            authorSwitch.setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.track_disable));

                        }

                        authorSwitch.setTextOn("");
                        authorSwitch.setTextOff("");

                        // Toggling either way unsubscribes the author: the switch and label are
                        // hidden, the full tagged string is removed from the set, and the
                        // preference is rewritten.
                        authorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                try {
                                    final String currentAuthorId = (String) buttonView.getTag();
                                    authorSwitch.setVisibility(View.GONE);
                                    tagNameView.setVisibility(View.GONE);
                                    authorsAlerts.remove(currentAuthorId);
                                    Preferences.getInstance().removeVal("pushAuthors");
                                    Preferences.getInstance().setStringSetPreference("pushAuthors", authorsAlerts);
                                }
                                catch (Exception ex){

                                }
                            }
                        });

                        final RelativeLayout.LayoutParams elParams =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        elParams.addRule(RelativeLayout.BELOW, lastElement);
                        elParams.setMargins(0, Math.round(Utils.convertDpToPixel(20, getContext())), 0, 0);

                        layout.addView(authorSwitch, elParams);


                        tagNameView.setText(authorName);
                        tagNameView.setTextColor(getResources().getColor(R.color.black));
                        // Label failures are caught here, which also skips advancing lastElement
                        // and the counter for this row.
                        try {
                            tagNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                            final RelativeLayout.LayoutParams tagsParams =
                                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            tagsParams.addRule(RelativeLayout.BELOW, lastElement);
                            tagsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            tagsParams.setMargins(0, Math.round(Utils.convertDpToPixel(30, getContext())), 0, 0);
                            layout.addView(tagNameView, tagsParams);

                            lastElement = authorSwitch.getId();
                            authorCounter++;

                        } catch(Exception ex){
                        }
                    } catch(Exception ex){
                    }
                }



            }
        }catch (Exception ex){

        }

        // Attached last, after the initial setChecked, so loading the value does not register or
        // unregister, and all rows exist for turnAllSwitches.
        setSwitchListener();

        return convertView;

    }

    /**
     * While alerts are on, registers again with the tag set and author set read fresh from
     * Preferences, so changes made on this screen reach Pushwoosh when it is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (Preferences.getInstance().getBooleanPreference("pushAlerts", true)) {
                Pushwoosh instance = Pushwoosh.getInstance();
                PushwooshNotificationSettings.setMultiNotificationMode(true);


                // This local shadows the field and uses the stored copy, read with the type set in
                // onCreateView.
                Set<Map<String, String>> pushTags =
                        (Set<Map<String, String>>) Preferences.getInstance().getObjectPreference("pushTags", type);


                Set<String> authorsAlerts = Preferences.getInstance().getStringSetPreference("pushAuthors");
                Utils.pushwooshRegister(instance, getActivity().getApplicationContext(), pushTags, authorsAlerts);

            }
        }catch (Exception ex){

        }


    }

}
