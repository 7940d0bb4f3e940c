package utils;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

import core.AppInfo;

/** Finds the notification sounds the app ships, so the push service can offer them. */
public final class SoundUtils {
    /** The file endings of sound files (eight of them). */
    public static final String[] SOUND_EXTENSIONS = {".wav", ".mp3", ".ogg", ".aac", ".m4a", ".3gp", ".flac", ".mid"};

    private SoundUtils() {
    }

    /** Adds the names of the raw resources of the app, the sounds a notification can play. */
    public static void collectRawSounds(List<String> names) {
        Context context = AppInfo.instance.contextHolder.reference.get();
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        try {
            Class<?> raw = Class.forName(packageName + ".R$raw");
            for (java.lang.reflect.Field field : raw.getFields()) {
                String name = field.getName().toLowerCase(Locale.US);
                if (resources.getIdentifier(name, "raw", packageName) != 0) {
                    names.add(name);
                }
            }
        } catch (ClassNotFoundException e) {
            // the app has no raw resources
        }
    }
}
