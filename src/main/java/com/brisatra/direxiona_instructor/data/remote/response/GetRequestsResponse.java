/*
 * Extends BaseResponse with a list of Request; getRequests returns the request_list field.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Request;

import java.util.List;

public class GetRequestsResponse extends BaseResponse {

    private List<Request> request_list;

    public List<Request> getRequests() {
        return request_list;
    }
}
