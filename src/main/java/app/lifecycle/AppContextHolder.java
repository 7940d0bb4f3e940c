/*
 * Process-wide singleton that holds an Android Context in a public mutable field.
 */
package app.lifecycle;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    public Context context;
}
