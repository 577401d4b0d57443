/*
 * Declares general app calls: switching language, sending and reading contact-us messages, and
 * fetching app settings.
 */
package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.ContactUsRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AppSettingsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.ContactUsMessagesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GeneralServices {

    /**
     * A GET with no parameters, so nothing in this call chooses the language it switches to.
     */
    @GET("change_language")
    Single<BaseResponse> changeLanguage();

    @POST("send_contactus_messages")
    Single<BaseResponse> sendContactUsMessage(@Body ContactUsRequest body);

    /**
     * Retrofit uses an absolute URL as given, so this call ignores the configured base URL.
     */
    @GET("https://backend.example:1313/api/get_settings")
    Single<AppSettingsResponse> getAppSettings();

    @GET("get_contactus_messages")
    Single<ContactUsMessagesResponse> getContactUsChat();
}
