// Stand-in for the Facebook SDK's GraphResponse: the answer of a Graph request (null object when it failed).
package com.facebook;

import org.json.JSONObject;

/**
 * Has no getError(), unlike the SDK, so a failure shows only as a null object.
 */
public class GraphResponse {

    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
