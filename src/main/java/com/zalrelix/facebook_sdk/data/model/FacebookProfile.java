/*
 * A mutable holder whose fields all start null and are filled one by one through setters; id,
 * name, email and imageUrl can be read back through getters.
 */
package com.zalrelix.facebook_sdk.data.model;

/**
 * Profile of the logged-in Facebook user, read from the Graph API "me" request.
 */
public class FacebookProfile {
    private String accessToken;
    private String id;
    private String name;
    private String email;
    private String imageUrl;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
