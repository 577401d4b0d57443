/*
 * An immutable holder for the fields passed on after a successful Google sign-in; image is the
 * photo URL as text and is null when the account has no photo.
 */
package com.brisatra.direxiona_instructor.utils.social.model.account;

/**
 * The signed-in Google account as the app uses it.
 */
public class GoogleAccount {
    private final String id;
    private final String name;
    private final String email;
    private final String image;

    public GoogleAccount(String id, String name, String email, String image) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }
}
