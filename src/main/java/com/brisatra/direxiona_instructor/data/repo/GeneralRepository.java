/*
 * Wraps GeneralServices calls for changing the language, reading the contact-us conversation,
 * sending a contact-us message and reading the app settings. Each returns a new SingleLiveEvent
 * that later receives one DataSource result. Subscriptions run on the io scheduler, are observed
 * on the main thread and are added to the inherited disposable, which must be set before any call.
 * A server SUCCESS status maps to SUCCESS and every other status to API_FAIL with null data. Only
 * getAppSettings separates a failed host lookup from other thrown errors.
 */
package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;

import com.brisatra.direxiona_instructor.data.enums.ResponseStatus;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.GeneralServices;
import com.brisatra.direxiona_instructor.data.remote.request.ContactUsRequest;
import com.brisatra.direxiona_instructor.data.remote.response.AppSettingsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.ContactUsMessagesResponse;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.API_FAIL;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.ERROR;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.NO_INTERNET;
import static com.brisatra.direxiona_instructor.data.model.other.DataSource.Status.SUCCESS;

public class GeneralRepository extends BaseRepository {

    private GeneralServices generalServices;

    public GeneralRepository(GeneralServices generalServices) {
        this.generalServices = generalServices;
    }

    /**
     * Any thrown error, whether network or otherwise, is reported through DataSource.error with
     * null data and the throwable discarded. Observers therefore cannot tell a lost connection
     * from other failures here.
     */
    public LiveData<DataSource<BaseResponse>> changeLanguage() {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(generalServices.changeLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS)
                        liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                }, error -> liveData.postValue(DataSource.error("", null))));

        return liveData;
    }

    /**
     * Posts the whole response on SUCCESS even when the conversation holds no messages; this
     * method has no NO_DATA case. Errors are handled as in changeLanguage.
     */
    public LiveData<DataSource<ContactUsMessagesResponse>> getContactUsChat() {
        SingleLiveEvent<DataSource<ContactUsMessagesResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(generalServices.getContactUsChat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS)
                        liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                }, error -> liveData.postValue(DataSource.error("", null))));

        return liveData;
    }


    /**
     * A successful send posts SUCCESS with null data, so observers get only the server message.
     * Thrown errors go through DataSource.error as in changeLanguage.
     */
    public LiveData<DataSource<BaseResponse>> sendMessage(ContactUsRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(generalServices.sendContactUsMessage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS)
                        liveData.postValue(new DataSource<>(SUCCESS, null, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                }, error -> liveData.postValue(DataSource.error("", null))));

        return liveData;
    }

    /**
     * The only method in this class that maps UnknownHostException to NO_INTERNET and other
     * throwables to ERROR with their own message.
     */
    public LiveData<DataSource<AppSettingsResponse>> getAppSettings() {
        SingleLiveEvent<DataSource<AppSettingsResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(generalServices.getAppSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == ResponseStatus.SUCCESS)
                        liveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));

                }, error -> {
                    if (error instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(ERROR, null, error.getMessage()));
                }));

        return liveData;
    }


}
