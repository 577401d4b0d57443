/*
 * Holds a chat message text with a receiver id and a request id, all filled through setters.
 */
package com.brisatra.direxiona_instructor.data.remote.request;

public class SendChatMessageRequest extends BaseRequest {
    private String message;
    /**
     * Both ids are ints that read as 0 until their setters run, the same value an explicit 0 would
     * give.
     */
    private int receiver_id;
    private int request_id;

    public String getMessage() {
        return message;
    }

    public int getReceiver_id() {
        return receiver_id;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiver_id(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }
}
