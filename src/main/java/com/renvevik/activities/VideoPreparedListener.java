/*
 * Prepared listener that dismisses the VideoViewActivity's progress dialog once the media player
 * has finished preparing.
 */
package com.renvevik.activities;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final VideoViewActivity activity;

    public VideoPreparedListener(VideoViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player)
    {
        activity.progressDialog.dismiss();
    }
}
