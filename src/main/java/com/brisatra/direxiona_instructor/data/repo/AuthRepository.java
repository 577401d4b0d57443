/*
 * Turns each AuthServices call into a LiveData result that the caller observes. The request runs
 * on the RxJava IO scheduler and its reply is handled on the Android main thread. The outcome is
 * wrapped in a DataSource that holds a status, the reply (only on success) and a message. Calls
 * whose reply carries an instructor profile (log-in, sign-up, both verifications, profile fetch,
 * email or phone change, profile edit) write it to AppPreferences before posting success.
 * pushDeviceToken stores the accepted token through setFirebaseToken, and logOut builds its
 * request from getFirebaseToken, the matching getter.
 */
package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brisatra.direxiona_instructor.data.enums.ResponseStatus;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.AuthServices;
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
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.API_FAIL;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.ERROR;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.NO_INTERNET;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.SUCCESS;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.SUSPENDED;

/**
 * Each method starts one request, adds it to the shared disposable, and returns a fresh
 * SingleLiveEvent with exactly one outcome: SUCCESS, API_FAIL, NO_INTERNET or ERROR; a log-in
 * refused for a suspended account gives SUSPENDED instead of API_FAIL.
 */
public class AuthRepository extends BaseRepository {

    /**
     * Remote endpoints; every public method here calls exactly one of them, once, with no retry.
     */
    private AuthServices authService;
    /**
     * Local store for the logged-in instructor and the push token; it is written only from success
     * branches of the subscribe callbacks, which run on the main thread because of observeOn.
     */
    private AppPreferences appPreferences;

    /**
     * Both collaborators are kept as given; nothing is called on them until a request method runs.
     */
    public AuthRepository(AuthServices authService, AppPreferences appPreferences) {
        this.authService = authService;
        this.appPreferences = appPreferences;
    }

    /**
     * Sends the credentials and reports one of SUCCESS, SUSPENDED, API_FAIL, NO_INTERNET or ERROR;
     * only SUCCESS carries the AuthResponse, and every other outcome carries null data.
     */
    public LiveData<DataSource<AuthResponse>> logIn(LogInRequest logInRequest) {
        // A new event for each call, so two log-in attempts get separate results and an observer
        // of one never receives the other's outcome.
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        // Adding the subscription to the inherited disposable ties its lifetime to that container;
        // if the subscription is disposed before the reply arrives, neither callback runs and the
        // returned LiveData gets no value.
        disposable.add(
                authService.logIn(logInRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<AuthResponse> dataSource;
                                    // Success needs both a SUCCESS status and a non-null
                                    // instructor; for example, status SUCCESS with no instructor
                                    // falls to the else branch and is reported as API_FAIL with
                                    // null data.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS && authResponse.getInstructor() != null) {
                                        // The user is saved before the value is posted, so an
                                        // observer reacting to SUCCESS already finds the new
                                        // instructor in AppPreferences.
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());

                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        // ACCOUNT_SUSPENDED maps to SUSPENDED so the caller can
                                        // tell a blocked account from other refusals; any other
                                        // status, or SUCCESS without an instructor, becomes
                                        // API_FAIL, and the server message is kept either way.
                                        dataSource = new DataSource<>(authResponse.getStatus() == ResponseStatus.ACCOUNT_SUSPENDED ? SUSPENDED : API_FAIL, null, authResponse.getMessage());
                                    }
                                    // Exactly one value is posted per reply, whichever branch was
                                    // taken.
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    // Only UnknownHostException, thrown when the host name cannot
                                    // be resolved, counts as no connection; any other throwable, a
                                    // socket timeout for example, is reported as ERROR.
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        // Carries the throwable's own message, which Throwable
                                        // allows to be null, so ERROR results may have no text.
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        // Returned at once, before the request completes; the single outcome arrives later through
        // observation.
        return liveData;
    }

    /**
     * Same flow as logIn except that there is no suspended check.
     */
    public LiveData<DataSource<AuthResponse>> signUp(SignUpRequest signUpRequest) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.signUp(signUpRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<AuthResponse> dataSource;
                                    // A successful sign-up stores the returned instructor as the
                                    // logged-in user, just as logIn does.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS && authResponse.getInstructor() != null) {
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());

                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        // With no ACCOUNT_SUSPENDED branch here, sign-up never
                                        // yields SUSPENDED; every refusal is API_FAIL.
                                        dataSource = new DataSource<>(API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Status-only check with no local side effects: SUCCESS passes the BaseResponse through, and
     * any other status gives API_FAIL with the server message.
     */
    public LiveData<DataSource<BaseResponse>> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.forgotPassword(forgotPasswordRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                baseResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        dataSource = new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, baseResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Mirrors forgotPassword for the reset request; AppPreferences is not touched, so the stored
     * user is the same after a reset.
     */
    public LiveData<DataSource<BaseResponse>> resetPassword(ResetPasswordRequest resetPasswordRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.resetPassword(resetPasswordRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                baseResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        dataSource = new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, baseResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Submits the email code and, on SUCCESS, stores the returned instructor as the logged-in
     * user.
     */
    public LiveData<DataSource<AuthResponse>> verifyEmail(VerifyEmailRequest verifyEmailRequest) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.verifyEmail(verifyEmailRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<AuthResponse> dataSource;
                                    // Here success is decided by status alone, unlike logIn, and
                                    // the instructor is stored as returned, without a null check.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        // The SUCCESS path stores whatever getInstructor returns,
                                        // then builds the result from that same reply.
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());
                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Same handling as verifyEmail, for the phone code: status alone decides success, and the
     * instructor from the reply is stored before posting.
     */
    public LiveData<DataSource<AuthResponse>> verifyPhoneNumber(VerifyPhoneNumberRequest verifyPhoneNumberRequest) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.verifyPhoneNumber(verifyPhoneNumberRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<AuthResponse> dataSource;
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());
                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Asks the server to send a new email code; the reply only signals acceptance, so nothing is
     * stored locally.
     */
    public LiveData<DataSource<BaseResponse>> resendEmailVerificationCode(ResendEmailVerificationCodeRequest resendEmailVerificationCodeRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.resendEmailVerificationCode(resendEmailVerificationCodeRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                baseResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    // On any other status the server message is still forwarded as
                                    // the DataSource message, with null data.
                                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        dataSource = new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, baseResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Phone counterpart of resendEmailVerificationCode, with the same status-only mapping and no
     * local writes.
     */
    public LiveData<DataSource<BaseResponse>> resendPhoneVerificationCode(ResendPhoneNumberVerificationCodeRequest resendPhoneNumberVerificationCodeRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.resendPhoneVerificationCode(resendPhoneNumberVerificationCodeRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                baseResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        dataSource = new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, baseResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Uses the same result mapping as logIn, including the SUSPENDED case for ACCOUNT_SUSPENDED.
     */
    public LiveData<DataSource<AuthResponse>> socialLogIn(SocialLogInRequest socialLogInRequest) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.socialLogIn(socialLogInRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<AuthResponse> dataSource;
                                    // Both conditions are needed, as in logIn; a SUCCESS reply
                                    // with no instructor becomes API_FAIL and stores nothing.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS && authResponse.getInstructor() != null) {
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());

                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        // ACCOUNT_SUSPENDED gives SUSPENDED, and anything else
                                        // non-successful gives API_FAIL, in both cases with null
                                        // data.
                                        dataSource = new DataSource<>(authResponse.getStatus() == ResponseStatus.ACCOUNT_SUSPENDED ? SUSPENDED : API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Sends the device push token; on success it records both that a token was sent and which
     * token it was.
     */
    public LiveData<DataSource<BaseResponse>> pushDeviceToken(PushDeviceTokenRequest pushDeviceTokenRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.pushDeviceToken(pushDeviceTokenRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                baseResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        // Set only on SUCCESS; a refused or unreachable request
                                        // leaves the previous flag and token unchanged.
                                        appPreferences.setPushTokenSent(true);
                                        // The stored token comes from the request object, not from
                                        // the reply, so it is exactly the value that was sent.
                                        appPreferences.setFirebaseToken(pushDeviceTokenRequest.getDevice_token());

                                        dataSource = new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, baseResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Fetches the current profile with no arguments and, when the reply has an instructor,
     * replaces the stored logged-in user with it.
     */
    public LiveData<DataSource<AuthResponse>> getProfile() {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.getProfile()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<AuthResponse> dataSource;
                                    // A SUCCESS reply lacking an instructor is reported as
                                    // API_FAIL, so the stored user is only ever overwritten here
                                    // with a non-null value.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS && authResponse.getInstructor() != null) {
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());
                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * The reply type the service emits has getInstructor, yet the result is typed
     * DataSource<BaseResponse>, so callers see only BaseResponse members unless they cast.
     */
    public LiveData<DataSource<BaseResponse>> changeEmail(ChangeEmailRequest changeEmailRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.changeEmail(changeEmailRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    // Status alone decides success; the returned instructor
                                    // replaces the stored user without a null check.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());

                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Same shape as changeEmail, for a phone number change: on SUCCESS, store the returned
     * instructor and expose the reply as a BaseResponse.
     */
    public LiveData<DataSource<BaseResponse>> changePhoneNumber(ChangePhoneNumberRequest changePhoneNumberRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.changePhoneNumber(changePhoneNumberRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    // As in changeEmail, the instructor is stored whenever the
                                    // status is SUCCESS.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());

                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Only the status matters; no profile data is stored, so the logged-in user in AppPreferences
     * is unchanged after a password change.
     */
    public LiveData<DataSource<BaseResponse>> changePassword(ChangePasswordRequest changePasswordRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.changePassword(changePasswordRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                baseResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        dataSource = new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, baseResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Edits the profile; like getProfile it needs a non-null instructor for SUCCESS, but it
     * exposes the reply as a BaseResponse.
     */
    public LiveData<DataSource<BaseResponse>> editProfile(EditProfileRequest editProfileRequest) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.editProfile(editProfileRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                authResponse -> {
                                    DataSource<BaseResponse> dataSource;
                                    // For example, a SUCCESS reply whose instructor is null is
                                    // reported as API_FAIL and leaves the stored user as it was.
                                    if (authResponse.getStatus() == ResponseStatus.SUCCESS && authResponse.getInstructor() != null) {
                                        appPreferences.setLoggedInUser(authResponse.getInstructor());
                                        dataSource = new DataSource<>(SUCCESS, authResponse, authResponse.getMessage());
                                    } else {
                                        // A failure keeps the server message but drops the reply,
                                        // so data is null for every non-success outcome.
                                        dataSource = new DataSource<>(API_FAIL, null, authResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                throwable -> {
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }

    /**
     * Sends the stored push token with the log-out request; this method does not clear anything in
     * AppPreferences, whatever the outcome.
     */
    public LiveData<DataSource<BaseResponse>> logOut() {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        // The token is read once, when logOut is called and before the request is subscribed, so a
        // later setFirebaseToken does not change what this request sends.
        LogOutRequest logOutRequest = new LogOutRequest(appPreferences.getFirebaseToken());
        disposable.add(
                authService.logOut(logOutRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (baseResponse) -> {
                                    DataSource<BaseResponse> dataSource;
                                    // Neither branch touches AppPreferences, so local state is the
                                    // same after SUCCESS as after a refusal.
                                    if (baseResponse.getStatus() == ResponseStatus.SUCCESS) {
                                        dataSource = new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage());
                                    } else {
                                        dataSource = new DataSource<>(API_FAIL, null, baseResponse.getMessage());
                                    }
                                    liveData.postValue(dataSource);
                                },
                                (throwable) -> {
                                    // Same failure mapping as every other method here: an
                                    // unresolved host gives NO_INTERNET with fixed text, and
                                    // anything else gives ERROR.
                                    if (throwable instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );
        return liveData;
    }
}
