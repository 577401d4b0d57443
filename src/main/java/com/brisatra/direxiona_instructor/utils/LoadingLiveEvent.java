package com.brisatra.direxiona_instructor.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Loading on/off events of a view model; true shows the loading dialog, false dismisses it.
 */
public class LoadingLiveEvent extends SingleLiveEvent<Boolean> {

    public void observeLoading(LifecycleOwner owner, Observer<Boolean> observer) {
        observe(owner, isLoading -> {
            // call() sends null; it is dropped so that observers see only true or false.
            if (isLoading != null) {
                observer.onChanged(isLoading);
            }
        });
    }
}
