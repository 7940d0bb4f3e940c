package api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A call of the push service's JSON API: the method name and the request parameters. Every request
 * carries the API version it was built for.
 */
public abstract class ApiRequest {
    public final int version;

    public ApiRequest(int version) {
        this.version = version;
    }

    public abstract String getMethodName();

    /** Adds the parameters every request carries; subclasses add their own after calling this. */
    public void buildParams(JSONObject params) throws JSONException {
        params.put("v", version);
    }
}
