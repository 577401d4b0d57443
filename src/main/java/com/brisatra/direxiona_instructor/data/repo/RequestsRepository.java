/*
 * Turns the instructor's request and session service calls into DataSource results for the UI.
 * Every method follows the same chain: it starts the service call on the IO scheduler and observes
 * it on the main thread. It then maps the reply's ResponseStatus to a DataSource status and posts
 * that to a new holder, which the method has already returned. Subscriptions go into the inherited
 * disposable container, which injection sets after construction. The methods differ in the checks
 * they make: some test for empty data, some map TOKEN_EXPIRED to LOGOUT. They also differ in the
 * success payload, which is the response, a caller-supplied position or the rated session id.
 */
package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brisatra.direxiona_instructor.data.enums.ResponseStatus;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.RequestsServices;
import com.brisatra.direxiona_instructor.data.remote.request.SubmitSessionContentRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.EndedSessionsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.GetRequestsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.PendingRequestsCountResponse;
import com.brisatra.direxiona_instructor.data.remote.response.RequestDetailsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.SessionContentResponse;
import com.brisatra.direxiona_instructor.data.remote.response.UpcomingSessionsResponse;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.UnknownHostException;
import java.util.List;

public class RequestsRepository extends BaseRepository {

    /**
     * Remote service behind every method here; it is set once in the constructor.
     */
    private RequestsServices requestsServices;

    public RequestsRepository(RequestsServices requestsServices) {
        this.requestsServices = requestsServices;
    }

    /**
     * Basic mapping with no data check: SUCCESS passes the whole response, and any other status,
     * TOKEN_EXPIRED included, becomes API_FAIL with no data.
     */
    public LiveData<DataSource<BaseResponse>> acceptRequest(int requestId) {
        // A fresh holder per call keeps the results of different request ids apart.
        MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        // Kept in the shared container so the pending call can be disposed along with the others
        // held there.
        disposable.add(requestsServices.acceptRequest(requestId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.SUCCESS,
                                baseResponse, baseResponse.getMessage()));
                    } else {
                        // Failure keeps only the server message; the response object is not
                        // forwarded.
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null,
                                baseResponse.getMessage()));
                    }
                }, throwable -> {
                    // UnknownHostException, thrown when the host name cannot be resolved, maps to
                    // NO_INTERNET with a fixed message. All other throwables map to ERROR with
                    // their own message.
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        // The holder is returned before the network call finishes; observers see nothing until a
        // value is posted.
        return data;
    }

    /**
     * Same mapping as acceptRequest, for the reject call on the same request id.
     */
    public LiveData<DataSource<BaseResponse>> rejectRequest(int requestId) {
        MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.rejectRequest(requestId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,
                                baseResponse, baseResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,
                                null, baseResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Passes the whole count response on SUCCESS. No data check is made, so a count of zero is
     * still reported as SUCCESS rather than NO_DATA.
     */
    public LiveData<DataSource<PendingRequestsCountResponse>> getPendingRequestsCount() {
        MutableLiveData<DataSource<PendingRequestsCountResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getPendingRequestsCount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countResponse -> {
                    if (countResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,
                                countResponse, countResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,
                                null, countResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Extends the basic mapping in two ways. A SUCCESS reply with a null request becomes NO_DATA
     * with the response kept. A TOKEN_EXPIRED reply becomes LOGOUT with no data.
     */
    public LiveData<DataSource<RequestDetailsResponse>> getRequestDetails(int requestId) {
        MutableLiveData<DataSource<RequestDetailsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getRequestDetails(requestId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestDetailsResponse -> {
                    if (requestDetailsResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // Only the presence of the request object is tested, not any of its
                        // fields.
                        if (requestDetailsResponse.getRequest() != null) {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.SUCCESS,
                                    requestDetailsResponse,
                                    requestDetailsResponse.getMessage()));
                        } else {
                            // NO_DATA still carries the response, so its message and other fields
                            // stay readable.
                            data.postValue(new DataSource<>(
                                    DataSource.Status.NO_DATA,
                                    requestDetailsResponse,
                                    requestDetailsResponse.getMessage()));
                        }

                    } else if (requestDetailsResponse.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        // TOKEN_EXPIRED is tested only after SUCCESS has failed to match. The
                        // LOGOUT result carries no response, just the server message.
                        data.postValue(new DataSource<>(
                                DataSource.Status.LOGOUT,
                                null,
                                requestDetailsResponse.getMessage()));
                    } else {
                        // Every status other than SUCCESS and TOKEN_EXPIRED lands here.
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL,
                                null,
                                requestDetailsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR,
                                null,
                                throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * The end-session reply is typed as RequestDetailsResponse. SUCCESS passes it on unchanged
     * with no null check on its request. Anything else, TOKEN_EXPIRED included, becomes API_FAIL.
     */
    public LiveData<DataSource<RequestDetailsResponse>> endSession(int request_id) {
        MutableLiveData<DataSource<RequestDetailsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.endSession(request_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestsResponse -> {
                    if (requestsResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.SUCCESS, requestsResponse,
                                requestsResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null,
                                requestsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * The position argument is never sent to the server; only request_id and start_time are. On
     * success, position is stored on the response so the observer gets back the value it passed
     * in. Example: editSession(12, t, 3) that succeeds posts a response whose position is 3.
     */
    public LiveData<DataSource<RequestDetailsResponse>> editSession(
            int request_id, String start_time, int position) {
        MutableLiveData<DataSource<RequestDetailsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.editSession(request_id, start_time)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS) {
                        // Set before posting, so the value is in place when the observer runs.
                        // Failed replies carry no data, so position is lost on those paths.
                        response.setPosition(position);
                        data.postValue(new DataSource<>(
                                DataSource.Status.SUCCESS, response,
                                response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null,
                                response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * The success payload is the caller's position, not the server reply, which is discarded apart
     * from its message. Example: startSession(40, 2) that succeeds posts SUCCESS with data 2.
     */
    public LiveData<DataSource<Integer>> startSession(int requestId, int position) {
        MutableLiveData<DataSource<Integer>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.startSession(requestId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.SUCCESS, position, baseResponse.getMessage()));
                    } else {
                        // On failure the payload is null, so observers must not read the position
                        // from a failed result.
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null, baseResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Rating and comment are forwarded to the service as given. On SUCCESS the payload is the
     * sessionId that was rated, so the observer receives the id it passed in. Example:
     * rateSession(7, 5, c) that succeeds posts SUCCESS with data 7.
     */
    public LiveData<DataSource<Integer>> rateSession(int sessionId, int rating, String comment) {
        MutableLiveData<DataSource<Integer>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.rateSession(sessionId, rating, comment)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.SUCCESS, sessionId, baseResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null, baseResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Builds a body holding the request id and the list of content ids, and sends it to the same
     * submit endpoint used by submitSessionContentForEndedSession.
     */
    public LiveData<DataSource<BaseResponse>> submitSessionContentForRequest(
            int requestId, List<Integer> contents) {
        // Only the request id is set on this body; the ended-session variant sets the session id
        // instead, and neither variant sets both.
        SubmitSessionContentRequest request = new SubmitSessionContentRequest();
        request.setRequest_id(requestId);
        request.setContents(contents);
        MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.submitSessionContent(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // The mapping has no empty or token-expired case: SUCCESS passes the response
                    // and anything else is API_FAIL.
                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.SUCCESS, baseResponse, baseResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null, baseResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same submission and result mapping as submitSessionContentForRequest, but the body carries
     * the session id rather than the request id.
     */
    public LiveData<DataSource<BaseResponse>> submitSessionContentForEndedSession(
            int sessionId, List<Integer> contents) {
        SubmitSessionContentRequest request = new SubmitSessionContentRequest();
        request.setSession_id(sessionId);
        request.setContents(contents);
        MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.submitSessionContent(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.SUCCESS, baseResponse, baseResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null, baseResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Shared mapping for the pending, past and ongoing lists. SUCCESS with at least one item gives
     * SUCCESS. SUCCESS with zero items gives NO_DATA, still carrying the response. TOKEN_EXPIRED
     * gives LOGOUT, and any other status gives API_FAIL.
     */
    public LiveData<DataSource<GetRequestsResponse>> getPendingRequests() {
        MutableLiveData<DataSource<GetRequestsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getPendingRequests()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestsResponse -> {
                    if (requestsResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // The size test decides between SUCCESS and NO_DATA. Example: a reply with
                        // 4 requests posts SUCCESS, and one with 0 posts NO_DATA with the same
                        // message.
                        if (requestsResponse.getRequests().size() != 0) {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.SUCCESS,
                                    requestsResponse,
                                    requestsResponse.getMessage())
                            );
                        } else {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.NO_DATA,
                                    requestsResponse,
                                    requestsResponse.getMessage()));
                        }
                    } else if (requestsResponse.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        // LOGOUT results carry no response; only the server message is passed.
                        data.postValue(new DataSource<>(DataSource.Status.LOGOUT,
                                null, requestsResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null, requestsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same mapping as getPendingRequests, applied to the past-requests call.
     */
    public LiveData<DataSource<GetRequestsResponse>> getPastRequests() {
        MutableLiveData<DataSource<GetRequestsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getPastRequests()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestsResponse -> {
                    if (requestsResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (requestsResponse.getRequests().size() != 0) {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.SUCCESS,
                                    requestsResponse,
                                    requestsResponse.getMessage())
                            );
                        } else {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.NO_DATA,
                                    requestsResponse,
                                    requestsResponse.getMessage()));
                        }
                    } else if (requestsResponse.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        data.postValue(new DataSource<>(DataSource.Status.LOGOUT,
                                null, requestsResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null, requestsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same mapping again, applied to the ongoing-requests call.
     */
    public LiveData<DataSource<GetRequestsResponse>> getOngoingRequests() {
        MutableLiveData<DataSource<GetRequestsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getOngoingRequests()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestsResponse -> {
                    if (requestsResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (requestsResponse.getRequests().size() != 0) {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.SUCCESS,
                                    requestsResponse,
                                    requestsResponse.getMessage())
                            );
                        } else {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.NO_DATA,
                                    requestsResponse,
                                    requestsResponse.getMessage()));
                        }
                    } else if (requestsResponse.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        data.postValue(new DataSource<>(DataSource.Status.LOGOUT,
                                null, requestsResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL, null, requestsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * page is forwarded unchanged to the service, and the emptiness check applies to that page
     * only. A page with no ended sessions gives NO_DATA even when earlier pages had items.
     */
    public LiveData<DataSource<EndedSessionsResponse>> getEndedSessions(int page) {
        MutableLiveData<DataSource<EndedSessionsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getEndedSessions(page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionsResponse -> {
                    if (sessionsResponse.getStatus() == ResponseStatus.SUCCESS) {
                        // isEmpty is used here, while getUpcomingSessions uses size() != 0. Both
                        // select SUCCESS for one or more items.
                        if (!sessionsResponse.getEnded_sessions().isEmpty()) {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.SUCCESS,
                                    sessionsResponse, sessionsResponse.getMessage()));
                        } else {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.NO_DATA,
                                    sessionsResponse, sessionsResponse.getMessage()));

                        }
                    } else if (sessionsResponse.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        // Token expiry is mapped to LOGOUT as in the list methods, and the data is
                        // left null.
                        data.postValue(new DataSource<>(
                                DataSource.Status.LOGOUT,
                                null, sessionsResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL,
                                null, sessionsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same paged mapping as getEndedSessions, using the upcoming-sessions list. Example: page 2
     * returning no items posts NO_DATA, with the response still attached.
     */
    public LiveData<DataSource<UpcomingSessionsResponse>> getUpcomingSessions(int page) {
        MutableLiveData<DataSource<UpcomingSessionsResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getUpcomingSessions(page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionsResponse -> {
                    if (sessionsResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (sessionsResponse.getUpcomingSessions().size() != 0) {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.SUCCESS,
                                    sessionsResponse,
                                    sessionsResponse.getMessage())
                            );
                        } else {
                            data.postValue(new DataSource<>(
                                    DataSource.Status.NO_DATA,
                                    sessionsResponse,
                                    sessionsResponse.getMessage()));

                        }
                    } else if (sessionsResponse.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.LOGOUT,
                                null, sessionsResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL,
                                null, sessionsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(
                                DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Takes no arguments. An empty session_contents list gives NO_DATA with the response kept, and
     * TOKEN_EXPIRED gives LOGOUT.
     */
    public LiveData<DataSource<SessionContentResponse>> getSessionContent() {
        MutableLiveData<DataSource<SessionContentResponse>> data = new SingleLiveEvent<>();
        disposable.add(requestsServices.getSessionContent()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionContentResponse -> {
                    if (sessionContentResponse.getStatus() == ResponseStatus.SUCCESS) {
                        if (!sessionContentResponse.getSession_contents().isEmpty()) {
                            data.postValue(new DataSource<>(DataSource.Status.SUCCESS,
                                    sessionContentResponse, sessionContentResponse.getMessage()));
                        } else {
                            data.postValue(new DataSource<>(DataSource.Status.NO_DATA,
                                    sessionContentResponse, sessionContentResponse.getMessage()));

                        }
                    } else if (sessionContentResponse.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        data.postValue(new DataSource<>(DataSource.Status.LOGOUT,
                                null, sessionContentResponse.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(
                                DataSource.Status.API_FAIL,
                                null, sessionContentResponse.getMessage()));
                    }
                }, throwable -> {
                    // The network-lookup failure and other errors are split exactly as in every
                    // other method of this class.
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }
}
