/*
 * Carries one device token, set once through the constructor and never changed afterwards, since
 * the class has no setter.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class LogOutRequest extends BaseRequest {
    private String device_token;

    public LogOutRequest(String device_token) {
        this.device_token = device_token;
    }
}
