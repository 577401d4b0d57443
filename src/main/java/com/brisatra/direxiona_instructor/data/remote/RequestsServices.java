package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.SubmitSessionContentRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.EndedSessionsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.GetRequestsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.PendingRequestsCountResponse;
import com.brisatra.direxiona_instructor.data.remote.response.RequestDetailsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.SessionContentResponse;
import com.brisatra.direxiona_instructor.data.remote.response.UpcomingSessionsResponse;

import g.a.i_2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Request lifecycle endpoints. The form-encoded calls send request_id as a form field, not as
 * JSON.
 */
public interface RequestsServices {

    @GET("get_pending_requests_count")
    i_2<PendingRequestsCountResponse> getPendingRequestsCount();

    @GET("get_pending_requests")
    i_2<GetRequestsResponse> getPendingRequests();

    @GET("get_ongoing_requests")
    i_2<GetRequestsResponse> getOngoingRequests();

    @GET("get_past_requests")
    i_2<GetRequestsResponse> getPastRequests();

    @FormUrlEncoded
    @POST("accept_request")
    i_2<BaseResponse> acceptRequest(@Field("request_id") int requestId);

    @FormUrlEncoded
    @POST("reject_request")
    i_2<BaseResponse> rejectRequest(@Field("request_id") int requestId);

    /**
     * date_time is sent as given; it should keep the format the response returns so it can be
     * formatted back later.
     */
    @FormUrlEncoded
    @POST("edit_date_time")
    i_2<RequestDetailsResponse> editSession(@Field("request_id") int requestId,@Field("date_time") String date_time);

    @GET("get_request_details")
    i_2<RequestDetailsResponse> getRequestDetails(@Query("request_id") int requestId);

    @GET("get_ended_sessions")
    i_2<EndedSessionsResponse> getEndedSessions(@Query("request_id") int requestId);

    /**
     * Returns the updated request details, so the caller can refresh without making a second call.
     */
    @FormUrlEncoded
    @POST("end_session")
    i_2<RequestDetailsResponse> endSession(@Field("request_id") int requestId);

    /**
     * rate and comment travel as form fields together with the request id.
     */
    @FormUrlEncoded
    @POST("rate")
    i_2<BaseResponse> rateSession(@Field("request_id") int requestId, @Field("rate") int get_rate, @Field("comment") String get_comment);

    @FormUrlEncoded
    @POST("start_session")
    i_2<BaseResponse> startSession(@Field("request_id") int requestId);

    /**
     * month_number selects which month's sessions come back.
     */
    @GET("get_upcoming_sessions")
    i_2<UpcomingSessionsResponse> getUpcomingSessions(@Query("month_number") int month_number);

    @GET("get_session_contents")
    i_2<SessionContentResponse> getSessionContent();

    @POST("submit_session_contents")
    i_2<BaseResponse> submitSessionContent(@Body SubmitSessionContentRequest body);

}
