package com.brisatra.direxiona_instructor.data.remote.request;

public class ChangeEmailRequest extends BaseRequest {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
