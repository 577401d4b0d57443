/*
 * Extends BaseResponse with a nested ChatWithClient that pairs a list of Chat with a can_chat
 * flag; getChatWithClient returns the messages_list field.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.Chat;

import java.util.List;

public class ChatWithClientResponse extends BaseResponse {

    private ChatWithClient messages_list;

    public ChatWithClient getChatWithClient() {
        return messages_list;
    }

    public static class ChatWithClient {

        private List<Chat> messages;
        /**
         * A primitive boolean, so it reads false unless it is assigned.
         */
        private boolean can_chat;

        public List<Chat> getMessages() {
            return messages;
        }

        public boolean isCan_chat() {
            return can_chat;
        }
    }
}
