package com.brisatra.direxiona_instructor.data.remote.request;

public class ResetPasswordRequest extends BaseRequest {
    private String country_code;
    private String phone_number;
    private String password;

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
