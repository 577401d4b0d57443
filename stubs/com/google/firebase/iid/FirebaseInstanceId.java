// Stand-in for firebase-iid's FirebaseInstanceId: an instance id and push token made once and kept in the app's SharedPreferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final Context application;
    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        application = context;
        preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
        }
        if (application == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        // one instance per application (a new application process starts with a new one)
        if (instance == null || instance.application != application) instance = new FirebaseInstanceId(application);
        return instance;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        String id = preferences.getString("id", null);
        String token = preferences.getString("token", null);
        // The id and token are random local text with no server registration, unlike firebase-iid,
        // which gets the token from the FCM backend.
        if (id == null || token == null) {
            id = random(16);
            token = id + ":APA91b" + random(105);
            preferences.edit().putString("id", id).putString("token", token).apply();
        }
        final String finalId = id, finalToken = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return finalId;
            }

            @Override
            public String getToken() {
                return finalToken;
            }
        });
    }

    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        new SecureRandom().nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
