/*
 * Holds the wallet screen state. loadWallet and transferBalance attach repository LiveData sources
 * to mediators that the activity observes. Three SingleLiveEvents carry the tab clicks and the
 * transfer click to the activity, which decides what each one does. The repository is disposed in
 * onCleared, before the base cleanup.
 */
package com.brisatra.direxiona_instructor.ui.more.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.MyWalletResponse;
import com.brisatra.direxiona_instructor.data.repo.WalletRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

public class WalletViewModel extends BaseViewModel {

    private WalletRepository repository;
    private MediatorLiveData<DataSource<MyWalletResponse>> walletLiveData;
    private MediatorLiveData<DataSource<BaseResponse>> transferLiveData;
    private SingleLiveEvent<Void> walletTabEvent;
    private SingleLiveEvent<Void> historyTabEvent;
    private SingleLiveEvent<Void> transferEvent;

    public WalletViewModel(WalletRepository repository) {
        this.repository = repository;
        walletLiveData = new MediatorLiveData<>();
        transferLiveData = new MediatorLiveData<>();
        walletTabEvent = new SingleLiveEvent<>();
        historyTabEvent = new SingleLiveEvent<>();
        transferEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    void loadWallet() {

        LiveData<DataSource<MyWalletResponse>> source = repository.getMyWallet();
        // LOGOUT results go to the base logout event and are never stored, so observers of
        // walletLiveData see only the other statuses.
        walletLiveData.addSource(source, res -> {
            if (res.status == DataSource.Status.LOGOUT) {
                getLogoutEvent().call();
            } else {
                walletLiveData.setValue(res);
            }
        });
    }

    void transferBalance(){
        // The loading flag goes up before the request and comes down on every result, whatever its
        // status. Unlike loadWallet, a LOGOUT result is passed on to the transfer observer rather
        // than to the logout event.
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source = repository.transferBalance();
        transferLiveData.addSource(source, res->{
            getLoadingState().setValue(false);
            transferLiveData.setValue(res);
        });
    }

    /**
     * These three methods only fire events with no payload; the activity's observers decide which
     * layout to show or whether to transfer.
     */
    public void showWalletTab(){
        walletTabEvent.call();
    }

    public void showHistoryTab(){
        historyTabEvent.call();
    }

    public void onTransferClick(){
        transferEvent.call();
    }

    LiveData<DataSource<MyWalletResponse>> getWalletLiveData() {
        return walletLiveData;
    }

    LiveData<DataSource<BaseResponse>> getTransferLiveData() {
        return transferLiveData;
    }

    LiveData<Void> getWalletTabEvent() {
        return walletTabEvent;
    }

    LiveData<Void> getHistoryTabEvent() {
        return historyTabEvent;
    }

    LiveData<Void> getTransferEvent() {
        return transferEvent;
    }
}
