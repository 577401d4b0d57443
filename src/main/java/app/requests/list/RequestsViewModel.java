/*
 * Holds one MediatorLiveData per request action, each fed by a RequestsRepository call and
 * forwarding the repository's emissions to the fragment. The two list loads turn a LOGOUT status
 * into the shared logout event instead of forwarding it. The session actions switch the shared
 * loading state on before their call and off on each emission, and forward every status. Two Void
 * events let callers ask the fragment either to end the bound session (past event) or to open the
 * ended sessions screen (ongoing event).
 */
package app.requests.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.model.other.DataSource.Status;
import com.brisatra.direxiona_instructor.data.remote.response.GetRequestsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.RequestDetailsResponse;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class RequestsViewModel extends BaseViewModel {

    private RequestsRepository requestsRepository;
    private MediatorLiveData<DataSource<GetRequestsResponse>> ongoingRequestsResult;
    private MediatorLiveData<DataSource<GetRequestsResponse>> pastRequestsResult;
    /**
     * Carries the row position handed to startSession, which the fragment uses as an index.
     */
    private MediatorLiveData<DataSource<Integer>> startSessionResult;
    private MediatorLiveData<DataSource<RequestDetailsResponse>> endSessionResult;
    private MediatorLiveData<DataSource<RequestDetailsResponse>> editSessionResult;
    /**
     * Carries the id that the fragment passes to the submit screen.
     */
    private MediatorLiveData<DataSource<Integer>> rateSessionResult;
    private SingleLiveEvent<Void> ongoingRefreshEvent;
    private SingleLiveEvent<Void> pastRefreshEvent;

    public RequestsViewModel(RequestsRepository requestsRepository) {
        this.requestsRepository = requestsRepository;
        this.ongoingRequestsResult = new MediatorLiveData<>();
        this.pastRequestsResult = new MediatorLiveData<>();
        this.startSessionResult = new MediatorLiveData<>();
        this.endSessionResult = new MediatorLiveData<>();
        this.editSessionResult = new MediatorLiveData<>();
        this.rateSessionResult = new MediatorLiveData<>();
        this.ongoingRefreshEvent = new SingleLiveEvent<>();
        this.pastRefreshEvent = new SingleLiveEvent<>();
    }

    /**
     * The getters expose plain LiveData, so only this class can set values.
     */
    LiveData<DataSource<GetRequestsResponse>> getOngoingRequestsResult() {
        return ongoingRequestsResult;
    }

    LiveData<DataSource<GetRequestsResponse>> getPastRequestsResult() {
        return pastRequestsResult;
    }

    LiveData<DataSource<RequestDetailsResponse>> getEndSessionResult() {
        return endSessionResult;
    }

    LiveData<DataSource<RequestDetailsResponse>> getEditSessionResult() {
        return editSessionResult;
    }

    LiveData<DataSource<Integer>> getStartSessionResult() {
        return startSessionResult;
    }

    LiveData<DataSource<Integer>> getRateSessionResult() {
        return rateSessionResult;
    }


    LiveData<Void> getOngoingRefreshEvent() {
        return ongoingRefreshEvent;
    }

    LiveData<Void> getPastRefreshEvent() {
        return pastRefreshEvent;
    }

    /**
     * Public, unlike the loaders, and it fires a payload-less event; the fragment reacts to the
     * emission itself.
     */
    public void requestOngoingRefresh() {
        ongoingRefreshEvent.call();
    }

    public void requestPastRefresh() {
        pastRefreshEvent.call();
    }

    void loadOngoingRequests() {
        LiveData<DataSource<GetRequestsResponse>> source = requestsRepository.getOngoingRequests();
        // Each call adds a new source to the mediator, and no source is removed in this class, so
        // an earlier source that emits again still reaches the observer.
        ongoingRequestsResult.addSource(source, dataSource -> {
            if (dataSource.status == Status.LOGOUT) {
                getLogoutEvent().call();
            } else {
                ongoingRequestsResult.setValue(dataSource);
            }
        });
    }

    void loadPastRequests() {
        LiveData<DataSource<GetRequestsResponse>> source = requestsRepository.getPastRequests();
        pastRequestsResult.addSource(source, dataSource -> {
            if (dataSource.status == Status.LOGOUT) {
                getLogoutEvent().call();
            } else {
                pastRequestsResult.setValue(dataSource);
            }
        });
    }

    void rateSession(int session_id, int rate, String comment) {
        // Loading is switched on before the request and off on every emission from the source,
        // whatever its status.
        getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> source = requestsRepository.rateSession(session_id, rate, comment);
        rateSessionResult.addSource(source, dataSource -> {
            getLoadingState().setValue(false);
            rateSessionResult.setValue(dataSource);
        });
    }

    void startSession(int session_id, int position) {
        getLoadingState().setValue(true);
        // The position is passed to the repository so that it returns as the result's data.
        LiveData<DataSource<Integer>> source = requestsRepository.startSession(session_id, position);
        startSessionResult.addSource(source, dataSource -> {
            getLoadingState().setValue(false);
            startSessionResult.setValue(dataSource);
        });
    }

    void endSession(int session_id) {
        getLoadingState().setValue(true);
        LiveData<DataSource<RequestDetailsResponse>> source = requestsRepository.endSession(session_id);
        endSessionResult.addSource(source, dataSource -> {
            getLoadingState().setValue(false);
            endSessionResult.setValue(dataSource);
        });
    }

    void editSession(int session_id, String dateTime, int position) {
        getLoadingState().setValue(true);
        LiveData<DataSource<RequestDetailsResponse>> source = requestsRepository.editSession(session_id, dateTime, position);
        editSessionResult.addSource(source, dataSource -> {
            getLoadingState().setValue(false);
            editSessionResult.setValue(dataSource);
        });
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears its own state.
        requestsRepository.dispose();
        super.onCleared();
    }

}
