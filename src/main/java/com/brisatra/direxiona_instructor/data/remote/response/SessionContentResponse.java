/*
 * Extends BaseResponse with a list of SessionContentCategory held in session_contents and returned
 * by getSession_contents.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.SessionContentCategory;

import java.util.List;

public class SessionContentResponse extends BaseResponse {

    private List<SessionContentCategory> session_contents;

    public List<SessionContentCategory> getSession_contents() {
        return session_contents;
    }

}
