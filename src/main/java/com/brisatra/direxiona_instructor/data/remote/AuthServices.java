/*
 * Declares the account and authentication calls as a Retrofit interface, with relative paths
 * resolved against the base URL the Retrofit instance is built with. Each method returns an RxJava
 * Single that emits one parsed response or an error, and nothing is sent until it is subscribed.
 * Calls that create, sign in, verify or change the user record answer with AuthResponse. Calls
 * that only confirm an action, such as resending codes, changing or resetting the password,
 * logging out or pushing a device token, answer with BaseResponse.
 */
package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.ChangeEmailRequest;
import com.brisatra.direxiona_instructor.data.remote.request.ChangePasswordRequest;
import com.brisatra.direxiona_instructor.data.remote.request.ChangePhoneNumberRequest;
import com.brisatra.direxiona_instructor.data.remote.request.EditProfileRequest;
import com.brisatra.direxiona_instructor.data.remote.request.ForgotPasswordRequest;
import com.brisatra.direxiona_instructor.data.remote.request.LogInRequest;
import com.brisatra.direxiona_instructor.data.remote.request.LogOutRequest;
import com.brisatra.direxiona_instructor.data.remote.request.PushDeviceTokenRequest;
import com.brisatra.direxiona_instructor.data.remote.request.ResendEmailVerificationCodeRequest;
import com.brisatra.direxiona_instructor.data.remote.request.ResendPhoneNumberVerificationCodeRequest;
import com.brisatra.direxiona_instructor.data.remote.request.ResetPasswordRequest;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import com.brisatra.direxiona_instructor.data.remote.request.SocialLogInRequest;
import com.brisatra.direxiona_instructor.data.remote.request.VerifyEmailRequest;
import com.brisatra.direxiona_instructor.data.remote.request.VerifyPhoneNumberRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AuthResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthServices {

    @POST("register")
    Single<AuthResponse> signUp(@Body SignUpRequest body);

    @POST("change_email")
    Single<AuthResponse> changeEmail(@Body ChangeEmailRequest body);

    @POST("change_phone_number")
    Single<AuthResponse> changePhoneNumber(@Body ChangePhoneNumberRequest body);

    /**
     * Each verify call has a matching resend call below, and the resend call answers only with a
     * BaseResponse.
     */
    @POST("verify_email")
    Single<AuthResponse> verifyEmail(@Body VerifyEmailRequest body);

    @POST("verify_phone_number")
    Single<AuthResponse> verifyPhoneNumber(@Body VerifyPhoneNumberRequest body);

    @POST("resend_email_verification_code")
    Single<BaseResponse> resendEmailVerificationCode(@Body ResendEmailVerificationCodeRequest body);

    @POST("resend_phone_verification_code")
    Single<BaseResponse> resendPhoneVerificationCode(@Body ResendPhoneNumberVerificationCodeRequest body);

    @POST("login")
    Single<AuthResponse> logIn(@Body LogInRequest body);

    /**
     * Takes no argument, so it carries no identifier of its own, and which profile comes back is
     * decided outside this declaration.
     */
    @GET("get_profile")
    Single<AuthResponse> getProfile();

    @POST("edit_profile")
    Single<AuthResponse> editProfile(@Body EditProfileRequest body);

    @POST("change_password")
    Single<BaseResponse> changePassword(@Body ChangePasswordRequest body);

    @POST("reset_password")
    Single<BaseResponse> resetPassword(@Body ResetPasswordRequest body);

    @POST("forgot_password")
    Single<BaseResponse> forgotPassword(@Body ForgotPasswordRequest body);

    /**
     * Logging out still sends a request body, unlike getProfile.
     */
    @POST("log_out")
    Single<BaseResponse> logOut(@Body LogOutRequest body);

    @POST("push_device_token")
    Single<BaseResponse> pushDeviceToken(@Body PushDeviceTokenRequest body);

    /**
     * Answers with the same AuthResponse type as logIn and signUp.
     */
    @POST("social_log_in")
    Single<AuthResponse> socialLogIn(@Body SocialLogInRequest body);

}
