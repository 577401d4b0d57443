/*
 * Extends BaseResponse with an Instructor; AuthRepository stores it as the logged-in user when a
 * call succeeds.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Instructor;

public class AuthResponse extends BaseResponse {

    private Instructor instructor;

    public Instructor getInstructor() {
        return instructor;
    }

}
