// Stand-in for the Facebook SDK's GraphRequest: a "me" request answered from the account the run setting provides (system properties facebook.account.id / .name / .email), for the token of that account only.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    /**
     * executeAsync returns nothing here, while the SDK returns a GraphRequestAsyncTask. No network
     * call is made, and a token mismatch gives a null object with no error attached.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = new GraphResponse(me());
            if (callback != null) callback.onCompleted(response.getJSONObject(), response);
        });
    }

    private JSONObject me() {
        String id = System.getProperty("facebook.account.id");
        if (accessToken == null || id == null || !id.equals(accessToken.getUserId())) return null;
        String fields = parameters.getString("fields", "id,name");
        JSONObject object = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String value = System.getProperty("facebook.account." + field.trim());
                if (value != null) object.put(field.trim(), value);
            }
            object.put("id", id);
        } catch (JSONException e) {
            return null;
        }
        return object;
    }
}
