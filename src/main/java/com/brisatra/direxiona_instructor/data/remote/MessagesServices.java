/*
 * Declares the chat calls: listing conversations, reading the messages with one client on one
 * request, and sending a message from a request body.
 */
package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.SendChatMessageRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.ChatWithClientResponse;
import com.brisatra.direxiona_instructor.data.remote.response.MessagesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessagesServices {

    @GET("get_chat_list")
    Single<MessagesResponse> getMessages();

    /**
     * Both ids go into the query string, so clientId 7 and requestId 12 request
     * get_messages_list?client_id=7&request_id=12.
     */
    @GET("get_messages_list")
    Single<ChatWithClientResponse> getChatWithClient(@Query("client_id") int clientId, @Query("request_id") int requestId);

    @POST("send_chat_message")
    Single<BaseResponse> sendChatMessageToClient(@Body SendChatMessageRequest body);

}
