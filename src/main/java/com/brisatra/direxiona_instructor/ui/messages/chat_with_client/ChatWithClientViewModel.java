/*
 * Holds the chat screen's data: the loaded conversation, the outgoing message request being
 * edited, and the results of sends. Input text reaches sendRequest through setMessageText.
 * sendMessage checks that text and either raises the empty-message event or emits the text for the
 * activity, which then calls sendMessageToClient with the row index. The fetch and each send add a
 * repository LiveData as a source of a mediator that the activity observes.
 */
package com.brisatra.direxiona_instructor.ui.messages.chat_with_client;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.SendChatMessageRequest;
import com.brisatra.direxiona_instructor.data.remote.response.ChatWithClientResponse;
import com.brisatra.direxiona_instructor.data.repo.MessagesRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

/**
 * View model class that will be used alongside with ChatWithClientActivity
 **/

public class ChatWithClientViewModel extends BaseViewModel {

    /*repository/repos*/
    private MessagesRepository repository;

    /*live data*/
    private MediatorLiveData<DataSource<ChatWithClientResponse>> chatWithClientResult;
    /**
     * Carries the list index passed to sendMessageToClient, as handed back by the repository with
     * the send's status.
     */
    private MediatorLiveData<DataSource<Integer>> sendResult;
    /**
     * Text accepted by sendMessage, for the activity to append to the list and send.
     */
    private SingleLiveEvent<String> messageText;
    /**
     * Set to EMPTY_MESSAGE when sendMessage finds no text.
     */
    private SingleLiveEvent<Integer> emptyMessageEvent;

    /*Properties*/
    SendChatMessageRequest sendRequest;

    public ChatWithClientViewModel(MessagesRepository messagesRepository) {
        this.repository = messagesRepository;
        this.chatWithClientResult = new MediatorLiveData<>();
        this.sendRequest = new SendChatMessageRequest();
        this.messageText = new SingleLiveEvent<>();
        this.sendResult = new MediatorLiveData<>();
        this.emptyMessageEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        // Releases the repository's work when the view model is cleared.
        repository.dispose();
        super.onCleared();
    }

    void fetchChatWithClient(int clientId, int requestId) {
        LiveData<DataSource<ChatWithClientResponse>> chatsData = repository.getChatWithClient(clientId, requestId);
        // Each call adds a new source, earlier sources stay attached, and every value is forwarded
        // unchanged.
        chatWithClientResult.addSource(chatsData, chatWithClientData -> {
            chatWithClientResult.setValue(chatWithClientData);
        });
    }

    /*getters*/
    LiveData<Integer> getEmptyMessageEvent() {
        return emptyMessageEvent;
    }

    LiveData<DataSource<ChatWithClientResponse>> getChatWithClientResult() {
        return chatWithClientResult;
    }

    /*binding*/
    public void setMessageText(CharSequence s) {
        // Keeps the outgoing request's message in step with the text passed in.
        sendRequest.setMessage(s.toString());
    }

    LiveData<DataSource<Integer>> getSendResult() {
        return sendResult;
    }

    public void sendMessage() {
        // TextUtils.isEmpty treats both null and a zero-length message as empty, so neither is
        // emitted as text.
        if (TextUtils.isEmpty(sendRequest.getMessage())) emptyMessageEvent.setValue(FieldValidationCode.EMPTY_MESSAGE);
        else
            messageText.setValue(sendRequest.getMessage());
    }

    LiveData<String> getMessageTextEvent() {
        return messageText;
    }

    void sendMessageToClient(int adapterIndex) {
        // Retrofit builds the body later on its own thread, so it gets this request and the
        // input's next edits go to a new one.
        SendChatMessageRequest request = sendRequest;
        sendRequest = new SendChatMessageRequest();
        // The replacement keeps the receiver and request ids, so later messages need no new setup
        // from the activity.
        sendRequest.setReceiver_id(request.getReceiver_id());
        sendRequest.setRequest_id(request.getRequest_id());
        LiveData<DataSource<Integer>> sendMessageData = repository.sendChatMessageToClient(request, adapterIndex);
        // Each send adds its own source, so results of overlapping sends arrive separately, each
        // carrying its own index.
        sendResult.addSource(sendMessageData, sendChatMessageData -> {
            sendResult.setValue(sendChatMessageData);
        });
    }
}
