/*
 * Extends BaseResponse with a list of Session; getUpcomingSessions returns the upcoming_list
 * field.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Session;

import java.util.List;

public class UpcomingSessionsResponse extends BaseResponse {

    private List<Session> upcoming_list;

    public List<Session> getUpcomingSessions() {
        return upcoming_list;
    }
}
