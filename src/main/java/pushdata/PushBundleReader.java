package pushdata;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Reads the fields of a received push. */
public final class PushBundleReader {
    private PushBundleReader() {
    }

    /** The text of the push. */
    public static String readMessage(Bundle push) {
        return push.getString("message");
    }

    /** The progress points of a live update: the "points" JSON array, empty when absent or bad. */
    public static List readPoints(Bundle push) {
        ArrayList points = new ArrayList();
        String json = push.getString("points");
        if (json == null) {
            return points;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                points.add(array.get(i));
            }
        } catch (JSONException e) {
            points.clear();
        }
        return points;
    }
}
