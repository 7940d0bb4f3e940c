/*
 * Error listener for a MediaPlayer that returns true for every error, reporting each one as
 * handled.
 */
package com.renvevik.activities;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    public VideoErrorListener() {}

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra)
    {
        return true;
    }
}
