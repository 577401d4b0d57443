/*
 * Holds the state behind the "more" screen. Public trigger methods fire parameterless
 * SingleLiveEvents, which MoreFragment observes through package-private getters and turns into
 * navigation. logOut and refreshAppSettings set the shared loading state, subscribe to a
 * repository LiveData and forward its results into logOutResult or appSettingsResult. onCleared
 * disposes both repositories.
 */
package com.brisatra.direxiona_instructor.ui.more;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.AppSettingsResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.GeneralRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class ProfileViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    private GeneralRepository generalRepository;

    /**
     * Each event carries no data; a call fires it, and the matching get method exposes it as
     * read-only LiveData.
     */
    private SingleLiveEvent<Void> profileEvent, bankAccountEvent,
            walletEvent, myCarsEvent,
            changeEmailEvent, changePhoneEvent, changePasswordEvent,
            changeLanguageEvent, contactInfoEvent, refreshAppSettingsEvent, logOutDialogEvent;

    /**
     * logOutResult is a MediatorLiveData, while appSettingsResult is a SingleLiveEvent that is
     * also given sources through addSource.
     */
    private MediatorLiveData<DataSource<BaseResponse>> logOutResult;
    private SingleLiveEvent<DataSource<AppSettingsResponse>> appSettingsResult;

    public ProfileViewModel(AuthRepository authRepository, GeneralRepository generalRepository) {
        this.authRepository = authRepository;
        this.logOutResult = new MediatorLiveData<>();

        this.generalRepository = generalRepository;
        this.appSettingsResult = new SingleLiveEvent<>();

        this.profileEvent = new SingleLiveEvent<>();
        this.bankAccountEvent = new SingleLiveEvent<>();
        this.walletEvent = new SingleLiveEvent<>();
        this.myCarsEvent = new SingleLiveEvent<>();
        this.changeEmailEvent = new SingleLiveEvent<>();
        this.changePhoneEvent = new SingleLiveEvent<>();
        this.changePasswordEvent = new SingleLiveEvent<>();
        this.changeLanguageEvent = new SingleLiveEvent<>();
        this.contactInfoEvent = new SingleLiveEvent<>();
        this.refreshAppSettingsEvent = new SingleLiveEvent<>();
        this.logOutDialogEvent = new SingleLiveEvent<>();
    }

    public void triggerContactInfo() {
        contactInfoEvent.call();
    }

    public void triggerProfile() {
        profileEvent.call();
    }

    public void triggerChangeEmail() {
        changeEmailEvent.call();
    }

    /**
     * The getters are package-private, so only classes in this package, such as MoreFragment, can
     * observe them; the triggers are public.
     */
    LiveData<DataSource<AppSettingsResponse>> getAppSettingsResult() {
        return appSettingsResult;
    }

    public void triggerLogOutDialog() {
        logOutDialogEvent.call();
    }

    LiveData<DataSource<BaseResponse>> getLogOutResult() {
        return logOutResult;
    }

    public void triggerMyCars() {
        myCarsEvent.call();
    }

    public void triggerWallet() {
        walletEvent.call();
    }

    public void triggerChangePassword() {
        changePasswordEvent.call();
    }

    public void triggerChangePhone() {
        changePhoneEvent.call();
    }

    LiveData<Void> getChangePasswordEvent() {
        return changePasswordEvent;
    }

    LiveData<Void> getChangePhoneEvent() {
        return changePhoneEvent;
    }

    LiveData<Void> getLogOutDialogEvent() {
        return logOutDialogEvent;
    }

    @Override
    protected void onCleared() {
        // The repositories are disposed before super.onCleared, once the view model is no longer
        // used.
        this.authRepository.dispose();
        this.generalRepository.dispose();
        super.onCleared();
    }

    LiveData<Void> getRefreshAppSettingsEvent() {
        return refreshAppSettingsEvent;
    }

    LiveData<Void> getBankAccountEvent() {
        return bankAccountEvent;
    }

    LiveData<Void> getChangeLanguageEvent() {
        return changeLanguageEvent;
    }

    LiveData<Void> getContactInfoEvent() {
        return contactInfoEvent;
    }

    LiveData<Void> getProfileEvent() {
        return profileEvent;
    }

    LiveData<Void> getChangeEmailEvent() {
        return changeEmailEvent;
    }

    void refreshAppSettings() {
        // Loading turns on before the request and off when the source first posts a result, just
        // before that result is forwarded.
        getLoadingState().setValue(true);
        LiveData<DataSource<AppSettingsResponse>> source = this.generalRepository.getAppSettings();
        // The source stays attached to appSettingsResult, so any later value it posts is forwarded
        // as well.
        appSettingsResult.addSource(source, result -> {
            getLoadingState().setValue(false);
            appSettingsResult.setValue(result);
        });
    }

    void logOut() {
        // Same loading pattern as refreshAppSettings, with the outcome sent to logOutResult, which
        // MoreFragment answers by clearing preferences and opening LogInActivity.
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source = this.authRepository.logOut();
        logOutResult.addSource(source, result -> {
            getLoadingState().setValue(false);
            logOutResult.setValue(result);
        });
    }

    LiveData<Void> getMyCarsEvent() {
        return myCarsEvent;
    }

    LiveData<Void> getWalletEvent() {
        return walletEvent;
    }

    public void triggerRefreshAppSettings() {
        refreshAppSettingsEvent.call();
    }

    public void triggerBankAccount() {
        bankAccountEvent.call();
    }

    public void triggerChangeLanguage() {
        // MoreFragment responds to this by showing ChangeLanguageDialog.
        changeLanguageEvent.call();
    }
}
