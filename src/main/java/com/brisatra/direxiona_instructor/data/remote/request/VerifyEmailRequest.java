/*
 * Holds an email and a verification code. It also has four separate string slots, named first
 * through forth, kept apart from verification_code.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class VerifyEmailRequest extends BaseRequest {
    private String email;
    private String first;
    private String second;
    private String third;
    private String forth;
    /**
     * Nothing in the class joins first, second, third and forth into verification_code, so that
     * field must be set on its own; each part stays null until it is set.
     */
    private String verification_code;

    // helper
    private boolean canResend = false;

    /**
     * Reads the helper flag, which starts false and becomes true only through setCanResend.
     */
    public boolean canResend() {
        return canResend;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst() {
        return first;
    }

    public String getForth() {
        return forth;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setForth(String forth) {
        this.forth = forth;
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
