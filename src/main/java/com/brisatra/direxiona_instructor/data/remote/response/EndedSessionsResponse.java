/*
 * Extends BaseResponse with a list of Session held in ended_sessions and returned by
 * getEnded_sessions.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Session;

import java.util.List;

public class EndedSessionsResponse extends BaseResponse {

    private List<Session> ended_sessions;

    public List<Session> getEnded_sessions() {
        return ended_sessions;
    }
}
