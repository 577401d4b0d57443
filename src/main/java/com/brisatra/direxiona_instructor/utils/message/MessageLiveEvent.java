package com.brisatra.direxiona_instructor.utils.message;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

/**
 * Messages a view model asks its screen to show, each delivered once.
 */
public class MessageLiveEvent extends SingleLiveEvent<Message> {

    public void observeMessage(LifecycleOwner owner, Observer<Message> observer) {
        observe(owner, message -> {
            // Null values never reach the observer, so observers need no null check.
            if (message != null) {
                observer.onChanged(message);
            }
        });
    }
}
