/*
 * Each static method forwards one call to a platform or java.nio API without any version check, so
 * a device that lacks that API fails only when the method actually runs.
 */
package com.renvevik.util;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.VibrationEffect;

import app.webclient.UserLoginReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * Wrappers around newer Android platform APIs.
 */
public abstract class PlatformCompat {

    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace colorSpace) {
        // Sets the color space the decoder should target; it takes effect only on a later decode
        // that uses these options.
        opts.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void clearFontVariationSettings(Paint paint) {
        // Passing null removes any font variation settings from the paint.
        paint.setFontVariationSettings(null);
    }

    public static void setFontVariationSettings(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static VibrationEffect createClickVibration() {
        // Produces a single 30 millisecond pulse at the device's default amplitude.
        return VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void setAutofillImportant(android.view.View view) {
        view.setImportantForAutofill(1); // IMPORTANT_FOR_AUTOFILL_YES
    }

    public static void registerReceiverCompat(Context ctx, UserLoginReceiver receiver, IntentFilter filter) {
        ctx.registerReceiver(receiver, filter, 2); // RECEIVER_EXPORTED
    }

    /**
     * Errors such as a link that already exists or an unsupported file system propagate to the
     * caller.
     */
    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

}
