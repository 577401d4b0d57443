package com.brisatra.direxiona_instructor.data.remote.request;

public class ResendPhoneNumberVerificationCodeRequest extends BaseRequest {
    private String country_code;
    private String phone_number;

    public ResendPhoneNumberVerificationCodeRequest(String country_code, String phone_number) {
        this.country_code = country_code;
        this.phone_number = phone_number;
    }
}
