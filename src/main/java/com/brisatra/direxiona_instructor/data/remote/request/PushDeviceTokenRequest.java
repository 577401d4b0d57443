/*
 * Pairs a device token with an int device type, both fixed at construction because the class has
 * no setters.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class PushDeviceTokenRequest extends BaseRequest {
    private String device_token;
    private int device_type;

    public PushDeviceTokenRequest(String device_token, int device_type) {
        this.device_token = device_token;
        this.device_type = device_type;
    }

    public String getDevice_token() {
        return device_token;
    }
}
