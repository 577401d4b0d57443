package com.brisatra.direxiona_instructor.data.remote.request;

public class ContactUsRequest extends BaseRequest {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
