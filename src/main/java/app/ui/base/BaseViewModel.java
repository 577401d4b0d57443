/*
 * View model base that owns the event streams the base screens observe: messages, loading state,
 * hide-keyboard, error code and logout. It also holds a disposable container for RxJava
 * subscriptions. All of these are created in the constructor and never replaced, so observers can
 * keep the returned objects. onCleared disposes the subscriptions when the view model is
 * discarded.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import com.brisatra.direxiona_instructor.utils.LoadingLiveEvent;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;
import com.brisatra.direxiona_instructor.utils.message.MessageLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    private CompositeDisposable disposables;
    private MessageLiveEvent messages;

    private LoadingLiveEvent loadingState;
    private SingleLiveEvent<Void> hideKeyboardEvent;
    private SingleLiveEvent<Integer> errorCode;
    private SingleLiveEvent<Void> logoutEvent;

    public BaseViewModel() {
        disposables = new CompositeDisposable();
        messages = new MessageLiveEvent();
        loadingState = new LoadingLiveEvent();
        hideKeyboardEvent = new SingleLiveEvent<>();
        errorCode = new SingleLiveEvent<>();
        logoutEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        clearDisposables();
        super.onCleared();
    }

    private void clearDisposables() {
        // The guard makes a repeated clear harmless; after dispose, any disposable later added to
        // this container is disposed at once.
        if (!disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }

    public LoadingLiveEvent getLoadingState() {
        return loadingState;
    }

    public MessageLiveEvent getMessages() {
        return messages;
    }

    public SingleLiveEvent<Void> getHideKeyboardEvent() {
        return hideKeyboardEvent;
    }

    public SingleLiveEvent<Integer> getErrorCode() {
        return errorCode;
    }

    /**
     * Pushes a code, such as DataStatus.NO_DATA from updateStatusView, to the errorCode observers.
     */
    public void setErrorCode(int code) {
        errorCode.setValue(code);
    }

    public SingleLiveEvent<Void> getLogoutEvent() {
        return logoutEvent;
    }
}
