/*
 * Gives settings screens a shared header title: onCreateView finds the title TextView inside the
 * activity's HeaderFragment, and onResume animates that view to headerTitle. Subclasses must set
 * headerTitle and call super.onCreateView before onResume, and they supply their own root view in
 * convertView.
 */
package com.renvevik.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvevik.fragments.HeaderFragment;
import com.jalrevel.obradex.R;

public class BaseSettingsFragment extends Fragment {


    protected View convertView;
    private TextView titleView;
    protected String headerTitle;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Requires the activity to host a HeaderFragment at header_fragment whose view already exists;
     * it returns the plain Fragment default, which subclasses replace.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleView = (TextView) ((HeaderFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.header_fragment)).getView().findViewById(R.id.title);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * When the title already shows text, it fades out over 300ms, then the new text is set and
     * slides in; when it is empty, the text is set and slides in at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(300);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                titleView.setText(headerTitle);
                Animation fadeIn = AnimationUtils.loadAnimation(
                        titleView.getContext(), R.anim.text_slide_in_left);
                titleView.startAnimation(fadeIn);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        // Null or empty text means no earlier title, so there is nothing to fade out.
        if(titleView.getText() != null && !titleView.getText().toString().equals("")) {
            titleView.startAnimation(fadeOut);
        } else {
            titleView.setText(headerTitle);
            Animation slideIn = AnimationUtils.loadAnimation(
                    BaseSettingsFragment.this.getActivity(), R.anim.text_slide_in_left);
            titleView.startAnimation(slideIn);

        }
    }
}
