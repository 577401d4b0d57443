// Stand-in for the Facebook SDK's AccessToken: the token of the signed-in account, kept as the current one.
package com.facebook;

public final class AccessToken {

    private static volatile AccessToken currentAccessToken;
    private static volatile Object tokenApplication;
    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    /**
     * Lives only in memory, so a restarted process gets null, unlike the SDK, which restores its
     * cached token.
     */
    public static AccessToken getCurrentAccessToken() {
        // the current token belongs to the application (process) that set it
        return currentApplication() == tokenApplication ? currentAccessToken : null;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
        tokenApplication = currentApplication();
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }
}
