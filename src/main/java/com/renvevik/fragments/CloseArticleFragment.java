/*
 * Displays the activity_close_article layout as the fragment's view and nothing more. The
 * three-argument constructor ignores its arguments.
 */
package com.renvevik.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvevik.objects.Article;
import com.jalrevel.obradex.R;

public class CloseArticleFragment extends Fragment {
    ViewGroup rootView;

    public CloseArticleFragment(){
        // A retained instance keeps this fragment object across configuration changes such as
        // rotation instead of recreating it.
        setRetainInstance(true);
    }

    public CloseArticleFragment(Context context, Article article, String sourceName){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.activity_close_article, container, false);

        return rootView;
    }

}
