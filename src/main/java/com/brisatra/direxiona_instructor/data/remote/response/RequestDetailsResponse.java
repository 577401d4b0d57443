/*
 * Extends BaseResponse with a Request, read by getRequest, plus a position int.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Request;

public class RequestDetailsResponse extends BaseResponse {

    private Request request_details;
    /**
     * Has a setter, so a caller can attach a position after the reply exists; it reads 0 until
     * set.
     */
    private int position;

    public Request getRequest() {
        return request_details;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
