/*
 * Extends BaseResponse with a list of Message; getMessages returns the chat_list field.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Message;

import java.util.List;

public class MessagesResponse extends BaseResponse {

    private List<Message> chat_list;

    public List<Message> getMessages() {
        return chat_list;
    }
}
