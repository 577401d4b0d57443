// Stand-in for the Facebook SDK's FacebookSdk (the SDK itself is not used): holds the application id.
package com.facebook;

public final class FacebookSdk {

    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    /**
     * Gives null until set, where the SDK throws if it was not initialized.
     */
    public static String getApplicationId() {
        return applicationId;
    }
}
