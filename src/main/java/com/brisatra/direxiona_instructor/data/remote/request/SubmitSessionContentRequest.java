/*
 * Holds a list of content ids with a request id and a session id. It has only setters and, unlike
 * every other class here, does not extend BaseRequest.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

import java.util.List;

public class SubmitSessionContentRequest {
    private List<Integer> contents;
    private int request_id;
    private int session_id;

    public void setContents(List<Integer> contents) {
        this.contents = contents;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }
}
