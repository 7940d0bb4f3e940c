/*
 * Checks under Robolectric that ids in the app's R class resolve against the packaged resource
 * table. A string id and an anim id map back to their entry names, the anim loads as an animation,
 * and the app theme's colorAccent attribute resolves to the same colour as the colorAccent colour
 * resource.
 */
package com.jalrevel.obradex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.animation.AnimationUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The committed R.java's ids resolve in the table that aapt builds, anim and attr types swapped included. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pinnedIdsResolveToTheirNames() {
        assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
        assertEquals("abc_fade_in", context.getResources().getResourceEntryName(R.anim.abc_fade_in));
        // Loading the animation goes past the name lookup: the anim id must point at a resource
        // that parses as an animation.
        assertNotNull(AnimationUtils.loadAnimation(context, R.anim.abc_fade_in));
    }

    @Test
    public void themeAttributesResolveThroughTheAppTheme() {
        TypedValue value = new TypedValue();
        new ContextThemeWrapper(context, R.style.AppTheme).getTheme()
                .resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        assertEquals(context.getColor(R.color.colorAccent), value.data);
    }
}
