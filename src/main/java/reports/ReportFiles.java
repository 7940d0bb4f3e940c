/*
 * Reads a named JSON report from the reports folder of the app's files directory, returning null
 * rather than throwing on any read or parse problem.
 */
package reports;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkContext;

/** The saved diagnostics reports. */
public final class ReportFiles {
    private ReportFiles() {
    }

    /** The saved report of that name (under files/reports), or null when missing or unreadable. */
    public static JSONObject readFile(String fileName) {
        Context context = SdkContext.applicationContext();
        // Without a context from SdkContext there is no files directory to look in.
        if (context == null) {
            return null;
        }
        File file = new File(new File(context.getFilesDir(), "reports"), fileName);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length, and the loop keeps reading because a
            // single read may return fewer bytes.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decodes only the bytes actually read, so a file that shrank still parses what was
            // there.
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
