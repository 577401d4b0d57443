/*
 * One contact-us message with its text, creation time and admin id; the text can be replaced after
 * construction.
 */
package com.brisatra.direxiona_instructor.data.model.api;

public class ContactUsMessage {
    private String message;
    private String created_at;
    private int admin_id;

    public ContactUsMessage(int admin_id, String message, String created_at) {
        this.admin_id = admin_id;
        this.message = message;
        this.created_at = created_at;
    }

    /**
     * Leaves admin_id at its default of 0.
     */
    public ContactUsMessage(String message, String created_at) {
        this.message = message;
        this.created_at = created_at;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
