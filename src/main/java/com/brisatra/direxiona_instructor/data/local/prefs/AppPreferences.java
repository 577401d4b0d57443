/*
 * Keeps session data in SharedPreferences: the logged-in Instructor as one Gson JSON string, the
 * Firebase push token, whether that token was sent, and a first-launch flag. Reads go through the
 * SharedPreferences instance. Writes go partly through the injected editor and partly through a
 * new editor from sharedPreferences.edit(), and each is saved asynchronously with apply().
 */
package com.brisatra.direxiona_instructor.data.local.prefs;

import android.content.SharedPreferences;

import com.brisatra.direxiona_instructor.data.model.api.Instructor;

import com.google.gson.Gson;

public class AppPreferences {
    public static final String SHARED_PREFERENCES_FILE_NAME = "DIREXIONA_INSTRUCTOR_PREFERENCES";

    private static final String KEY_USER_DATA = "KEY_USER_DATA";
    private static final String KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN";
    private static final String KEY_FIRST_TIME = "KEY_FIRST_TIME";
    private static final String KEY_PUSH_TOKEN_IS_SENT = "KEY_PUSH_TOKEN_IS_SENT";
    private final SharedPreferences sharedPreferences;
    /**
     * Injected editor used by clearPreferences, setFirstTime and setLoggedInUser.
     */
    private SharedPreferences.Editor editor;

    public AppPreferences(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
        this.sharedPreferences = sharedPreferences;
        this.editor = editor;
    }

    public void clearPreferences() {
        editor.clear().apply();
    }

    public String getFirebaseToken() {
        return sharedPreferences.getString(KEY_FIREBASE_TOKEN, "");
    }

    public Instructor getLoggedInUser() {
        String json = sharedPreferences.getString(KEY_USER_DATA, "");
        // Parses the stored JSON again on each call, so every caller gets its own Instructor
        // object.
        return new Gson().fromJson(json, Instructor.class);
    }

    public String getToken() {
        // Prefixes the stored api_token with the Bearer scheme, and returns null whenever
        // getLoggedInUser does.
        return getLoggedInUser() != null ? "Bearer " + getLoggedInUser().getApi_token() : null;
    }

    public boolean isFirstTime() {
        // Defaults to true, so the flag reads as first time until setFirstTime(false) is saved.
        return sharedPreferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public boolean isLoggedIn() {
        // A stored user is not enough: the account must also be approved and active.
        return getLoggedInUser() != null && getLoggedInUser().is_approved()  && getLoggedInUser().is_account_active();
    }

    public boolean isTokenSentBefore() {
        return sharedPreferences.getBoolean(KEY_PUSH_TOKEN_IS_SENT, false);
    }

    public void setFirebaseToken(String token) {
        sharedPreferences.edit().putString(KEY_FIREBASE_TOKEN, token).apply();
    }

    public void setFirstTime(boolean firstTime) {
        editor.putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    public void setLoggedInUser(Instructor user) {
        String json = new Gson().toJson(user);
        editor.putString(KEY_USER_DATA, json).apply();
    }

    public void setPushTokenSent(boolean pushTokenSent) {
         sharedPreferences.edit().putBoolean(KEY_PUSH_TOKEN_IS_SENT, pushTokenSent).apply();
    }
}
