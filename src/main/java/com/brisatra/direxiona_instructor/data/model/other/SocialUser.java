package com.brisatra.direxiona_instructor.data.model.other;

/**
 * Profile taken from a social sign-in (type 1 Facebook, 2 Google), handed to sign-up.
 */
public class SocialUser {

    int type;

    String id;

    String name;

    String email;

    String image;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
