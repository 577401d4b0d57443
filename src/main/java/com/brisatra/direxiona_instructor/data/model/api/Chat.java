/*
 * One chat entry with text, date, image, an owner flag and a loader flag; showLoader is the only
 * field that can change after construction.
 */
package com.brisatra.direxiona_instructor.data.model.api;

public class Chat {
    private String text;
    private String date;
    private String image;
    private boolean owner;
    private boolean showLoader;
    /**
     * The constructor does not set this field, so it stays 0 for objects built with it.
     */
    private int client_id;

    public Chat(String text, String date, String image, boolean owner, boolean showLoader) {
        this.text = text;
        this.date = date;
        this.image = image;
        this.owner = owner;
        this.showLoader = showLoader;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isShowLoader() {
        return showLoader;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }
}
