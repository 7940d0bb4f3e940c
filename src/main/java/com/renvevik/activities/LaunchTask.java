/*
 * Runnable that holds a LaunchActivity and an action code, and runs one of two launch steps.
 * Action 0 starts BreakingNewsService when the stored "breakingNewsActive" string is "true". Any
 * other action moves to the main screen at most once, guarded by the activity's splashLoaded flag.
 */
package com.renvevik.activities;

import android.content.Intent;

import com.renvevik.controller.UserPreferences;
import com.renvevik.services.BreakingNewsService;

public final class LaunchTask implements Runnable
{
    public final int action;
    public final LaunchActivity activity;

    public LaunchTask(LaunchActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        LaunchActivity launchActivity = this.activity;
        switch (this.action)
        {
            case 0:
            {
                boolean isAppAlreadyRunning = LaunchActivity.isAppAlreadyRunning;
                try
                {
                    // The default "true" means a missing value still starts the service; only a
                    // stored value other than "true" turns it off.
                    if (UserPreferences.getInstance().preferences.getString("breakingNewsActive", "true").equals("true"))
                    {
                        launchActivity.startService(new Intent(launchActivity, BreakingNewsService.class));
                    }
                }
                catch (Exception ignored) {}
                // Any exception here is caught and dropped, so the Runnable never throws to its
                // caller.
                return;
            }
            default:
            {
                boolean isAppAlreadyRunning = LaunchActivity.isAppAlreadyRunning;
                try
                {
                    // The flag is set before navigating, so a second non-zero task on the same
                    // activity finds it true and does nothing.
                    if (!launchActivity.splashLoaded)
                    {
                        launchActivity.splashLoaded = true;
                        launchActivity.goToMainScreen(4);
                    }
                }
                catch (Exception ignored) {}
            }
        }
    }
}
