/*
 * Declares the request and session calls: counting and listing pending requests, listing ongoing
 * and past ones, accepting or rejecting one, editing its date and time, reading its details and
 * ended sessions, starting and ending sessions, rating, listing upcoming sessions by month, and
 * fetching and submitting session contents. Calls that act on one request send request_id either
 * as a form field on POST or as a query parameter on GET.
 */
package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.SubmitSessionContentRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.EndedSessionsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.GetRequestsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.PendingRequestsCountResponse;
import com.brisatra.direxiona_instructor.data.remote.response.RequestDetailsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.SessionContentResponse;
import com.brisatra.direxiona_instructor.data.remote.response.UpcomingSessionsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestsServices {

    @GET("get_pending_requests_count")
    Single<PendingRequestsCountResponse> getPendingRequestsCount();

    @GET("get_pending_requests")
    Single<GetRequestsResponse> getPendingRequests();

    @GET("get_ongoing_requests")
    Single<GetRequestsResponse> getOngoingRequests();

    @GET("get_past_requests")
    Single<GetRequestsResponse> getPastRequests();

    @FormUrlEncoded
    @POST("accept_request")
    Single<BaseResponse> acceptRequest(@Field("request_id") int requestId);

    @FormUrlEncoded
    @POST("reject_request")
    Single<BaseResponse> rejectRequest(@Field("request_id") int requestId);

    /**
     * Answers with the full request details rather than a bare BaseResponse, unlike accept and
     * reject.
     */
    @FormUrlEncoded
    @POST("edit_date_time")
    Single<RequestDetailsResponse> editSession(@Field("request_id") int requestId,@Field("date_time") String date_time);

    @GET("get_request_details")
    Single<RequestDetailsResponse> getRequestDetails(@Query("request_id") int requestId);

    @GET("get_ended_sessions")
    Single<EndedSessionsResponse> getEndedSessions(@Query("request_id") int requestId);

    /**
     * endSession answers with RequestDetailsResponse, whereas startSession gets only a
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("end_session")
    Single<RequestDetailsResponse> endSession(@Field("request_id") int requestId);

    /**
     * Sends three form fields, so 12, 5 and a comment encode as request_id=12&rate=5&comment=
     * followed by the encoded text. Retrofit leaves a null comment out of the form.
     */
    @FormUrlEncoded
    @POST("rate")
    Single<BaseResponse> rateSession(@Field("request_id") int requestId, @Field("rate") int get_rate, @Field("comment") String get_comment);

    @FormUrlEncoded
    @POST("start_session")
    Single<BaseResponse> startSession(@Field("request_id") int requestId);

    /**
     * month_number is sent exactly as given, with no range check here.
     */
    @GET("get_upcoming_sessions")
    Single<UpcomingSessionsResponse> getUpcomingSessions(@Query("month_number") int month_number);

    @GET("get_session_contents")
    Single<SessionContentResponse> getSessionContent();

    @POST("submit_session_contents")
    Single<BaseResponse> submitSessionContent(@Body SubmitSessionContentRequest body);

}
