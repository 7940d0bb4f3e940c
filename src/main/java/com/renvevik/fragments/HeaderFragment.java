/*
 * Provides a header bar whose back button either hands navigation to SettingsActivity.goBack or
 * finishes the host activity with a slide animation.
 */
package com.renvevik.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.renvevik.activities.SettingsActivity;
import com.jalrevel.obradex.R;

public class HeaderFragment extends Fragment {
    private View convertView;

    /**
     * Returns the view kept from onCreateView rather than the framework's own reference, so it is
     * null until onCreateView has run.
     */
    @Override
    public View getView() {
        return convertView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_header, container, false);
        
        ImageView back = (ImageView) convertView.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) getActivity()).goBack();
                } else {
                    // overridePendingTransition is called right after finish, so the closing uses
                    // the slide animations instead of the default.
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }

            }
        });
        
        return convertView;
    }
}
