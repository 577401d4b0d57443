/*
 * Holds a phone number and a country code with a verification code, in the same layout as
 * VerifyEmailRequest: four separate string slots plus a whole-code field.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class VerifyPhoneNumberRequest extends BaseRequest {
    private String phone_number;
    /**
     * country_code and phone_number are stored apart and never combined here, so each must be set
     * for the pair to be complete.
     */
    private String country_code;
    private String first;
    private String second;
    private String third;
    private String forth;
    /**
     * Not built from the four slots above: setting them leaves this field null unless
     * setVerification_code is called.
     */
    private String verification_code;

    // helper
    private boolean canResend = false;

    /**
     * Returns false until setCanResend(true) runs, because the field is initialised to false.
     */
    public boolean canResend() {
        return canResend;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getFirst() {
        return first;
    }

    public String getForth() {
        return forth;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setCanResend(boolean canResend) {
        this.canResend = canResend;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setForth(String forth) {
        this.forth = forth;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }
}
