/*
 * Carries a single email address, fixed at construction, with no setter to change it.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class ResendEmailVerificationCodeRequest extends BaseRequest {
    private String email;

    public ResendEmailVerificationCodeRequest(String email) {
        this.email = email;
    }
}
