/*
 * Extends BaseResponse with a list of ContactUsMessage; unlike most replies here, it also has a
 * setter.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.ContactUsMessage;

import java.util.List;

public class ContactUsMessagesResponse extends BaseResponse {

    private List<ContactUsMessage> messages;

    public List<ContactUsMessage> getMessages() {
        return messages;
    }

    /**
     * Replaces the stored reference, so getMessages then returns the passed list itself.
     */
    public void setMessages(List<ContactUsMessage> messages) {
        this.messages = messages;
    }
}
