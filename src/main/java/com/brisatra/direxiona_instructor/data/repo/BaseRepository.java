/*
 * Holds the CompositeDisposable that subclasses add their subscriptions to. dispose() cancels them
 * all, and skips a container that is null or already disposed.
 */
package com.brisatra.direxiona_instructor.data.repo;

import io.reactivex.disposables.CompositeDisposable;

public class BaseRepository {

    public CompositeDisposable disposable;

    public void dispose() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

}
