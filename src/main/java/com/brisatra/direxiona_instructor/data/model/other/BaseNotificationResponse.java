/*
 * Holds a push notification payload: text, image, message, sender id and name, type and type id.
 */
package com.brisatra.direxiona_instructor.data.model.other;

public class BaseNotificationResponse {
    private String text;
    private String image;
    private String message;
    private int sender_id;
    private int type_id;
    private int type;
    private String sender_name;

    /**
     * Returns sender_id under a client-id name.
     */
    public int getClientID() {
        return sender_id;
    }

    /**
     * Returns type_id as a request id whatever type holds, since type is not checked here.
     */
    public int getRequestID() {
        return type_id;
    }

    public String getSenderName() {
        return sender_name;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }
}
