/*
 * Carries one event from the sign-up form to its screen: notifySubmit fires the one-shot submit
 * event, which the activity observes to open the image dialog.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up;

import androidx.lifecycle.LiveData;

import app.ui.base.BaseViewModel;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

public class SignUpViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> submitEvent;


    public SignUpViewModel() {
        super();
        submitEvent = new SingleLiveEvent<>();
    }


    LiveData<Void> getSubmitEvent() {
        return submitEvent;
    }


    public void notifySubmit() {
        submitEvent.call();
    }


}
