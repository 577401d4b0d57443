package com.brisatra.direxiona_instructor.data.remote.request;

public class LogInRequest extends BaseRequest {
    private String phone_number;
    private String password;
    private String country_code;

    public String getPhone_number() {
        return phone_number;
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

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}
