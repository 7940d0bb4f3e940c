/*
 * Static pass-throughs to framework calls that exist only on newer Android releases: edge-effect
 * render nodes, custom font fallback chains, audio capture policy, the force-dark opt-out,
 * styleable attribute inspection data, a typed foreground service start, and binding a service
 * with an executor. Each method forwards its arguments and fills in fixed constants where the
 * framework call needs them. init and release have empty bodies.
 */
package podcast.playback;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renvevik.services.PodcastMediaService;

import java.util.concurrent.ExecutorService;

public abstract class CompatApi {

    public static void init() {
    }

    public static void release() {
    }

    public static RenderNode createEdgeEffectNode() {
        // The string only labels the node for debugging.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // Bounds always start at the top-left corner, so a width of 200 and a height of 40 give a
        // node spanning (0,0) to (200,40).
        renderNode.setPosition(0, 0, width, height);
    }

    /**
     * The family passed here heads the chain; addFallbackFamily appends more in call order, and
     * setSystemFallbackName names the system font tried last.
     */
    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void addFallbackFamily(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void setSystemFallbackName(Typeface.CustomFallbackBuilder customFallbackBuilder, String fallbackName) {
        customFallbackBuilder.setSystemFallback(fallbackName);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder) {
        // Policy 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL, which lets other apps capture this
        // audio.
        builder.setAllowedCapturePolicy(1);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void saveStyleableData(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Records which attribute values came from the given AttributeSet and TypedArray so layout
        // inspectors can show their source; the trailing 0 means no default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 2130968989, 0);
    }

    public static void startForegroundNotification(PodcastMediaService service, Notification notification) {
        // Every call uses notification id 777, so a later call replaces the shown notification;
        // type 2 is FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK.
        service.startForeground(777, notification, 2);
    }

    public static boolean bindPlaybackService(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        // Flag 1 is BIND_AUTO_CREATE; connection callbacks run on the given executor, and false
        // comes back when the bind cannot be made.
        return context.bindService(intent, 1, executorService, serviceConnection);
    }
}
