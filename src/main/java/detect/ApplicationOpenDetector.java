package detect;

import android.content.Context;

import java.util.Date;

/** Remembers when the app was last opened; application is the Application it watches. */
public final class ApplicationOpenDetector {
    public final Object application;
    public final int kind;
    public Date lastOpenDate;

    public ApplicationOpenDetector(Context context, int kind) {
        this.application = context.getApplicationContext();
        this.kind = kind;
    }
}
