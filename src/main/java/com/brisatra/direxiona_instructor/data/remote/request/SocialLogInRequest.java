/*
 * Pairs a social account id with an int social type, both fixed by the constructor since the class
 * has no setters.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class SocialLogInRequest extends BaseRequest {
    private String social_id;
    private int social_type;

    public SocialLogInRequest(String social_id, int social_type) {
        this.social_id = social_id;
        this.social_type = social_type;
    }
}
