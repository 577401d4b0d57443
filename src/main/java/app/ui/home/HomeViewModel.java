/*
 * Holds the home screen's data streams, upcoming sessions for a month and the pending request
 * count, each exposed as a MediatorLiveData that HomeFragment observes once while the repository
 * supplies a new LiveData per request. The loading flag is raised per sessions request and cleared
 * by its responses, and a click on pending requests is sent out as a single event. The repository
 * is disposed when the view model is cleared.
 */
package app.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.PendingRequestsCountResponse;
import com.brisatra.direxiona_instructor.data.remote.response.UpcomingSessionsResponse;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
	
	private RequestsRepository repository;
	private MediatorLiveData<DataSource<UpcomingSessionsResponse>> upcomingSessionsData;
	private LiveData<DataSource<UpcomingSessionsResponse>> upcomingSessionsSource;
	private MediatorLiveData<DataSource<PendingRequestsCountResponse>> pendingCountData;
	private SingleLiveEvent<Void> pendingRequestsEvent;
	
	public HomeViewModel(RequestsRepository repository) {
		this.repository = repository;
		this.upcomingSessionsData = new MediatorLiveData<>();
		this.pendingCountData = new MediatorLiveData<>();
		this.pendingRequestsEvent = new SingleLiveEvent<>();
	}
	
	@Override
	protected void onCleared() {
		// The repository is disposed before the base cleanup runs.
		repository.dispose();
		super.onCleared();
	}
	
	/**
	 * loading sets the shared loading state, and each response from the source sets it back to
	 * false.
	 */
	void loadUpcomingSessions(int month, boolean loading) {
		getLoadingState().setValue(loading);
		LiveData<DataSource<UpcomingSessionsResponse>> disposable = repository.getUpcomingSessions(month);
		// Only the latest month's source stays on the mediator; the previous one is removed first.
		if (upcomingSessionsSource != null) {
			upcomingSessionsData.removeSource(upcomingSessionsSource);
		}
		upcomingSessionsSource = disposable;
		upcomingSessionsData.addSource(disposable, (DataSource<UpcomingSessionsResponse> response) -> {
			getLoadingState().setValue(false);
			upcomingSessionsData.setValue(response);
		});
	}
	
	void loadPendingRequestsCount() {
		LiveData<DataSource<PendingRequestsCountResponse>> disposable = repository
				.getPendingRequestsCount();
		// Every call adds the newly returned LiveData as another source, and each of its values is
		// passed on unchanged.
		pendingCountData.addSource(disposable, response -> pendingCountData.setValue(response));
	}
	
	/* ----------------------- Getters ----------------------- */
	
	LiveData<DataSource<PendingRequestsCountResponse>> getPendingCountData() {
		return pendingCountData;
	}
	
	LiveData<DataSource<UpcomingSessionsResponse>> getUpcomingSessionsData() {
		return upcomingSessionsData;
	}
	
    /* ----------------------------- Listeners ----------------------------- */
	
	public void onPendingRequestsClicked() {
		// HomeFragment observes this event and opens PendingRequestsActivity.
		pendingRequestsEvent.call();
	}
	
	LiveData<Void> getPendingRequestsEvent() {
		return pendingRequestsEvent;
	}
}
