/*
 * Plays the video whose location arrives in the url intent extra, with standard playback controls
 * and a loading dialog shown while it prepares. onCreate binds the layout, attaches the listeners
 * and the controller, sets the path and requests playback before attaching the view.
 */
package com.renvevik.activities;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import app.ui.binding.LayoutRootBinding;
import compat.VideoViewCompat;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public class VideoViewActivity extends BaseActivity {
    public LayoutRootBinding binding;
    public ProgressDialog progressDialog;

    /**
     * Finishes and then sets fade_in as the enter animation and slide_out_to_bottom as the exit
     * animation.
     */
    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_to_bottom);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewRoot = getLayoutInflater().inflate(R.layout.layout_root, null, false);
        int i = R.id.videoView;
        VideoView content = (VideoView) ViewBindings.findChildViewById(viewRoot, R.id.videoView);

        // The layout cannot be used without the videoView child, so the resource name of the
        // missing id is reported.
        if (content == null) {
            String resourceName = viewRoot.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = new LayoutRootBinding((RelativeLayout) viewRoot, content,1);

        // The dialog is indeterminate and is shown before preparation starts.
        // VideoPreparedListener receives this activity, which keeps the dialog in a field.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_video), true);

        MediaController vidControl = new MediaController(this);
        vidControl.setAnchorView((VideoView)binding.content);
        ((VideoView)binding.content).setMediaController(vidControl);

        ((VideoView)binding.content).setOnPreparedListener(new VideoPreparedListener(this));

        ((VideoView)binding.content).setOnErrorListener(new VideoErrorListener());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VideoViewCompat.applyApi26Settings((VideoView)binding.content);
        }
        ((VideoView)binding.content).setVideoPath(getIntent().getStringExtra("url"));
        ((VideoView)binding.content).start();

        // setContentView runs last. start() above only requests playback, which the VideoView
        // carries out once its source is prepared.
        setContentView((RelativeLayout) binding.root);
    }
}
