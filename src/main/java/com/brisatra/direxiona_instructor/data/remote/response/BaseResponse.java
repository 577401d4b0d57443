package com.brisatra.direxiona_instructor.data.remote.response;

/**
 * Envelope of every server answer: status (see ResponseStatus) and a message to show.
 */
public class BaseResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
