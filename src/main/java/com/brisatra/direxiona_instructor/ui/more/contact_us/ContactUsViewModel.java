/*
 * Holds the state for the contact chat: the message being written, the results of loading the chat
 * and of sending, and a one-shot validation event. loadChat and sendMessage each get a LiveData
 * from the repository and attach it as a source of a mediator. The activity observes those
 * mediators once, and results reach it through them. onSendClicked checks the message text first
 * and sends only when it is not empty.
 */
package com.brisatra.direxiona_instructor.ui.more.contact_us;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.ContactUsRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.ContactUsMessagesResponse;
import com.brisatra.direxiona_instructor.data.repo.GeneralRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ContactUsViewModel extends BaseViewModel {

    /**
     * One request reused for every send; setMessage overwrites its text.
     */
    private ContactUsRequest request;
    private GeneralRepository repository;
    private MediatorLiveData<DataSource<BaseResponse>> sendResult;
    private MediatorLiveData<DataSource<ContactUsMessagesResponse>> chatResult;

    /**
     * One-shot event carrying validation codes such as EMPTY_MESSAGE to the activity.
     */
    private SingleLiveEvent<Integer> errorEvent;

    public ContactUsViewModel(GeneralRepository repository) {
        this.repository = repository;
        this.request = new ContactUsRequest();
        sendResult = new MediatorLiveData<>();
        chatResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    public SingleLiveEvent<Integer> getErrorEvent() {
        return errorEvent;
    }

    public void setMessage(CharSequence message) {
        // message must not be null, since toString is called on it.
        request.setMessage(message.toString());
    }

    void loadChat() {
        LiveData<DataSource<ContactUsMessagesResponse>> result = repository.getContactUsChat();
        // The mediator passes on every value the repository LiveData emits while the mediator is
        // observed.
        chatResult.addSource(result, response -> chatResult.setValue(response));
    }

    public void onSendClicked() {
        // TextUtils.isEmpty is true for null or "", so pressing send before typing raises
        // EMPTY_MESSAGE. Text made only of spaces is sent.
        if (TextUtils.isEmpty(request.getMessage())) {
            errorEvent.setValue(FieldValidationCode.EMPTY_MESSAGE);
        } else {
            getHideKeyboardEvent().call();
            sendMessage();
        }
    }

    private void sendMessage() {
        // Loading turns on before the request. It turns off in the same callback that publishes
        // each response, after the result is set.
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> result = repository.sendMessage(request);
        sendResult.addSource(result, response -> {
            sendResult.setValue(response);
            getLoadingState().setValue(false);
        });
    }

    @Override
    protected void onCleared() {
        // Releases the repository's work when the view model is destroyed.
        repository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<BaseResponse>> getSendResult() {
        return sendResult;
    }

    LiveData<DataSource<ContactUsMessagesResponse>> getChatResult() {
        return chatResult;
    }
}
