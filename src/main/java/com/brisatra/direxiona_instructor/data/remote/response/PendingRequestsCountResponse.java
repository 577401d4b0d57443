/*
 * Extends BaseResponse with an int count, which reads 0 if it is never assigned.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

public class PendingRequestsCountResponse extends BaseResponse {

    private int request_list_count;

    public int getRequest_list_count() {
        return request_list_count;
    }
}
