/*
 * Loads the message list and a single client chat, and sends a chat message, through
 * MessagesServices. Each result is returned as a new SingleLiveEvent of DataSource. Every call
 * subscribes on the io scheduler, observes on the main thread and is tracked in the inherited
 * disposable, which must be injected first; dispose() on the base class cancels any call still in
 * flight. UnknownHostException becomes NO_INTERNET and any other throwable becomes ERROR with its
 * own message.
 */
package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;

import com.brisatra.direxiona_instructor.data.enums.ResponseStatus;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.MessagesServices;
import com.brisatra.direxiona_instructor.data.remote.request.SendChatMessageRequest;
import com.brisatra.direxiona_instructor.data.remote.response.ChatWithClientResponse;
import com.brisatra.direxiona_instructor.data.remote.response.MessagesResponse;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.API_FAIL;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.ERROR;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.LOGOUT;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.NO_DATA;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.NO_INTERNET;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.SUCCESS;

public class MessagesRepository extends BaseRepository {

    private MessagesServices messagesServices;

    public MessagesRepository(MessagesServices messagesServices) {
        this.messagesServices = messagesServices;
    }

    /**
     * Maps statuses as follows. SUCCESS with at least one message gives SUCCESS, and SUCCESS with
     * an empty list gives NO_DATA, both carrying the response. TOKEN_EXPIRED gives LOGOUT with
     * null data, and anything else gives API_FAIL.
     */
    public LiveData<DataSource<MessagesResponse>> getMessages() {
        SingleLiveEvent<DataSource<MessagesResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(messagesServices.getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        if (!response.getMessages().isEmpty()) {
                            liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                        } else
                            liveData.postValue(new DataSource<>(NO_DATA, response, response.getMessage()));
                    } else if (response.getStatus() == ResponseStatus.TOKEN_EXPIRED)
                        liveData.postValue(new DataSource<>(LOGOUT, null, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));

                }, error -> {
                    if (error instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(ERROR, null, error.getMessage()));
                }));

        return liveData;
    }


    /**
     * clientId and chatId are passed to the service unchanged. Emptiness is judged on the messages
     * nested inside the chat object. A TOKEN_EXPIRED status is not turned into LOGOUT here as it
     * is in getMessages, so it ends as API_FAIL.
     */
    public LiveData<DataSource<ChatWithClientResponse>> getChatWithClient(int clientId,
                                                                          int chatId) {
        SingleLiveEvent<DataSource<ChatWithClientResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(messagesServices.getChatWithClient(clientId, chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {

                        if (!response.getChatWithClient().getMessages().isEmpty())
                            liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                        else
                            liveData.postValue(new DataSource<>(NO_DATA, response, response.getMessage()));

                    } else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));

                }, error -> {
                    // A failed host lookup gets fixed text. Other errors pass on their own
                    // message, which can be null.
                    if (error instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(ERROR, null, error.getMessage()));
                }));

        return liveData;
    }


    /**
     * clientId is not sent to the service; it is echoed back as the SUCCESS data so the observer
     * knows which client the message was for. For example, sending to client 42 posts SUCCESS with
     * data 42, while a non-SUCCESS status posts API_FAIL with null data.
     */
    public LiveData<DataSource<Integer>> sendChatMessageToClient(SendChatMessageRequest request,
                                                                 int clientId) {
        SingleLiveEvent<DataSource<Integer>> liveData = new SingleLiveEvent<>();

        disposable.add(messagesServices.sendChatMessageToClient(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        liveData.postValue(new DataSource<>(SUCCESS, clientId, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, error -> {
                    if (error instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(ERROR, null, error.getMessage()));
                }));

        return liveData;
    }


}
