package com.github.curioustechizen.android.apppause;

import android.app.Activity;

/**
 * Stand-in for the android-app-pause library's Activity base, which Maven Central does not serve.
 * AbstractAppPauseApplication already follows every activity of the app through the activity
 * lifecycle callbacks, so this base adds nothing to Activity.
 */
public abstract class AbstractAppPauseActivity extends Activity {
}
