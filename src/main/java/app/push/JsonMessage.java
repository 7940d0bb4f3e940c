/*
 * Wraps a single JSONObject in a public final field for passing along.
 */
package app.push;

import org.json.JSONObject;

public final class JsonMessage {

    public final JSONObject json;

    public JsonMessage(JSONObject json) {
        this.json = json;
    }
}
